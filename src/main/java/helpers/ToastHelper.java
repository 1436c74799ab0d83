package helpers;

import android.content.Context;
import android.widget.Toast;

/**
 * Builds the app's toasts; the caller shows them. The kinds differ only in their name, so a
 * caller can tell errors, successes, notes and warnings apart.
 */
public final class ToastHelper {

    public static Toast makeToast(Context context, String message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast errorToast(Context context, String message, int duration) {
        return makeToast(context, message, duration);
    }

    public static Toast successToast(Context context, String message, int duration) {
        return makeToast(context, message, duration);
    }

    public static Toast infoToast(Context context, String message, int duration) {
        return makeToast(context, message, duration);
    }

    public static Toast warningToast(Context context, String message, int duration) {
        return makeToast(context, message, duration);
    }
}

// Stand-in for the data-transport logging helper (transport-runtime's Logging puts "TransportRuntime." before each tag): logs through android.util.Log.
package e;

import android.util.Log;

public final class c_2 {
    public static void c(String tag, String format, Object arg) {
        Log.d(tag, String.format(format, arg));
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void h(String tag, String message) {
        Log.i(tag, message);
    }
}

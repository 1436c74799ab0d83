// Stand-in for a merged helper class (not served): the in-app messaging log.
package i6;

import android.util.Log;

public final class f_2 {
    public static void g(String message) {
        Log.d("FIAM.Headless", message);
    }

    public static void l(String message) {
        Log.i("FIAM.Headless", message);
    }
}

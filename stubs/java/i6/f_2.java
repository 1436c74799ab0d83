// Stand-in for a merged helper class (not served): char compare ignoring case, and the in-app messaging log.
package i6;

import android.util.Log;

public final class f_2 {
    public static boolean c(char a, char b, boolean ignoreCase) {
        if (a == b) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperA = Character.toUpperCase(a);
        char upperB = Character.toUpperCase(b);
        return upperA == upperB || Character.toLowerCase(upperA) == Character.toLowerCase(upperB);
    }

    public static void g(String message) {
        Log.d("FIAM.Headless", message);
    }

    public static void l(String message) {
        Log.i("FIAM.Headless", message);
    }
}

// Stand-in for the in-app messaging campaign cache client (not served): its context and clock.
package w8;

import android.content.Context;

public final class g_2 {
    public interface a_2 {
        long a();
    }

    public final Context b;
    public final a_2 c;

    public g_2(Context context, a_2 clock) {
        b = context;
        c = clock;
    }
}

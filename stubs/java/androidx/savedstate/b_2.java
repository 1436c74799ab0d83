// Stand-in for the saved-state registry controller (no jar holds this name): restore into and save from its registry.
package androidx.savedstate;

import android.os.Bundle;

public final class b_2 {
    public final a_2 b = new a_2();

    public b_2(c_2 owner) {
    }

    public void a(Bundle savedState) {
        b.a = savedState;
    }

    public void b(Bundle outState) {
        if (b.a != null) {
            outState.putAll(b.a);
        }
    }
}

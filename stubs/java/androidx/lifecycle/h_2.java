// Stand-in for the lifecycle registry (no jar holds this name): keeps the current state.
package androidx.lifecycle;

public class h_2 extends d_2 {
    public c_2 b = c_2.INITIALIZED;

    public h_2(g_2 owner) {
    }

    public void i(c_2 state) {
        b = state;
    }
}

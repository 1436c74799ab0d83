// Stand-in for the lifecycle owner interface (no jar holds this name).
package androidx.lifecycle;

public interface g_2 {
    d_2 a();
}

// Stand-in for the view-model store owner interface (no jar holds this name).
package androidx.lifecycle;

public interface u_2 {
    t_2 k();
}

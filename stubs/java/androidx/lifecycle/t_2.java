// Stand-in for the view-model store (no jar holds this name): the entries only create and share it.
package androidx.lifecycle;

public class t_2 {
}

// Stand-in for an in-app messaging holder (not served): its value, which must be set.
package y8;

public final class n_2 {
    public final Object a;

    public n_2(Object value) {
        a = value;
    }
}

// Stand-in for an in-app messaging provided-value holder (not served).
package w8;

public final class q0_2 {
    public Object a;
}

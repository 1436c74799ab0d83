// Stand-in for an in-app messaging request (not served): only passed on.
package w8;

public final class t0_2 {
}

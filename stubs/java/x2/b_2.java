// Stand-in for the data-transport payload encoding (not served): only read and passed on.
package x2;

public final class b_2 {
}

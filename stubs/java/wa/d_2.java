// Stand-in for the Rx predicate interface (not served).
package wa;

public interface d_2 {
    boolean b(Object value);
}

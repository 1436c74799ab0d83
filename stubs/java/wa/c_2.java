// Stand-in for the Rx function interface (not served).
package wa;

public interface c_2 {
    Object d(Object value);
}

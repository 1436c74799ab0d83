// Stand-in for the injection provider interface (not served).
package pb;

public interface a_2 {
    Object get();
}

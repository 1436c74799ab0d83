// Stand-in for the Rx action interface (not served).
package wa;

public interface a_2 {
    void run();
}

// Stand-in for the data-transport schedule callback (not served): null on success.
package x2;

public interface h_2 {
    void i(Exception error);
}

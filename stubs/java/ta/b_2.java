// Stand-in for the Rx disposable interface (not served).
package ta;

public interface b_2 {
    void j();
}

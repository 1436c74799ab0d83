// Stand-in for the Rx completable subscribe callback (not served).
package ra;

public interface f_2 {
    void c(e_2 emitter);
}

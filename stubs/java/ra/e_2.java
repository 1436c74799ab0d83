// Stand-in for the Rx completable emitter interface (not served): none of its members is used.
package ra;

public interface e_2 {
}

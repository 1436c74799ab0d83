// Stand-in for the data encoder's encoding exception (not served).
package f8;

public final class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}

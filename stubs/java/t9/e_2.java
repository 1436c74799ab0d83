// Stand-in for the in-app messaging campaigns response (not served): its expiration time in ms (0 = none).
package t9;

public final class e_2 {
    public final long a;

    public e_2(long expiration) {
        a = expiration;
    }

    public long z() {
        return a;
    }
}

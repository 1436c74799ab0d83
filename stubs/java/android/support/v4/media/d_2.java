// Stand-in for an outlined string-builder helper (not served).
package android.support.v4.media;

public final class d_2 {
    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}

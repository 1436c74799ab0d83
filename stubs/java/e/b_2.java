// Stand-in for an outlined string-concatenation helper (not served).
package e;

public final class b_2 {
    public static String a(String first, String second) {
        return first + second;
    }
}

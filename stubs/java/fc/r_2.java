// Stand-in for the Kotlin intrinsics (not served): the non-null parameter check.
package fc;

public final class r_2 {
    public static void i(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}

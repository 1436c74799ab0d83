// Stand-in for the Kotlin array helpers (not served): single().
package rb;

import java.util.NoSuchElementException;

public final class a_2 {
    public static char f(char[] array) {
        if (array.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        if (array.length > 1) {
            throw new IllegalArgumentException("Array has more than one element.");
        }
        return array[0];
    }
}

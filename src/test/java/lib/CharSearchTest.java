/*
 * Fixes the expected results of the helpers e and d from ac.d_2 for chosen inputs, including empty
 * and null strings.
 */
package lib;

import static ac.d_2.d;
import static ac.d_2.e;
import static org.junit.Assert.*;

import org.junit.Test;

public class CharSearchTest {
    @Test
    public void searchWithCaseAndFlags() {
        // With false, only the lowercase 'b' at index 3 is expected; with true, the 'B' at index 1
        // also matches.
        assertEquals(3, e("aBcb", 'b', 0, false, 0));
        assertEquals(1, e("aBcb", 'b', 0, true, 0));
        assertEquals(3, e("aBcb", 'b', 2, true, 0));
        // A start of -5 is expected to give the same result as a start of 0.
        assertEquals(1, e("aBcb", 'b', -5, true, 0));
        assertEquals(1, e(new StringBuilder("aB"), 'b', 0, true, 0));
        // bit 2 restarts at 0, bit 4 forces case-sensitive
        assertEquals(1, e("aBcb", 'b', 3, true, 2));
        assertEquals(1, e("abcb", 'b', 3, false, 2));
        assertEquals(3, e("aBcb", 'b', 0, true, 4));
        assertEquals(3, e("aBcb", 'b', 3, true, 6));
        assertEquals(-1, e("abc", 'z', 0, false, 0));
        assertEquals(-1, e("abc", 'z', 0, true, 0));
        assertEquals(-1, e("abc", 'a', 5, true, 0));
        assertEquals(-1, e("", 'a', 0, true, 0));
    }

    @Test
    public void lastIndexIsLengthMinusOne() {
        assertEquals(4, d("abcde"));
        assertEquals(-1, d(""));
        // null is expected to throw rather than return -1.
        assertThrows(NullPointerException.class, () -> d(null));
    }
}

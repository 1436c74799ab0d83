/*
 * Finds the first index of one character in a CharSequence. Flag bits can reset the start index
 * and the case mode to their defaults, and a helper gives the last valid index.
 */
package ac;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public class d_2 extends c_2 {

    /**
     * Bit 2 of last forces startIndex to 0 and bit 4 forces ignoreCase to false, whatever was
     * passed; the result is the index or -1.
     */
    public static int e(CharSequence receiver, char ch, int startIndex, boolean ignoreCase,
                                        int last) {
        if ((last & 2) != 0) {
            startIndex = 0;
        }
        if ((last & 4) != 0) {
            ignoreCase = false;
        }
        if (!ignoreCase && receiver instanceof String) {
            // String.indexOf treats a negative start as 0 and returns -1 when there is no match.
            startIndex = ((String) receiver).indexOf(ch, startIndex);
        } else {
            char[] chars = {ch};
            if (!ignoreCase && receiver instanceof String) {
                char single = ArraysKt.single(chars);
                startIndex = ((String) receiver).indexOf(single, startIndex);
            } else {
                // The manual scan clamps a negative start to 0. A start past lastIndex skips the
                // loop and gives -1, and so does an empty sequence, where lastIndex is -1.
                if (startIndex < 0) {
                    startIndex = 0;
                }
                int lastIndex = d(receiver);
                if (startIndex <= lastIndex) {
                    while (true) {
                        char charAt = receiver.charAt(startIndex);
                        int i = 0;
                        int found;
                        while (true) {
                            if (i >= 1) {
                                found = 0;
                                break;
                            }
                            // With ignoreCase, CharsKt.equals folds case. Searching 'a' in "xA"
                            // from 0: 'x' fails, startIndex becomes 1, 'A' matches, and 1 is
                            // returned.
                            if (CharsKt.equals(chars[i], charAt, ignoreCase)) {
                                found = 1;
                                break;
                            }
                            i++;
                        }
                        if (found != 0) {
                            return startIndex;
                        }
                        // The check at lastIndex ends the scan before startIndex could step past
                        // the end.
                        if (startIndex == lastIndex) {
                            break;
                        }
                        startIndex++;
                    }
                }
                startIndex = -1;
            }
        }
        return startIndex;
    }

    /**
     * Returns length minus one, which is -1 for an empty sequence; a null receiver makes the
     * Kotlin check throw.
     */
    public static  final int d(CharSequence receiver ) {
        Intrinsics.checkNotNullParameter(receiver , "$this$lastIndex");
        return receiver .length() - 1;
    }
}

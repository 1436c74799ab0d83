/*
 * Adds no members and inherits all of its behaviour from rb.e_2.
 */
package ac;

import rb.e_2;

public class a_2 extends e_2 {
}

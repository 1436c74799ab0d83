// Stand-in for the Kotlin collections helper base (not served): declares nothing ac.a_2 uses.
package rb;

public class e_2 {
}

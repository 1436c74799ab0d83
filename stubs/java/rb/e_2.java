// Stand-in for the Kotlin collections helper base (the library keeps its own package-private): declares nothing ac.a_2 uses.
package rb;

public class e_2 {
}

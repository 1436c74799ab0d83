// Stand-in for the Kotlin strings helper base (the library keeps its own package-private): declares nothing d_2 uses.
package ac;

public class c_2 {
}

// Stand-in for the Kotlin strings helper base (not served): declares nothing d_2 uses.
package ac;

public class c_2 {
}

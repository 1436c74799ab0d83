// Stand-in for the data-transport transport interface (not served).
package x2;

public interface f_2 {
}

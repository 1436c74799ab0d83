// Stand-in for the data-transport priority (not served).
package x2;

public enum d_2 {
    DEFAULT
}

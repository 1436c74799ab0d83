// Stand-in for the tasks success listener under its short name (not served).
package u4;

public interface f_2 {
    void c(Object value);
}

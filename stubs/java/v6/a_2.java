// Stand-in for the analytics connector interface (not served).
package v6;

public interface a_2 {
}

// Stand-in for the data-transport client metrics store (not served): loads its value.
package f3;

public interface c_2 {
    Object j();
}

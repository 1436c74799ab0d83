// Stand-in for the data-transport client metrics store (transport-runtime 3.0.0 has none; 3.1.0 is not served): loads its value.
package f3;

public interface c_2 {
    Object j();
}

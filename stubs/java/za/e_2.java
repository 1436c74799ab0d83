// Stand-in for the Rx queue disposable interface (not served): a fuseable queue that can be disposed.
package za;

public interface e_2<T> extends f_2<T>, ta.b_2 {
}

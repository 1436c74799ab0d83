// Stand-in for the Rx single observer interface (not served).
package ra;

public interface q_2<T> {
    void d(ta.b_2 d);

    void c(T value);

    void a(Throwable e);
}

// Stand-in for the Rx observer interface (not served): the signals the app's copied library code sends.
package ra;

public interface n_2<T> {
    void a(Throwable e);

    void b();

    void d(ta.b_2 d);
}

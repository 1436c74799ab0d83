// Stand-in for the Rx completable observer interface (not served).
package ra;

public interface b_2 {
    void a(Throwable e);

    void b();

    void d(ta.b_2 d);
}

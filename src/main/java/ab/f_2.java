package ab;

import java.util.concurrent.atomic.AtomicReference;

import ra.q_2;

public final class f_2<T> implements q_2<T> {
    public final AtomicReference<ta.b_2> m;

    public final q_2<? super T> n;

    public f_2(AtomicReference<ta.b_2> m, q_2<? super T> n) {
        this.m = m;
        this.n = n;
    }

    /**
     * The disposable goes to the shared reference m through xa.b_2.f. Values and errors pass to n
     * unchanged.
     */
    @Override
    public void d( ta.b_2 d) {
        xa.b_2.f(m, d);
    }

    @Override
    public void c(T t) {
        n.c(t);
    }

    @Override
    public void a(Throwable e) {
        n.a(e);
    }
}

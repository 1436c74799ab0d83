package ab;

import java.util.concurrent.atomic.AtomicReference;

public final class e_2 extends AtomicReference<ta.b_2>
        implements ra.b_2,  ta.b_2 {

    /**
     * Both terminal signals store DISPOSED. An error is also wrapped in ua.c_2 and passed to
     * lb.a_2.c, never rethrown.
     */
    @Override
    public void a(Throwable e) {
        lazySet(xa.b_2.DISPOSED);

        lb.a_2.c(new ua.c_2(e));
    }

    @Override
    public void b() {
        lazySet(xa.b_2.DISPOSED);
    }

    @Override
    public void d( ta.b_2 d) {
        xa.b_2.n(this, d);
    }

    @Override
    public void j() {
        xa.b_2.d(this);
    }
}

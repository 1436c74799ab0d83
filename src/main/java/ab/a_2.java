package ab;

import ra.n_2;

public abstract class a_2<T, R> implements n_2<T>, za.e_2<R> {

    public ta.b_2 n;

    public za.e_2<T> o;

    public boolean p;

    public int q;

    public final n_2<? super R> m;

    public a_2(n_2<? super R> m) {
        this.m = m;
    }

    @Override
    public void a(Throwable e) {
        // p marks that a terminal signal was already sent. A second error goes to lb.a_2.c instead
        // of downstream, and a second completion is dropped, so m sees at most one.
        if (p) {
            lb.a_2.c(e);
            return;
        }
        p = true;
        m.a(e);
    }

    @Override
    public void b() {
        if (p) {
            return;
        }
        p = true;
        m.b();
    }

    public final int c(int mode) {
        za.f_2 qs = o;
        // Mode bit 4 refuses fusion. With that bit set, or with no o, 0 is returned and q is left
        // unchanged.
        if (qs != null && (mode & 4) == 0) {
            int resultMode = qs.n(mode);
            if (resultMode != 0) {
                q = resultMode;
            }
            return resultMode;
        }
        return 0;
    }

    @Override
    public void clear() {
        o.clear();
    }

    @Override
    public final void d(ta.b_2 disposable) {
        // The disposable is stored, and m.d(this) runs, only when xa.b_2.o accepts it.
        if (xa.b_2.o(this.n, disposable)) {
            this.n = disposable;
            if (disposable instanceof za.e_2) {
                this.o = (za.e_2<T>) disposable;
            }

            m.d(this);
        }
    }

    @Override
    public boolean isEmpty() {
        return o.isEmpty();
    }

    @Override
    public void j() {
        n.j();
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}

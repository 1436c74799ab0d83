package ab;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class a_2<T, R> implements Observer<T>, QueueDisposable<R> {

    public Disposable n;

    public QueueDisposable<T> o;

    public boolean p;

    public int q;

    public final Observer<? super R> m;

    public a_2(Observer<? super R> m) {
        this.m = m;
    }

    @Override
    public void onError(Throwable e) {
        // p marks that a terminal signal was already sent. A second error goes to
        // RxJavaPlugins.onError instead of downstream, and a second completion is dropped, so m sees
        // at most one.
        if (p) {
            RxJavaPlugins.onError(e);
            return;
        }
        p = true;
        m.onError(e);
    }

    @Override
    public void onComplete() {
        if (p) {
            return;
        }
        p = true;
        m.onComplete();
    }

    public final int transitiveBoundaryFusion(int mode) {
        QueueDisposable<T> qs = o;
        // Mode bit 4 refuses fusion. With that bit set, or with no o, 0 is returned and q is left
        // unchanged.
        if (qs != null && (mode & 4) == 0) {
            int resultMode = qs.requestFusion(mode);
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
    public final void onSubscribe(Disposable disposable) {
        // The disposable is stored, and m.onSubscribe(this) runs, only when
        // DisposableHelper.validate accepts it.
        if (DisposableHelper.validate(this.n, disposable)) {
            this.n = disposable;
            if (disposable instanceof QueueDisposable) {
                this.o = (QueueDisposable<T>) disposable;
            }

            m.onSubscribe(this);
        }
    }

    @Override
    public boolean isEmpty() {
        return o.isEmpty();
    }

    @Override
    public void dispose() {
        n.dispose();
    }

    @Override
    public boolean isDisposed() {
        return n.isDisposed();
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(R value, R other) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}

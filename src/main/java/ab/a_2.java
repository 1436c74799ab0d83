package ab;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class a_2<T, R> implements Observer<T>, QueueDisposable<R> {

    public Disposable upstream;

    public QueueDisposable<T> qd;

    public boolean done;

    public int sourceMode;

    public final Observer<? super R> downstream;

    public a_2(Observer<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onError(Throwable e) {
        // done marks that a terminal signal was already sent. A second error goes to
        // RxJavaPlugins.onError instead of downstream, and a second completion is dropped, so
        // downstream sees at most one.
        if (done) {
            RxJavaPlugins.onError(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    public final int transitiveBoundaryFusion(int mode) {
        QueueDisposable<T> qs = qd;
        // The BOUNDARY bit refuses fusion. With that bit set, or with no qd, NONE is returned and
        // sourceMode is left unchanged.
        if (qs != null && (mode & BOUNDARY) == 0) {
            int resultMode = qs.requestFusion(mode);
            if (resultMode != NONE) {
                sourceMode = resultMode;
            }
            return resultMode;
        }
        return NONE;
    }

    @Override
    public void clear() {
        qd.clear();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The disposable is stored, and downstream.onSubscribe(this) runs, only when
        // DisposableHelper.validate accepts it.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof QueueDisposable) {
                this.qd = (QueueDisposable<T>) disposable;
            }

            downstream.onSubscribe(this);
        }
    }

    @Override
    public boolean isEmpty() {
        return qd.isEmpty();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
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

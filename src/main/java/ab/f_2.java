package ab;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class f_2<T> implements SingleObserver<T> {
    public final AtomicReference<Disposable> m;

    public final SingleObserver<? super T> n;

    public f_2(AtomicReference<Disposable> m, SingleObserver<? super T> n) {
        this.m = m;
        this.n = n;
    }

    /**
     * The disposable goes to the shared reference m through DisposableHelper.replace. Values and
     * errors pass to n unchanged.
     */
    @Override
    public void onSubscribe( Disposable d) {
        DisposableHelper.replace(m, d);
    }

    @Override
    public void onSuccess(T t) {
        n.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        n.onError(e);
    }
}

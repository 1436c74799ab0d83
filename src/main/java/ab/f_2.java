/*
 * Passes a Single's value or error straight to downstream. The upstream disposable goes into a
 * reference that the caller shares, so whoever holds parent can dispose the current source.
 */
package ab;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class f_2<T> implements SingleObserver<T> {
    /**
     * replace swaps in the new disposable without disposing the previous one; if parent already
     * holds DISPOSED, the new one is disposed at once.
     */
    public final AtomicReference<Disposable> parent;

    public final SingleObserver<? super T> downstream;

    public f_2(AtomicReference<Disposable> parent, SingleObserver<? super T> downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    /**
     * The disposable goes to the shared reference parent through DisposableHelper.replace. Values
     * and errors pass to downstream unchanged.
     */
    @Override
    public void onSubscribe( Disposable d) {
        DisposableHelper.replace(parent, d);
    }

    @Override
    public void onSuccess(T t) {
        downstream.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}

/*
 * Holds the disposable of one Completable subscription in this reference. onSubscribe stores it
 * once, and dispose() disposes it through the reference. Either terminal signal marks the
 * reference DISPOSED and forwards nothing.
 */
package ab;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class e_2 extends AtomicReference<Disposable>
        implements CompletableObserver,  Disposable {

    /**
     * Both terminal signals store DISPOSED. An error is also wrapped in
     * OnErrorNotImplementedException and passed to RxJavaPlugins.onError, never rethrown.
     */
    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);

        RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onSubscribe( Disposable d) {
        // setOnce keeps only the first disposable; DisposableHelper disposes any later one instead
        // of replacing the stored one.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // True after either terminal signal or dispose(), because all three leave DISPOSED in the
        // reference.
        return get() == DisposableHelper.DISPOSED;
    }
}

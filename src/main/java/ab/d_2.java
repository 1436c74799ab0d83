package ab;

import io.reactivex.Observer;
import io.reactivex.internal.observers.BasicIntQueueDisposable;

public class d_2<T> extends BasicIntQueueDisposable<T> {

    public T value;

    public final Observer<? super T> downstream;

    public d_2(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void clear() {
        lazySet(32);
        value = null;
    }

    @Override
    public final boolean isEmpty() {
        // Only state 16 holds a value; every other state, including 8 and 32, reads as empty.
        return get() != 16;
    }

    @Override
    public final int requestFusion(int requestedMode) {
        // Requests with the ASYNC bit are granted ASYNC and move the state to 8; all other requests
        // get NONE.
        if ((requestedMode & ASYNC) != 0) {
            lazySet(8);
            return ASYNC;
        }
        return NONE;
    }

    @Override
    public final T poll() {
        // The value can be taken only once: value is nulled and the state set to 32, so a second
        // poll returns null.
        if (get() == 16) {
            T v = value;
            value = null;
            lazySet(32);

            return v;
        }
        return null;
    }

    @Override
    public void dispose() {
        lazySet(4);
    }

    @Override
    public final boolean isDisposed() {
        return get() == 4;
    }
}

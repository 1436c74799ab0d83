// Stand-in for the Rx int-state queue disposable base (not served): offer is refused, dispose sets state 4.
package ab;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class b_2<T> extends AtomicInteger implements za.e_2<T> {
    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void j() {
        lazySet(4);
    }
}

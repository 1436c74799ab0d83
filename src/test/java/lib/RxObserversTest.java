/*
 * Runs four observer types from ab through RxJava 2 signals. a_2 is expected to pass at most one
 * terminal signal to down, send a later error to the RxJavaPlugins handler, and grant or refuse
 * fusion. d_2 should hand out a stored value once. e_2 should dispose itself on either terminal
 * signal. f_2 should forward to a SingleObserver while storing each Disposable in a shared
 * reference.
 */
package lib;

import static org.junit.Assert.*;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;

public class RxObserversTest {
    /**
     * got records what the downstream observer receives; hook records what reaches the global
     * error handler.
     */
    final List<Object> got = new ArrayList<>(), hook = new ArrayList<>();
    final Observer<Object> down = new Observer<Object>() {
        public void onNext(Object v) { }
        public void onError(Throwable e) { got.add(e); }
        public void onComplete() { got.add("done"); }
        public void onSubscribe(Disposable d) { got.add(d); }
    };

    ab.a_2<Object, Object> upstream() {
        // RxJavaPlugins hands on an error that is no bug wrapped in UndeliverableException.
        RxJavaPlugins.setErrorHandler(e -> hook.add(e instanceof UndeliverableException ? e.getCause() : e));
        // Overrides onNext, requestFusion and poll with versions that do nothing; no test here
        // emits a value.
        return new ab.a_2<Object, Object>(down) {
            public void onNext(Object v) { }
            public int requestFusion(int mode) { return 0; }
            public Object poll() { return null; }
        };
    }

    @After
    public void resetHook() {
        // Clears the global handler so a hook set in one test does not reach later tests.
        RxJavaPlugins.setErrorHandler(null);
    }

    @Test
    public void atMostOneTerminalSignal() {
        Exception e1 = new Exception(), e2 = new Exception();
        ab.a_2<Object, Object> up = upstream();
        // First upstream: e1 reaches got, e2 goes to hook, and the later onComplete is dropped.
        up.onError(e1);
        up.onError(e2);
        up.onComplete();
        up = upstream();
        // Second upstream: the first onComplete adds "done"; the second adds nothing and reaches
        // no hook.
        up.onComplete();
        up.onComplete();
        assertEquals(List.of(e1, "done"), got);
        assertEquals(List.of(e2), hook);
    }

    @Test
    public void fusionGrantedOrRefused() {
        ab.a_2<Object, Object> up = upstream();
        // Before any upstream is subscribed, no fusion mode is granted.
        assertEquals(0, up.transitiveBoundaryFusion(2));
        up.onSubscribe(new ab.d_2<Object>(null));
        // A request of 2|4 is refused and leaves sourceMode at 0; a request of 2 alone is granted
        // and sets sourceMode to 2.
        assertEquals(0, up.transitiveBoundaryFusion(2 | 4));
        assertEquals(0, up.sourceMode);
        assertEquals(2, up.transitiveBoundaryFusion(2));
        // A later refused request of 1 leaves sourceMode at 2.
        assertEquals(0, up.transitiveBoundaryFusion(1));
        assertEquals(2, up.sourceMode);
    }

    @Test
    public void valueHandedOutOnce() throws Exception {
        ab.d_2<String> d = new ab.d_2<>(null);
        assertEquals(0, d.requestFusion(1 | 4));
        assertEquals(2, d.requestFusion(2));
        assertTrue(d.isEmpty());
        d.value = "v";
        // The value only counts once the state is set to 16; poll then hands it out once and
        // returns null afterwards.
        d.lazySet(16);
        assertFalse(d.isEmpty());
        assertEquals("v", d.poll());
        assertNull(d.poll());
        assertTrue(d.isEmpty());
    }

    @Test
    public void completableDisposesOnEitherSignal() {
        ab.e_2 done = new ab.e_2(), failed = new ab.e_2();
        Exception e = new Exception();
        // Unlike upstream(), this hook stores the error as given, so the
        // OnErrorNotImplementedException wrapping around e stays visible.
        RxJavaPlugins.setErrorHandler(hook::add);
        done.onComplete();
        failed.onError(e);
        assertSame(DisposableHelper.DISPOSED, done.get());
        assertSame(DisposableHelper.DISPOSED, failed.get());
        assertEquals(1, hook.size());
        assertTrue(hook.get(0) instanceof OnErrorNotImplementedException);
        assertSame(e, ((Throwable) hook.get(0)).getCause());
    }

    @Test
    public void singleForwardsAndSetsSharedReference() {
        AtomicReference<Disposable> ref = new AtomicReference<>();
        ab.f_2<Object> f = new ab.f_2<>(ref, new SingleObserver<Object>() {
            public void onSubscribe(Disposable d) { got.add(d); }
            public void onSuccess(Object v) { got.add(v); }
            public void onError(Throwable e) { got.add(e); }
        });
        Disposable d1 = Disposables.empty(), d2 = Disposables.empty();
        // Each onSubscribe replaces the shared reference; got shows that neither Disposable
        // reaches the SingleObserver.
        f.onSubscribe(d1);
        assertSame(d1, ref.get());
        f.onSubscribe(d2);
        assertSame(d2, ref.get());
        Exception e = new Exception();
        f.onSuccess("v");
        // Forwarded even after onSuccess, since got ends with both "v" and e.
        f.onError(e);
        assertEquals(List.of("v", e), got);
    }
}

package lib;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;

public class RxObserversTest {
    final List<Object> got = new ArrayList<>(), hook = new ArrayList<>();
    final ra.n_2<Object> down = new ra.n_2<Object>() {
        public void a(Throwable e) { got.add(e); }
        public void b() { got.add("done"); }
        public void d(ta.b_2 d) { got.add(d); }
    };

    ab.a_2<Object, Object> upstream() {
        lb.a_2.a = hook::add;
        return new ab.a_2<Object, Object>(down) {
            public int n(int mode) { return 0; }
            public Object poll() { return null; }
        };
    }

    @After
    public void resetHook() {
        lb.a_2.a = null;
    }

    @Test
    public void atMostOneTerminalSignal() {
        Exception e1 = new Exception(), e2 = new Exception();
        ab.a_2<Object, Object> up = upstream();
        up.a(e1);
        up.a(e2);
        up.b();
        up = upstream();
        up.b();
        up.b();
        assertEquals(List.of(e1, "done"), got);
        assertEquals(List.of(e2), hook);
    }

    @Test
    public void fusionGrantedOrRefused() {
        ab.a_2<Object, Object> up = upstream();
        assertEquals(0, up.c(2));
        up.d(new ab.d_2<Object>(null));
        assertEquals(0, up.c(2 | 4));
        assertEquals(0, up.q);
        assertEquals(2, up.c(2));
        assertEquals(0, up.c(1));
        assertEquals(2, up.q);
    }

    @Test
    public void valueHandedOutOnce() {
        ab.d_2<String> d = new ab.d_2<>(null);
        assertEquals(0, d.n(1 | 4));
        assertEquals(2, d.n(2));
        assertTrue(d.isEmpty());
        d.n = "v";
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
        lb.a_2.a = hook::add;
        done.b();
        failed.a(e);
        assertSame(xa.b_2.DISPOSED, done.get());
        assertSame(xa.b_2.DISPOSED, failed.get());
        assertEquals(1, hook.size());
        assertTrue(hook.get(0) instanceof ua.c_2);
        assertSame(e, ((Throwable) hook.get(0)).getCause());
    }

    @Test
    public void singleForwardsAndSetsSharedReference() {
        AtomicReference<ta.b_2> ref = new AtomicReference<>();
        ab.f_2<Object> f = new ab.f_2<>(ref, new ra.q_2<Object>() {
            public void d(ta.b_2 d) { got.add(d); }
            public void c(Object v) { got.add(v); }
            public void a(Throwable e) { got.add(e); }
        });
        ta.b_2 d1 = () -> { }, d2 = () -> { };
        f.d(d1);
        assertSame(d1, ref.get());
        f.d(d2);
        assertSame(d2, ref.get());
        Exception e = new Exception();
        f.c("v");
        f.a(e);
        assertEquals(List.of("v", e), got);
    }
}

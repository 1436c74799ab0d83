// Stand-in for the Rx disposable helper (not served): dispose, validate, set-once and replace.
package xa;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public enum b_2 implements ta.b_2 {
    DISPOSED;

    @Override
    public void j() {
        // The marker itself holds nothing to release.
    }

    /** Validate: true when nothing is set yet; otherwise disposes next and reports it. */
    public static boolean o(ta.b_2 current, ta.b_2 next) {
        if (next == null) {
            lb.a_2.c(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.j();
            lb.a_2.c(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }

    /** Set once: a second disposable is disposed, and reported unless the field was disposed. */
    public static void n(AtomicReference<ta.b_2> field, ta.b_2 d) {
        Objects.requireNonNull(d, "d is null");
        if (!field.compareAndSet(null, d)) {
            d.j();
            if (field.get() != DISPOSED) {
                lb.a_2.c(new IllegalStateException("Disposable already set!"));
            }
        }
    }

    /** Replace without disposing the old one; d is disposed if the field already is. */
    public static void f(AtomicReference<ta.b_2> field, ta.b_2 d) {
        while (true) {
            ta.b_2 current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.j();
                }
                return;
            }
            if (field.compareAndSet(current, d)) {
                return;
            }
        }
    }

    public static void d(AtomicReference<ta.b_2> field) {
        ta.b_2 current = field.getAndSet(DISPOSED);
        if (current != null && current != DISPOSED) {
            current.j();
        }
    }
}

// Stand-in for the Rx plugin error hook (not served): errors that can't go downstream.
package lb;

import java.util.function.Consumer;

public final class a_2 {
    /** The hook; without one, the error goes to the thread's uncaught-exception handler. */
    public static volatile Consumer<Throwable> a;

    public static void c(Throwable error) {
        Consumer<Throwable> hook = a;
        if (hook != null) {
            hook.accept(error);
            return;
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}

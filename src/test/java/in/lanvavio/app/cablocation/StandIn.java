package in.lanvavio.app.cablocation;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Runs the web API's stand-in for the tests and waits for the app's replies on the PAUSED main looper. */
public final class StandIn {
    private static StandInServer server;
    private static Thread owner;

    /** The running stand-in, put back to its seed data. */
    public static synchronized StandInServer server() throws Exception {
        if (owner == null || !owner.isAlive()) {
            // Each Robolectric sandbox loads this class anew, but only one server can hold port 443:
            // stop the one another sandbox started (its owner thread stops it when interrupted).
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                if (t.getName().equals("standin-owner")) {
                    t.interrupt();
                    t.join();
                }
            }
            StandInServer started = StandInServer.start();
            owner = new Thread(() -> {
                try {
                    Thread.sleep(Long.MAX_VALUE);
                } catch (InterruptedException e) {
                    started.stop();
                }
            }, "standin-owner");
            owner.setDaemon(true);
            owner.start();
            server = started;
        }
        server.reset();
        return server;
    }

    /** Runs the main looper until done holds, failing after about 10 s. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out waiting for the app");
            }
            Thread.sleep(20);
        }
    }

    /** Advances the main looper's clock, running the delayed tasks that fall due. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}

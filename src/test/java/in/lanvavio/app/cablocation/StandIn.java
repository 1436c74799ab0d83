package in.lanvavio.app.cablocation;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import helpers.SessionManager;
import in.lanvavio.app.cablocation.modal.UserLoginDataModal;

import java.io.FileReader;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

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

    /** Takes the stand-in down, so the app meets an unreachable server; the next server() starts it again. */
    public static synchronized void stop() throws InterruptedException {
        owner.interrupt();
        owner.join();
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

    /** Saves the seed user with this user name as the session, as a sign-in would. */
    public static void signIn(String username) throws Exception {
        try (FileReader seed = new FileReader("stubs/server/standin/seed.json")) {
            for (JsonElement e : JsonParser.parseReader(seed).getAsJsonObject().getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("username").getAsString().equals(username)) {
                    SessionManager.getInstance(RuntimeEnvironment.getApplication()).saveUser(new UserLoginDataModal(
                            u.get("id").getAsInt(), u.get("full_name").getAsString(), username,
                            u.get("mobile_no").getAsString(), u.get("mail_id").getAsString(), u.get("licence_no").getAsString(),
                            u.get("bus_no").getAsString(), u.get("picture").getAsString(), u.get("com_code").getAsString(),
                            u.get("role").getAsString()));
                }
            }
        }
    }
}

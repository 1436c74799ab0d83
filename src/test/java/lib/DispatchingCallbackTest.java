/*
 * Tests DispatchingCallback by wrapping it around many kinds of object and calling the one method
 * each test needs: apply, then, test, handle, run or execute. Results are read from a local HTTP
 * server, a MatrixCursor, files in the app's cache and files directories, a CountDownLatch, an
 * injected clock and Robolectric's shadow log.
 */
package lib;

import static org.junit.Assert.*;

import a9.*;
import android.content.Context;
import android.database.MatrixCursor;
import app.callbacks.DispatchingCallback;
import app.callbacks.d_2;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inappmessaging.model.MessageType;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchingCallbackTest {
    /**
     * Wraps a d_2 built with 10000 and applies it to a request made of URL, body and "key". The
     * reply's three fields are joined with spaces, so each case is a single string compare.
     */
    static String post(String url, Object body) throws Exception {
        d_2.b_2 r = (d_2.b_2) new DispatchingCallback(new d_2(10000)).apply(new d_2.a_2(new URL(url), body, "key"));
        return r.a + " " + r.b + " " + r.c;
    }

    @Test
    public void postsGzippedJsonAndReadsReply() throws Exception {
        List<String> got = new Vector<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Each request records its unzipped body and its X-Goog-Api-Key header, then answers with
        // the status code named by the path. Every reply carries a Location header, and only 200
        // sends a gzipped JSON body.
        server.createContext("/", x -> {
            got.add(new String(new GZIPInputStream(x.getRequestBody()).readAllBytes(), "UTF-8")
                    + " " + x.getRequestHeaders().getFirst("X-Goog-Api-Key"));
            int code = Integer.parseInt(x.getRequestURI().getPath().substring(1));
            x.getResponseHeaders().add("Location", "http://127.0.0.1/next");
            if (code == 200) {
                ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                try (OutputStream z = new GZIPOutputStream(zipped)) {
                    z.write("{\"nextRequestWaitMillis\":42}".getBytes("UTF-8"));
                }
                x.getResponseHeaders().add("Content-Encoding", "gzip");
                x.sendResponseHeaders(200, zipped.size());
                x.getResponseBody().write(zipped.toByteArray());
            } else {
                x.sendResponseHeaders(code, -1);
            }
            x.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // Expects 42, the wait value from the gzipped body, as the third field, and null as
            // the second even though a Location header was sent.
            assertEquals("200 null 42", post(base + "/200", Map.of("k", "v")));
            assertEquals(List.of("{\"k\":\"v\"} key"), got);
            // A 302 is expected to expose the Location header in the second field; a 503 gives
            // neither.
            assertEquals("302 http://127.0.0.1/next 0", post(base + "/302", 1));
            assertEquals("503 null 0", post(base + "/503", 1));
            // A body of Double.NaN is expected to yield 400, even though the /200 path would
            // answer 200.
            assertEquals("400 null 0", post(base + "/200", Double.NaN));
            // Binding port 0 and then closing the socket leaves a port with no listener, so the
            // connection fails and 500 is expected.
            int closed;
            try (ServerSocket s = new ServerSocket(0)) {
                closed = s.getLocalPort();
            }
            assertEquals("500 null 0", post("http://127.0.0.1:" + closed + "/", 1));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void groupsRowsById() {
        MatrixCursor c = new MatrixCursor(new String[] {"id", "k", "v"});
        c.addRow(new Object[] {1, "a", "x"});
        c.addRow(new Object[] {2, "a", "x"});
        c.addRow(new Object[] {1, "b", "y"});
        c.addRow(new Object[] {1, "a", "x"});
        // Rows are expected to be grouped by the id column into sets of the other two columns. The
        // repeated row (1, a, x) collapses into one entry, and apply returns null.
        Map<Long, Set<f3.n_2.c_2>> map = new HashMap<>();
        assertNull(new DispatchingCallback(map).apply(c));
        f3.n_2.c_2 ax = new f3.n_2.c_2("a", "x", null);
        assertEquals(Map.of(1L, Set.of(ax, new f3.n_2.c_2("b", "y", null)), 2L, Set.of(ax)), map);
    }

    @Test
    public void sentReportFilesDeletedAndLatchCounted() throws Exception {
        File[] dirs = new File[3];
        List<File> mine = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            (dirs[i] = new File(RuntimeEnvironment.getApplication().getCacheDir(), "d" + i)).mkdirs();
            mine.add(new File(dirs[i], "r1_" + i));
            mine.get(i).createNewFile();
        }
        File other = new File(dirs[1], "r2_0");
        DispatchingCallback kind7 = new DispatchingCallback(new d7.k0_2(new i7.e_2(dirs[0], dirs[1], dirs[2])));
        other.createNewFile();
        // A failed task is expected to return false and keep every file. A result carrying "r1"
        // deletes the r1_ files in all three directories but leaves r2_0.
        assertEquals(false, kind7.then(Tasks.forException(new Exception())));
        for (File f : mine) assertTrue(f.exists());
        assertEquals(true, kind7.then(Tasks.forResult(new d7.z_2("r1"))));
        for (File f : mine) assertFalse(f.exists());
        assertTrue(other.exists());

        CountDownLatch latch = new CountDownLatch(2);
        // then(null) on a latch is expected to count it down once, from 2 to 1.
        new DispatchingCallback(latch).then(null);
        assertEquals(1, latch.getCount());
    }

    @Test
    public void cacheExpiry() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        long[] now = {0};
        DispatchingCallback kind11 = new DispatchingCallback(new w8.g_2(app, () -> now[0]));
        assertTrue(kind11.test(new t9.e_2(0)));
        File cache = new File(app.getFilesDir(), "fiam_eligible_campaigns_cache_file");
        cache.createNewFile();
        cache.setLastModified(1_000_000_000_000L);
        // Reads the modification time back instead of reusing 1_000_000_000_000, because the file
        // system may round it. The check is expected to pass one millisecond before one day after
        // that time and fail exactly at it.
        long day = cache.lastModified() + TimeUnit.DAYS.toMillis(1);
        now[0] = day - 1;
        assertTrue(kind11.test(new t9.e_2(0)));
        now[0] = day;
        assertFalse(kind11.test(new t9.e_2(0)));
        // With 5000 passed to e_2, a clock of 4999 is expected to pass and 5000 to fail.
        now[0] = 4999;
        assertTrue(kind11.test(new t9.e_2(5000)));
        now[0] = 5000;
        assertFalse(kind11.test(new t9.e_2(5000)));
    }

    @Test
    public void keepsProvidedValuePerKind() {
        a7.b_2 six = new a7.b_2();
        p7.c_2 nine = new p7.c_2();
        p7.d_2 ten = new p7.d_2();
        w8.q0_2 fourteen = new w8.q0_2();
        a7.a_2 v6 = new a7.a_2() { };
        v6.a_2 v9 = new v6.a_2() { };
        x6.a_2 v10 = new x6.a_2() { };
        // Each wrapper gets a supplier whose value is expected to end up on the wrapped object as
        // the same instance.
        new DispatchingCallback(six).handle(() -> v6);
        new DispatchingCallback(nine).handle(() -> v9);
        new DispatchingCallback(ten).handle(() -> v10);
        new DispatchingCallback(fourteen).handle(() -> "v");
        assertSame(v6, six.b.get());
        assertSame(v9, nine.b.get());
        assertSame(v10, ten.b.get());
        assertEquals("v", fourteen.a);
    }

    @Test
    public void impressionLoggedWithConversionAndListenersNotified() throws Exception {
        r7.CampaignMetadata m = new r7.CampaignMetadata("c", false);
        Text t = new Text("t");
        Action go = new Action("u"), none = new Action("");
        ImageData i = new ImageData("i");
        // Pairs each message with the conversion flag expected in its impression log. It is true
        // when no action has a non-empty URL, false when any action has one, and false for the
        // unsupported type.
        Object[][] cases = {
            {new BannerMessage(m, t, null, null, null, "l", null), true},
            {new BannerMessage(m, t, null, null, go, "l", null), false},
            {new ModalMessage(m, t, null, null, none, "l", null), true},
            {new ModalMessage(m, t, null, null, go, "l", null), false},
            {new ImageOnlyMessage(m, i, null, null), true},
            {new ImageOnlyMessage(m, i, go, null), false},
            {new CardMessage(m, t, null, null, null, "l", none, null, null), true},
            {new CardMessage(m, t, null, null, null, "l", go, null, null), false},
            {new CardMessage(m, t, null, null, null, "l", none, go, null), false},
            {new TypeOnlyMessage(m, MessageType.UNSUPPORTED, null), false},
        };
        CountDownLatch heard = new CountDownLatch(cases.length + 1);
        w8.l_2 listeners = new w8.l_2();
        listeners.d.put("k", msg -> heard.countDown());
        w8.l0_2 display = new w8.l0_2(listeners);
        String tag = "FIAM.Headless";
        for (Object[] c : cases) {
            new DispatchingCallback(new w8.q_2(display, (InAppMessage) c[0])).run();
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
            assertEquals("Logging event fiam_impression for campaign c, conversion: " + c[1], logs.get(logs.size() - 1).msg);
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // The unsupported type is expected to log at priority 6, Android's error level, with a
        // message starting "Unable to determine".
        assertTrue(logs.stream().anyMatch(l -> l.type == 6 && l.msg.startsWith("Unable to determine")));
        InAppMessage test = new TypeOnlyMessage(new r7.CampaignMetadata("test", true), MessageType.BANNER, null);
        new DispatchingCallback(new w8.q_2(display, test)).run();
        // A campaign flagged as a test is expected to add no log lines.
        assertEquals(logs.size(), ShadowLog.getLogsForTag(tag).size());
        assertEquals(Collections.nCopies(cases.length, "c"), display.c.a);
        assertTrue(heard.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void runsMetricsLoadAndInitializer() {
        assertEquals("v", new DispatchingCallback((f3.c_2) () -> "v").execute());
        a3.i_2 c1 = new a3.i_2(), c2 = new a3.i_2();
        List<Object> scheduled = new ArrayList<>();
        e3.m_2 init = new e3.m_2(() -> List.of(c1, c2), (ctx, attempt) -> {
            scheduled.add(ctx);
            scheduled.add(attempt);
        });
        assertNull(new DispatchingCallback(init).execute());
        // Each item from the list supplier is expected to reach the second lambda in list order,
        // with 1 as the other argument.
        assertEquals(List.of(c1, 1, c2, 1), scheduled);
    }
}

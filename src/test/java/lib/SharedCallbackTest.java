/*
 * Checks the behaviours the tests expect of SharedCallback instances. apply reads the first long
 * of a cursor or wraps a list. KIND_7 reads a JSON report file and names any missing properties.
 * extract and test read minSdkVersion and negate a boolean. run logs a message for each kind.
 */
package lib;

import static app.callbacks.SharedCallback.*;
import static org.junit.Assert.*;

import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.database.MatrixCursor;
import android.util.JsonReader;
import app.callbacks.SharedCallback;
import java.io.StringReader;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SharedCallbackTest {
    /**
     * Builds a one-column cursor with one row per value; rows() with no arguments gives an empty
     * cursor.
     */
    static MatrixCursor rows(long... values) {
        MatrixCursor c = new MatrixCursor(new String[] {"v"});
        for (long v : values) c.addRow(new Object[] {v});
        return c;
    }

    static Object read(String json) throws Exception {
        return KIND_7.e(new JsonReader(new StringReader(json)));
    }

    @Test
    public void readsFirstLongOrWrapsList() {
        // Built with 2, apply reads the first row's long and gives 0 when there are no rows;
        // KIND_3 gives null instead.
        SharedCallback two = new SharedCallback(2);
        assertEquals(5L, two.apply(rows(5, 6)));
        assertEquals(0L, two.apply(rows()));
        assertEquals(5L, KIND_3.apply(rows(5, 6)));
        assertNull(KIND_3.apply(rows()));
        List<String> list = List.of("x");
        // KIND_1 wraps the very list it is given as the source of an eb.i_2.
        assertSame(list, ((eb.i_2) KIND_1.apply(list)).a);
        assertEquals("source is null", assertThrows(NullPointerException.class, () -> KIND_1.apply(null)).getMessage());
    }

    @Test
    public void readsReportFileAndNamesWhatIsMissing() throws Exception {
        // The unknown key x, whose value is an array, is expected to be skipped.
        f7.f_2 file = (f7.f_2) read("{\"x\":[1],\"filename\":\"f\",\"contents\":\"aGk=\"}");
        assertEquals("f", file.a);
        assertEquals("hi", new String(file.b, "UTF-8"));
        String missing = "Missing required properties:";
        // The message names each missing property after a space, filename before contents.
        assertEquals(missing + " filename contents", assertThrows(IllegalStateException.class, () -> read("{}")).getMessage());
        assertEquals(missing + " contents", assertThrows(IllegalStateException.class, () -> read("{\"filename\":\"f\"}")).getMessage());
        assertEquals(missing + " filename", assertThrows(IllegalStateException.class, () -> read("{\"contents\":\"aGk=\"}")).getMessage());
    }

    @Test
    public void minSdkAndNegation() {
        ApplicationInfo info = new ApplicationInfo();
        info.minSdkVersion = 21;
        // Held in an array so the anonymous context sees the swap to null below.
        ApplicationInfo[] given = {info};
        ContextWrapper context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            public ApplicationInfo getApplicationInfo() { return given[0]; }
        };
        assertEquals("21", KIND_1.extract(context));
        given[0] = null;
        // With no ApplicationInfo, extract gives an empty string rather than throwing.
        assertEquals("", KIND_1.extract(context));
        assertFalse(KIND_1.test(true));
        assertTrue(KIND_1.test(false));
    }

    @Test
    public void runLogsPerKind() {
        KIND_11.run();
        KIND_1.run();
        // Both kinds log under the same tag, in the order they were called.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FIAM.Headless");
        assertEquals("Rate limiter client write success", logs.get(0).msg);
        assertEquals("Wrote to cache", logs.get(1).msg);
    }
}

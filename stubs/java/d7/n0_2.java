// Stand-in for the Crashlytics task-continuation executor holder (not served).
package d7;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class n0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}

// Stand-in for the in-app messaging listener manager (not served): impression listeners and their executor.
package w8;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class l_2 {
    public interface f_2 {
        void a(a9.InAppMessage message);
    }

    public static final Executor f = Executors.newSingleThreadExecutor();

    public final Map<Object, f_2> d = new HashMap<>();
}

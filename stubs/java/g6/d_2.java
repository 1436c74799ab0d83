// Stand-in for the update check's main-thread executor (not served).
package g6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class d_2 implements Executor {
    public static final d_2 a = new d_2();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}

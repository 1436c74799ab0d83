// Stand-in for the in-app update manager (not served): its app-store stand-in always answers "no update available".
package eu.dkaratzas.android.inapp.update;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.Executor;

import y9.a_2;

public class InAppUpdateManager {
    public static InAppUpdateManager j;
    public final Activity a;
    public final Store b = new Store();
    public final int c;
    public int d;
    public boolean e;
    public b_2 f;

    public InAppUpdateManager(Activity activity, int requestCode) {
        a = activity;
        c = requestCode;
    }

    /** The activity told of updates. */
    public interface b_2 {
    }

    /** The store's answer: availability a, and b the intent of the update flow when one is available. */
    public static final class Info {
        public static final int UPDATE_NOT_AVAILABLE = 1, UPDATE_AVAILABLE = 2;
        public final int a;
        public final Intent b;

        private Info(int availability, Intent flow) {
            a = availability;
            b = flow;
        }
    }

    /** The app-store stand-in. */
    public static final class Store {
        public Check c() {
            return new Check();
        }
    }

    /** One pending update check. */
    public static final class Check {
        public void a(Executor executor, final a_2 listener) {
            executor.execute(() -> listener.a(new Info(Info.UPDATE_NOT_AVAILABLE, null)));
        }
    }
}

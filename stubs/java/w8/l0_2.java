// Stand-in for the in-app messaging display callbacks (not served): impression store, action check, event log.
package w8;

import java.util.ArrayList;
import java.util.List;

public final class l0_2 {
    public interface b_2 {
    }

    /** The impression store: e() starts a write, f(write) runs it at once. */
    public static final class a_2 {
        public final List<String> a = new ArrayList<>();

        public a_2 e() {
            return this;
        }

        public void f(Runnable write) {
            write.run();
        }
    }

    public final a_2 c = new a_2();
    public final l_2 f;

    public l0_2(l_2 listeners) {
        f = listeners;
    }

    /** An action counts only with a non-empty URL. */
    public boolean b(a9.Action action) {
        return action != null && action.actionUrl != null && !action.actionUrl.isEmpty();
    }

    public void c(a9.InAppMessage message, String event, boolean conversion) {
        i6.f_2.g("Logging event " + event + " for campaign " + message.campaignMetadata.campaignId + ", conversion: " + conversion);
    }
}

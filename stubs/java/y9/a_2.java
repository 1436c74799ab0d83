// Stand-in for the in-app update check listener (not served): starts the update flow only if the store offers an update.
package y9;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

public final class a_2 {
    public final InAppUpdateManager a;

    // onStart: true for the check on start/resume, the only kind the app makes.
    public a_2(InAppUpdateManager manager, boolean onStart) {
        a = manager;
    }

    public void a(InAppUpdateManager.Info info) {
        if (info.a == InAppUpdateManager.Info.UPDATE_AVAILABLE) {
            a.a.startActivityForResult(info.b, a.c);
        }
    }
}

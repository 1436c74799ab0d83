/*
 * Starts the admin, driver and student main screens under Robolectric, each after StandIn.signIn
 * saves a seed user as the session, and checks how they handle the push token. The first test
 * expects every screen to hold the token the messaging library returns, and the local server to
 * have stored it for all three users once the looper runs. The second passes a failed task through
 * DispatchingCallback and checks the toast, and the third checks the admin screen's update-result
 * handling and a rebuild. Each test calls StandIn.server() first, so the server runs with its seed
 * data reset.
 */
package in.lanvavio.app.cablocation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import app.callbacks.DispatchingCallback;
import eu.dkaratzas.android.inapp.update.InAppUpdateManager;
import in.lanvavio.app.cablocation.activity.admin.AdminMainActivity;
import in.lanvavio.app.cablocation.activity.cabdriver.DriverMainActivity;
import in.lanvavio.app.cablocation.activity.student.StudentMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Push-token registration of each role, and the admin's update check. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {

    /**
     * The session must be saved before setup(), which runs the whole create-to-resume sequence in
     * one call.
     */
    private static <T extends Activity> T start(Class<T> screen, String user) throws Exception {
        StandIn.signIn(user);
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void eachMainScreenKeepsAndRegistersItsToken() throws Exception {
        StandInServer server = StandIn.server();
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        assertEquals(token, start(AdminMainActivity.class, "admin").fcmToken);
        assertEquals(token, start(DriverMainActivity.class, "driver1").fcmToken);
        assertEquals(token, start(StudentMainActivity.class, "student1").fcmToken);
        // Moves the paused looper's clock forward first so delayed tasks fall due; idleUntil only
        // runs tasks that are already due.
        StandIn.idleFor(2500);
        StandIn.idleUntil(() -> token.equals(server.fcmToken("admin")) && token.equals(server.fcmToken("driver1"))
                && token.equals(server.fcmToken("student1")));
    }

    @Test
    public void failedTokenTaskAsksToUpdatePlayServices() throws Exception {
        StandIn.server();
        Task<String> failed = Tasks.forException(new Exception());
        new DispatchingCallback(start(AdminMainActivity.class, "admin")).onComplete(failed);
        new DispatchingCallback(start(DriverMainActivity.class, "driver1")).onComplete(failed);
        new DispatchingCallback(start(StudentMainActivity.class, "student1")).onComplete(failed);
        // Expects one toast per failed completion, three in all.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("Update Google Play Service!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateCheckShowsNothingAtStartAndWarnsWhenCancelled() throws Exception {
        StandIn.server();
        AdminMainActivity a = start(AdminMainActivity.class, "admin");
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        a.onActivityResult(530, Activity.RESULT_CANCELED, null);
        assertEquals("Update failed !! Please Download Latest Version from Play Store ", ShadowToast.getTextOfLatestToast());
        // A screen built anew (as on rotation) gets the update manager for itself, not the destroyed one.
        ActivityController<AdminMainActivity> c = Robolectric.buildActivity(AdminMainActivity.class).setup().recreate();
        assertSame(c.get(), InAppUpdateManager.j.a);
    }
}

/*
 * Robolectric tests for signing in against the StandIn server: blank fields rejected locally, a
 * wrong password and an unreachable server, each role's main screen, and logging out from each.
 * The session is read back through SessionManager to see what sign-in stored or logout cleared.
 */
package in.lanvavio.app.cablocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import helpers.SessionManager;
import in.lanvavio.app.cablocation.activity.admin.AdminMainActivity;
import in.lanvavio.app.cablocation.activity.cabdriver.DriverMainActivity;
import in.lanvavio.app.cablocation.activity.student.StudentMainActivity;

/** Sign in, keep the session and sign out, for the three roles. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Builds a fresh sign-in screen on each call, so errors from an earlier attempt do not carry
     * over.
     */
    private static LoginActivity signIn(String username, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.usernameInput.setText(username);
        activity.passwordInput.setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
        return activity;
    }

    private static SessionManager session() {
        return SessionManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void emptyFieldsAreRefusedWithoutRequest() throws Exception {
        StandIn.server();
        // A user name of only spaces counts as empty.
        LoginActivity activity = signIn("   ", "admin123");
        assertEquals("Please Enter User Name", activity.usernameInput.getError().toString());
        activity = signIn("admin", "");
        assertEquals("Please Enter Password", activity.passwordInput.getError().toString());
        // This is a new screen, so only the password error is set.
        assertNull(activity.usernameInput.getError());
        // After a second of idling nothing has finished or shown a toast, which shows that no
        // request went out.
        StandIn.idleFor(1000);
        assertFalse(activity.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void wrongPasswordStaysOnSignIn() throws Exception {
        StandIn.server();
        // Logs out first so the null check below sees only what this failed sign-in stores.
        session().logout();
        LoginActivity activity = signIn("admin", "wrong");
        StandIn.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid Username or Password", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(session().getUser().getUsername());
        // With the server stopped, even the right password ends in the connection toast.
        StandIn.stop();
        signIn("admin", "admin123");
        StandIn.idleUntil(() -> "Oops !! Check Your Internet Connection.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rightPasswordOpensTheRoleScreen() throws Exception {
        String[][] roles = {{"admin", "admin123", "Asha Menon"}, {"driver1", "driver123", "Ravi Kumar"},
                {"student1", "student123", "Meera Das"}};
        List<Class<? extends Activity>> screens = List.of(AdminMainActivity.class, DriverMainActivity.class, StudentMainActivity.class);
        for (int i = 0; i < roles.length; i++) {
            // A fresh server for each role.
            StandIn.server();
            LoginActivity activity = signIn(roles[i][0], roles[i][1]);
            // Waits until sign-in closes its own screen.
            StandIn.idleUntil(activity::isFinishing);
            assertEquals("Login Successful", ShadowToast.getTextOfLatestToast());
            assertEquals(roles[i][2], session().getUser().getFullName());
            // Sign-in starts the role's main screen; its intent is reused to build that screen.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), next.getComponent().getClassName());

            Activity screen = Robolectric.buildActivity(screens.get(i), next).setup().get();
            // The header shows the full name, and shows the user name in the aUserMail view.
            assertEquals(roles[i][2], ((TextView) screen.findViewById(R.id.aUserName)).getText().toString());
            assertEquals(roles[i][0], ((TextView) screen.findViewById(R.id.aUserMail)).getText().toString());
        }
    }

    @Test
    public void logoutClearsTheSessionAndClosesEachMainScreen() throws Exception {
        String[] users = {"admin", "driver1", "student1"};
        List<Class<? extends Activity>> screens = List.of(AdminMainActivity.class, DriverMainActivity.class, StudentMainActivity.class);
        for (int i = 0; i < users.length; i++) {
            StandIn.server();
            StandIn.signIn(users[i]);
            Activity screen = Robolectric.buildActivity(screens.get(i)).setup().get();
            // The logout option must be handled, close the screen and clear the stored user.
            assertTrue(shadowOf(screen).clickMenuItem(R.id.option_logout));
            assertTrue(screen.isFinishing());
            assertNull(session().getUser().getUsername());
        }
    }
}

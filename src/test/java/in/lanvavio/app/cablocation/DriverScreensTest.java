/*
 * Robolectric tests for a driver session: the drawer's four screens, the Go live button, a GPS fix
 * that later appears on the admin's tracker, and the profile screen with its password change,
 * which is then proven by signing in with the new password.
 */
package in.lanvavio.app.cablocation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import in.lanvavio.app.cablocation.activity.admin.LocationTrackerActivity;
import in.lanvavio.app.cablocation.activity.cabdriver.DriverLiveLocationActivity;
import in.lanvavio.app.cablocation.activity.cabdriver.DriverMainActivity;
import in.lanvavio.app.cablocation.ui.cabdriver.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The driver's main screen, Go live, live location, profile and password. */
@RunWith(RobolectricTestRunner.class)
public class DriverScreensTest {

    /**
     * Fires a drawer item, idles the main looper so navigation completes, checks that the current
     * destination has the item's own id and returns the fragment now shown.
     */
    private static Fragment go(DriverMainActivity a, int id) {
        ((NavigationView) a.findViewById(R.id.nav_view_driver)).getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(id, Navigation.findNavController(a, R.id.nav_host_fragment_content_main_driver).getCurrentDestination().getId());
        return ((NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main_driver))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void drawerOpensTheFourDriverScreens() throws Exception {
        StandIn.server();
        StandIn.signIn("driver1");
        DriverMainActivity a = Robolectric.buildActivity(DriverMainActivity.class).setup().get();
        // Setup must leave an action bar and a header picture in place.
        assertNotNull(a.getSupportActionBar());
        assertNotNull(a.profilePicView.getDrawable());
        assertTrue(go(a, R.id.nav_d2) instanceof NotificationFragmentD);
        assertTrue(go(a, R.id.nav_d3) instanceof ProfileFragmentD);
        // The student-list screen's root view is itself a TextView.
        assertEquals("Students", ((TextView) ((StudentListFragmentD) go(a, R.id.nav_d4)).getView()).getText().toString());
        assertTrue(go(a, R.id.nav_d1) instanceof HomeFragmentD);
    }

    @Test
    public void goLiveOpensLiveLocationAndHomeShowsTheButtonAgain() throws Exception {
        StandIn.server();
        StandIn.signIn("driver1");
        ActivityController<DriverMainActivity> c = Robolectric.buildActivity(DriverMainActivity.class).setup();
        View live = c.get().findViewById(R.id.mBtnLive);
        // Clicking hides the button, shows a toast and opens the live-location screen.
        live.performClick();
        assertEquals(View.GONE, live.getVisibility());
        assertEquals("Please wait..", ShadowToast.getTextOfLatestToast());
        assertEquals(DriverLiveLocationActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        // Coming back to the main screen shows the button again.
        c.pause().resume();
        assertEquals(View.VISIBLE, live.getVisibility());
    }

    @Test
    public void gpsFixReachesTheAdminsLiveLocation() throws Exception {
        StandIn.server();
        StandIn.signIn("driver1");
        // Fine location is granted before the screen is set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DriverLiveLocationActivity live = Robolectric.buildActivity(DriverLiveLocationActivity.class).setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(13.05);
        fix.setLongitude(80.25);
        fix.setTime(System.currentTimeMillis());
        // The provider is enabled before the fix is simulated, and the looper is then idled to
        // deliver it.
        shadowOf(live.locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(live.locationManager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        // The fix is shown as latitude and longitude joined by a comma.
        assertEquals("13.05,80.25", ((TextView) live.findViewById(R.id.tCurrentLocation)).getText().toString());

        // The session switches to admin in the same test: the tracker's only row must name the
        // driver and show the position sent above.
        StandIn.signIn("admin");
        LocationTrackerActivity tracker = Robolectric.buildActivity(LocationTrackerActivity.class).setup().get();
        StandIn.idleUntil(() -> tracker.locationAdapter.getItemCount() > 0);
        RecyclerView list = tracker.recyclerView;
        // Laid out at 1080 by 1920 so the rows exist to be counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getChildCount());
        assertEquals("Ravi Kumar", ((TextView) list.getChildAt(0).findViewById(R.id.vFullName)).getText().toString());
        assertEquals("13.05,80.25", ((TextView) list.getChildAt(0).findViewById(R.id.vCurrentLocation)).getText().toString());
    }

    @Test
    public void profileShowsTheDriverAndChangesThePassword() throws Exception {
        StandIn.server();
        StandIn.signIn("driver1");
        DriverMainActivity a = Robolectric.buildActivity(DriverMainActivity.class).setup().get();
        ProfileFragmentD p = (ProfileFragmentD) go(a, R.id.nav_d3);
        String[] shown = {"Ravi Kumar", "9800000002", "ravi@cablocation.example", "DL-1420110012345", "driver1"};
        int[] ids = {R.id.drFullName, R.id.drMobileNo, R.id.drEmail, R.id.drLicenceNo, R.id.drUBtnProfile};
        // Name, mobile, email, licence number and username fill the profile's fields.
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], ((TextView) a.findViewById(ids[i])).getText().toString());
        }
        assertNotNull(p.profileImage.getDrawable());

        // With the new password empty, Update only shows a toast and the dialog stays open; the
        // close button then dismisses it.
        a.findViewById(R.id.mRestPassRL).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.findViewById(R.id.btnUpdatePass).performClick();
        assertEquals("Enter New Password !!", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        d.findViewById(R.id.btnClosePD).performClick();
        assertFalse(d.isShowing());

        a.findViewById(R.id.mRestPassRL).performClick();
        AlertDialog d2 = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) d2.findViewById(R.id.wTextNewPass)).setText("fresh123");
        // With a password filled in, the input dialog closes and the fragment's progress dialog
        // shows while the request runs.
        d2.findViewById(R.id.btnUpdatePass).performClick();
        assertFalse(d2.isShowing());
        assertTrue(p.passwordDialog.isShowing());
        assertEquals("Password Updating..", shadowOf(p.passwordDialog).getMessage().toString());
        // The callbacks close the progress dialog when the reply arrives.
        StandIn.idleUntil(() -> !p.passwordDialog.isShowing());
        assertEquals("Password Updated Successfully", ShadowToast.getTextOfLatestToast());

        // Signing in with the new password shows that the server kept it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.usernameInput.setText("driver1");
        login.passwordInput.setText("fresh123");
        login.findViewById(R.id.btnLogin).performClick();
        StandIn.idleUntil(login::isFinishing);
        assertEquals("Login Successful", ShadowToast.getTextOfLatestToast());
    }
}

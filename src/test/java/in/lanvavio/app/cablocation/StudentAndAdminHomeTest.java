/*
 * Checks navigation in the student and admin main screens with a seed user signed in. Drawer items
 * must switch the nav host's destination and fragment, the admin's home tabs must start their
 * activities, and the admin profile fragment must show the session user. go() is the shared step:
 * it picks a drawer item, runs the looper and returns the fragment now shown.
 */
package in.lanvavio.app.cablocation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;

import in.lanvavio.app.cablocation.activity.admin.*;
import in.lanvavio.app.cablocation.activity.student.StudentMainActivity;
import in.lanvavio.app.cablocation.ui.admin.ProfileFragmentA;
import in.lanvavio.app.cablocation.ui.cabdriver.NotificationFragmentD;
import in.lanvavio.app.cablocation.ui.cabdriver.StudentListFragmentD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The student's drawer, the admin's home tabs and the admin's profile. */
@RunWith(RobolectricTestRunner.class)
public class StudentAndAdminHomeTest {

    /**
     * performIdentifierAction fires the drawer's selection handling, and idle() lets the posted
     * navigation run on the paused looper. The destination id is expected to equal the menu item
     * id. The fragment shown is the nav host's primary navigation fragment.
     */
    private static Fragment go(AppCompatActivity a, int drawer, int host, int id) {
        ((NavigationView) a.findViewById(drawer)).getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(id, Navigation.findNavController(a, host).getCurrentDestination().getId());
        return ((NavHostFragment) a.getSupportFragmentManager().findFragmentById(host)).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void studentDrawerOpensItsThreeScreens() throws Exception {
        StandIn.server();
        StandIn.signIn("student1");
        StudentMainActivity a = Robolectric.buildActivity(StudentMainActivity.class).setup().get();
        int drawer = R.id.nav_view_student, host = R.id.nav_host_fragment_content_main_student;
        // The student's profile item is expected to show ProfileFragmentA, with the signed-in
        // student's name in its header.
        assertTrue(go(a, drawer, host, R.id.nav_s2) instanceof ProfileFragmentA);
        assertEquals("Meera Das", ((TextView) a.findViewById(R.id.drFullName)).getText().toString());
        assertTrue(go(a, drawer, host, R.id.nav_s3) instanceof StudentListFragmentD);
        assertTrue(go(a, drawer, host, R.id.nav_s1) instanceof NotificationFragmentD);
    }

    @Test
    public void adminHomeTabsOpenTheirScreens() throws Exception {
        StandIn.server();
        StandIn.signIn("admin");
        AdminMainActivity a = Robolectric.buildActivity(AdminMainActivity.class).setup().get();
        int[] tabs = {R.id.mTab1s, R.id.mTab2s, R.id.mTab3s};
        Class<?>[] screens = {DriverMasterActivity.class, RouteMasterActivity.class, LocationTrackerActivity.class};
        for (int i = 0; i < tabs.length; i++) {
            a.findViewById(tabs[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity its own tab click started.
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void adminProfileShowsTheSessionUser() throws Exception {
        StandIn.server();
        StandIn.signIn("admin");
        AdminMainActivity a = Robolectric.buildActivity(AdminMainActivity.class).setup().get();
        ProfileFragmentA p = (ProfileFragmentA) go(a, R.id.nav_view_admin, R.id.nav_host_fragment_content_main_admin, R.id.nav_a3);
        String[] shown = {"Asha Menon", "9800000001", "admin@cablocation.example", "admin"};
        int[] ids = {R.id.drFullName, R.id.drMobileNo, R.id.drEmail, R.id.drUBtnProfile};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], ((TextView) a.findViewById(ids[i])).getText().toString());
        }
        // Requires that some drawable is set on the profile image, whatever its source.
        assertNotNull(p.profileImage.getDrawable());
    }
}

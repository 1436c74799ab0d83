/*
 * Opens the admin's route list and live-location screens in Robolectric against the local server
 * from StandIn, whose seed data holds two routes, and checks them through the activities' public
 * fields. Nothing draws the screens in a test, so row text is read after measuring and laying out
 * the RecyclerView by hand. Network replies are awaited with StandIn.idleUntil. The tests cover
 * adding a route with name checks, deleting one after a confirm dialog, two deletes in flight at
 * once, and listing each route's drivers until the server is taken down.
 */
package in.lanvavio.app.cablocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.lanvavio.app.cablocation.activity.admin.LocationTrackerActivity;
import in.lanvavio.app.cablocation.activity.admin.RouteMasterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Admin's Route Master (list, add, delete) and Live Location, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RouteMasterTest {

    /** Text of view id in row i after laying the list out. */
    private static String row(RecyclerView rv, int i, int id) {
        // A fixed 480×1600 layout makes the RecyclerView attach rows; getChildAt(i) counts only
        // attached rows, so i must be a row that fits.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        return ((TextView) rv.getChildAt(i).findViewById(id)).getText().toString();
    }

    /**
     * Waits until exactly routes entries are loaded; if routes does not match the server's data,
     * this times out after about 10 s.
     */
    private static RouteMasterActivity routeMaster(int routes) throws Exception {
        RouteMasterActivity a = Robolectric.buildActivity(RouteMasterActivity.class).setup().get();
        StandIn.idleUntil(() -> a.routeList.size() == routes);
        return a;
    }

    @Test
    public void addRouteChecksTheNameThenPostsAndReloads() throws Exception {
        StandIn.server();
        StandIn.signIn("admin");
        RouteMasterActivity a = routeMaster(2);
        assertEquals("R1 North Gate", row(a.recyclerView, 0, R.id.vRouteList));
        assertEquals("R2 Lake Road", row(a.recyclerView, 1, R.id.vRouteList));
        a.addRouteFab.performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        a.closeButton.performClick();
        assertFalse(d.isShowing());
        a.addRouteFab.performClick();
        d = ShadowAlertDialog.getLatestAlertDialog();
        // A name of only spaces is expected to be rejected with a toast, and the dialog stays
        // open.
        a.routeNameInput.setText("  ");
        a.addButton.performClick();
        assertEquals("Enter Route Name", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        a.routeNameInput.setText("R3 Hill View");
        a.addButton.performClick();
        assertFalse(d.isShowing());
        // The dialog closes at once, but the third row appears only after the post-and-reload
        // reply is handled on the looper.
        StandIn.idleUntil(() -> a.routeList.size() == 3);
        assertEquals("Route Added Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("R3 Hill View", row(a.recyclerView, 2, R.id.vRouteList));
    }

    @Test
    public void deleteRouteAsksThenDropsTheRow() throws Exception {
        StandIn.server();
        StandIn.signIn("admin");
        RouteMasterActivity a = routeMaster(2);
        row(a.recyclerView, 0, R.id.vRouteList);
        a.recyclerView.getChildAt(0).findViewById(R.id.vRouteDel).performClick();
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You want to delete this.", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.idleUntil(() -> a.routeList.size() == 1);
        assertEquals("Route Deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("R2 Lake Road", row(a.recyclerView, 0, R.id.vRouteList));
        // A newly opened screen also loads one route, so the delete reached the server and not
        // only the adapter.
        assertEquals("R2 Lake Road", routeMaster(1).routeList.get(0).getXRouteText());
    }

    @Test
    public void secondDeleteSentBeforeTheFirstReplyDropsItsOwnRow() throws Exception {
        StandIn.server();
        StandIn.signIn("admin");
        RouteMasterActivity a = routeMaster(2);
        row(a.recyclerView, 0, R.id.vRouteList);
        // Clicks delete and confirms on rows 0 and 1 back to back, so both confirms are queued
        // before any reply is handled.
        for (int i = 0; i < 2; i++) {
            a.recyclerView.getChildAt(i).findViewById(R.id.vRouteDel).performClick();
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Only the first confirm is handled now; its reply comes in before the second one is handled.
        while (!"Please wait...".equals(ShadowToast.getTextOfLatestToast())) {
            // Runs main-looper tasks one at a time until the first delete's wait toast shows,
            // leaving the second confirm queued.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Gives the first request real time to get its reply, so that reply lands before the
        // second delete is processed.
        Thread.sleep(1000);
        StandIn.idleUntil(() -> a.routeList.isEmpty());
    }

    @Test
    public void liveLocationListsTheDriversOfTheChosenRoute() throws Exception {
        StandIn.server();
        StandIn.signIn("admin");
        LocationTrackerActivity a = Robolectric.buildActivity(LocationTrackerActivity.class).setup().get();
        StandIn.idleUntil(() -> a.driverList.size() == 1 && !a.progressDialog.isShowing());
        assertEquals(2, a.routeSpinner.getCount());
        String[][] want = {{"Ravi Kumar", "(KA01AB1234)", "12.9716,77.5946"}, {"Suresh Nair", "(KA01CD5678)", "12.9352,77.6245"}};
        int[] ids = {R.id.vFullName, R.id.vBusNo, R.id.vCurrentLocation};
        for (int r = 0; r < 2; r++) {
            // On the second pass, spinner position 1 is expected to set selectedRoute to "2" and
            // reload that route's single driver.
            if (r == 1) {
                a.routeSpinner.setSelection(1);
                StandIn.idleUntil(() -> "2".equals(a.selectedRoute) && !a.progressDialog.isShowing());
            }
            assertEquals(1, a.driverList.size());
            for (int j = 0; j < 3; j++) {
                assertEquals(want[r][j], row(a.recyclerView, 0, ids[j]));
            }
        }
        // With the server down, the reload fails: the network toast is expected and the progress
        // dialog must be closed.
        StandIn.stop();
        a.routeSpinner.setSelection(0);
        StandIn.idleUntil(() -> "Oops !! Check Your Internet Connection.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.progressDialog.isShowing());
    }
}

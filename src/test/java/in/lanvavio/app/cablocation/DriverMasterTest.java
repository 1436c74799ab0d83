/*
 * Robolectric tests for the admin's driver list, run against the StandIn server with an admin
 * session. They check each row's fields and picture, the toast after a failed load, deleting
 * through a confirm dialog, two deletes confirmed before any reply, and adding a driver through
 * the form screen, whose result shows when the list comes back into view.
 */
package in.lanvavio.app.cablocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import in.lanvavio.app.cablocation.activity.admin.AddDriverInfoActivity;
import in.lanvavio.app.cablocation.activity.admin.DriverMasterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Admin's Driver Master: the list, deleting a driver and adding one, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DriverMasterTest {

    /** Text of view id in row i after laying the list out. */
    private static String row(DriverMasterActivity a, int i, int id) {
        // Measures and lays out the list at 480 by 1600 so its child views match the current data
        // before row i is read; some callers use it only to create the rows.
        RecyclerView rv = a.recyclerView;
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        return ((TextView) rv.getChildAt(i).findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheCompanyDrivers() throws Exception {
        StandIn.server();
        StandIn.signIn("admin");
        DriverMasterActivity a = Robolectric.buildActivity(DriverMasterActivity.class).setup().get();
        // Waits for both drivers and for the progress dialog to close, so the list is complete
        // before any row is read.
        StandIn.idleUntil(() -> a.driverList.size() == 2 && !a.progressDialog.isShowing());
        String[][] want = {{"KA01AB1234", "Ravi Kumar", "9800000002", "DL-1420110012345", "1"},
                {"KA01CD5678", "Suresh Nair", "9800000004", "DL-1420120054321", "2"}};
        int[] ids = {R.id.vUserName, R.id.iDriverInfoA, R.id.iDriverInfoB, R.id.iDriverInfoC, R.id.iDriverInfoD};
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < ids.length; j++) {
                assertEquals(want[i][j], row(a, i, ids[j]));
            }
            // The E field repeats the vehicle number, the same text as vUserName.
            assertEquals(want[i][0], row(a, i, R.id.iDriverInfoE));
        }
        ImageView pic = a.recyclerView.getChildAt(0).findViewById(R.id.vProfilePic);
        // The row's picture arrives later, so the test waits until it is a bitmap 64 pixels wide.
        StandIn.idleUntil(() -> pic.getDrawable() instanceof BitmapDrawable
                && pic.getDrawable().getIntrinsicWidth() == 64);
    }

    @Test
    public void unreachableServerAsksToCheckTheConnection() throws Exception {
        StandIn.server();
        StandIn.signIn("admin");
        // Stopping the server before the screen is built makes its first load fail.
        StandIn.stop();
        Robolectric.buildActivity(DriverMasterActivity.class).setup();
        StandIn.idleUntil(() -> "Oops !! Check Your Internet Connection.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void deleteAsksThenDropsTheRow() throws Exception {
        StandIn.server();
        StandIn.signIn("admin");
        ActivityController<DriverMasterActivity> c = Robolectric.buildActivity(DriverMasterActivity.class).setup();
        DriverMasterActivity a = c.get();
        StandIn.idleUntil(() -> a.driverList.size() == 2);
        // Called only for its layout pass, which creates row 0 and its delete button.
        row(a, 0, R.id.vDriverDel);
        View del = a.recyclerView.getChildAt(0).findViewById(R.id.vDriverDel);
        del.performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You want to delete this.", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        // Cancel must close the dialog and leave both drivers in place.
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StandIn.idleFor(500);
        assertFalse(d.isShowing());
        assertEquals(2, a.driverList.size());
        del.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming removes the row once the server answers, which leaves Suresh Nair first.
        StandIn.idleUntil(() -> a.driverList.size() == 1);
        assertEquals("Driver Deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Suresh Nair", row(a, 0, R.id.iDriverInfoA));
        // After a pause and resume, the list must still hold only the second driver.
        c.pause().resume();
        StandIn.idleUntil(() -> a.driverList.size() == 1);
        assertEquals("Suresh Nair", a.driverList.get(0).getxFullName());
    }

    @Test
    public void secondDeleteSentBeforeTheFirstReplyDropsItsOwnRow() throws Exception {
        StandIn.server();
        StandIn.signIn("admin");
        DriverMasterActivity a = Robolectric.buildActivity(DriverMasterActivity.class).setup().get();
        StandIn.idleUntil(() -> a.driverList.size() == 2);
        row(a, 0, R.id.vDriverDel);
        // Confirms a delete on each row in turn while both rows are still laid out, before either
        // request is answered.
        for (int i = 0; i < 2; i++) {
            a.recyclerView.getChildAt(i).findViewById(R.id.vDriverDel).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Only the first confirm is handled now; its reply comes in before the second one is handled.
        while (!"Please wait...".equals(ShadowToast.getTextOfLatestToast())) {
            // Runs main-looper tasks one at a time until the wait toast shows, instead of idling
            // everything at once.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Real time lets the replies come back on Volley's network threads before the main looper
        // is idled again.
        Thread.sleep(1000);
        // Both drivers must be gone, so the second delete removed its own row and not a neighbour
        // shifted by the first.
        StandIn.idleUntil(() -> a.driverList.isEmpty());
    }

    @Test
    public void addDriverChecksTheFormThenPostsIt() throws Exception {
        StandIn.server();
        StandIn.signIn("admin");
        ActivityController<DriverMasterActivity> c = Robolectric.buildActivity(DriverMasterActivity.class).setup();
        DriverMasterActivity m = c.get();
        StandIn.idleUntil(() -> m.driverList.size() == 2);
        m.addDriverFab.performClick();
        // The FAB starts the add form; its intent is reused below to build that screen.
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(AddDriverInfoActivity.class.getName(), next.getComponent().getClassName());
        // Created but not shown: the spinner picks no route until it is laid out.
        ActivityController<AddDriverInfoActivity> ac = Robolectric.buildActivity(AddDriverInfoActivity.class, next).create();
        AddDriverInfoActivity a = ac.get();
        EditText[] fields = {a.fullNameInput, a.mobileInput, a.licenceNoInput, a.vehicleNoInput};
        String[] values = {"Anil Rao", "9800000009", "DL-99", "KA01EF9999"};
        View add = a.findViewById(R.id.btnAddDriver);
        // Each pass clicks with field i still empty and every earlier one filled, so the error and
        // the focus land on the fields in form order.
        for (int i = 0; i < 4; i++) {
            add.performClick();
            assertEquals("Required Field", String.valueOf(fields[i].getError()));
            assertTrue(fields[i].isFocused());
            fields[i].setText(values[i]);
        }
        add.performClick();
        // With all four fields set but no route chosen, a toast appears instead of a request.
        assertEquals("Select Route", ShadowToast.getTextOfLatestToast());
        ac.start().resume().visible();
        StandIn.idleUntil(() -> "1".equals(a.selectedRoute));
        // Two routes are offered; choosing index 1 must set the selected route to 2.
        assertEquals(2, a.routeSpinner.getCount());
        a.routeSpinner.setSelection(1);
        StandIn.idleUntil(() -> "2".equals(a.selectedRoute));
        add.performClick();
        StandIn.idleUntil(() -> "Driver Added Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // A successful add clears all four inputs.
        for (EditText f : fields) {
            assertEquals("", f.getText().toString());
        }
        c.pause().resume();
        // Back on the list, the new driver appears as the third row.
        StandIn.idleUntil(() -> m.driverList.size() == 3);
        for (int j = 0; j < 4; j++) {
            // Name, mobile and licence go to fields A to C, and the vehicle number goes to
            // vUserName.
            assertEquals(values[j], row(m, 2, new int[] {R.id.iDriverInfoA, R.id.iDriverInfoB, R.id.iDriverInfoC, R.id.vUserName}[j]));
        }
        // The route chosen in the form shows in field D.
        assertEquals("2", row(m, 2, R.id.iDriverInfoD));
    }
}

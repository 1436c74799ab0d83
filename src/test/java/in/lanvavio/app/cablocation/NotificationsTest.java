/*
 * Robolectric tests for message lists and pushes. The admin and driver screens load the company's
 * messages, and the admin form checks its inputs and sends a message that the list then shows.
 * FCM_Service turns push data into a local broadcast and a system notification, with a big picture
 * only when an image address is given.
 */
package in.lanvavio.app.cablocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.ui.adapters.NotificationAdapter;
import in.lanvavio.app.cablocation.activity.admin.AdminMainActivity;
import in.lanvavio.app.cablocation.activity.admin.NewNotificationActivity;
import in.lanvavio.app.cablocation.activity.cabdriver.DriverMainActivity;
import in.lanvavio.app.cablocation.modal.GetAllPublicMsgM;
import in.lanvavio.app.cablocation.services.FCM_Service;

/** The admin's and driver's message lists, sending a message, and push messages. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /** Opens the drawer's list if asked, waits for n rows (bar hidden), lays it out and gives the first row's fields. */
    private static String first(Activity a, boolean open, int n) throws Exception {
        // Admin and driver screens use different view and menu ids, picked by the activity's type.
        boolean admin = a instanceof AdminMainActivity;
        if (open) {
            ((NavigationView) a.findViewById(admin ? R.id.nav_view_admin : R.id.nav_view_driver)).getMenu()
                    .performIdentifierAction(admin ? R.id.nav_a2 : R.id.nav_d2, 0);
            // Lets the navigation to the list screen run before the list is looked up.
            StandIn.idleFor(0);
        }
        RecyclerView rv = a.findViewById(admin ? R.id.iNotificationRWA : R.id.iNotificationRWD);
        StandIn.idleUntil(() -> rv.getAdapter().getItemCount() == n);
        // The progress bar must be hidden once the rows are in.
        assertEquals(View.GONE, a.findViewById(admin ? R.id.iProgressBarF : R.id.iProgressBarG).getVisibility());
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View row = rv.getChildAt(0);
        // Each field is followed by a bar, so fields a to d give a|b|c|d| and four empty fields
        // give ||||.
        String s = "";
        for (int id : new int[] {R.id.mNotificationTitle, R.id.mNotificationText, R.id.mNotificationBy, R.id.mNotificationDate}) {
            s += ((TextView) row.findViewById(id)).getText() + "|";
        }
        return s;
    }

    @Test
    public void adminListShowsCompanyMessagesAndFabOpensForm() throws Exception {
        StandIn.server();
        StandIn.signIn("admin");
        AdminMainActivity a = Robolectric.buildActivity(AdminMainActivity.class).setup().get();
        // The date field shows an age such as 3 days ago rather than a date.
        assertTrue(first(a, true, 2)
                .matches("Holiday\\|No buses on Friday\\.\\|Asha Menon\\|\\d+ \\w+ ago\\|"));
        a.findViewById(R.id.mAddMsgFAB).performClick();
        // The start is read from the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewNotificationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void sendNeedsTitleAndMessageThenListHoldsIt() throws Exception {
        StandIn.server();
        StandIn.signIn("admin");
        ActivityController<AdminMainActivity> list = Robolectric.buildActivity(AdminMainActivity.class).setup();
        first(list.get(), true, 2);
        NewNotificationActivity form = Robolectric.buildActivity(NewNotificationActivity.class).setup().get();
        View send = form.findViewById(R.id.btnNewMsg);
        // With both inputs empty, only the title gets an error; the message is checked after the
        // title is filled.
        send.performClick();
        assertEquals("Required Field", form.titleInput.getError().toString());
        assertNull(form.messageInput.getError());
        form.titleInput.setText("Bus late");
        send.performClick();
        assertEquals("Required Field", form.messageInput.getError().toString());
        // Spaces around the message are trimmed: the list later shows Ten minutes.
        form.messageInput.setText(" Ten minutes. ");
        send.performClick();
        StandIn.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Notification Sent Successfully", ShadowToast.getTextOfLatestToast());
        // The success toast is placed at the top of the screen.
        assertEquals(Gravity.TOP, ShadowToast.getLatestToast().getGravity());
        // Both inputs are cleared after a send.
        assertEquals("", form.titleInput.getText().toString() + form.messageInput.getText());
        // Back on the list, the new message comes first, by the admin, a few seconds old.
        list.pause().resume();
        assertTrue(first(list.get(), false, 3)
                .matches("Bus late\\|Ten minutes\\.\\|Asha Menon\\|\\d+ seconds? ago\\|"));
    }

    @Test
    public void driverListShowsTheSameMessages() throws Exception {
        StandIn.server();
        StandIn.signIn("driver1");
        ActivityController<DriverMainActivity> c = Robolectric.buildActivity(DriverMainActivity.class).setup();
        assertTrue(first(c.get(), true, 2)
                .matches("Holiday\\|No buses on Friday\\.\\|Asha Menon\\|\\d+ \\w+ ago\\|"));
        // Back on the screen, the list is scrolled before the reload's reply: one row shows, the next one is bound.
        RecyclerView rv = c.get().findViewById(R.id.iNotificationRWD);
        // A list 50 pixels high fits one row, so the scroll below has to bind a further row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 50);
        c.pause().resume();
        rv.scrollBy(0, 200);
        // A message without a time shows no age.
        StandIn.idleUntil(() -> rv.getAdapter().getItemCount() == 2);
        ((NotificationAdapter) rv.getAdapter()).notifications.add(0, new GetAllPublicMsgM());
        // The adapter is told to rebind after a message model with no fields set is put first.
        rv.getAdapter().notifyDataSetChanged();
        assertEquals("||||", first(c.get(), false, 3));
    }

    @Test
    public void pushBroadcastsAndPostsSmallOrBigNotification() throws Exception {
        StandIn.server();
        Context app = RuntimeEnvironment.getApplication();
        List<String> titles = new ArrayList<>();
        // Collects the title of every broadcast with this action.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                titles.add(i.getStringExtra("title"));
            }
        }, new IntentFilter("RECIVED_MESSAGE"));
        FCM_Service service = Robolectric.buildService(FCM_Service.class).create().get();
        // A message without a data entry must give neither a broadcast nor a notification: only
        // the two below are counted.
        service.onMessageReceived(new RemoteMessage(new Bundle()));
        String[] images = {"null", "https://api.cablocation.example/sms_api/v1/images/ProfilePicture/x.png"};
        for (String image : images) {
            Bundle b = new Bundle();
            // The title is T plus the length of the image string, so the literal null gives T4 and
            // the address gives a longer title.
            b.putString("data", "{\"title\":\"T" + image.length() + "\",\"message\":\"M\",\"image\":\"" + image + "\"}");
            service.onMessageReceived(new RemoteMessage(b));
        }
        StandIn.idleUntil(() -> titles.size() == 2);
        assertEquals(List.of("T4", "T" + images[1].length()), titles);
        // Exactly one notification for each data message.
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(2, posted.size());
        for (Notification n : posted) {
            boolean big = !"T4".equals(n.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("M", n.extras.getString(Notification.EXTRA_TEXT));
            // Only the one with an address uses BigPictureStyle and carries a picture.
            assertEquals(big, Notification.BigPictureStyle.class.getName().equals(n.extras.getString(Notification.EXTRA_TEMPLATE)));
            assertEquals(big, n.extras.get(Notification.EXTRA_PICTURE) != null);
            // Tapping either one opens the sign-in screen.
            assertEquals(LoginActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        }
    }
}

package app.admin;

import android.view.Gravity;
import android.widget.Toast;

import in.lanvavio.app.cablocation.activity.admin.NewNotificationActivity;

import u1.r_2;
import u1.u_2;

public final class NewNotificationCallback implements r_2.b_2, r_2.a_2 {
    public final NewNotificationActivity activity;
    public NewNotificationCallback(NewNotificationActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {

        activity.progressDialog.dismiss();
        // The response is expected to be a String message; the toast sits at the top, 64 pixels
        // down.
        String errmsg = (String) o;

        Toast toast= v9.b_2.d(activity,errmsg,Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 0, 64);
        toast.show();

        // Inputs are cleared only on success; a failure leaves the text in place.
        activity.titleInput.setText("");
        activity.messageInput.setText("");
    }

    @Override
    public void g(u_2 failureInfo) {
        activity.progressDialog.dismiss();
        v9.b_2.b(activity,failureInfo.toString(),Toast.LENGTH_SHORT).show();
    }
}

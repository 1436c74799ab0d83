/*
 * Finishes the new-notification screen's Volley request. On success it dismisses the progress
 * dialog, shows the server's string reply near the top of the screen and clears the title and
 * message inputs; on failure it dismisses the dialog and shows the error text.
 */
package app.admin;

import android.view.Gravity;
import android.widget.Toast;

import in.lanvavio.app.cablocation.activity.admin.NewNotificationActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import helpers.ToastHelper;

public final class NewNotificationCallback implements Response.Listener, Response.ErrorListener {
    public final NewNotificationActivity activity;
    public NewNotificationCallback(NewNotificationActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {

        activity.progressDialog.dismiss();
        String message = (String) response;

        Toast toast= ToastHelper.infoToast(activity,message,Toast.LENGTH_LONG);
        // Gravity.TOP with a 64-pixel y offset places the toast just below the top edge rather
        // than in its usual bottom position.
        toast.setGravity(Gravity.TOP, 0, 64);
        toast.show();

        activity.titleInput.setText("");
        activity.messageInput.setText("");
    }

    @Override
    public void onErrorResponse(VolleyError failureInfo) {
        activity.progressDialog.dismiss();
        ToastHelper.errorToast(activity,failureInfo.toString(),Toast.LENGTH_SHORT).show();
    }
}

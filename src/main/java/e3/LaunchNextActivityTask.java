package e3;

import com.android.volley.Request;

import app.admin.AdminMainRequest;
import app.callbacks.SharedCallback;
import in.lanvavio.app.cablocation.activity.admin.AdminMainActivity;
import in.lanvavio.app.cablocation.utils.RequestQueueHandler;

/**
 * Runs after the admin screen's start: posts the admin's push token through AdminMainRequest.
 * The reply and any error are ignored.
 */
public final class LaunchNextActivityTask implements Runnable {
    public final AdminMainActivity activity;

    public LaunchNextActivityTask(AdminMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RequestQueueHandler.getInstance().addToRequestQueue(new AdminMainRequest(activity, Request.Method.POST,
                "https://api.cablocation.example/sms_api/v1/UpdateFcmToken",
                SharedCallback.KIND_15, SharedCallback.KIND_15));
    }
}

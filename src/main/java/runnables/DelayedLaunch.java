/*
 * Runnable that sends one POST carrying the user id, push token and company code of either the
 * student or the driver main screen, through the application's shared Volley queue.
 */
package runnables;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.SharedCallback;
import in.lanvavio.app.cablocation.activity.cabdriver.DriverMainActivity;
import in.lanvavio.app.cablocation.activity.student.StudentMainActivity;
import in.lanvavio.app.cablocation.utils.RequestQueueHandler;

/**
 * Runs after the main screen's start: posts the user's push token, read from the activity when
 * this runs, to the server. The reply and any error are ignored.
 */
public final class DelayedLaunch implements Runnable {
    // 0: student, 1: driver
    public final int kind;
    /**
     * Holds the activity itself; run casts it back by kind, so each constructor sets kind to match
     * the type it stores.
     */
    public final Object target;

    public DelayedLaunch(StudentMainActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public DelayedLaunch(DriverMainActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    @Override
    public void run() {
        // Both branches fill the same three entries, each under a key name held by the activity.
        final Map<String, String> params = new HashMap<>();
        if (kind == 0) {
            StudentMainActivity activity = (StudentMainActivity) target;
            params.put(activity.userIdKey, activity.username);
            params.put(activity.fcmTokenKey, activity.fcmToken);
            params.put(activity.comCodeKey, activity.comCode);
        } else {
            DriverMainActivity activity = (DriverMainActivity) target;
            params.put(activity.userIdKey, activity.username);
            params.put(activity.fcmTokenKey, activity.fcmToken);
            params.put(activity.comCodeKey, activity.comCode);
        }
        // Needs RequestQueueHandler to have been created; SharedCallback.KIND_16 serves as both
        // the listener and the error listener.
        RequestQueueHandler.getInstance().addToRequestQueue(new StringRequest(Request.Method.POST,
                "https://api.cablocation.example/sms_api/v1/UpdateFcmToken",
                SharedCallback.KIND_16, SharedCallback.KIND_16) {
            @Override
            public Map<String, String> getParams() {
                // Gives Volley the map built above when it forms the body.
                return params;
            }
        });
    }
}

package app.admin;

import in.lanvavio.app.cablocation.activity.admin.NewNotificationActivity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Builds the request body from four key/value pairs that are read from the activity each time
 * getParams() runs, not when the request is constructed.
 */
public class NotificationListRequest extends StringRequest {
    public final NewNotificationActivity activity;

    public NotificationListRequest(NewNotificationActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        // If two keys on the activity are equal, the later put overwrites the earlier one and
        // fewer than four pairs are sent.
        Map<String, String> params = new HashMap<>();
        params.put(activity.userIdKey, activity.username);
        params.put(activity.msgTitleKey, activity.titleValue);
        params.put(activity.msgTextKey, activity.messageValue);
        params.put(activity.comCodeKey, activity.comCode);
        return params;
    }
}

package app.admin;

import in.lanvavio.app.cablocation.activity.admin.NewNotificationActivity;

import java.util.HashMap;
import java.util.Map;

import u1.r_2;

/**
 * Builds the request body from four key/value pairs that are read from the activity each time q()
 * runs, not when the request is constructed.
 */
public class NotificationListRequest extends v1.m_2 {
    public final NewNotificationActivity activity;

    public NotificationListRequest(NewNotificationActivity currentContext, int myParam, String webUrl, r_2.b_2 stringListener, r_2.a_2 erroListenrListener) {
        super(myParam, webUrl, stringListener, erroListenrListener);
        this.activity = currentContext;
    }

    @Override
    public Map<String, String> q() {
        // If two keys on the activity are equal, the later put overwrites the earlier one and
        // fewer than four pairs are sent.
        Map<String, String> params = new HashMap<>();
        NewNotificationActivity newNotificationActivity = this.activity;
        params.put(newNotificationActivity.firstParamKey, newNotificationActivity.firstParamValue);
        params.put(newNotificationActivity.secondParamKey, newNotificationActivity.secondParamValue);
        params.put(newNotificationActivity.thirdParamKey, newNotificationActivity.thirdParamValue);
        params.put(newNotificationActivity.fourthParamKey, newNotificationActivity.fourthParamValue);
        return params;
    }
}

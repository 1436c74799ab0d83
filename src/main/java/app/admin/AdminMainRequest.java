/*
 * Sends the admin's user id, fcmToken and company code as form parameters of a Volley
 * StringRequest, reading them from the activity when Volley builds the body.
 */
package app.admin;

import in.lanvavio.app.cablocation.activity.admin.AdminMainActivity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class AdminMainRequest extends StringRequest {
    public final AdminMainActivity activity;

    public AdminMainRequest(AdminMainActivity activity, int method, String url, Response.Listener successListener, Response.ErrorListener failureListener) {
        super(method, url, successListener, failureListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {

        // The keys also come from the activity, so this class fixes only which three values go
        // out, not their names.
        Map<String,String> params = new HashMap<>();
        params.put(activity.userIdKey,activity.username);
        params.put(activity.tokenKey,activity.fcmToken);
        params.put(activity.comCodeKey,activity.comCode);

        return params;
    }
}

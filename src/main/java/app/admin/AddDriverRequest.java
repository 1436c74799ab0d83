/*
 * Builds the add-driver StringRequest's form body from the activity's fields. Volley calls
 * getParams when it encodes the body, so values are read at send time, not when the request is
 * constructed.
 */
package app.admin;

import in.lanvavio.app.cablocation.activity.admin.AddDriverInfoActivity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class AddDriverRequest extends StringRequest {
    public final AddDriverInfoActivity activity;
    public AddDriverRequest(AddDriverInfoActivity activity, int method, String url, Response.Listener successListener, Response.ErrorListener failureListener) {
        super(method, url, successListener, failureListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {

        // Keys also come from the activity; if two keys were equal, the later put would overwrite
        // the earlier entry.
        Map<String,String> params = new HashMap<>();
        params.put(activity.userIdKey,activity.username);
        params.put(activity.driverNameKey,activity.driverName);
        params.put(activity.licenceNoKey,activity.licenceNo);
        params.put(activity.vehicleNoKey,activity.vehicleNo);
        params.put(activity.mobileNoKey,activity.mobileNo);
        params.put(activity.comCodeKey,activity.comCode);
        params.put(activity.routeNoKey,activity.selectedRoute);

        return params;
    }
}

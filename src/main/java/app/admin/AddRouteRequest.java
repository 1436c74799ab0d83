package app.admin;

import in.lanvavio.app.cablocation.activity.admin.RouteMasterActivity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * The body has three pairs. The route name comes from the constructor; the other keys and values
 * are read from the activity each time getParams() runs.
 */
public class AddRouteRequest extends StringRequest {
    public final RouteMasterActivity activity;
    public final String routeName;

    public AddRouteRequest(RouteMasterActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String routeName) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.routeName = routeName;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put(activity.userIdKey, activity.username);
        // If routeCodeKey equals another key, the later put overwrites the earlier value.
        params.put(activity.routeCodeKey, this.routeName);
        params.put(activity.comCodeKeyName, activity.comCode);
        return params;
    }
}

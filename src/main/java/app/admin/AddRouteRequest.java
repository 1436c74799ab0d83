package app.admin;

import in.lanvavio.app.cablocation.activity.admin.RouteMasterActivity;

import java.util.HashMap;
import java.util.Map;

import u1.r_2;

/**
 * The body has three pairs. The route name comes from the constructor; the other keys and values
 * are read from the activity each time q() runs.
 */
public class AddRouteRequest extends v1.m_2 {
    public final RouteMasterActivity activity;
    public final String routeName;

    public AddRouteRequest(RouteMasterActivity activity, int method, String url, r_2.b_2 listener, r_2.a_2 errorListener, String routeName) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.routeName = routeName;
    }

    @Override
    public Map<String, String> q() {
        Map<String, String> params = new HashMap<>();
        RouteMasterActivity routeActivity = this.activity;
        params.put(routeActivity.firstParamKey, routeActivity.firstParamValue);
        // If routeNameKey equals another key, the later put overwrites the earlier value.
        params.put(routeActivity.routeNameKey, this.routeName);
        params.put(routeActivity.lastParamKey, routeActivity.lastParamValue);
        return params;
    }
}

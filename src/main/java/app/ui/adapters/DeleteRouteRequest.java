/*
 * Volley string request that deletes one route, sending that route's id as the form field RouteId.
 */
package app.ui.adapters;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import in.lanvavio.app.cablocation.modal.RouteSpinnerDataM;

import java.util.HashMap;
import java.util.Map;

public class DeleteRouteRequest extends StringRequest {

    public final RouteSpinnerDataM route;

    public DeleteRouteRequest(RouteListAdapter.RouteViewHolder routeViewHolder, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, RouteSpinnerDataM route) {
        super(method, url, listener, errorListener);
        this.route = route;
    }

    /**
     * Volley calls this when it builds the POST body, giving a one-entry form map with RouteId
     * mapped to the route's id.
     */
    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("RouteId", route.getXRouteId());
        return hashMap;
    }
}

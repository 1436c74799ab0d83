/*
 * Captures the generic type List of RouteSpinnerDataM in a subclass, so that getType() gives Gson
 * the full element type.
 */
package app.admin;

import in.lanvavio.app.cablocation.activity.admin.RouteMasterActivity;
import in.lanvavio.app.cablocation.modal.RouteSpinnerDataM;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class RouteListTypeToken extends TypeToken<List<RouteSpinnerDataM>> {
    public RouteListTypeToken(RouteMasterActivity activity) {
    }
}

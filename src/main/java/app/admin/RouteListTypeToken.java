package app.admin;

import in.lanvavio.app.cablocation.activity.admin.RouteMasterActivity;
import in.lanvavio.app.cablocation.modal.RouteSpinnerDataM;

import java.util.List;

/**
 * The activity argument is never stored. The class body adds nothing beyond its generic type
 * argument.
 */
public class RouteListTypeToken extends q9.a_2<List<RouteSpinnerDataM>> {
    public RouteListTypeToken(RouteMasterActivity activity) {
    }
}

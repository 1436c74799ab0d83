/*
 * Success handler for the driver and route delete requests. The constructor that is used fixes
 * whether owner is a driver or a route view holder, and whether item is the driver or the route
 * that was sent for deletion. On a reply it shows the server's text in a success toast, drops item
 * from the owning adapter's list and redraws that list.
 */
package app.ui.adapters;

import android.widget.Toast;

import com.android.volley.Response;

import helpers.ToastHelper;

import in.lanvavio.app.cablocation.modal.DriverListDataM;
import in.lanvavio.app.cablocation.modal.RouteSpinnerDataM;

public final class DeleteResponseListener implements Response.Listener {
    // 0: driver row, 1: route row
    public final int kind;
    public final Object owner;
    public final Object item;

    @Override
    public final void onResponse(Object obj) {
        switch (kind) {
            case 0:
                DriverListAdapter.DriverViewHolder driverViewHolder = (DriverListAdapter.DriverViewHolder) this.owner;
                // The cast holds because both delete requests are StringRequests, whose listeners
                // receive the response body as a String.
                String str = (String) obj;
                {
                    ToastHelper.successToast(driverViewHolder.adapter.context, str, Toast.LENGTH_SHORT).show();
                    {
                        // Removes the driver that was deleted, wherever earlier replies have moved
                        // it. notifyDataSetChanged then redraws the whole list.
                        driverViewHolder.adapter.drivers.remove(item);
                        driverViewHolder.adapter.notifyDataSetChanged();
                        // The return ends case 0; without it control would fall into default and
                        // cast the driver holder to a route holder.
                        return;
                    }
                }
            default:
                RouteListAdapter.RouteViewHolder routeViewHolder = (RouteListAdapter.RouteViewHolder) this.owner;
                String msg = (String) obj;
                {
                    ToastHelper.successToast(routeViewHolder.adapter.context, msg, Toast.LENGTH_SHORT).show();
                    {
                        // If the route is no longer in the list, remove changes nothing, but the
                        // list is still redrawn.
                        routeViewHolder.adapter.routes.remove(item);
                        routeViewHolder.adapter.notifyDataSetChanged();
                        return;
                    }
                }

        }
    }

    public DeleteResponseListener(DriverListAdapter.DriverViewHolder driverViewHolder, DriverListDataM driver) {
        kind = 0;
        this.owner = driverViewHolder;
        this.item = driver;
    }

    public DeleteResponseListener(RouteListAdapter.RouteViewHolder routeViewHolder, RouteSpinnerDataM route) {
        kind = 1;
        this.owner = routeViewHolder;
        this.item = route;
    }
}

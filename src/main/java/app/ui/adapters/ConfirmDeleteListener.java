/*
 * Handles the confirm button of a delete dialog for either a driver row or a route row. The
 * constructor that is called fixes which kind of view holder the listener carries. On click it
 * reads the tapped row's item from the owning adapter, shows a wait toast and queues a POST delete
 * request through the shared RequestQueueHandler. The reply goes to a DeleteResponseListener,
 * which removes that same item from the list; failures go to a DispatchingCallback built on the
 * same holder.
 */
package app.ui.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import com.android.volley.Request;

import in.lanvavio.app.cablocation.modal.DriverListDataM;
import in.lanvavio.app.cablocation.modal.RouteSpinnerDataM;
import in.lanvavio.app.cablocation.utils.RequestQueueHandler;

import app.callbacks.DispatchingCallback;
import helpers.ToastHelper;

public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    // 0: driver row, 1: route row
    public final int kind;
    /**
     * Either a DriverListAdapter.DriverViewHolder or a RouteListAdapter.RouteViewHolder; kind says
     * which. The casts in onClick hold because each constructor always sets kind and target
     * together.
     */
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                DriverListAdapter.DriverViewHolder viewHolder = (DriverListAdapter.DriverViewHolder) this.target;
                ToastHelper.infoToast(viewHolder.adapter.context, "Please wait...", Toast.LENGTH_SHORT).show();
                // The position is read at click time, not at bind time, so it matches the row that
                // was tapped. Its driver is handed to DeleteResponseListener, which removes it
                // later.
                int position = viewHolder.getAdapterPosition();
                DriverListDataM current = viewHolder.adapter.drivers.get(position);
                String link = "https://api.busfleet.example/sms_api/v1/DeleteDriver";
                DeleteDriverRequest deleteDriverRequest = new DeleteDriverRequest(viewHolder,Request.Method.POST,
                        link,new DeleteResponseListener(viewHolder,current),
                        new DispatchingCallback(viewHolder),current);
                // The request only runs once it is queued. The list is not touched here, so the
                // row stays until the success reply arrives.
                RequestQueueHandler.getInstance().addToRequestQueue(deleteDriverRequest);
                break;
            }
            // Any kind other than 0 takes the route path; the constructors only ever set 0 or 1.
            default:{
                RouteListAdapter.RouteViewHolder viewHolder = (RouteListAdapter.RouteViewHolder) this.target;
                ToastHelper.infoToast(viewHolder.adapter.context, "Please wait...", Toast.LENGTH_SHORT).show();
                int position = viewHolder.getAdapterPosition();
                RouteSpinnerDataM current = viewHolder.adapter.routes.get(position);
                String link = "https://api.busfleet.example/sms_api/v1/DeleteRoute";
                DeleteRouteRequest deleteRouteRequest = new DeleteRouteRequest(viewHolder, Request.Method.POST,
                        link,new DeleteResponseListener(viewHolder,current),
                        new DispatchingCallback(viewHolder),current);
                RequestQueueHandler.getInstance().addToRequestQueue(deleteRouteRequest);
            }
        }
    }

    public ConfirmDeleteListener(DriverListAdapter.DriverViewHolder driverViewHolder) {
        this.kind = 0;
        this.target = driverViewHolder;
    }

    public ConfirmDeleteListener(RouteListAdapter.RouteViewHolder routeViewHolder) {
        this.kind = 1;
        this.target = routeViewHolder;
    }
}

package app.ui.adapters;

import android.widget.Toast;

import com.android.volley.Response;

import helpers.ToastHelper;

/**
 * Success handler for the delete requests. It shows the server's reply and drops the deleted row.
 */
public final class DeleteResponseListener implements Response.Listener {
    // 0: driver row, 1: route row
    public final int kind;
    public final Object owner;
    public final int position;

    @Override
    public final void onResponse(Object obj) {
        switch (kind) {
            // The return at the end of this case is what stops it from falling through into the
            // route branch.
            case 0:
                DriverListAdapter.DriverViewHolder driverViewHolder = (DriverListAdapter.DriverViewHolder) this.owner;
                int i = this.position;
                // The cast holds because both delete requests extend StringRequest.
                String str = (String) obj;
                {
                    ToastHelper.successToast(driverViewHolder.adapter.context, str, Toast.LENGTH_SHORT).show();
                    {
                        // Removes by the index captured when the dialog was confirmed.
                        // notifyDataSetChanged then redraws the whole list.
                        driverViewHolder.adapter.drivers.remove(i);
                        driverViewHolder.adapter.notifyDataSetChanged();
                        return;
                    }
                }
            default:
                RouteListAdapter.RouteViewHolder routeViewHolder = (RouteListAdapter.RouteViewHolder) this.owner;
                int m = this.position;
                String msg = (String) obj;
                {
                    ToastHelper.successToast(routeViewHolder.adapter.context, msg, Toast.LENGTH_SHORT).show();
                    {
                        routeViewHolder.adapter.routes.remove(m);
                        routeViewHolder.adapter.notifyDataSetChanged();
                        return;
                    }
                }

        }
    }

    public DeleteResponseListener(DriverListAdapter.DriverViewHolder driverViewHolder, int i) {
        kind = 0;
        this.owner = driverViewHolder;
        this.position = i;
    }

    public DeleteResponseListener(RouteListAdapter.RouteViewHolder routeViewHolder, int m) {
        kind = 1;
        this.owner = routeViewHolder;
        this.position = m;
    }
}

/*
 * Lists routes by their text, one row each with a delete button. As in the driver list, each
 * holder carries this adapter and wires its delete button when it is created. The confirm and
 * response listeners then reach routes and notifyDataSetChanged through the holder.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.lanvavio.app.cablocation.R;
import in.lanvavio.app.cablocation.modal.RouteSpinnerDataM;

import java.util.List;

import app.clicks.ActionClickListener;

public class RouteListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Read by position on bind and when a delete is confirmed, and shrunk by
     * DeleteResponseListener after a successful delete; getItemCount follows its size.
     */
    public List<RouteSpinnerDataM> routes;

    public class RouteViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, used by the delete dialog and response listeners
        public final RouteListAdapter adapter = RouteListAdapter.this;

        public TextView routeText;

        public RouteViewHolder(@NonNull View itemView) {
            super(itemView);
            routeText = itemView.findViewById(R.id.vRouteList);
            // Wired once per holder. The listener gets the holder, not a fixed position, so
            // rebinding the holder to another route needs no rewiring.
            itemView.findViewById(R.id.vRouteDel).setOnClickListener(new ActionClickListener(this));

        }
    }

    public RouteListAdapter(Context context, List<RouteSpinnerDataM> routes) {
        this.context = context;
        this.routes = routes;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_driver_route,parent,false);
        return new RouteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        RouteViewHolder routeViewHolder = (RouteViewHolder) holder;

        RouteSpinnerDataM item = routes.get(position);

        routeViewHolder.routeText.setText(item.getXRouteText());
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

}

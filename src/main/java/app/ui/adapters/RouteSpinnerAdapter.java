/*
 * Spinner adapter over a route list. It draws both the closed spinner and each dropdown entry as a
 * standard dropdown item showing the route's text.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import in.lanvavio.app.cablocation.modal.RouteSpinnerDataM;

import java.util.ArrayList;

public class RouteSpinnerAdapter extends ArrayAdapter {

    public final ArrayList<RouteSpinnerDataM> routes;

    public RouteSpinnerAdapter(Context context, int resource, ArrayList<RouteSpinnerDataM> objects) {
        // The same list goes to ArrayAdapter and into routes; the count and item overrides read
        // routes directly.
        super(context, resource, objects);

        this.routes = objects;
    }

    @Override
    public int getCount() { return routes.size(); }

    @Override
    public Object getItem(int position) { return routes.get(position); }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, parent);
    }

    public final View createItemView(final int position, final ViewGroup parent) {
        RouteSpinnerDataM item = routes.get(position);
        Context context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        TextView txt = view.findViewById(android.R.id.text1);
        // A null entry shows as empty text rather than throwing.
        txt.setText(String.format("%s", item != null ? item.getXRouteText() : ""));
        return view;
    }

    /**
     * convertView is not reused, so each call inflates a new view through createItemView.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) { return createItemView(position, parent); }
}

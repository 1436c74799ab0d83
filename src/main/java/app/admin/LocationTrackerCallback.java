/*
 * Serves the location tracker screen's Volley callbacks in two roles chosen by mode. Mode 0 reads
 * a route_list JSON object into the route spinner and attaches LocationRouteListener, whose
 * selections send driver requests back here; any other mode parses a JSON array of drivers with
 * Gson into driverList and refreshes locationAdapter. LocationRouteListener builds modes 2 and 3,
 * which both take the default branches.
 */
package app.admin;

import android.widget.Toast;

import app.ui.adapters.RouteSpinnerAdapter;
import in.lanvavio.app.cablocation.activity.admin.LocationTrackerActivity;
import in.lanvavio.app.cablocation.modal.DriverListDataM;
import in.lanvavio.app.cablocation.modal.RouteSpinnerDataM;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import helpers.ToastHelper;

public final class LocationTrackerCallback implements Response.Listener, Response.ErrorListener {
    public final int mode;
    public final LocationTrackerActivity activity;

    public LocationTrackerCallback(LocationTrackerActivity activity,int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {

        // Mode 0 fills the route spinner; other modes fill the driver list.
        switch (mode) {

            case (0): {

                // Mode 0 needs a request yielding a JSONObject and the default branch a JSONArray;
                // a mismatched response throws ClassCastException at the cast.
                JSONObject jsonObject = (JSONObject) response;
                JSONArray jsonArray = null;
                try {
                    jsonArray = jsonObject.getJSONArray("route_list");

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject routeObject = jsonArray.getJSONObject(i);

                        RouteSpinnerDataM route = new RouteSpinnerDataM();
                        route.setXRouteId(routeObject.optString("xRouteId"));
                        route.setXRouteText(routeObject.optString("xRouteText"));
                        route.setXRouteAdmin(routeObject.optString("xRouteAdmin"));

                        // Routes are appended without clearing routeList, so it must start empty
                        // for the spinner to list each route once.
                        activity.routeList.add(route);
                        activity.progressBar.a();
                    }
                    RouteSpinnerAdapter routeSpinnerAdapter = new RouteSpinnerAdapter(activity,
                            android.R.layout.simple_spinner_dropdown_item, activity.routeList);
                    activity.routeSpinner.setAdapter(routeSpinnerAdapter);

                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.progressBar.a();
                    ToastHelper.errorToast(activity, "Error !!", Toast.LENGTH_SHORT).show();
                }
                // Set even after a parse failure, so every later selection still triggers a driver
                // request through LocationRouteListener.
                activity.routeSpinner.setOnItemSelectedListener(new LocationRouteListener(activity));

                break;
            }
            default: {

                JSONArray array =  (JSONArray) response;
                if (array == null) {
                    ToastHelper.successToast(activity,"No Record Found.",Toast.LENGTH_LONG).show();
                    return;
                }

                Gson gson = new Gson();
                List<DriverListDataM> drivers = gson.fromJson(array.toString(), new LocationDriverListTypeToken(activity).getType());

                // Replacing the contents, not appending, leaves only the latest response's drivers
                // when two requests overlap.
                activity.driverList.clear();
                activity.driverList.addAll(drivers);
                activity.locationAdapter.notifyDataSetChanged();

                activity.progressDialog.dismiss();

                break;
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError failureInfo) {

        // Mode 1 shows a generic error; other modes close the dialog and report a connection problem.
        switch (mode) {
            case (1) : {
                Toast.makeText(activity,"Error !!",Toast.LENGTH_SHORT).show();
                break;
            }
            default : {
                // This dismissal is what releases the non-cancelable dialog LocationRouteListener
                // showed, when the driver request fails.
                activity.progressDialog.dismiss();
                ToastHelper.warningToast(activity, "Oops !! Check Your Internet Connection.", Toast.LENGTH_LONG).show();
                break;
            }
        }
    }
}

/*
 * Handles Volley responses for the add-driver screen, with the mode fixed at construction deciding
 * how each is read. Mode 0 expects a JSONObject whose route_list array fills the route spinner,
 * then installs AddDriverRouteListener; any other mode expects the server's string reply, shows it
 * and clears the form. Errors split by mode too, so the mode must match the request type.
 */
package app.admin;

import android.widget.Toast;

import app.ui.adapters.RouteSpinnerAdapter;
import in.lanvavio.app.cablocation.activity.admin.AddDriverInfoActivity;
import in.lanvavio.app.cablocation.modal.RouteSpinnerDataM;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import helpers.ToastHelper;

public final class AddDriverCallback implements Response.Listener, Response.ErrorListener {
    public final int mode;
    public final AddDriverInfoActivity activity;

    public AddDriverCallback(AddDriverInfoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // Mode 0 fills the route spinner; other modes show the returned message and clear the form.
        switch (mode) {

            case 0: {
                JSONObject jsonObject = (JSONObject) response;
                JSONArray jsonArray = null;
                try {
                    jsonArray = jsonObject.getJSONArray("route_list");

                    // Each array entry becomes one RouteSpinnerDataM. optString does not throw on
                    // a missing key, so only a missing route_list or a non-object entry reaches
                    // the catch.
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject routeObject = jsonArray.getJSONObject(i);

                        RouteSpinnerDataM route = new RouteSpinnerDataM();
                        route.setXRouteId(routeObject.optString("xRouteId"));
                        route.setXRouteText(routeObject.optString("xRouteText"));
                        route.setXRouteAdmin(routeObject.optString("xRouteAdmin"));

                        // Routes are appended to the activity's existing list, so a second route
                        // response adds them again rather than replacing them.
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
                // Installed after the try block, so the spinner gets its selection listener even
                // when parsing failed.
                activity.routeSpinner.setOnItemSelectedListener(new AddDriverRouteListener(activity));

                break;
            }
            default: {
                // The cast needs a String body as a StringRequest delivers; a JSONObject here
                // throws ClassCastException.
                String message = (String) response;
                activity.progressDialog.dismiss();
                ToastHelper.successToast(activity, message, Toast.LENGTH_LONG).show();

                // Clearing the inputs readies the form for the next driver, while selectedRoute
                // keeps its value.
                activity.fullNameInput.setText("");
                activity.licenceNoInput.setText("");
                activity.vehicleNoInput.setText("");
                activity.mobileInput.setText("");

                break;
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError failureInfo) {
        // Mode 1 shows a generic error; other modes dismiss the dialog and show the error.
        switch (mode) {
            case 1: {
                Toast.makeText(activity, "Error !!", Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                activity.progressDialog.dismiss();
                ToastHelper.errorToast(activity, failureInfo.toString(), Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}

package app.admin;

import android.widget.Toast;

import app.ui.adapters.RouteSpinnerAdapter;
import in.lanvavio.app.cablocation.activity.admin.AddDriverInfoActivity;
import in.lanvavio.app.cablocation.modal.RouteSpinnerDataM;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import u1.r_2;
import u1.u_2;

/**
 * Mode selects the branch in both callbacks, letting one class serve requests with different
 * response types.
 */
public final class AddDriverCallback implements r_2.b_2, r_2.a_2 {
    public final int mode;
    public final AddDriverInfoActivity activity;

    public AddDriverCallback(AddDriverInfoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        // Mode 0 fills the route spinner; other modes show the returned message and clear the form.
        switch (mode) {

            // Expects a JSONObject with a route_list array; any other response type throws
            // ClassCastException.
            case 0: {
                JSONObject jsonObject = (JSONObject) o;
                JSONArray jsonArray = null;
                try {
                    jsonArray = jsonObject.getJSONArray("route_list");

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject productObject = jsonArray.getJSONObject(i);

                        RouteSpinnerDataM country = new RouteSpinnerDataM();
                        country.setXRouteId(productObject.optString("xRouteId"));
                        country.setXRouteText(productObject.optString("xRouteText"));
                        country.setXRouteAdmin(productObject.optString("xRouteAdmin"));

                        // Appends without clearing routeList, so a repeated response adds its
                        // routes after those already there.
                        activity.routeList.add(country);
                        activity.progressBar.a();
                    }
                    RouteSpinnerAdapter routeSpinnerAdapter = new RouteSpinnerAdapter(activity,
                            android.R.layout.simple_spinner_dropdown_item, activity.routeList);
                    activity.routeSpinner.setAdapter(routeSpinnerAdapter);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Attached even when parsing failed; a JSONException mid-loop keeps the routes
                // added so far but sets no adapter.
                activity.routeSpinner.setOnItemSelectedListener(new AddDriverRouteListener(activity));

                break;
            }
            default: {
                // Other modes expect the response to be a String message.
                String message = (String) o;
                activity.progressDialog.dismiss();
                v9.b_2.c(activity, message, Toast.LENGTH_LONG).show();

                // Form fields are cleared only on success.
                activity.firstInput.setText("");
                activity.secondInput.setText("");
                activity.thirdInput.setText("");
                activity.fourthInput.setText("");

                break;
            }
        }
    }

    @Override
    public void g(u_2 failureInfo) {
        // Mode 1 shows a generic error; other modes dismiss the dialog and show the error.
        switch (mode) {
            // Mode 1 shows a fixed text and does not touch the progress dialog.
            case 1: {
                Toast.makeText(activity, "Error !!", Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                activity.progressDialog.dismiss();
                v9.b_2.b(activity, failureInfo.toString(), Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}

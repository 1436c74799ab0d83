/*
 * Fills the driver master list from a Volley JSON array response. Gson turns the array into
 * DriverListDataM objects, which replace the activity's list contents before its adapter is
 * notified; a network error only shows a warning toast.
 */
package app.admin;

import android.widget.Toast;

import in.lanvavio.app.cablocation.activity.admin.DriverMasterActivity;
import in.lanvavio.app.cablocation.modal.DriverListDataM;

import java.util.List;

import org.json.JSONArray;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import helpers.ToastHelper;

public final class DriverMasterCallback implements Response.Listener, Response.ErrorListener {
    public final DriverMasterActivity activity;

    public DriverMasterCallback(DriverMasterActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {

        JSONArray array =  (JSONArray) response;
        // A null body stops here with a toast, before the list or the progress dialog is touched.
        if (array == null) {
            ToastHelper.successToast(activity,"No Record Found.",Toast.LENGTH_LONG).show();
            return;
        }

        Gson gson = new Gson();
        List<DriverListDataM> drivers = gson.fromJson(array.toString(),
                new DriverListTypeToken(activity).getType());

        activity.driverList.clear();
        activity.driverList.addAll(drivers);
        activity.driverAdapter.notifyDataSetChanged();

        activity.progressDialog.dismiss();
        // An empty array still clears the old rows, then reaches this toast.
        if (activity.driverList.size()<1) {
            ToastHelper.successToast(activity,"No Record Found !!",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError failureInfo) {
        ToastHelper.warningToast(activity, "Oops !! Check Your Internet Connection.", Toast.LENGTH_LONG).show();
    }
}

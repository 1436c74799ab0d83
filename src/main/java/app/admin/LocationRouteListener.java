/*
 * Reacts to a route picked on the location tracker screen: stores its id, shows a progress dialog,
 * clears the current drivers and queues a JSON array request for that route's drivers. Success and
 * failure both go to LocationTrackerCallback, in modes 2 and 3, whose default branches handle
 * them.
 */
package app.admin;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.volley.toolbox.JsonArrayRequest;

import in.lanvavio.app.cablocation.R;
import in.lanvavio.app.cablocation.activity.admin.LocationTrackerActivity;
import in.lanvavio.app.cablocation.modal.RouteSpinnerDataM;
import in.lanvavio.app.cablocation.utils.RequestQueueHandler;

public class LocationRouteListener implements AdapterView.OnItemSelectedListener {

    public final LocationTrackerActivity activity;

    public LocationRouteListener(LocationTrackerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((TextView) parent.getChildAt(0)).setTextColor(activity.getResources().getColor(R.color.colorPrimary,activity.getTheme()));
        }
        // Must be set before the URL is built, since it becomes the RouteId query value; route id
        // 7 yields GetDriverList?RouteId=7.
        activity.selectedRoute = ((RouteSpinnerDataM) parent.getSelectedItem()).getXRouteId();
        activity.progressBar.setVisibility(View.GONE);

        String driverListUrl = "https://api.cabtracker.example/sms_api/v1/GetDriverList?RouteId="+activity.selectedRoute;

        // Cannot be cancelled by the user; LocationTrackerCallback dismisses it once a non-null
        // driver list arrives or the request fails.
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();

        // Clearing before sending drops the previous route's drivers even if the new request
        // fails.
        activity.driverList.clear();

        JsonArrayRequest driverListRequest = new JsonArrayRequest(driverListUrl,
                new LocationTrackerCallback(activity,2),
                new LocationTrackerCallback(activity,3));
        RequestQueueHandler.getInstance().addToRequestQueue(driverListRequest);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}

/*
 * Shows live driver information for the session user's company: a route spinner above a
 * single-column list backed by DriverInfoAdapter and driverList. onCreate sets up the list, hides
 * the spinner while the list scrolls down, and queues a Volley GET for the company's routes whose
 * success and error listeners are LocationTrackerCallback instances given this activity. routeList
 * is final and cleared before that request.
 */
package in.lanvavio.app.cablocation.activity.admin;

import app.admin.LocationTrackerCallback;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.DriverInfoAdapter;

import helpers.SessionManager;

import in.lanvavio.app.cablocation.R;
import in.lanvavio.app.cablocation.modal.DriverListDataM;
import in.lanvavio.app.cablocation.modal.RouteSpinnerDataM;
import in.lanvavio.app.cablocation.utils.RequestQueueHandler;

import ir.alirezabdn.wp7progress.WP10ProgressBar;

import java.util.ArrayList;
import java.util.List;

import com.android.volley.toolbox.JsonObjectRequest;

public class LocationTrackerActivity extends AppCompatActivity {
    //    UI Stuff
    public WP10ProgressBar progressBar;
    public ProgressDialog progressDialog;
    public Spinner routeSpinner;
    public RecyclerView recyclerView;
    //    Adapter
    public DriverInfoAdapter locationAdapter;
    //    List
    public List<DriverListDataM> driverList;
    //    Route Spinner Data
    public final ArrayList<RouteSpinnerDataM> routeList = new ArrayList<>();
    //    Selected Route
    public String selectedRoute;
    //    General Stuff
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_tracker);

        Toolbar toolbar = findViewById(R.id.iToolbar);
        toolbar.setTitle("Live Location");
        setSupportActionBar(toolbar);

//        ProgressDialog
        progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);

        progressBar = findViewById(R.id.iProgressBarD);
        routeSpinner = findViewById(R.id.iRouteSpinner);
        recyclerView = findViewById(R.id.eRLRecyclerView);

        // Fixed size plus a span count of 1 gives a single-column list whose view size ignores its
        // content.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        driverList = new ArrayList<>();
        locationAdapter = new DriverInfoAdapter(this, driverList);
        recyclerView.setAdapter(locationAdapter);

        // Hide the route spinner while scrolling down
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Positive dy hides the spinner; zero or negative, as after a layout pass, shows
                // it, giving the list more room while scrolling down.
                if (dy > 0)
                    routeSpinner.setVisibility(View.GONE);
                else
                    routeSpinner.setVisibility(View.VISIBLE);
            }
        });

/*Spinner Data Loading from Server*/
        routeList.clear();
        progressBar.c();
        // The company code is read from the session right here and appended; for "C01" the URL
        // ends in ?ComCode=C01.
        String routeSpinnerURL = "https://api.cabtracker.example/sms_api/v1/SpinnerRouteList?ComCode="
                + SessionManager.getInstance(this).getUser().getComCode();

        // A null body makes this a GET; the callbacks differ only in index, 0 for the response
        // slot and 1 for the error slot.
        JsonObjectRequest routeListRequest = new JsonObjectRequest(routeSpinnerURL, null,
                new LocationTrackerCallback(this, DEFAULT_VALUE),
                new LocationTrackerCallback(this, DEFAULT_VALUE + 1));

        // Returns at once, so onCreate ends before any route data arrives.
        RequestQueueHandler.getInstance().addToRequestQueue(routeListRequest);
    }
}

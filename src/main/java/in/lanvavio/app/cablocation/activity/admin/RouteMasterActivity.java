/*
 * Manages the session user's company routes: a single-column RecyclerView of RouteSpinnerDataM
 * items through RouteListAdapter, and a floating button given an ActionClickListener holding this
 * activity. loadRoutes calls c() on the progress bar, empties routeList and queues a Volley GET
 * for a JSON array whose success and error listeners are RouteRequestCallbacks instances given
 * this activity. Here loading happens only from onCreate; since loadRoutes is public, a reload
 * takes an explicit call.
 */
package in.lanvavio.app.cablocation.activity.admin;

import app.admin.RouteRequestCallbacks;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.adapters.RouteListAdapter;

import helpers.SessionManager;

import in.lanvavio.app.cablocation.R;
import in.lanvavio.app.cablocation.modal.RouteSpinnerDataM;
import in.lanvavio.app.cablocation.modal.UserLoginDataModal;
import in.lanvavio.app.cablocation.utils.RequestQueueHandler;

import ir.alirezabdn.wp7progress.WP10ProgressBar;

import java.util.ArrayList;
import java.util.List;

import com.android.volley.toolbox.JsonArrayRequest;

import app.clicks.ActionClickListener;

public class RouteMasterActivity extends AppCompatActivity {
    //    UI elements
    public RecyclerView recyclerView;
    public FloatingActionButton addRouteFab;
    public TextView closeButton;
    public EditText routeNameInput;
    public ProgressDialog progressDialog;
    public WP10ProgressBar progressBar;
    public MaterialButton addButton;
    //    User data
    public String username, comCode;
    //    Adapter
    public RouteListAdapter routeAdapter;
    //    Route Master Data
    public List<RouteSpinnerDataM> routeList;

    public String userIdKey = "UserID";
    public String routeCodeKey = "RouteCode";
    public String comCodeKeyName = "ComCode";

    /**
     * Callback index: 0 for the response listener, 1 for the error listener.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_master);

        Toolbar toolbar = findViewById(R.id.iToolbar);
        toolbar.setTitle("Route Master");
        setSupportActionBar(toolbar);

//        Getting User Data
        UserLoginDataModal userData = SessionManager.getInstance(this).getUser();
        username = userData.getUsername();
        comCode = userData.getComCode();


//        UI setup
        progressBar = findViewById(R.id.iProgressBarB);
        addRouteFab = findViewById(R.id.mAddRouteFAB);

//        Progress Dialog
        progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        // Set up once here; with both cancel flags off, back and outside taps cannot close it once
        // shown.
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

//        Setup Recycler View
        recyclerView = findViewById(R.id.eRLRecyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // Created once; loadRoutes clears this object instead of replacing it, so the object
        // handed to the adapter stays the one being refilled.
        routeList = new ArrayList<>();
        routeAdapter = new RouteListAdapter(this, routeList);
        recyclerView.setAdapter(routeAdapter);

//        Data loading from the server

        loadRoutes();

//        New Route Fab handlers
        addRouteFab.setOnClickListener(new ActionClickListener(this));

    }

    /**
     * Safe to call again: each call empties routeList before queuing a new request, so routes from
     * an earlier load are not kept.
     */
    public void loadRoutes() {
        progressBar.c();
        routeList.clear();

        // The company code is appended directly; for "C01" the URL ends in ?ComCode=C01.
        String routeMasterURL = "https://api.cabtracker.example/sms_api/v1/RouteList?ComCode=" + comCode;

        // This two-listener constructor sends a GET; index 0 fills the response slot and 1 the
        // error slot.
        JsonArrayRequest routeListRequest = new JsonArrayRequest(routeMasterURL,
                new RouteRequestCallbacks(this, DEFAULT_VALUE),
                new RouteRequestCallbacks(this, DEFAULT_VALUE + 1));

        // Returns at once; the list fills only when a callback runs, after loadRoutes has
        // returned.
        RequestQueueHandler.getInstance().addToRequestQueue(routeListRequest);
    }
}

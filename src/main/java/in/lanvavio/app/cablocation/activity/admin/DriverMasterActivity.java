/*
 * Lists every driver of the session user's company in a single-column RecyclerView, with a
 * floating button for adding one. loadDrivers shows a blocking progress dialog, empties driverList
 * and queues a Volley GET for a JSON array whose success and error listeners are
 * DriverMasterCallback instances given this activity. The same driverList object is passed to
 * DriverListAdapter. Because onResume follows onCreate, a fresh start runs loadDrivers twice, and
 * the list reloads each time the screen comes back to the foreground.
 */
package in.lanvavio.app.cablocation.activity.admin;

import app.admin.DriverMasterCallback;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.adapters.DriverListAdapter;

import helpers.SessionManager;

import in.lanvavio.app.cablocation.R;
import in.lanvavio.app.cablocation.modal.DriverListDataM;
import in.lanvavio.app.cablocation.utils.RequestQueueHandler;

import ir.alirezabdn.wp7progress.WP10ProgressBar;

import java.util.ArrayList;
import java.util.List;

import com.android.volley.toolbox.JsonArrayRequest;

import app.clicks.ActionClickListener;

public class DriverMasterActivity extends AppCompatActivity {
    //    UI Stuff
    public RecyclerView recyclerView;
    public FloatingActionButton addDriverFab;
    public ProgressDialog progressDialog;
    //    General Stuff
    public static final int DEFAULT_VALUE = 0;
    //    User data
    public String comCode;
    //    Driver List
    public List<DriverListDataM> driverList;
    //    Adapter
    public DriverListAdapter driverAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_master);

        Toolbar toolbar = findViewById(R.id.iToolbar);
        toolbar.setTitle("Driver Master");
        setSupportActionBar(toolbar);

//        Getting User Data
        comCode = SessionManager.getInstance(this).getUser().getComCode();
//        Progress Dialog
        progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);

        WP10ProgressBar progressBar = findViewById(R.id.iProgressBarC);
        addDriverFab = findViewById(R.id.mAddDriverFAB);

//        Recycler view setup
        recyclerView = findViewById(R.id.eDMRecyclerView);
        // The RecyclerView's own size does not depend on its items, so item changes need not
        // relayout the view itself.
        recyclerView.setHasFixedSize(true);
        // A span count of 1 gives a single column, laid out like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // Created once; loadDrivers clears this object instead of replacing it, so the object
        // handed to the adapter stays the one being refilled.
        driverList = new ArrayList<>();
        driverAdapter = new DriverListAdapter(this, driverList);
        recyclerView.setAdapter(driverAdapter);

        // Hide the add button while scrolling down
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Positive dy means the content moved down; zero or negative, including the dy of
                // 0 reported after a layout pass, shows the button again.
                if (dy > 0)
                    addDriverFab.setVisibility(View.GONE);
                else
                    addDriverFab.setVisibility(View.VISIBLE);
            }
        });

        /* Data loading from server */
        loadDrivers();

//        New Driver Fab
        addDriverFab.setOnClickListener(new ActionClickListener(this));
    }

    /* onResume triggered and need to refresh the data if possible */
    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreate on first start and on every return to this screen, so
        // each visit starts a new load.
        loadDrivers();
    }

    public void loadDrivers() {
        // Settings are reapplied on each call; with cancel off, neither back nor an outside tap
        // closes the dialog while the request is pending.
        progressDialog.setMessage("Please wait...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Emptied before the request goes out, so a reload never shows drivers from the previous
        // load.
        driverList.clear();

        String driverListURL = "https://api.cabtracker.example/sms_api/v1/CompleteDriverList?ComCode=" + comCode;

        // This two-listener constructor sends a GET; index 0 fills the response slot and 1 the
        // error slot.
        JsonArrayRequest driverListRequest = new JsonArrayRequest(driverListURL,
                new DriverMasterCallback(this, DEFAULT_VALUE),
                new DriverMasterCallback(this, DEFAULT_VALUE + 1));

        // Returns at once; the result reaches this screen only through the two callbacks.
        RequestQueueHandler.getInstance().addToRequestQueue(driverListRequest);
    }
}

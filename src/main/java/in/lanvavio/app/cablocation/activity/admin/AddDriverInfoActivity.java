/*
 * Shows a form for adding a driver under the session user's company and, on creation, fetches that
 * company's routes for the route spinner. onCreate reads the username and company code from the
 * session, prepares a non-cancellable progress dialog, binds the four text inputs and the spinner,
 * and gives the add button an ActionClickListener holding this activity. The route request is a
 * Volley GET whose success and error listeners are both AddDriverCallback instances built with
 * this activity.
 */
package in.lanvavio.app.cablocation.activity.admin;

import app.admin.AddDriverCallback;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import helpers.SessionManager;

import in.lanvavio.app.cablocation.R;
import in.lanvavio.app.cablocation.modal.RouteSpinnerDataM;
import in.lanvavio.app.cablocation.modal.UserLoginDataModal;
import in.lanvavio.app.cablocation.utils.RequestQueueHandler;

import ir.alirezabdn.wp7progress.WP10ProgressBar;

import java.util.ArrayList;

import com.android.volley.toolbox.JsonObjectRequest;

import app.clicks.ActionClickListener;

public class AddDriverInfoActivity extends AppCompatActivity {
    //    UI Stuff
    public WP10ProgressBar progressBar;
    public ProgressDialog progressDialog;
    public Spinner routeSpinner;
    //    Route Spinner Data
    public final ArrayList<RouteSpinnerDataM> routeList = new ArrayList<>();
    public EditText fullNameInput, licenceNoInput, vehicleNoInput, mobileInput;
    //    User data variables
    public String username, comCode, driverName, licenceNo, vehicleNo, mobileNo, selectedRoute;
    //    API Keys
    public String userIdKey = "UserID";
    public String driverNameKey = "DriverName";
    public String licenceNoKey = "LicenceNo";
    public String vehicleNoKey = "VehicleNo";
    public String mobileNoKey = "MobileNo";
    public String routeNoKey = "RouteNo";
    public String comCodeKey = "ComCode";
    //    General Stuff
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_driver_info);

        Toolbar toolbar = findViewById(R.id.iToolbar);
        toolbar.setTitle("Add New Driver");
        setSupportActionBar(toolbar);

//        Getting User Data
        UserLoginDataModal userData = SessionManager.getInstance(this).getUser();
        username = userData.getUsername();
        comCode = userData.getComCode();

//        ProgressDialog
        progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        progressBar = findViewById(R.id.iProgressBarE);
        routeSpinner = findViewById(R.id.iRouteSpinnerA);
        fullNameInput = findViewById(R.id.wTextFullName);
        licenceNoInput = findViewById(R.id.wTextLicenceNo);
        vehicleNoInput = findViewById(R.id.wTextVehicleNo);
        mobileInput = findViewById(R.id.wTextMobile);

        MaterialButton btnAddDriver = findViewById(R.id.btnAddDriver);
        // The listener gets the whole activity rather than single views.
        btnAddDriver.setOnClickListener(new ActionClickListener(this));

/*Spinner Data Loading from Server*/
        routeList.clear();
        progressBar.c();
        // The company code is appended directly; for comCode "C01" the URL ends in ?ComCode=C01.
        String routeSpinnerURL = "https://api.cabtracker.example/sms_api/v1/SpinnerRouteList?ComCode=" + comCode;

        // A null body makes Volley send a GET. The two callbacks differ only in their index: 0
        // fills the response slot and 1 the error slot.
        JsonObjectRequest routeListRequest = new JsonObjectRequest(routeSpinnerURL, null,
                new AddDriverCallback(this, DEFAULT_VALUE),
                new AddDriverCallback(this, DEFAULT_VALUE + 1));

        // Queuing returns at once, so onCreate finishes before any response arrives; results come
        // only through the callbacks.
        RequestQueueHandler.getInstance().addToRequestQueue(routeListRequest);

    }
}

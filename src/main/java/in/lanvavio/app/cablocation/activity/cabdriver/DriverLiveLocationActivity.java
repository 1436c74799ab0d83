/*
 * Shows the device's latest GPS position on screen and posts it, together with the username read
 * from SessionManager, on each fix. onCreate requests updates at once if fine location is already
 * granted. Otherwise it asks for the permission and retries after a grant. Updates stop in
 * onDestroy.
 */
package in.lanvavio.app.cablocation.activity.cabdriver;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.SharedCallback;
import helpers.SessionManager;
import in.lanvavio.app.cablocation.R;
import in.lanvavio.app.cablocation.utils.RequestQueueHandler;

/**
 * While open, sends every GPS fix of the device to the server as the driver's live location.
 */
public class DriverLiveLocationActivity extends AppCompatActivity implements LocationListener {
    public String username;
    public TextView locationView;
    public LocationManager locationManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_live_location);

        Toolbar toolbar = findViewById(R.id.iToolbar);
        toolbar.setTitle("Live Location");
        setSupportActionBar(toolbar);

        // The username is read once, at creation. A session saved later is not seen until the
        // activity is created again.
        username = SessionManager.getInstance(this).getUser().getUsername();
        locationView = findViewById(R.id.tCurrentLocation);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        startUpdates();
    }

    public void startUpdates() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // GPS fixes arrive at most about every 10000 ms, with a minimum distance of 0, so the
            // device does not need to move to get a new fix.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000, 0, this);
        } else {
            // The request code is 1. The result callback does not check the code and looks only at
            // the first grant result.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was cancelled. A denial does nothing, so neither
        // updates nor posts happen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startUpdates();
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        // A latitude of 12.5 and a longitude of 77.25 give the text "12.5,77.25", which is both
        // displayed and sent.
        final String currentLocation = location.getLatitude() + "," + location.getLongitude();
        locationView.setText(currentLocation);
        // Each fix queues its own POST. The same SharedCallback.KIND_16 object is passed as both
        // the success listener and the error listener.
        RequestQueueHandler.getInstance().addToRequestQueue(new StringRequest(Request.Method.POST,
                "https://api.cablocation.example/sms_api/v1/UpdateLiveLocation",
                SharedCallback.KIND_16, SharedCallback.KIND_16) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("UserID", username);
                params.put("CurrentLocation", currentLocation);
                return params;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Removing this listener stops fixes from reaching the activity after it is destroyed,
        // since LocationManager holds the listener until then.
        locationManager.removeUpdates(this);
        super.onDestroy();
    }
}

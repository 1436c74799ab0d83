/*
 * Sets up the driver home screen: toolbar, drawer and a Navigation controller with four top-level
 * destinations. It then fills the drawer header from the saved session and loads the profile
 * picture. It also asks Firebase Messaging for the push token, which DispatchingCallback receives
 * along with this activity, and schedules DelayedLaunch on a Handler. Choosing logout from the
 * options menu clears the session and closes this activity.
 */
package in.lanvavio.app.cablocation.activity.cabdriver;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import de.hdodenhof.circleimageview.CircleImageView;

import app.callbacks.DispatchingCallback;
import helpers.SessionManager;
import in.lanvavio.app.cablocation.R;
import in.lanvavio.app.cablocation.modal.UserLoginDataModal;
import runnables.DelayedLaunch;

/**
 * Driver home with the navigation drawer. The push token lands in fcmToken and is posted 2.5 s
 * after onCreate.
 */
public class DriverMainActivity extends AppCompatActivity {
    public AppBarConfiguration appBarConfiguration;
    /**
     * The three key fields start with fixed request field names. The other strings are filled from
     * the session in onCreate.
     */
    public String fullName, username, picture, comCode, fcmToken, userIdKey = "UserID", fcmTokenKey = "FcmToken", comCodeKey = "ComCode";
    public CircleImageView profilePicView;
    public TextView userNameView, userMailView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_driver);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout_driver);
        NavigationView navigationView = findViewById(R.id.nav_view_driver);
        // The header is inflated at run time, and its three views are looked up inside that
        // inflated header.
        View navHeaderView = navigationView.inflateHeaderView(R.layout.nav_header_main);
        profilePicView = navHeaderView.findViewById(R.id.aProPic);
        userNameView = navHeaderView.findViewById(R.id.aUserName);
        userMailView = navHeaderView.findViewById(R.id.aUserMail);
        // These four destinations are top-level, so on them the toolbar shows the drawer toggle
        // instead of an Up arrow.
        appBarConfiguration = new AppBarConfiguration.Builder(R.id.nav_d1, R.id.nav_d2, R.id.nav_d3, R.id.nav_d4)
                .setOpenableLayout(drawerLayout)
                .build();
        // The controller is found through the nav host's id, which only works after setContentView
        // has run above.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main_driver);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);

        UserLoginDataModal userData = SessionManager.getInstance(this).getUser();
        fullName = userData.getFullName();
        username = userData.getUsername();
        picture = userData.getPicture();
        comCode = userData.getComCode();
        userMailView.setText(username);
        userNameView.setText(fullName);
        // The picture name from the session is appended to the image path. Glide shows the
        // placeholder while loading and the same drawable if loading fails.
        Glide.with(this).asBitmap()
                .load("https://api.cablocation.example/sms_api/v1/images/ProfilePicture/" + picture)
                .placeholder(getDrawable(R.drawable.me_img_profile_placeholder))
                .error(getDrawable(R.drawable.me_img_profile_placeholder))
                .into(profilePicView);
        // getToken completes asynchronously, and DispatchingCallback receives the result together
        // with this activity.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new DispatchingCallback(this));
        // A Handler built with no arguments uses the calling thread's looper, here the main
        // thread, so DelayedLaunch runs there once 2500 ms have passed.
        new Handler().postDelayed(new DelayedLaunch(this), 2500);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_option_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.option_logout) {
            // The session is cleared before finishing, so any screen that reads it later gets the
            // default id and null fields.
            SessionManager.getInstance(getApplicationContext()).logout();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main_driver);
        // navigateUp opens the drawer on a top-level destination and pops the back stack
        // elsewhere. The super call runs only when it returns false.
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }
}

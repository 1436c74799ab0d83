/*
 * Hosts the admin home screen: a toolbar, a navigation drawer whose three top-level destinations
 * drive a NavController, and a drawer header with the session user's name, username and profile
 * picture. onCreate also asks Firebase Messaging for the device token, schedules
 * LaunchNextActivityTask after 2500 ms, and prepares a shared InAppUpdateManager with request code
 * 530. That code links onCreate to onActivityResult, which repeats the update call when the flow
 * returns RESULT_CANCELED. onDestroy clears the shared manager so the next onCreate builds a new
 * one.
 */
package in.lanvavio.app.cablocation.activity.admin;


import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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

import e3.LaunchNextActivityTask;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import g6.d_2;

import app.callbacks.DispatchingCallback;

import in.lanvavio.app.cablocation.R;
import in.lanvavio.app.cablocation.modal.UserLoginDataModal;

import helpers.SessionManager;

import helpers.ToastHelper;

import y9.a_2;

public class AdminMainActivity extends AppCompatActivity implements InAppUpdateManager.b_2 {
    /**
     * Assigned in onCreate and read again in onSupportNavigateUp, so up-navigation relies on
     * onCreate having run.
     */
    public AppBarConfiguration mAppBarConfiguration;

    //    User Data
    public String username, fullName, profilePicture, comCode, fcmToken;

    //    UI
    public TextView usernameView, fullNameView;
    public CircleImageView profilePicView;
    public View headerView;

    public InAppUpdateManager inAppUpdateManager;
    //    Keys
    public String userIdKey = "UserID";
    public String tokenKey = "FcmToken";
    public String comCodeKey = "ComCode";
    public ProgressBar progressBar;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only request code 530 is handled; any other code goes straight to super.
        switch (requestCode) {
            // Request code used for the in-app update flow
            case 530:
                // Only a cancelled result is acted on; other result codes pass without a toast or
                // retry.
                if (resultCode == RESULT_CANCELED) {
                    // Repeats the call chain that ends onCreate, on the same shared manager.
                    inAppUpdateManager.b.c()
                            .a(d_2.a, new a_2(inAppUpdateManager, true));
                    ToastHelper.makeToast(this, "Update failed !! Please Download Latest Version from Play Store ", Toast.LENGTH_LONG).show();
                    Log.d("CAB_TRACKER", "Update flow failed! Result code: " + resultCode);
                }
                break;
        }
        // Runs after the switch for every request code, 530 included.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_admin);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout_admin);
        NavigationView navigationView = findViewById(R.id.nav_view_admin);

//        Nav Header View
        headerView = navigationView.inflateHeaderView(R.layout.nav_header_main);
        profilePicView = headerView.findViewById(R.id.aProPic);
        fullNameView = headerView.findViewById(R.id.aUserName);
        usernameView = headerView.findViewById(R.id.aUserMail);

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration.Builder configBuilder = new AppBarConfiguration.Builder(
                R.id.nav_a1, R.id.nav_a2, R.id.nav_a3);
        // The drawer is set before build() makes the configuration. That configuration is used here
        // and again in onSupportNavigateUp.
        configBuilder.setOpenableLayout(drawer);
        mAppBarConfiguration = configBuilder.build();
        // The nav host lives in this layout, so this lookup needs setContentView to have run
        // first.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main_admin);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        // Drawer item clicks navigate, and the checked item follows the current destination.
        NavigationUI.setupWithNavController(navigationView, navController);

////        Getting the User Data
        UserLoginDataModal userData = SessionManager.getInstance(this).getUser();
        fullName = userData.getFullName();
        username = userData.getUsername();
        profilePicture = userData.getPicture();
        comCode = userData.getComCode();

        usernameView.setText(username);
        fullNameView.setText(fullName);
        // The picture name is appended to the image path; for profilePicture "u1.jpg" the URL ends
        // in /ProfilePicture/u1.jpg.
        String url = "https://api.cabtracker.example/sms_api/v1/images/ProfilePicture/" + profilePicture;
        // The same placeholder shows while loading and stays if the load fails, because it is
        // given as both placeholder and error.
        Glide.with(this)
                .asBitmap()
                .load(url)
                .placeholder(getDrawable(R.drawable.me_img_profile_placeholder))
                .error(getDrawable(R.drawable.me_img_profile_placeholder))
                .into(profilePicView);

//        New FCM Token Generation
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new DispatchingCallback(this));

        // A no-argument Handler uses the current thread's looper, the main one in onCreate, so the
        // task runs on the UI thread about 2500 ms later.
        new Handler().postDelayed(new LaunchNextActivityTask(this), 2500);

        progressBar = findViewById(R.id.eProgressBar);
        // Shared update manager instance, created on first use
        if (InAppUpdateManager.j == null) {
            // This 530 must equal the case in onActivityResult for the cancelled-update branch to
            // run.
            InAppUpdateManager.j = new InAppUpdateManager(this, 530);
        }
        // onDestroy releases the manager, so 530 and the activity given to its constructor come
        // from an AdminMainActivity that is still alive. Later ones reuse that instance.
        inAppUpdateManager = InAppUpdateManager.j;
        // These run on every onCreate, so even a reused manager ends with f set to the current
        // activity.
        inAppUpdateManager.e = true;
        inAppUpdateManager.f = this;

        inAppUpdateManager.d = 2;
        // Called only after the fields above are set; the manager itself is passed into a_2.
        inAppUpdateManager.b.c()
                .a(d_2.a, new a_2(inAppUpdateManager, true));
    }

    @Override
    public void onDestroy() {
        // Clearing the static reference makes the next onCreate construct a manager with the new
        // activity instead of reusing one tied to this destroyed one.
        InAppUpdateManager.j = null;
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_option_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId(); //noinspection SimplifiableIfStatement
        // Logout goes through the application-context SessionManager, then finish() closes this
        // screen; returning true marks the item handled.
        if (id == R.id.option_logout) {
            SessionManager.getInstance(getApplicationContext())
                    .logout();
            finish();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main_admin);
        // NavigationUI opens the drawer on a top-level destination or pops the back stack; only
        // when it returns false does the default handling run.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }
}

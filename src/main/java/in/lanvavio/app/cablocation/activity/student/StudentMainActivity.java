/*
 * Sets up the student home screen: a toolbar, a navigation drawer bound to a Navigation host with
 * three top-level destinations, a drawer header filled from the stored session user, and an
 * options menu with logout. onCreate first builds the app bar configuration and binds the toolbar
 * and drawer to the nav controller. It then reads the session user, loads the profile picture with
 * Glide, requests the messaging token and schedules a delayed launch. The public fields hold the
 * user values and header views these steps share, and onSupportNavigateUp reuses the configuration
 * stored here.
 */
package in.lanvavio.app.cablocation.activity.student;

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

import runnables.DelayedLaunch;

import app.callbacks.DispatchingCallback;
import helpers.SessionManager;
import in.lanvavio.app.cablocation.R;
import in.lanvavio.app.cablocation.modal.UserLoginDataModal;

public class StudentMainActivity extends AppCompatActivity {
    public AppBarConfiguration appBarConfiguration;
    /**
     * The three *Key fields start with fixed text, comCode is filled from the session user in
     * onCreate, and fcmToken gets no value in this class.
     */
    public String fullName, username, picture, userIdKey = "UserID", fcmTokenKey = "FcmToken", comCodeKey = "ComCode", fcmToken, comCode;
    public View navHeaderView;
    public CircleImageView profilePicView;
    public TextView userNameView, userMailView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_student);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout_student);
        NavigationView navigationView = findViewById(R.id.nav_view_student);
        // The header is inflated in code, and its three views are then looked up inside that
        // header view.
        navHeaderView = navigationView.inflateHeaderView(R.layout.nav_header_main);
        profilePicView = navHeaderView.findViewById(R.id.aProPic);
        userNameView = navHeaderView.findViewById(R.id.aUserName);
        userMailView = navHeaderView.findViewById(R.id.aUserMail);
        // The builder gets these three destination ids plus the drawer. Its result is kept in
        // appBarConfiguration, which onSupportNavigateUp() reads later, so this must run before any navigation.
        AppBarConfiguration.Builder builder = new AppBarConfiguration.Builder(R.id.nav_s1, R.id.nav_s2, R.id.nav_s3);
        builder.setOpenableLayout(drawerLayout);
        appBarConfiguration = builder.build();
        // This id must match the nav host in activity_main_student. onSupportNavigateUp() looks it up again by the
        // same id.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main_student);
        // Ties the toolbar title and icon to the current destination; on nav_s1, nav_s2 or nav_s3
        // the drawer icon shows instead of an up arrow, because they are top-level in
        // appBarConfiguration.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        // Makes taps on drawer items navigate, and highlights the item of the current destination.
        NavigationUI.setupWithNavController(navigationView, navController);
        SessionManager sessionManager = SessionManager.getInstance(StudentMainActivity.this);
        // The logged-in user read here supplies the header texts and picture name below.
        UserLoginDataModal userData = sessionManager.getUser();
        fullName = userData.getFullName();
        username = userData.getUsername();
        picture = userData.getPicture();
        comCode = userData.getComCode();
        userMailView.setText(username);
        userNameView.setText(fullName);
        // The picture name is appended to a fixed base path and loaded as a bitmap; the
        // placeholder shows while loading and is reused if the request fails.
        Glide.with(StudentMainActivity.this).asBitmap()
                .load("https://api.school-portal.example/sms_api/v1/images/ProfilePicture/" + picture)
                .placeholder(getDrawable(R.drawable.me_img_profile_placeholder))
                .error(getDrawable(R.drawable.me_img_profile_placeholder))
                .into(profilePicView);
        // The token request is asynchronous, so onCreate does not wait; its result goes to a
        // DispatchingCallback that holds this activity.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new DispatchingCallback(this));
        // The Handler is created on the main thread here, so DelayedLaunch runs on that thread
        // 2500 ms (2.5 s) later.
        new Handler().postDelayed(new DelayedLaunch(StudentMainActivity.this),2500);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(R.menu.main_option_menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Logout goes through the session manager with the application context, then finishes this
        // activity; other items fall through to the default handling.
        if (menuItem.getItemId()==R.id.option_logout){
            SessionManager sessionManager = SessionManager.getInstance(getApplicationContext());
            sessionManager.logout();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returns true when the controller handles up, such as popping the back stack or opening
        // the drawer on a top-level destination; otherwise the activity's default up handling
        // runs.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main_student);
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }
}

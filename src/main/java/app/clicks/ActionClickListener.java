/*
 * Turns taps on the login, driver, route, notification and profile screens into their actions:
 * validating form fields, sending requests, opening screens or showing dialogs. Each constructor
 * fixes a kind code alongside its target, and onClick switches on that code and casts target back
 * to the matching type, so the two must stay paired. Form branches read trimmed text, mark the
 * first empty field with an error and focus it, and start network work only when every check
 * passes. Dialog branches inflate a layout, show it, then store its views on the target and wire
 * listeners to them.
 */
package app.clicks;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.admin.AddDriverCallback;
import app.admin.AddDriverRequest;
import app.admin.DismissDialogListener;
import app.admin.NewNotificationCallback;
import app.admin.NotificationListRequest;
import app.admin.RouteDialogClickListener;
import app.ui.adapters.ConfirmDeleteListener;
import app.ui.adapters.DismissDriverDialogListener;
import app.ui.adapters.DismissRouteDialogListener;
import app.ui.adapters.DriverListAdapter;
import app.ui.adapters.RouteListAdapter;

import in.lanvavio.app.cablocation.LoginActivity;
import in.lanvavio.app.cablocation.R;
import in.lanvavio.app.cablocation.activity.admin.AddDriverInfoActivity;
import in.lanvavio.app.cablocation.activity.admin.DriverMasterActivity;
import in.lanvavio.app.cablocation.activity.admin.NewNotificationActivity;
import in.lanvavio.app.cablocation.activity.admin.RouteMasterActivity;
import in.lanvavio.app.cablocation.activity.cabdriver.DriverLiveLocationActivity;
import in.lanvavio.app.cablocation.ui.admin.NotificationFragmentA;
import in.lanvavio.app.cablocation.ui.cabdriver.HomeFragmentD;
import in.lanvavio.app.cablocation.ui.cabdriver.ProfileFragmentD;

import java.util.Objects;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import helpers.ToastHelper;

// Click handler shared by several screens; kind selects which target's action runs.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors, to 0 through 9; onClick treats any value it has no case for
     * (only 9 here) as the profile fragment.
     */
    public final int kind;
    /**
     * Held as Object so one listener type can serve every screen; onClick casts it back using
     * kind, so a mismatched pair would throw ClassCastException on the first tap.
     */
    public final Object target;

    /**
     * Each constructor fixes kind for one target type; the case with the same number in onClick is
     * the only place that target is used.
     */
    public ActionClickListener(LoginActivity loginActivity) {
        this.kind = 0;
        this.target = loginActivity;
    }

    public ActionClickListener(AddDriverInfoActivity addDriverInfoActivity) {
        this.kind = 1;
        this.target = addDriverInfoActivity;
    }

    public ActionClickListener(DriverMasterActivity driverMasterActivity) {
        this.kind = 2;
        this.target = driverMasterActivity;
    }

    public ActionClickListener(NewNotificationActivity newNotificationActivity) {
        this.kind = 3;
        this.target = newNotificationActivity;
    }

    public ActionClickListener(RouteMasterActivity routeMasterActivity) {
        this.kind = 4;
        this.target = routeMasterActivity;
    }

    public ActionClickListener(DriverListAdapter.DriverViewHolder driverViewHolder) {
        this.kind = 5;
        this.target = driverViewHolder;
    }

    public ActionClickListener(RouteListAdapter.RouteViewHolder routeViewHolder) {
        this.kind = 6;
        this.target = routeViewHolder;
    }

    public ActionClickListener(NotificationFragmentA notificationFragmentA) {
        this.kind = 7;
        this.target = notificationFragmentA;
    }

    public ActionClickListener(HomeFragmentD homeFragmentD) {
        this.kind = 8;
        this.target = homeFragmentD;
    }

    public ActionClickListener(ProfileFragmentD profileFragmentD) {
        this.kind = 9;
        this.target = profileFragmentD;
    }

    @Override
    public final void onClick(View view) {
        // Holds whichever field failed validation, so a single requestFocus after each if-chain
        // serves every error branch.
        EditText editText;
        switch (this.kind) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) this.target;
                // Both values are trimmed, so input of only spaces counts as empty; for example,
                // username "  " with password "x" stops at the username error.
                String username = loginActivity.usernameInput.getText().toString().trim();
                String password = loginActivity.passwordInput.getText().toString().trim();
                if (TextUtils.isEmpty(username)) {
                    loginActivity.usernameInput.setError("Please Enter User Name");
                    editText = loginActivity.usernameInput;
                } else if (!TextUtils.isEmpty(password)) {
                    // Reached only when both fields are non-empty; the task receives the trimmed
                    // values, not the raw text.
                    new LoginTask(loginActivity, username, password).execute();
                    return;
                } else {
                    loginActivity.passwordInput.setError("Please Enter Password");
                    editText = loginActivity.passwordInput;
                }
                editText.requestFocus();
                return;
            case 1:
                AddDriverInfoActivity addDriverInfoActivity = (AddDriverInfoActivity) this.target;
                // The trimmed values are written to the activity before any check, so they change
                // even when validation then fails.
                addDriverInfoActivity.driverName = addDriverInfoActivity.fullNameInput.getText().toString().trim();
                addDriverInfoActivity.licenceNo = addDriverInfoActivity.licenceNoInput.getText().toString().trim();
                addDriverInfoActivity.vehicleNo = addDriverInfoActivity.vehicleNoInput.getText().toString().trim();
                addDriverInfoActivity.mobileNo = addDriverInfoActivity.mobileInput.getText().toString().trim();
                // Fields are checked in the order name, mobile, licence, vehicle, which differs
                // from the order they were read; only the first empty one gets an error and focus.
                if (TextUtils.isEmpty(addDriverInfoActivity.driverName)) {
                    addDriverInfoActivity.fullNameInput.setError("Required Field");
                    editText = addDriverInfoActivity.fullNameInput;
                } else if (TextUtils.isEmpty(addDriverInfoActivity.mobileNo)) {
                    addDriverInfoActivity.mobileInput.setError("Required Field");
                    editText = addDriverInfoActivity.mobileInput;
                } else if (TextUtils.isEmpty(addDriverInfoActivity.licenceNo)) {
                    addDriverInfoActivity.licenceNoInput.setError("Required Field");
                    editText = addDriverInfoActivity.licenceNoInput;
                } else if (!TextUtils.isEmpty(addDriverInfoActivity.vehicleNo)) {
                    // The route is checked only after all four text fields pass, and it fails with
                    // a toast rather than a field error, so no field is focused.
                    if (addDriverInfoActivity.selectedRoute == null) {
                        ToastHelper.warningToast(addDriverInfoActivity, "Select Route", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The dialog is shown before the request is queued, so it is visible for the
                    // whole request.
                    addDriverInfoActivity.progressDialog.show();
                    // A new Volley queue is created on each successful tap; the same activity is
                    // handed to the request and to both callbacks, which are told apart only by
                    // the numbers 2 and 3.
                    Volley.newRequestQueue(addDriverInfoActivity).add(new AddDriverRequest(addDriverInfoActivity, Request.Method.POST, "https://api.cablocation.example/sms_api/v1/AddNewDriverInfo", new AddDriverCallback(addDriverInfoActivity, 2), new AddDriverCallback(addDriverInfoActivity, 3)));
                    return;
                } else {
                    addDriverInfoActivity.vehicleNoInput.setError("Required Field");
                    editText = addDriverInfoActivity.vehicleNoInput;
                }
                editText.requestFocus();
                return;
            case 2:
                DriverMasterActivity driverMasterActivity = (DriverMasterActivity) this.target;
                // Makes an unexpected null target fail here with a NullPointerException rather
                // than inside the Intent constructor.
                Objects.requireNonNull(driverMasterActivity);
                Intent intent = new Intent(driverMasterActivity, AddDriverInfoActivity.class);
                // FLAG_ACTIVITY_NEW_TASK asks Android to start the screen in a new task if one for
                // it is not already running.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                driverMasterActivity.startActivity(intent);
                return;
            case 3:
                NewNotificationActivity newNotificationActivity = (NewNotificationActivity) this.target;
                newNotificationActivity.titleValue = newNotificationActivity.titleInput.getText().toString().trim();
                newNotificationActivity.messageValue = newNotificationActivity.messageInput.getText().toString().trim();
                // The title is checked before the message; with both empty, only the title shows
                // an error.
                if (TextUtils.isEmpty(newNotificationActivity.titleValue)) {
                    newNotificationActivity.titleInput.setError("Required Field");
                    editText = newNotificationActivity.titleInput;
                } else if (!TextUtils.isEmpty(newNotificationActivity.messageValue)) {
                    // Both callbacks get the same activity and differ only by 0 and 1, so it is
                    // the callbacks that decide which path handles the reply.
                    newNotificationActivity.progressDialog.show();
                    NotificationListRequest notificationListRequest = new NotificationListRequest(newNotificationActivity, Request.Method.POST, "https://api.cablocation.example/sms_api/v1/SendNotification", new NewNotificationCallback(newNotificationActivity, 0), new NewNotificationCallback(newNotificationActivity, 1));
                    Volley.newRequestQueue(newNotificationActivity).add(notificationListRequest);
                    return;
                } else {
                    newNotificationActivity.messageInput.setError("Required Field");
                    editText = newNotificationActivity.messageInput;
                }
                editText.requestFocus();
                return;
            case 4:
                RouteMasterActivity routeMasterActivity = (RouteMasterActivity) this.target;
                // The content view is passed as parent with attachToRoot false, so layout
                // parameters resolve against it while the dialog, not the activity, owns the view.
                View routeDialogView = LayoutInflater.from(routeMasterActivity).inflate(R.layout.dialog_add_route, routeMasterActivity.findViewById(android.R.id.content), false);
                AlertDialog.Builder builder = new AlertDialog.Builder(routeMasterActivity);
                builder.setView(routeDialogView);
                AlertDialog routeDialog = builder.create();
                routeDialog.show();
                // Views are looked up on the inflated layout, not the activity, and stored on the
                // activity's fields, which are overwritten by each new dialog.
                routeMasterActivity.closeButton = routeDialogView.findViewById(R.id.btnCloseRD);
                routeMasterActivity.routeNameInput = routeDialogView.findViewById(R.id.wTextRouteNo);
                routeMasterActivity.addButton = routeDialogView.findViewById(R.id.btnAddRoute);
                // Close and add both receive this dialog instance, so they act on the dialog
                // opened by this tap.
                routeMasterActivity.closeButton.setOnClickListener(new DismissDialogListener(routeDialog, 0));
                routeMasterActivity.addButton.setOnClickListener(new RouteDialogClickListener(routeMasterActivity, routeDialog));
                return;
            case 5:
                DriverListAdapter.DriverViewHolder driverViewHolder = (DriverListAdapter.DriverViewHolder) this.target;
                // The dialog uses the adapter's context because a view holder has none of its own;
                // Yes hands the holder to ConfirmDeleteListener, and No uses a shared static
                // listener.
                new androidx.appcompat.app.AlertDialog.Builder(driverViewHolder.adapter.context).setMessage("You want to delete this.").setPositiveButton("Yes", new ConfirmDeleteListener(driverViewHolder)).setNegativeButton("No", DismissDriverDialogListener.instance).show();
                return;
            case 6:
                RouteListAdapter.RouteViewHolder routeViewHolder = (RouteListAdapter.RouteViewHolder) this.target;
                // Same confirmation flow as the driver row, with the route holder and its own
                // shared No listener.
                new androidx.appcompat.app.AlertDialog.Builder(routeViewHolder.adapter.context).setMessage("You want to delete this.").setPositiveButton("Yes", new ConfirmDeleteListener(routeViewHolder)).setNegativeButton("No", DismissRouteDialogListener.instance).show();
                return;
            case 7:
                NotificationFragmentA notificationFragmentA = (NotificationFragmentA) this.target;
                Objects.requireNonNull(notificationFragmentA);
                // getContext returns null when the fragment is detached; this line passes it into
                // the Intent without a check.
                Intent notificationIntent = new Intent(notificationFragmentA.getContext(), NewNotificationActivity.class);
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                notificationFragmentA.startActivity(notificationIntent);
                return;
            case 8:
                HomeFragmentD homeFragmentD = (HomeFragmentD) this.target;
                // The button is removed before the next screen starts, so it can't be tapped again
                // in the meantime.
                homeFragmentD.liveButton.setVisibility(View.GONE);
                // The toast covers the time before the live location screen appears.
                Toast.makeText(homeFragmentD.getContext(), "Please wait..", Toast.LENGTH_SHORT).show();
                Intent liveLocationIntent = new Intent(homeFragmentD.getContext(), DriverLiveLocationActivity.class);
                liveLocationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                homeFragmentD.startActivity(liveLocationIntent);
                return;
            default:
                // Reached for kind 9; requireActivity below throws IllegalStateException if the
                // fragment is not attached to an activity.
                ProfileFragmentD profileFragmentD = (ProfileFragmentD) this.target;
                View passwordDialogView = LayoutInflater.from(profileFragmentD.getContext()).inflate(R.layout.dialog_update_password, profileFragmentD.requireActivity().findViewById(android.R.id.content), false);
                AlertDialog.Builder passwordBuilder = new AlertDialog.Builder(profileFragmentD.getContext());
                passwordBuilder.setView(passwordDialogView);
                AlertDialog passwordDialog = passwordBuilder.create();
                passwordDialog.show();
                profileFragmentD.closeButton = passwordDialogView.findViewById(R.id.btnClosePD);
                profileFragmentD.passwordInput = passwordDialogView.findViewById(R.id.wTextNewPass);
                profileFragmentD.changePassButton = passwordDialogView.findViewById(R.id.btnUpdatePass);
                // The second argument is 1 here but 0 in the route dialog, so the shared
                // DismissDialogListener can tell the two dialogs apart.
                profileFragmentD.closeButton.setOnClickListener(new DismissDialogListener(passwordDialog, 1));
                // The same listener class as the route dialog's add button, built here with the
                // fragment instead of the activity, handles the password update.
                profileFragmentD.changePassButton.setOnClickListener(new RouteDialogClickListener(profileFragmentD, passwordDialog));
                return;
        }
    }
}

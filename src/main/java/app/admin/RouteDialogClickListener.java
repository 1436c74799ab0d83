/*
 * Handles a dialog click in one of two modes, and the constructor that ran picks which: adding a
 * route from the route activity, or changing the password from the driver profile fragment. Each
 * mode trims a text field. If the result is empty, it shows a warning toast and leaves the dialog
 * open. Otherwise it shows a progress dialog, queues a Volley POST with typed callbacks, and
 * dismisses the dialog.
 */
package app.admin;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import helpers.ToastHelper;

import in.lanvavio.app.cablocation.activity.admin.RouteMasterActivity;
import in.lanvavio.app.cablocation.ui.cabdriver.ProfileFragmentD;

public final class RouteDialogClickListener implements View.OnClickListener {

    /**
     * 0 for the route activity and 1 for the profile fragment; onClick casts target according to
     * this value.
     */
    public final int type;
    public final Object target;
    public final AlertDialog dialog;

    public RouteDialogClickListener(RouteMasterActivity target, AlertDialog dialog){
        type = 0;
        this.target = target;
        this.dialog = dialog;
    }

    public RouteDialogClickListener(ProfileFragmentD target, AlertDialog dialog){
        type = 1;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                RouteMasterActivity activity = (RouteMasterActivity) target;

                String routeName = activity.routeNameInput.getText().toString().trim();

                // Whitespace-only input trims to empty, so "  " is rejected and the dialog stays
                // open.
                if (routeName.isEmpty()) {
                    ToastHelper.warningToast(activity, "Enter Route Name",
                                     Toast.LENGTH_SHORT).show();
                }else {

                    activity.progressDialog.show();

                    // Code 2 selects the string-response success branch of RouteRequestCallbacks,
                    // and code 3 selects the error branch that also closes progressDialog; the
                    // trimmed name becomes routeName.
                    AddRouteRequest addRouteRequest = new AddRouteRequest(
                            activity, Request.Method.POST,
                            "https://api.cabservice.example/sms_api/v1/AddNewRoute",
                            new RouteRequestCallbacks(activity, 2),
                            new RouteRequestCallbacks(activity, 3),
                            routeName
                    );

                    Volley.newRequestQueue(activity).add(addRouteRequest);

                    // The dialog closes as soon as the request is queued; progressDialog stays up
                    // until one of the callbacks dismisses it.
                    dialog.dismiss();

                }

                break;
            }
            // Any type other than 0 lands here; the constructors only ever set 1 besides 0.
            default: {
                ProfileFragmentD fragment = (ProfileFragmentD) target;

                String newPassword = fragment.passwordInput.getText().toString().trim();

                if (newPassword.isEmpty()) {
                    ToastHelper.warningToast(fragment.getContext(),
                                     "Enter New Password !!", Toast.LENGTH_SHORT).show();
                } else {
                    fragment.passwordDialog.show();

                    // The trimmed password goes to the request, with ProfileRequestCallbacks codes
                    // 0 and 1 as the success and error listeners.
                    profile.UpdatePasswordRequest updatePasswordRequest = new profile.UpdatePasswordRequest(
                            fragment,
                            Request.Method.POST,
                            "https://api.cabservice.example/sms_api/v1/UpdatePassword",
                            new profile.ProfileRequestCallbacks(fragment, 0),
                            new profile.ProfileRequestCallbacks(fragment, 1),
                            newPassword
                    );

                    Volley.newRequestQueue(fragment.requireActivity())
                            .add(updatePasswordRequest);

                    dialog.dismiss();
                }
                break;
            }
        }
    }
}

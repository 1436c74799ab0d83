/*
 * Volley callback for the driver's notification fragment. A reply goes through the admin's shared
 * list-filling helper, while an error hides the progress bar and shows a warning toast.
 */
package driver;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import admin.AdminNotificationListener;
import helpers.ToastHelper;
import in.lanvavio.app.cablocation.ui.cabdriver.NotificationFragmentD;

/**
 * Mode 0 fills the driver's message list from the JSON array; mode 1 reports a failed request.
 */
public final class DriverNotificationListener implements Response.Listener, Response.ErrorListener {
    public final NotificationFragmentD fragment;

    public DriverNotificationListener(NotificationFragmentD fragment, int mode) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        // This needs the fragment's messages list, adapter and progressBar to exist before the
        // reply arrives. The list is refilled in place, so the adapter keeps the same list object.
        AdminNotificationListener.showMessages(response, fragment.messages, fragment.adapter, fragment.progressBar);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressBar.setVisibility(View.GONE);
        ToastHelper.warningToast(fragment.getContext(), "Oops !! Check Your Internet Connection.", Toast.LENGTH_LONG).show();
    }
}

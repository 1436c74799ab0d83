package admin;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.ui.adapters.NotificationAdapter;
import helpers.ToastHelper;
import in.lanvavio.app.cablocation.modal.GetAllPublicMsgM;
import in.lanvavio.app.cablocation.ui.admin.NotificationFragmentA;
import ir.alirezabdn.wp7progress.WP10ProgressBar;

/**
 * One instance is the success listener (mode 0: fills the admin's message list from the JSON
 * array), another the error listener (mode 1: reports a failed request), as Volley calls them.
 */
public final class AdminNotificationListener implements Response.Listener, Response.ErrorListener {
    public final NotificationFragmentA fragment;

    public AdminNotificationListener(NotificationFragmentA fragment, int mode) {
        this.fragment = fragment;
    }

    /**
     * Shared with the driver's list: refills messages in place, notifies the adapter and hides
     * the bar.
     */
    public static void showMessages(Object response, List<GetAllPublicMsgM> messages,
                                    NotificationAdapter adapter, WP10ProgressBar progressBar) {
        List<GetAllPublicMsgM> received = new Gson().fromJson(response.toString(),
                new TypeToken<List<GetAllPublicMsgM>>() { }.getType());
        messages.clear();
        messages.addAll(received);
        adapter.notifyDataSetChanged();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Object response) {
        showMessages(response, fragment.messages, fragment.adapter, fragment.progressBar);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressBar.setVisibility(View.GONE);
        ToastHelper.warningToast(fragment.getContext(), "Oops !! Check Your Internet Connection.", Toast.LENGTH_LONG).show();
    }
}

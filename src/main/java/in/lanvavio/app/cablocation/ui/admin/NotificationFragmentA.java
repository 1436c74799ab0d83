/*
 * Admin screen that fetches the company's notifications from the server and shows them in a
 * single-column RecyclerView. onCreateView binds the views, reads the company code from the
 * session user, wires an adapter to the shared messages list and starts a load. onResume loads
 * again, so the list is refetched each time the screen returns. The Volley callbacks are
 * AdminNotificationListener instances given this fragment, and they work through its public
 * messages, adapter and progressBar fields. The floating button passes its clicks to
 * ActionClickListener.
 */
package in.lanvavio.app.cablocation.ui.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.adapters.NotificationAdapter;

import admin.AdminNotificationListener;

import app.clicks.ActionClickListener;

import helpers.SessionManager;

import in.lanvavio.app.cablocation.R;
import in.lanvavio.app.cablocation.modal.GetAllPublicMsgM;
import in.lanvavio.app.cablocation.utils.RequestQueueHandler;

import ir.alirezabdn.wp7progress.WP10ProgressBar;

import java.util.ArrayList;
import java.util.List;

import com.android.volley.toolbox.JsonArrayRequest;

public class NotificationFragmentA extends Fragment {

    public RecyclerView notificationList;
    public FloatingActionButton addMsgButton;
    public WP10ProgressBar progressBar;

    public String comCode;

    public NotificationAdapter adapter;
    public List<GetAllPublicMsgM> messages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_notification_admin, container, false);

        addMsgButton = view.findViewById(R.id.mAddMsgFAB);
        progressBar = view.findViewById(R.id.iProgressBarF);
        notificationList = view.findViewById(R.id.iNotificationRWA);

        // The code is kept in a field because onResume reuses it; getUser must return a user here
        // or this line throws a NullPointerException.
        comCode = SessionManager.getInstance(getContext()).getUser().getComCode();

        notificationList.setHasFixedSize(true);
        // A span count of 1 makes the grid lay items out as a single vertical column.
        notificationList.setLayoutManager(new GridLayoutManager(getContext(), 1));

        messages = new ArrayList<>();
        adapter = new NotificationAdapter(getContext(), messages);
        notificationList.setAdapter(adapter);

        loadNotifications(comCode);

        addMsgButton.setOnClickListener(new ActionClickListener(this));

        return view;
    }

    /**
     * Clears the list, tells the adapter and shows the progress bar before queuing the request,
     * so the two listeners start from an empty list.
     */
    public void loadNotifications(String comCode) {
        messages.clear();
        adapter.notifyDataSetChanged();
        progressBar.setVisibility(View.VISIBLE);
        // Listener index 0 is the success listener and index 1 is the error listener, matching
        // JsonArrayRequest's (url, listener, errorListener) constructor order.
        JsonArrayRequest notificationRequest = new JsonArrayRequest("https://api.cablocation.example/sms_api/v1/ShowNotification?ComCode=" + comCode,
                new AdminNotificationListener(this, 0), new AdminNotificationListener(this, 1));
        // The request runs asynchronously through the shared queue, so this method returns before
        // any data arrives.
        RequestQueueHandler.getInstance().addToRequestQueue(notificationRequest);
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, so changes made on another screen appear when the user comes
        // back.
        loadNotifications(comCode);
    }
}

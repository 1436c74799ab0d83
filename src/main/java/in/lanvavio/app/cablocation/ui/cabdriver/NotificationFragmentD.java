/*
 * Fetches the company's notifications for a driver and shows them in a single-column RecyclerView.
 * onCreateView reads the company code from the session user, wires an adapter to the messages list
 * and starts a load, and onResume loads again with the stored code. Each load clears the list,
 * shows the progress bar and queues a Volley JsonArrayRequest. Its success and error callbacks are
 * DriverNotificationListener instances given this fragment, and they work through its public
 * messages, adapter and progressBar fields. Unlike the admin screen, this one has no button for
 * adding a message.
 */
package in.lanvavio.app.cablocation.ui.cabdriver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.NotificationAdapter;

import driver.DriverNotificationListener;

import helpers.SessionManager;

import in.lanvavio.app.cablocation.R;
import in.lanvavio.app.cablocation.modal.GetAllPublicMsgM;
import in.lanvavio.app.cablocation.utils.RequestQueueHandler;

import ir.alirezabdn.wp7progress.WP10ProgressBar;

import java.util.ArrayList;
import java.util.List;

import com.android.volley.toolbox.JsonArrayRequest;

public class NotificationFragmentD extends Fragment {

    public RecyclerView notificationList;
    public WP10ProgressBar progressBar;

    public String comCode;
    public NotificationAdapter adapter;
    public List<GetAllPublicMsgM> messages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_notification_driver, container, false);

        progressBar = view.findViewById(R.id.iProgressBarG);
        notificationList = view.findViewById(R.id.iNotificationRWD);

        // The code is stored for onResume; a missing session user makes this line throw.
        comCode = SessionManager.getInstance(getContext()).getUser().getComCode();

        notificationList.setHasFixedSize(true);
        notificationList.setLayoutManager(new GridLayoutManager(getContext(), 1));

        messages = new ArrayList<>();
        adapter = new NotificationAdapter(getContext(), messages);
        notificationList.setAdapter(adapter);

        loadNotifications(comCode);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        loadNotifications(comCode);
    }

    /**
     * Clears the list, tells the adapter and shows the progress bar before queuing the request;
     * the listeners indexed 0 and 1 serve as the request's two callbacks.
     */
    public void loadNotifications(String comCode) {
        // Clearing the list and notifying the adapter first keeps stale rows off screen while the
        // new list loads.
        messages.clear();
        adapter.notifyDataSetChanged();
        progressBar.setVisibility(View.VISIBLE);
        // Index 0 is passed as the success listener and index 1 as the error listener, following
        // JsonArrayRequest's constructor order.
        JsonArrayRequest notificationRequest = new JsonArrayRequest("https://api.cablocation.example/sms_api/v1/ShowNotification?ComCode=" + comCode,
                new DriverNotificationListener(this, 0), new DriverNotificationListener(this, 1));
        // The shared queue runs the request in the background, so the progress bar stays visible
        // until a listener hides it.
        RequestQueueHandler.getInstance().addToRequestQueue(notificationRequest);
    }
}

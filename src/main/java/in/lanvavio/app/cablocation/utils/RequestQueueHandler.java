/*
 * Application subclass that stores itself in a static field when it is created and builds a single
 * Volley request queue on the first add, so every caller reaching it through getInstance shares
 * that queue.
 */
package in.lanvavio.app.cablocation.utils;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds the one Volley queue that the screens share.
 */
public class RequestQueueHandler extends Application {
    private static RequestQueueHandler instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static synchronized RequestQueueHandler getInstance() {
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        // Built lazily from the application context.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);
    }
}

/*
 * Applies the results of route requests to the activity: its routeList, adapter, progress widgets
 * and toasts. A list response replaces the whole route list. An add-route response closes the
 * progress dialog and loads the routes again.
 */
package app.admin;

import android.widget.Toast;

import in.lanvavio.app.cablocation.activity.admin.RouteMasterActivity;

import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import helpers.ToastHelper;

/**
 * One object serves as both success and error listener, and type picks the branch. In onResponse(),
 * type 0 expects a JSONArray and any other type a String. In onErrorResponse(), type 1 only shows
 * a toast, while other types also close the progress dialog.
 */
public final class RouteRequestCallbacks implements Response.Listener, Response.ErrorListener {

    /**
     * Type 0 treats the response as the route list; RouteDialogClickListener passes 2 and 3 when
     * adding a route.
     */
    public final int type;
    public final RouteMasterActivity activity;

    public RouteRequestCallbacks(RouteMasterActivity activity, int type){
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        switch (type) {
            case 0: {
              JSONArray array =  (JSONArray) response;

                Objects.requireNonNull(activity);
                // A null array only shows a toast, and leaves routeList, the adapter and
                // progressBar unchanged.
                if (array == null) {
                    ToastHelper.successToast(activity,
                                     "No Record Found.", Toast.LENGTH_LONG).show();
                } else {
                    // The array is turned back into a JSON string, and Gson parses that string
                    // into RouteSpinnerDataM objects.
                    List data = new Gson().fromJson(array.toString(),new RouteListTypeToken(activity).getType());

                    // Clearing before addAll replaces the list instead of appending to it, so a
                    // reload shows each route once.
                    activity.routeList.clear();
                    activity.routeList.addAll(data);
                    activity.routeAdapter.notifyDataSetChanged();

                    activity.progressBar.a();

                    // An empty array parses to an empty list, so the cleared view is explained
                    // with a toast.
                    if (activity.routeList.size() < 1) {
                        ToastHelper.successToast(activity,
                                         "No Record Found !!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            default:{
                String message = (String) response;

                activity.progressDialog.dismiss();

                // After an add succeeds, the routes are loaded again and the reply string is shown
                // as an info toast.
                activity.loadRoutes();

                ToastHelper.infoToast(activity,
                                 message, Toast.LENGTH_SHORT).show();
                break;
            }
        }

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (type){
            // Type 1 leaves progressDialog as it is and shows only a fixed connectivity warning.
            case 1:{
                Objects.requireNonNull(activity);
                ToastHelper.warningToast(activity,
                                 "Oops !! Check Your Internet Connection.", Toast.LENGTH_LONG).show();
                break;
            }
            default:{
                activity.progressDialog.dismiss();
                ToastHelper.errorToast(activity, error.toString(),
                                 Toast.LENGTH_SHORT).show();
                break;
            }

        }

    }
}

/*
 * Volley string request that deletes one driver, sending that driver's id as the form field
 * DriverId.
 */
package app.ui.adapters;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import in.lanvavio.app.cablocation.modal.DriverListDataM;

import java.util.HashMap;
import java.util.Map;

public class DeleteDriverRequest extends StringRequest {

    public final DriverListDataM driver;

    public DeleteDriverRequest(DriverListAdapter.DriverViewHolder driverViewHolder, int method, String url, Response.Listener listener, Response.ErrorListener errorListener,DriverListDataM driver) {
        super(method, url, listener, errorListener);
        this.driver = driver;
    }

    /**
     * Volley calls this when it builds the POST body, so the id is read from driver at send time,
     * not when the request is built.
     */
    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("DriverId", driver.getxId());
        return hashMap;
    }
}

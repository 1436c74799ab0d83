package app.admin;

import in.lanvavio.app.cablocation.activity.admin.AddDriverInfoActivity;

import java.util.HashMap;
import java.util.Map;

import u1.r_2;

public class AddDriverRequest extends v1.m_2 {
    public final AddDriverInfoActivity activity;
    public AddDriverRequest(AddDriverInfoActivity activity, int method, String url, r_2.b_2 successListener, r_2.a_2 failureListener) {
        super(method, url, successListener, failureListener);
        this.activity = activity;
    }

    /**
     * Reads the activity's fields each time it is called, not at construction. In the HashMap a
     * repeated key keeps the last value, and null keys or values are kept.
     */
    @Override
    public Map<String, String> q() {

        Map<String,String> params = new HashMap<>();
        params.put(activity.firstParamKey,activity.firstParamValue);
        params.put(activity.secondParamKey,activity.secondParamValue);
        params.put(activity.thirdParamKey,activity.thirdParamValue);
        params.put(activity.fourthParamKey,activity.fourthParamValue);
        params.put(activity.fifthParamKey,activity.fifthParamValue);
        params.put(activity.sixthParamKey,activity.sixthParamValue);
        params.put(activity.routeParamKey,activity.selectedRoute);

        return params;
    }
}

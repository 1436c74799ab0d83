package app.admin;

import in.lanvavio.app.cablocation.activity.admin.AdminMainActivity;

import java.util.HashMap;
import java.util.Map;

import u1.r_2;

public class AdminMainRequest extends v1.m_2 {
    public final AdminMainActivity activity;

    public AdminMainRequest(AdminMainActivity activity, int method, String url, r_2.b_2 successListener, r_2.a_2 failureListener) {
        super(method, url, successListener, failureListener);
        this.activity = activity;
    }

    /**
     * Reads the three key and value fields each time it is called; a repeated key keeps the last
     * value in the HashMap.
     */
    @Override
    public Map<String, String> q() {

        Map<String,String> params = new HashMap<>();
        params.put(activity.firstParamKey,activity.firstParamValue);
        params.put(activity.secondParamKey,activity.secondParamValue);
        params.put(activity.thirdParamKey,activity.thirdParamValue);

        return params;
    }
}

/*
 * Volley string request for a password change whose form body carries the fragment's username and
 * the new password, under key names read from the fragment.
 */
package profile;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import in.lanvavio.app.cablocation.ui.cabdriver.ProfileFragmentD;

/**
 * Posts the signed-in user's id and the new password.
 */
public class UpdatePasswordRequest extends StringRequest {
    public final ProfileFragmentD fragment;
    public final String newPass;

    public UpdatePasswordRequest(ProfileFragmentD fragment, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String newPass) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
        this.newPass = newPass;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley calls this when it builds the body, so the fragment's key and username fields are
        // read at send time, not at construction.
        Map<String, String> params = new HashMap<>();
        params.put(fragment.userIdKey, fragment.username);
        params.put(fragment.newPassKey, newPass);
        return params;
    }
}

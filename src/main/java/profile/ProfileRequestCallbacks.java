/*
 * Callbacks for the password-change request sent from ProfileFragmentD: whether a reply or an
 * error arrives, the fragment's progress dialog is closed first and a toast is then shown on its
 * activity.
 */
package profile;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import helpers.ToastHelper;
import in.lanvavio.app.cablocation.ui.cabdriver.ProfileFragmentD;

/**
 * Mode 0 handles the password change's reply, mode 1 its failure; both close passwordDialog.
 */
public final class ProfileRequestCallbacks implements Response.Listener, Response.ErrorListener {
    public final ProfileFragmentD fragment;

    public ProfileRequestCallbacks(ProfileFragmentD fragment, int mode) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        fragment.passwordDialog.dismiss();
        // The body is cast to String, as a StringRequest delivers it, and is shown as the success
        // text.
        ToastHelper.successToast(fragment.requireActivity(), (String) response, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.passwordDialog.dismiss();
        ToastHelper.errorToast(fragment.requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
    }
}

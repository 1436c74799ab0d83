/*
 * Records the route picked in the add-driver spinner as the activity's selectedRoute, which
 * AddDriverRequest later sends as a form parameter.
 */
package app.admin;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import in.lanvavio.app.cablocation.R;
import in.lanvavio.app.cablocation.activity.admin.AddDriverInfoActivity;
import in.lanvavio.app.cablocation.modal.RouteSpinnerDataM;

public class AddDriverRouteListener implements AdapterView.OnItemSelectedListener {

    public final AddDriverInfoActivity activity;

    public AddDriverRouteListener(AddDriverInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The getColor overload taking a theme exists only from API 23 (M); on older devices the
        // displayed item keeps its default text color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((TextView) parent.getChildAt(0)).setTextColor(activity.getResources().getColor(R.color.colorPrimary,activity.getTheme()));
        }
        activity.selectedRoute = ((RouteSpinnerDataM) parent.getSelectedItem()).getXRouteId();
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}

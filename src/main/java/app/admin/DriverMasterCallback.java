package app.admin;

import android.widget.Toast;

import in.lanvavio.app.cablocation.activity.admin.DriverMasterActivity;
import in.lanvavio.app.cablocation.modal.DriverListDataM;

import java.util.List;

import org.json.JSONArray;

import u1.r_2;
import u1.u_2;

public final class DriverMasterCallback implements r_2.b_2, r_2.a_2 {
    public final DriverMasterActivity activity;

    public DriverMasterCallback(DriverMasterActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {

        JSONArray array =  (JSONArray) o;
        // A null response only shows a message; the list, adapter and dialog are left as they
        // were.
        if (array == null) {
            v9.b_2.c(activity,"No Record Found.",Toast.LENGTH_LONG).show();
            return;
        }

        k9.h_2 gson = new k9.h_2();
        List<DriverListDataM> finalModal = (List<DriverListDataM>) gson.b(array.toString(),
                new DriverListTypeToken(activity).b);

        // Refills the existing list in place, then notifies driverAdapter.
        activity.driverList.clear();
        activity.driverList.addAll(finalModal);
        activity.driverAdapter.notifyDataSetChanged();

        activity.progressDialog.dismiss();
        // An empty array still clears the list before this message.
        if (activity.driverList.size()<1) {
            v9.b_2.c(activity,"No Record Found !!",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void g(u_2 failureInfo) {
        v9.b_2.e(activity, "Oops !! Check Your Internet Connection.", Toast.LENGTH_LONG).show();
    }
}

package app.admin;

import android.app.AlertDialog;
import android.view.View;

import in.lanvavio.app.cablocation.activity.admin.RouteMasterActivity;
import in.lanvavio.app.cablocation.ui.cabdriver.ProfileFragmentD;

/**
 * Closes the given dialog on click. Type 0 and every other value both end in dismiss(); they
 * differ only in which static field they read.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final int type;
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog, int type){
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type){
            case 0: {
                int i = RouteMasterActivity.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            }
            default: {
                int i = ProfileFragmentD.DEFAULT_TAB;
                dialog.dismiss();
                break;
            }
        }
    }
}

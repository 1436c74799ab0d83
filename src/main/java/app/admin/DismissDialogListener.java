package app.admin;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the given dialog on click. Type 0 and every other value both end in dismiss().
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
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}

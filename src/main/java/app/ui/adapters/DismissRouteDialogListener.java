/*
 * Stateless dialog button handler with an empty click; its single static instance serves any
 * dialog that uses it.
 */
package app.ui.adapters;

import android.content.DialogInterface;

public final class DismissRouteDialogListener implements DialogInterface.OnClickListener {
    public static final DismissRouteDialogListener instance = new DismissRouteDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // No action for this button
    }
}

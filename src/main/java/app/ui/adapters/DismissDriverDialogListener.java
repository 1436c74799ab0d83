/*
 * Stateless dialog button handler whose click does nothing; the one static instance can be shared
 * by every dialog that uses it.
 */
package app.ui.adapters;

import android.content.DialogInterface;

public final class DismissDriverDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDriverDialogListener instance = new DismissDriverDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // No action for this button
    }
}

/*
 * Dialog button handler that dismisses its dialog, whichever button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;


public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener() {
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}

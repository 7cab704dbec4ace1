package app.listeners;

import android.content.DialogInterface;

import com.example.prankCall.ui.fragments.PermissionsFragment;

/**
 * Only dismisses the dialog. Which button was pressed is ignored.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener() {
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultFlag = PermissionsFragment.DEFAULT_FLAG;
        dialogInterface.dismiss();
    }
}

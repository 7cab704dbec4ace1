/*
 * A show listener recolours the positive and negative buttons of an exit dialog once it is on
 * screen. The buttons are fetched in onShow because AlertDialog.getButton returns null before the
 * dialog has been shown, so doing this earlier would find nothing to colour. The colour is read
 * through the fragment's context, so the fragment must still be attached when the dialog appears.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.example.prankCall.ui.fragments.PermissionsFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import kotlin.jvm.internal.Intrinsics;

public final class ExitDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog exitDialog;
    public final PermissionsFragment fragment;
    public ExitDialogShowListener(AlertDialog exitDialog, PermissionsFragment fragment) {
        this.exitDialog = exitDialog;
        this.fragment = fragment;
    }
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = this.exitDialog;
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(dialog, "$exitDialog");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // getButton returns a Button, held here as a TextView since only setTextColor is needed.
        // The dialog must define both a positive and a negative button, because a missing one
        // comes back null.
        TextView positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        TextView negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        // Both buttons get R.color.black, resolved through requireContext() each time the dialog is shown.
        positiveButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black));
        negativeButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black));
    }
}

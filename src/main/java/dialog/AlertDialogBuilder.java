/*
 * Thin subclass of the appcompat AlertDialog.Builder that adds no behaviour; the context passes
 * straight to the parent builder.
 */
package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Builder of the "Permissions Required" dialog: the appcompat AlertDialog.Builder on the given
 * context's dialog theme. PermissionsFragment sets the title, the message and both buttons through
 * the builder's setters and shows the dialog that create() returns.
 */
public final class AlertDialogBuilder extends AlertDialog.Builder {

    public AlertDialogBuilder(Context context) {
        super(context);
    }
}

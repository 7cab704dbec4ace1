/*
 * A dialog button handler closes its dialog and opens the system app details settings screen for
 * this app. The package URI is built from the hosting activity's package name, so the fragment
 * must be attached when the button is pressed, or requireActivity throws.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.example.prankCall.ui.fragments.PermissionsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsDialogListener implements DialogInterface.OnClickListener {
    public final PermissionsFragment fragment;
    public AppSettingsDialogListener(PermissionsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Fragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        dialogInterface.dismiss();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The APPLICATION_DETAILS_SETTINGS action needs a "package" scheme URI carrying the
        // package name to know which app to show.
        Uri fromParts = Uri.fromParts("package", this$0.requireActivity().getPackageName(), null);
        Intrinsics.checkNotNullExpressionValue(fromParts, "fromParts(\"package\", req\u2026vity().packageName, null)");
        intent.setData(fromParts);
        this$0.startActivity(intent);
    }
}

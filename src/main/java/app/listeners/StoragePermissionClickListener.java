/*
 * Requests storage access from the permissions screen when it is not yet granted, choosing the
 * permission set by Android version. Both branches use request code 100, so the fragment's result
 * handling sees the same code whichever set was asked for.
 */
package app.listeners;

import android.os.Build;
import android.view.View;

import com.example.prankCall.ui.fragments.PermissionsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissionClickListener implements View.OnClickListener {

    public final PermissionsFragment fragment;

    public StoragePermissionClickListener(PermissionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PermissionsFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!this$0.isStoragePermissionGranted()) {
            // From API 33 on, Android replaced the broad external storage permissions with
            // per-media ones, so only video read access is requested there.
            if (Build.VERSION.SDK_INT >= 33) {
                this$0.requestPermissions(new String[]{"android.permission.READ_MEDIA_VIDEO"}, 100);
            } else {
                this$0.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 100);
            }
        }
    }
}

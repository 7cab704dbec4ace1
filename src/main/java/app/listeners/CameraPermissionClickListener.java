package app.listeners;

import android.view.View;

import com.example.prankCall.ui.fragments.PermissionsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPermissionClickListener implements View.OnClickListener {

    public final PermissionsFragment fragment;

    public CameraPermissionClickListener(PermissionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PermissionsFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Does nothing once camera permission is granted. Otherwise it passes request code 102
        // with the camera permission to requestPermissions.
        if (!this$0.isCameraPermissionGranted()) {
            this$0.requestPermissions(new String[]{"android.permission.CAMERA"}, 102);
        }
    }
}

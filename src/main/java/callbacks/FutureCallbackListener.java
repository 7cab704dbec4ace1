/*
 * Binds a CameraX preview into the video-call screen once the camera provider future has
 * completed. run() reads the provider, points a new Preview at the fragment's cameraView surface,
 * picks the lens from the fragment's useBackCamera flag, clears earlier bindings and then binds
 * the preview. The only state shared with the fragment is read at run time, so toggling
 * useBackCamera and running again changes the lens.
 */
package callbacks;

import android.util.Log;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.example.prankCall.ui.fragments.VideocallFragment;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs when the camera provider future of VideocallFragment.startCamera() is done (kind 3, the only
 * kind passed). It binds a preview of the front camera, or of the back camera while the fragment's
 * useBackCamera flag is set, to binding.cameraView for the fragment's lifecycle. Anything bound
 * before is unbound first, so each run switches the lens. A failure is logged, and the call goes on
 * without a preview.
 */
public final class FutureCallbackListener implements Runnable {
    public final ListenableFuture<ProcessCameraProvider> future;
    public final int kind;
    public final VideocallFragment fragment;

    public FutureCallbackListener(ListenableFuture<ProcessCameraProvider> future, int kind, VideocallFragment fragment) {
        this.future = future;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The fragment is read once so that the catch block can log with its tag even when get()
        // fails.
        VideocallFragment videocallFragment = this.fragment;
        try {
            // The task runs after the future is done, so get() returns without waiting; a failed
            // future makes get() throw, which the catch below handles.
            ProcessCameraProvider cameraProvider = this.future.get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(videocallFragment.binding.cameraView.getSurfaceProvider());
            CameraSelector cameraSelector = videocallFragment.useBackCamera
                    ? CameraSelector.DEFAULT_BACK_CAMERA
                    : CameraSelector.DEFAULT_FRONT_CAMERA;
            cameraProvider.unbindAll();
            // Binding to the fragment's lifecycle lets CameraX open the camera while the fragment
            // is started and close it when the fragment stops.
            cameraProvider.bindToLifecycle(videocallFragment, cameraSelector, preview);
        } catch (Exception e) {
            // The message may be null, in which case the log line ends in the text "null".
            Log.e(videocallFragment.logTag, "startCamera: Use case binding failed : " + e.getMessage());
        }
    }
}

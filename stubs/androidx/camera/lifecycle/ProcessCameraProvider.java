// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider (CameraX is not served by the
// registries here; the camera is a device): one provider per process that records which camera is bound.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private CameraSelector boundCameraSelector;

    private ProcessCameraProvider() {
    }

    /** The provider, already available. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public void unbindAll() {
        boundCameraSelector = null;
    }

    /** Records the camera bound (for any lifecycle owner); nothing is opened. */
    public void bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        // Returns nothing and ignores the owner and use cases; CameraX's version returns the bound
        // Camera and throws IllegalArgumentException when no camera fits the selector.
        boundCameraSelector = cameraSelector;
    }

    /** Stand-in only: the selector of the last bind, or null after unbindAll(). */
    public CameraSelector getBoundCameraSelector() {
        return boundCameraSelector;
    }
}

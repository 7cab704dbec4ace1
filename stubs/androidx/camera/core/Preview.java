// Stand-in for CameraX's androidx.camera.core.Preview (CameraX is not served by the registries here):
// a preview use case that keeps the surface provider it is given; no frame is ever produced.
package androidx.camera.core;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        // Only stored in this stub; in CameraX the bound Preview sends surface requests to this
        // provider.
        this.surfaceProvider = surfaceProvider;
    }

    /** Where preview frames would be drawn. */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}

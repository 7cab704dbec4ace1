// Stand-in for CameraX's androidx.camera.core.CameraSelector (CameraX is not served by the registries
// here): the two default selectors, one per lens.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector("front");
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector("back");

    private final String lens;

    /**
     * In this stub a selector carries only a lens label, unlike CameraX, where it filters the
     * available cameras by lens facing.
     */
    private CameraSelector(String lens) {
        this.lens = lens;
    }

    @Override
    public String toString() {
        return "CameraSelector(" + lens + ")";
    }
}

// Stand-in for CameraX's androidx.camera.core.UseCase (CameraX is not served by the registries here):
// the base type of what a camera provider binds; it does nothing.
package androidx.camera.core;

public abstract class UseCase {
}

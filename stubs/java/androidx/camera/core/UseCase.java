// Stand-in for CameraX's camera-core (androidx.camera.core, not served here): the base of the use cases.
package androidx.camera.core;

/** A use case that a camera provider binds to a lifecycle; bound while the provider holds it. */
public abstract class UseCase {
    boolean bound;

    /** Called by the camera provider when it binds or unbinds this use case. */
    public void setBound(boolean bound) {
        this.bound = bound;
    }
}

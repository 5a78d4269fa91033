/*
 * Holds two static companion functions: a always throws UnsupportedOperationException regardless
 * of its arguments, and b does nothing.
 */
package androidx.camera.core

public abstract class i {
    public companion object {
        @JvmStatic
        public fun a(provider: CameraProvider?, cameraSelector: CameraSelector): CameraInfo {
            throw UnsupportedOperationException("The camera provider is not implemented properly.");
        }

        @JvmStatic
        public fun b() { }
    }
}

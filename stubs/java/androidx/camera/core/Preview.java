// Stand-in for CameraX's camera-core (androidx.camera.core, not served here): the preview use case.
// No device camera here: a bound preview asks its surface provider for a surface and sends no frames.
package androidx.camera.core;

/** Shows the camera stream on the surface that a {@link SurfaceProvider} gives. */
public final class Preview extends UseCase {
    /** Gives the surface that the preview draws into (PreviewView's). */
    public interface SurfaceProvider {
        /** The preview starts (true) or stops (false) its stream. */
        void onSurfaceRequested(boolean active);
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (surfaceProvider != null && bound) {
            surfaceProvider.onSurfaceRequested(true);
        }
    }

    @Override
    public void setBound(boolean bound) {
        super.setBound(bound);
        if (surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(bound);
        }
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}

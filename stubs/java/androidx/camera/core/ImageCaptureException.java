// Stand-in for CameraX's camera-core (androidx.camera.core, not served here): a failed capture.
package androidx.camera.core;

/** Why a picture could not be taken or saved. */
public class ImageCaptureException extends Exception {
    private final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }

    public int getImageCaptureError() {
        return imageCaptureError;
    }
}

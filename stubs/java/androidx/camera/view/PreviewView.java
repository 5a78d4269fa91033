// Stand-in for CameraX's camera-view (androidx.camera.view, not served here): the preview's view.
// No device camera here: while a preview streams, the view shows a black surface.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

/** Shows a camera preview. */
public class PreviewView extends FrameLayout {
    private final Preview.SurfaceProvider surfaceProvider =
            active -> post(() -> setBackgroundColor(active ? Color.BLACK : Color.TRANSPARENT));

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}

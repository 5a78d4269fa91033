// Stand-in for camera-scan (com.github.jenly1314:camera-scan, com.king.camera.scan, not served here),
// written from the app's calls. The device camera cannot be had: the preview is bound through the
// CameraX stand-in, which yields no frames; frames given to onFrame are analyzed for real.
package com.king.camera.scan;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.king.camera.scan.analyze.Analyzer;
import com.king.camera.scan.manager.BeepManager;

/** Runs the camera preview and hands frames to the analyzer while analyzing is on. */
public class BaseCameraScan<T> extends CameraScan<T> {
    private final FragmentActivity activity;
    private final PreviewView previewView;
    private Analyzer<T> analyzer;
    private OnScanResultCallback<T> callback;
    /** The beep on a result. */
    public BeepManager q = new BeepManager();
    /** Analyze frames (analyzeImage); turned off once a result is delivered. */
    public boolean j = true;
    private boolean torch;

    public BaseCameraScan(FragmentActivity activity, PreviewView previewView) {
        this.activity = activity;
        this.previewView = previewView;
    }

    public BaseCameraScan<T> setAnalyzer(Analyzer<T> analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    public BaseCameraScan<T> setOnScanResultCallback(OnScanResultCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    /** Binds the back camera's preview to the activity. */
    public void startCamera() {
        ProcessCameraProvider.InstanceFuture future = ProcessCameraProvider.getInstance(activity);
        future.addListener(() -> {
            try {
                Preview preview = new Preview.Builder().build();
                if (previewView != null) {
                    preview.setSurfaceProvider(previewView.getSurfaceProvider());
                }
                ProcessCameraProvider provider = future.get();
                provider.unbindAll();
                provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview);
            } catch (Exception e) {
                android.util.Log.w("CameraScan", e);
            }
        }, ContextCompat.getMainExecutor(activity));
    }

    /** Analyzes one frame; a result stops analyzing, beeps and goes to the callback. */
    public void onFrame(byte[] luminance, int width, int height) {
        if (!j || analyzer == null) {
            return;
        }
        AnalyzeResult<T> result = analyzer.analyze(luminance, width, height);
        if (result != null && result.a != null) {
            j = false;
            q.playBeep();
            if (callback != null) {
                callback.h(result);
            }
        }
    }

    /** isTorchEnabled. */
    public boolean c() {
        return torch;
    }

    /** enableTorch: the stand-in camera has no flash, so only the state is kept. */
    public void b(boolean enabled) {
        torch = enabled;
    }

    public void release() {
        j = false;
        try {
            ProcessCameraProvider.getInstance(activity).get().unbindAll();
        } catch (Exception ignored) {
        }
    }
}

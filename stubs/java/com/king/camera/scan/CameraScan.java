// Stand-in for camera-scan (com.github.jenly1314:camera-scan, com.king.camera.scan, not served here), written from the app's calls.
package com.king.camera.scan;

/** A camera scan: frames go to an analyzer, results to a callback. */
public abstract class CameraScan<T> {
    /** Receives what the analyzer found. */
    public interface OnScanResultCallback<T> {
        /** onScanResultCallback. */
        void h(AnalyzeResult<T> result);
    }
}

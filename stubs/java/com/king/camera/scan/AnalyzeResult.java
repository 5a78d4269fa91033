// Stand-in for camera-scan (com.github.jenly1314:camera-scan, com.king.camera.scan, not served here), written from the app's calls.
package com.king.camera.scan;

/** What an analyzer found in a frame. */
public class AnalyzeResult<T> {
    /** The result (getResult). */
    public final T a;

    public AnalyzeResult(T result) {
        this.a = result;
    }
}

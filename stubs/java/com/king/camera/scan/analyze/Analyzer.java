// Stand-in for camera-scan (com.github.jenly1314:camera-scan, com.king.camera.scan, not served here), written from the app's calls.
package com.king.camera.scan.analyze;

import com.king.camera.scan.AnalyzeResult;

/** Analyzes one camera frame given as luminance bytes (Y plane), row by row. */
public interface Analyzer<T> {
    /** The result found in the frame, or null. */
    AnalyzeResult<T> analyze(byte[] luminance, int width, int height);
}

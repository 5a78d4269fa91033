// Stand-in for zxing-lite (com.github.jenly1314:zxing-lite, com.king.zxing, not served with its
// dependencies here), written from the app's calls.
package com.king.zxing.analyze;

import com.google.zxing.InvertedLuminanceSource;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.analyze.Analyzer;
import com.king.zxing.DecodeConfig;
import com.king.zxing.util.CodeUtils;

/** Decodes any format that the config's hints allow, in the whole frame or its centred area. */
public class MultiFormatAnalyzer implements Analyzer<Result> {
    private final DecodeConfig config;
    private final MultiFormatReader reader = new MultiFormatReader();

    public MultiFormatAnalyzer(DecodeConfig config) {
        this.config = config != null ? config : new DecodeConfig();
        reader.setHints(this.config.a);
    }

    @Override
    public AnalyzeResult<Result> analyze(byte[] luminance, int width, int height) {
        int left = 0, top = 0, w = width, h = height;
        if (!config.b) {
            int size = (int) (Math.min(width, height) * config.c);
            left = (width - size) / 2;
            top = (height - size) / 2;
            w = size;
            h = size;
        }
        LuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height, left, top, w, h, false);
        try {
            Result result = CodeUtils.a(reader, source);
            if (result == null) {
                // This stub retries on inverted luminance whenever the normal decode fails, while
                // zxing-lite tries inversion only when its DecodeConfig enables luminance invert.
                result = CodeUtils.a(reader, new InvertedLuminanceSource(source));
            }
            return result != null ? new AnalyzeResult<>(result) : null;
        } finally {
            reader.reset();
        }
    }
}

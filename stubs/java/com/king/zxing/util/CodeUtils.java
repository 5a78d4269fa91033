// Stand-in for zxing-lite (com.github.jenly1314:zxing-lite, com.king.zxing, not served with its
// dependencies here), written from the app's calls.
package com.king.zxing.util;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

/** Decoding helpers. */
public final class CodeUtils {
    private CodeUtils() {
    }

    /**
     * Decodes source with the reader's hints: first binarized locally, then by a global histogram;
     * null when neither finds a code.
     */
    public static Result a(MultiFormatReader reader, LuminanceSource source) {
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            try {
                return reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
            } catch (ReaderException ignored) {
                return null;
            }
        }
    }
}

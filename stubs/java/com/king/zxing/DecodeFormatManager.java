// Stand-in for zxing-lite (com.github.jenly1314:zxing-lite, com.king.zxing, not served with its
// dependencies here), written from the app's calls.
package com.king.zxing;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Decode hints for sets of barcode formats. */
public final class DecodeFormatManager {
    /** Every format (ALL_HINTS). */
    public static final Map<DecodeHintType, Object> a = hints(Arrays.asList(BarcodeFormat.values()));
    /** QR codes only (QR_CODE_HINTS). */
    public static final Map<DecodeHintType, Object> b = hints(Collections.singletonList(BarcodeFormat.QR_CODE));

    private DecodeFormatManager() {
    }

    private static Map<DecodeHintType, Object> hints(List<BarcodeFormat> formats) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        return hints;
    }
}

// Stand-in for zxing-lite (com.github.jenly1314:zxing-lite, com.king.zxing, not served with its
// dependencies here), written from the app's calls.
package com.king.zxing;

import com.google.zxing.DecodeHintType;

import java.util.Map;

/** How frames are decoded. */
public class DecodeConfig {
    /** Decode hints (hints). */
    public Map<DecodeHintType, Object> a = DecodeFormatManager.a;
    /** Decode the whole frame, not just the area rect (fullAreaScan). */
    public boolean b = false;
    /** Side of the centred square area, as a share of the frame's shorter side (areaRectRatio). */
    public float c = 0.8f;
}

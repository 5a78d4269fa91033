// Stand-in for zxing-lite (com.github.jenly1314:zxing-lite, com.king.zxing, not served with its
// dependencies here), written from the app's calls.
package com.king.zxing;

import com.google.zxing.Result;
import com.king.camera.scan.BaseCameraScanActivity;

/** A scan screen whose analyzer finds barcodes with ZXing. */
public abstract class BarcodeCameraScanActivity extends BaseCameraScanActivity<Result> {
}

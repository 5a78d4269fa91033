/*
 * Barcode camera scanning screen that returns the decoded text to its caller. The overrides supply
 * the layout and the analyzer and adjust the scan object once it is created. On a decode they put
 * the text in the SCAN_RESULT extra, set RESULT_OK and close the screen. A local picker offers
 * another path: when its result returns with request code 2, the chosen image is loaded as a
 * Bitmap and decoded on a single background thread, which is shut down in onDestroy.
 */
package com.ly.gym.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.RelativeLayout;

import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.BaseCameraScan;
import com.king.camera.scan.manager.BeepManager;
import com.king.zxing.BarcodeCameraScanActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.ly.gym.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class QRCodeScanActivity extends BarcodeCameraScanActivity {



    public final String tag = "QRCodeScanActivity";
    /**
     * One worker thread runs local image decodes off the main thread, one at a time.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    protected void onDestroy() {
        // shutdown lets a decode that is already queued finish but rejects new tasks once the
        // activity is gone.
        executor.shutdown();
        super.onDestroy();
    }


    @Override
    public final MultiFormatAnalyzer z(){
        DecodeConfig config = new DecodeConfig();
        // 设置识别二维码 或者 一维码
        config.a = DecodeFormatManager.b;

        // 是否识别整个画面，false表示仅识别取景框内
        config.b = true;

        // 设置识别区域比例
        config.c = 0.8f;
        config.a = DecodeFormatManager.a;
        // 设置识别区域比例
        config.c = 0.8f;
        return new MultiFormatAnalyzer(config);
    }
    @Override
    public final int A() {
        return R.layout.activity_qrcode_scan;
    }

    @Override
    public final void B(BaseCameraScan scan) {
        super.B(scan);
        BeepManager q=scan.q;
        if (q != null) {
            q.g =true;
        }
    }

    @Override
    public final void C() {
        super.C();
        ((RelativeLayout) findViewById(R.id.rlLocalPicker)).setOnClickListener(new androidx.navigation.g(this,7));
    }

    @Override
    public final void h(AnalyzeResult<com.google.zxing.Result> result) {
        f.j =false;
        Intent intent = new Intent();
        // Only the decoded text is returned; callers read it from the SCAN_RESULT extra.
        intent.putExtra("SCAN_RESULT", result.a.getText());
        setResult(RESULT_OK, intent);
        finish();
    }
    public static final int NO_REQUEST = 0;
    @Override
    public final void onActivityResult (int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        String message = "result:requestCode" + requestCode;
        Log.d(tag, message);
        // A cancelled pick or a null intent is ignored.
        if (resultCode == RESULT_OK && data != null) {
            Log.d(tag, message);

            if (requestCode == 2) {
                try {
                    // 加载本地图片为 Bitmap
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                    // 使用Executor异步解析
                    executor.execute(
                            new androidx.camera.core.impl.utils.DispatchRunnable(
                                    24,
                                    this,
                                    bitmap   // 图片加载结果（Bitmap）
                            )
                    );
                } catch (Exception e) {
                    // A failure while loading the image is only logged as a stack trace; no result
                    // is set and the screen stays open.
                    e.printStackTrace();
                }
            }
        }
    }
}

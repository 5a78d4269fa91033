// Stand-in for camera-scan (com.github.jenly1314:camera-scan, com.king.camera.scan, not served here),
// written from the app's calls: the scan screen with the hooks its subclasses override.
package com.king.camera.scan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import com.king.camera.scan.analyze.Analyzer;

/** Shows layout {@link #A()}, finds its previewView, starts the scan and reports results to {@link #h}. */
public abstract class BaseCameraScanActivity<T> extends AppCompatActivity implements CameraScan.OnScanResultCallback<T> {
    /** The camera scan (mCameraScan). */
    public BaseCameraScan<T> f;
    /** The torch button (ivFlashlight), toggling the torch through androidx.navigation.g(this, 1). */
    public android.view.View e;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(A());
        C();
    }

    /** createAnalyzer. */
    public abstract Analyzer<T> z();

    /** getLayoutId. */
    public abstract int A();

    /** initCameraScan: wires the analyzer and this activity as result callback. */
    public void B(BaseCameraScan<T> scan) {
        scan.setAnalyzer(z()).setOnScanResultCallback(this);
    }

    /** initUI: creates the scan on the layout's previewView and starts the camera. */
    public void C() {
        int id = getResources().getIdentifier("previewView", "id", getPackageName());
        PreviewView previewView = id != 0 ? findViewById(id) : null;
        int flashlight = getResources().getIdentifier("ivFlashlight", "id", getPackageName());
        e = flashlight != 0 ? findViewById(flashlight) : null;
        if (e != null) {
            e.setOnClickListener(new androidx.navigation.g(this, 1));
        }
        f = new BaseCameraScan<>(this, previewView);
        B(f);
        f.startCamera();
    }

    @Override
    protected void onDestroy() {
        if (f != null) {
            f.release();
        }
        super.onDestroy();
    }
}

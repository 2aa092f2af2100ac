/*
 * Hosts a full-screen barcode scanner by handing the layout's DecoratedBarcodeView to a
 * journeyapps CaptureManager. onCreate creates the manager, configures it from the launching
 * intent and starts decoding. Every later lifecycle callback forwards to that manager, so it must
 * exist before any of them runs. Before the manager resumes, onResume briefly opens and releases
 * each back-facing camera.
 */
package com.nordavex.kouyu.ui.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.nordavex.kouyu.R;

public class ScanActivity extends AppCompatActivity {

    private CaptureManager captureManager;
    DecoratedBarcodeView decoratedBarcodeView;
    DecoratedBarcodeView mDbv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        decoratedBarcodeView = findViewById(R.id.dbv);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The view must already be found, because the manager drives it; initializeFromIntent
        // reads scan options from the launching intent and restores state saved in
        // onSaveInstanceState.
        captureManager = new CaptureManager(this, decoratedBarcodeView);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view sees key presses first; default handling runs only when it does not
        // consume the key.
        return decoratedBarcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            // Each camera index is checked, and only back-facing cameras are opened and released
            // at once. If opening fails, for example because the camera is busy, the stack trace
            // is printed and the loop moves on, so captureManager.onResume still runs.
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    try {
                        Camera.open(i).release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        captureManager.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);//解析结果
        // parseActivityResult gives null when the request code is not the scanner's, so those
        // results go to the superclass instead.
        if (result != null) {
            result.getContents();//获取二维码上的数据
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }
}

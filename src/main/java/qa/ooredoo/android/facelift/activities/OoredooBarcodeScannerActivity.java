/*
 * Runs a full-screen ZXing camera scanner and sends the first decoded barcode text out as a
 * broadcast, using FibrePlanGuestCheckoutFragment's action and extra keys, then closes. The camera
 * starts in onResume only once CAMERA permission is held, with mCameraStarted guarding the start,
 * and it stops on each onPause. A permission grant re-enters onResume to start it.
 */
package qa.ooredoo.android.facelift.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import qa.ooredoo.android.facelift.fragments.fixedline.FibrePlanGuestCheckoutFragment;

public class OoredooBarcodeScannerActivity extends Activity implements ZXingScannerView.ResultHandler {
    private static final String TAG = "OoredooBarcodeScannerActivity";
    private ZXingScannerView mScannerView;
    /**
     * True between a successful startCamera and the next onPause, so onResume does not start the
     * camera twice.
     */
    private boolean mCameraStarted;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        mScannerView = new ZXingScannerView(this);   // Programmatically initialize the scanner view
        setContentView(mScannerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mCameraStarted && askForCameraPermission()) {
            mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
            mScannerView.startCamera();          // Start camera on resume
            mCameraStarted = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();           // Stop camera on pause
        mCameraStarted = false;
    }

    @Override
    public void handleResult(Result result) {
        // resumeCameraPreview re-registers this handler for more results, but finish follows at
        // once, so only this first result is broadcast.
        mScannerView.resumeCameraPreview(this);
        finish();
        sendBarcodeBroadCast(result.getText());

    }

    private void sendBarcodeBroadCast(String barcode) {
        Intent intent = new Intent();
        intent.setAction(FibrePlanGuestCheckoutFragment.BAR_CODE_ACTION);
        intent.putExtra(FibrePlanGuestCheckoutFragment.BAR_CODE_EXTRA, barcode);
        sendBroadcast(intent);
    }

    /**
     * Returns true when CAMERA is already granted. Otherwise it asks for it with request code 1010
     * and returns false, so each resume without the permission asks again.
     */
    private boolean askForCameraPermission() {
        int cameraPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1010);
            return false;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any request code is accepted and only the first grant result is read. A grant calls
        // onResume again, which now passes the permission check and starts the camera.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onResume();
        }
    }
}

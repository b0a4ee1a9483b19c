/*
 * Adapts FingerprintManager callbacks to a FingerprintListener for a single authentication
 * attempt. startAuth makes a new CancellationSignal, checks the runtime permission and then starts
 * authentication with this object as the callback. Errors, rejections and success are forwarded to
 * the listener, and cancelFingerprint stops the attempt through the signal saved by the latest
 * startAuth.
 */
package mobi.ixtevan.securecheckout.fingerprint;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.core.app.ActivityCompat;

import mobi.ixtevan.securecheckout.Application;

class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    private CancellationSignal cancellationSignal;
    private FingerprintListener listener;
    private Activity activity;

    FingerprintHandler(Activity activity, FingerprintListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
        // The signal is created before the permission check, so cancelFingerprint has something to
        // cancel even when authentication never starts.
        cancellationSignal = new CancellationSignal();
        // Without the permission it returns silently, so the listener gets no callback.
        if (ActivityCompat.checkSelfPermission(activity, Application.decryptString("")) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        if (this.listener != null) {
            String detail = "";
            // A cancel error, such as one caused by cancelFingerprint, reports an empty detail
            // instead of the system text.
            if (errString != null && errMsgId != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                detail = errString.toString();
            }
            this.listener.onAuthenticationFailed(null, detail);
        }
    }

    /**
     * Help hints are dropped, and the attempt keeps running.
     */
    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {

    }

    /**
     * A finger that does not match sends an empty reason, and the system keeps listening, so this
     * can fire more than once.
     */
    @Override
    public void onAuthenticationFailed() {
        if (this.listener != null)
            this.listener.onAuthenticationFailed(null, "");
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        if (this.listener != null)
            this.listener.onAuthenticationSuccessful();
    }

    /**
     * Does nothing if startAuth has not been called yet.
     */
    void cancelFingerprint() {
        if (cancellationSignal != null)
            cancellationSignal.cancel();
    }
}

/*
 * Fingerprint result handler for a fragment. The not-supported, not-enrolled and permission cases,
 * and every failure, all make the same call 4314 on the object from lookup 249. Success acts only
 * when a looked-up object exists and passes a boolean check, then passes true to call 1572. A
 * KeyPermanentlyInvalidatedException adds call 3481, and a failure with no exception but a message
 * passes the message on.
 */
package mobi.ixtevan.securecheckout.activity;

import android.security.keystore.KeyPermanentlyInvalidatedException;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.fingerprint.FingerprintListener;

class FingerprintCallback
        implements FingerprintListener {
    final GetCardsFragment fragment;

    FingerprintCallback(GetCardsFragment fragment) {
    	this.fragment = fragment;
    }

    @Override
    public void onFingerprintNotSupported() {
        LibApplication.invoke(LibApplication.invokeForObject(this, 249), 4314);
    }

    @Override
    public void onFingerprintNotEnrolled() {
        LibApplication.invoke(LibApplication.invokeForObject(this, 249), 4314);
    }

    @Override
    public void onFingerprintPermissionNotGranted() {
        LibApplication.invoke(LibApplication.invokeForObject(this, 249), 4314);
    }

    @Override
    public void onAuthenticationSuccessful() {
        // The null check precedes call 6279, so a missing object skips the success path entirely.
        if ((LibApplication.invokeForObject(LibApplication.invokeForObject(this, 249), 457) != null) && (LibApplication.invokeForBoolean(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 249), 457), 6279))) {
            LibApplication.invoke(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 249), 457), 2207);
            // Runs after call 2207, and only inside this branch.
            LibApplication.invokeWithBoolean(LibApplication.invokeForObject(this, 249), true, 1572);
        }
    }

    @Override
    public void onAuthenticationFailed(Exception e, String message) {
        LibApplication.invoke(Application.decryptString(""), 43);

        LibApplication.invoke(LibApplication.invokeForObject(this, 249), 4314);
        // The Android keystore raises this exception when a key can no longer be used; call 3481
        // runs only in that case, after call 4314.
        if ((e != null) && ((e instanceof KeyPermanentlyInvalidatedException))) {
            LibApplication.invoke(Application.decryptString(""), 43);

            LibApplication.invoke(LibApplication.invokeForObject(this, 249), 3481);
        } else if ((e == null) && (message != null) && (!LibApplication.invokeForBoolean(message, 220))) {
            // The message goes to call 1000 with the int 1, then call 686 runs on the result.
            LibApplication.invoke(LibApplication.invokeForObjectWithArgAndInt(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 249), 34), 4859), message, 1, 1000), 686);
        }
    }
}

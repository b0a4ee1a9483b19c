/*
 * Receives the outcome of a fingerprint check. When a failure comes from the system callbacks, the
 * exception is null and the reason may be empty.
 */
package mobi.ixtevan.securecheckout.fingerprint;

/**
 * Fingerprint response listener
 */
public interface FingerprintListener {
    void onFingerprintNotSupported();
    void onFingerprintPermissionNotGranted();
    void onFingerprintNotEnrolled();
    void onAuthenticationSuccessful();
    void onAuthenticationFailed(Exception exception, String failureReason);
}

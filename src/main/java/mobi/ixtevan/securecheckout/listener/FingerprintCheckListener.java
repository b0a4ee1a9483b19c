/*
 * Reports either a missing permission, with no arguments, or whether fingerprints are enrolled.
 */
package mobi.ixtevan.securecheckout.listener;

public interface FingerprintCheckListener {
    void noFingerprintPermissionGranted();
    void hasFingerprintEnrolled(boolean hasFingerprints);
}

/*
 * Responds to a fingerprint check in three ways: permission missing, fingerprints enrolled, or
 * none enrolled. Every path first makes the same call with 43. The enrolled and not-enrolled paths
 * then make one call on the object found from this listener with 231. The action id depends on the
 * branch taken.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.FingerprintCheckListener;

// Fingerprint check callback of GetCardsFragment; its work is dispatched through LibApplication.
class GetCardsFragmentFingerprintListener9 implements FingerprintCheckListener {

    final GetCardsFragment fragment;

    GetCardsFragmentFingerprintListener9(GetCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void noFingerprintPermissionGranted() {
        // With permission missing, only the 43 call is made and no action follows.
        LibApplication.ii_25(Application.decryptString(""), 43);
    }

    @Override
    public void hasFingerprintEnrolled(boolean hasEnrolled) {
        if (hasEnrolled) {
            LibApplication.ii_25(Application.decryptString(""), 43);
            // With enrollment present, the boolean from this two-step lookup (231, then 34) picks
            // the action: true gives 4544, false gives 1538.
            if (LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 231), 34), 5791)) {
                LibApplication.ii_25(Application.decryptString(""), 43);
                LibApplication.ii_25(LibApplication.ii_14(this, 231), 4544);
            } else {
                LibApplication.ii_25(Application.decryptString(""), 43);
                LibApplication.ii_25(LibApplication.ii_14(this, 231), 1538);
            }
        } else {
            // No enrollment gives action 3481 on the same target the enrolled branches use.
            LibApplication.ii_25(Application.decryptString(""), 43);
            LibApplication.ii_25(LibApplication.ii_14(this, 231), 3481);
        }
    }
}

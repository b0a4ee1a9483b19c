/*
 * Reduces a fingerprint check to two outcomes on the same value reached from the wallet checkout.
 * An enrolled fingerprint leads to one call. No permission or no enrollment leads to the other
 * call, which is shared by both of those cases.
 */
package mobi.ixtevan.securecheckout;

import mobi.ixtevan.securecheckout.listener.FingerprintCheckListener;

/**
 * Fingerprint check result for the checkout flow.
 */
class InternalFingerprintListener implements FingerprintCheckListener {
    final WalletCheckoutInternal walletCheckout;

    InternalFingerprintListener(WalletCheckoutInternal walletCheckout) {
        this.walletCheckout = walletCheckout;
    }

    @Override
    public void noFingerprintPermissionGranted() {
        LibApplication.ii_25(LibApplication.ii_14(this, 820), 1309);
    }

    @Override
    public void hasFingerprintEnrolled(boolean enrolled) {
        if (enrolled) {
            LibApplication.ii_25(LibApplication.ii_14(this, 820), 4259);
        } else {
            LibApplication.ii_25(LibApplication.ii_14(this, 820), 1309);
        }
    }
}

/*
 * Handles a fingerprint check for one card. When a fingerprint is enrolled, it makes one dispatch
 * call with two values read from this listener. When permission is missing or nothing is enrolled,
 * it makes the same single fallback call that noFingerprintPermissionGranted makes.
 */
package mobi.ixtevan.securecheckout;

import mobi.ixtevan.securecheckout.listener.FingerprintCheckListener;

class CardFingerprintListener implements FingerprintCheckListener {

    CardFingerprintListener(WalletCheckoutInternal walletCheckout, String cardId) {
        this.walletCheckout = walletCheckout;
        this.cardId = cardId;
    }

    final WalletCheckoutInternal walletCheckout;
    final String cardId;
    @Override
    public void noFingerprintPermissionGranted() {
        LibApplication.ii_25(LibApplication.ii_14(this, 976), 1309);
    }

    @Override
    public void hasFingerprintEnrolled(boolean enrolled) {
        if (enrolled) {
            LibApplication.ii_32(LibApplication.ii_14(this, 976), LibApplication.ii_14(this, 4664), 5320);
        } else {
            LibApplication.ii_25(LibApplication.ii_14(this, 976), 1309);
        }
    }
}

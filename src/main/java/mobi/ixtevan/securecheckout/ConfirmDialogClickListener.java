/*
 * Handles a dialog button click by running two boolean checks on one value reached from the wallet
 * checkout. It makes its call with the dialog only when both checks return false, so a true result
 * from either leaves the dialog untouched.
 */
package mobi.ixtevan.securecheckout;

import android.content.DialogInterface;

/**
 * Click listener that dismisses the dialog unless a payment has started.
 */
class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    final WalletCheckoutInternal walletCheckout;

    ConfirmDialogClickListener(WalletCheckoutInternal walletCheckout) {
        this.walletCheckout = walletCheckout;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both checks read the same nested value, fetched twice through the 850 then 89 selectors.
        if (!LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 850), 89), 3962)
                && !LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 850), 89), 5881)) {
            LibApplication.ii_25(dialog, 644);
        }
    }
}

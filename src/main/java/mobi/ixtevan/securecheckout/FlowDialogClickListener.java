/*
 * Click handler that ignores which button index arrives. It makes one dispatch call on a value
 * reached from the wallet checkout, passing a value looked up from a constant string, and does not
 * touch the dialog.
 */
package mobi.ixtevan.securecheckout;

import android.content.DialogInterface;

/**
 * Click listener of the dialog's positive button.
 */
class FlowDialogClickListener implements DialogInterface.OnClickListener {
    final WalletCheckoutInternal walletCheckout;

    FlowDialogClickListener(WalletCheckoutInternal walletCheckout) {
        this.walletCheckout = walletCheckout;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 1273), 89),
                LibApplication.ii_14(Application.gDj(""), 997), 6281);
    }
}

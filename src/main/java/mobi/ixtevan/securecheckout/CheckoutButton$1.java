/*
 * Click handler installed by CheckoutButton. With a PreCheckoutListener set, it starts a
 * CheckoutSession and asks the listener to create the checkout instance, passing it a handler that
 * continues the flow; without a listener, the click only logs an error.
 */
package mobi.ixtevan.securecheckout;

import android.view.View;

import mobi.ixtevan.securecheckout.exception.WalletCheckoutException;

class CheckoutButton$1 implements View.OnClickListener {
    final CheckoutButton this$0;

    CheckoutButton$1(CheckoutButton this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        if (this.this$0.preCheckoutListener != null) {
            CheckoutSession.start();
            this.this$0.preCheckoutListener.createCheckoutInstance(new CheckoutButton$1$1(this));
        } else {
            try {
                throw new WalletCheckoutException(Application.decryptString(""));
            } catch (WalletCheckoutException exception) {
                Logger.e(Application.decryptString("") + exception.getMessage());
            }
        }

    }
}

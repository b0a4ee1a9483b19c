/*
 * Handler given to the merchant's PreCheckoutListener. Both entry points check the shared
 * MainActivity.walletCheckoutInternal and report failure code 0 if it is null. They report the
 * code from checkPaymentParams if that code is not -1, and otherwise start checkout, plain or with
 * the given OTP.
 */
package mobi.ixtevan.securecheckout;

import mobi.ixtevan.securecheckout.listener.PreCheckoutListener;

class CheckoutButton$1$1 implements PreCheckoutListener.PreCheckoutHandler {
   final CheckoutButton$1 this$1;

   CheckoutButton$1$1(CheckoutButton$1 this$1) {
      super();
      this.this$1 = this$1;
   }

   @Override
   public void continueCheckout() {
      if(MainActivity.walletCheckoutInternal == null) {
         this.this$1.this$0.preCheckoutListener.onCheckoutFailed(0);
      } else {
         int errorCode = MainActivity.walletCheckoutInternal.checkPaymentParams();
         // -1 from checkPaymentParams means the parameters passed; any other value is handed on
         // unchanged as the failure code.
         if(errorCode != -1) {
            this.this$1.this$0.preCheckoutListener.onCheckoutFailed(errorCode);
         } else {
            MainActivity.walletCheckoutInternal.checkout();
         }
      }

   }

   @Override
   public void performPayment(String otp) {
      if(MainActivity.walletCheckoutInternal == null) {
         this.this$1.this$0.preCheckoutListener.onCheckoutFailed(0);
      } else {
         int errorCode = MainActivity.walletCheckoutInternal.checkPaymentParams();
         if(errorCode != -1) {
            this.this$1.this$0.preCheckoutListener.onCheckoutFailed(errorCode);
         } else {
            MainActivity.walletCheckoutInternal.checkoutWithCard(otp);
         }
      }

   }
}

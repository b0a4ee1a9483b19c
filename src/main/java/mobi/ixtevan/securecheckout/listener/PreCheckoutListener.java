/*
 * Receives a nested handler that can pay with an order id or continue checkout, or an integer
 * failure code.
 */
package mobi.ixtevan.securecheckout.listener;

public interface PreCheckoutListener {
    void createCheckoutInstance(PreCheckoutHandler handler);
    void onCheckoutFailed(int errorCode);

    interface PreCheckoutHandler {
        void performPayment(String orderId);
        void continueCheckout();
    }
}

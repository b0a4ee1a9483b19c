/*
 * One callback that receives the PIN string once the last digit is entered.
 */
package mobi.ixtevan.securecheckout.listener;

public interface OnLastPinEnteredListener {
    void onLastPinEntered(String pin);
}

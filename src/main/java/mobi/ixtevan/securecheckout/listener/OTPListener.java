/*
 * One callback that delivers a received message as a string.
 */
package mobi.ixtevan.securecheckout.listener;

public interface OTPListener {
    void onMessageReceived(String message);
}

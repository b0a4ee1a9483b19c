/*
 * Checked exception for checkout errors, carrying only a message.
 */
package mobi.ixtevan.securecheckout.exception;

public class WalletCheckoutException extends Exception {
    public WalletCheckoutException(String message) {
        super(message);
    }
}

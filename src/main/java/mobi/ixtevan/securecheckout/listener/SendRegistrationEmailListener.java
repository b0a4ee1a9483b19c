/*
 * Reports success with the email address or failure with an error string.
 */
package mobi.ixtevan.securecheckout.listener;

public interface SendRegistrationEmailListener {
    void onSuccess(String email);
    void onFail(String error);
}

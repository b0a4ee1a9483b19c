/*
 * Passes the server's message from a registration e-mail request on to the stored listener.
 * Success and failure each make their own dispatch call with the message text. The JSON response
 * and the logged-out flag are not used by either callback.
 */
package mobi.ixtevan.securecheckout;

import mobi.ixtevan.securecheckout.com.NetworkListener;
import mobi.ixtevan.securecheckout.listener.SendRegistrationEmailListener;

import org.json.JSONObject;

/**
 * Passes the result of the registration e-mail request to the application's listener.
 */
final class RegistrationEmailNetworkListener implements NetworkListener {

    RegistrationEmailNetworkListener(SendRegistrationEmailListener
                                             sendRegistrationEmailListener) {
        this.sendEmailListener = sendRegistrationEmailListener;
    }

    final SendRegistrationEmailListener sendEmailListener;

    @Override
    public void onSuccess(JSONObject response, String message) {
        LibApplication.ii_32(LibApplication.ii_14(this, 2923), message, 4640);
    }

    @Override
    public void onFailure(JSONObject response, String message, boolean isUserLoggedOut) {
        // Failure passes only the message, so the listener cannot see whether the user was logged
        // out.
        LibApplication.ii_32(LibApplication.ii_14(this, 2923), message, 4368);

    }
}

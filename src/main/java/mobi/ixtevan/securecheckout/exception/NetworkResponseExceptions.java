/*
 * Message constants for exceptions the network layer reports, each taken from
 * Application.decryptString. As interface fields they are implicitly public, static and final, so
 * each call runs only once, when the interface is first initialized, and every later read returns
 * that stored string.
 */
package mobi.ixtevan.securecheckout.exception;

import mobi.ixtevan.securecheckout.Application;

public interface NetworkResponseExceptions {

    String BLOCKED_DEVICE_EXCEPTION = Application.decryptString("");
    String USER_SUSPENDED_EXCEPTION = Application.decryptString("");
    String USER_EXISTS_EXCEPTION = Application.decryptString("");
    String INVALID_DEVICE_EXCEPTION = Application.decryptString("");
    String MERCHANT_UNLINKED_EXCEPTION = Application.decryptString("");
    String NOT_AUTHORIZED_EXCEPTION = Application.decryptString("");
    String TOKEN_EXPIRED_EXCEPTION = Application.decryptString("");
    String SESSION_EXPIRED_EXCEPTION = Application.decryptString("");
    String BAD_REQUEST_EXCEPTION = Application.decryptString("");
    String INVALID_TOKEN_EXCEPTION = Application.decryptString("");
    String MAINTENANCE_MODE_EXCEPTION = Application.decryptString("");
    String OUTDATED_VERSION_EXCEPTION = Application.decryptString("");
    String CARD_ALREADY_ADDED_EXCEPTION = Application.decryptString("");
    String INVALID_PIN_EXCEPTION = Application.decryptString("");
}

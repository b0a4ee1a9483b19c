/*
 * Names three callback outcome keys, success, failure and home, resolved through
 * Application.decryptString.
 */
package mobi.ixtevan.securecheckout.constant;

import mobi.ixtevan.securecheckout.Application;

/**
 * Callback Keys
 */

public interface MenuCallbackKeys {
    String SUCCESS = Application.decryptString("");
    String FAILURE = Application.decryptString("");
    String HOME = Application.decryptString("");
}

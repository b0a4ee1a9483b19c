/*
 * Lists six menu content-type keys, from web and login through linked merchants, each resolved
 * through Application.decryptString when the interface initialises.
 */
package mobi.ixtevan.securecheckout.constant;

import mobi.ixtevan.securecheckout.Application;

public interface MenuContentTypes {
    String CONTENT_TYPE_WEB = Application.decryptString("");
    String CONTENT_TYPE_LOGIN = Application.decryptString("");
    String CONTENT_TYPE_LOGOUT = Application.decryptString("");
    String CONTENT_TYPE_MY_ACCOUNT = Application.decryptString("");
    String CONTENT_TYPE_TERMS_AND_CONDITIONS = Application.decryptString("");
    String CONTENT_TYPE_LINKED_MERCHANTS = Application.decryptString("");
}

/*
 * Declares card-type key strings as members of an annotation type. Each value comes from
 * Application.decryptString when the type initialises, so none is a compile-time constant.
 */
package mobi.ixtevan.securecheckout.constant;

import mobi.ixtevan.securecheckout.Application;

public @interface CardTypeKey {
    String AMEX = Application.decryptString("");

    String MAESTRO = Application.decryptString("");
    String MASTER = Application.decryptString("");
    String DISCOVER = Application.decryptString("");
    String JCB = Application.decryptString("");
    String VISA = Application.decryptString("");
    String UNKNOWN = Application.decryptString("");

    String CHINA_UNION_PAY = Application.decryptString("");
}

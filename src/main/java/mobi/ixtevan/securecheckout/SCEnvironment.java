/*
 * Constants naming the environments that WalletCheckout.setEnvironment accepts.
 */
package mobi.ixtevan.securecheckout;

@SuppressWarnings("unused")
public @interface SCEnvironment {

    String SC_SANDBOX = Application.decryptString("");
    String SC_PRODUCTION = Application.decryptString("");

}

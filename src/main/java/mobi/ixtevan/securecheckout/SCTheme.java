/*
 * Two theme name constants, values for the theme string kept by BuilderInternal.
 */
package mobi.ixtevan.securecheckout;

@SuppressWarnings("unused")
public @interface SCTheme {

    String SC_LIGHT = Application.decryptString("");
    String SC_DEFAULT = Application.decryptString("");
}

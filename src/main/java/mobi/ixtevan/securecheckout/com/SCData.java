/*
 * Holds one nullable Boolean flag with a setter and getter; it stays null until setEmailRegistered
 * is called.
 */
package mobi.ixtevan.securecheckout.com;

public class SCData {

    private static final long serialVersionUID = 1720381198509612939L;
    private Boolean isEmailRegistered;

    public void setEmailRegistered(Boolean emailRegistered) {
        this.isEmailRegistered = emailRegistered;
    }

    public Boolean isEmailRegistered() {
        return isEmailRegistered;
    }
}

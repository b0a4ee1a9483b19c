/*
 * Single no-argument callback, onOutsideClicked, for clicks outside a dialog.
 */
package mobi.ixtevan.securecheckout.listener;

public interface DialogOutsideListener {
    void onOutsideClicked();
}

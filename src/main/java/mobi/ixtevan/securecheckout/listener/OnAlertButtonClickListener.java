/*
 * One no-argument callback for an alert button click.
 */
package mobi.ixtevan.securecheckout.listener;

public interface OnAlertButtonClickListener {
    void onClick();
}

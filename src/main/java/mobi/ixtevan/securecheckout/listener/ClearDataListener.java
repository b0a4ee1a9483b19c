/*
 * Callback pair with no arguments, reporting success or failure of clearing data.
 */
package mobi.ixtevan.securecheckout.listener;

public interface ClearDataListener {
    void onClearDataSuccess();
    void onClearDataFailure();
}

/*
 * One callback reporting failure through an integer reason code.
 */
package mobi.ixtevan.securecheckout.listener;

public interface OnFailureListener {
    void onFailure(int reason);
}

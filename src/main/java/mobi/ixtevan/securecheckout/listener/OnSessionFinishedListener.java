/*
 * One callback that receives SCData when a session finishes.
 */
package mobi.ixtevan.securecheckout.listener;

import mobi.ixtevan.securecheckout.com.SCData;

public interface OnSessionFinishedListener {
    void onSessionFinished(SCData scData);
}

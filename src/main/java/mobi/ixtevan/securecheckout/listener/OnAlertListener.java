/*
 * One callback taking a context, a message and a button listener for an alert.
 */
package mobi.ixtevan.securecheckout.listener;

import android.content.Context;

public interface OnAlertListener {
    void onAlertListener(Context context, String msg, OnAlertButtonClickListener listener);
}

/*
 * Wraps another OnAlertButtonClickListener so a press can be passed down a chain; it holds no
 * other state.
 */
package mobi.ixtevan.securecheckout.util;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.OnAlertButtonClickListener;

final class ChainedAlertClickListener implements OnAlertButtonClickListener {
    final OnAlertButtonClickListener onAlertButtonClickListener;

    ChainedAlertClickListener(OnAlertButtonClickListener onAlertButtonClickListener) {
        this.onAlertButtonClickListener = onAlertButtonClickListener;
    }

    @Override
    public void onClick() {
        // The null check lets the wrapper be built around nothing: with a null result the click is
        // dropped instead of failing. Code 4463 is the same forwarding call
        // AlertButtonClickListener makes.
        if (LibApplication.ii_14(this, 492) != null) {
            LibApplication.ii_25(LibApplication.ii_14(this, 492), 4463);
        }
    }
}

/*
 * Click handler keeping a ChangeEmailActivity; each click makes one call on a value fetched with
 * 4869, without reading the clicked view.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class CloseClickListener implements View.OnClickListener {
    final ChangeEmailActivity activity;

    CloseClickListener(ChangeEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LibApplication.ii_25(LibApplication.ii_14(this, 4869), 2136);
    }
}

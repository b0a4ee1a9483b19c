/*
 * Click handler keeping a ChangePhoneActivity; each click makes one call on a value fetched with
 * 4930, without reading the clicked view.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class PhoneCloseClickListener implements View.OnClickListener {
    final ChangePhoneActivity activity;

    PhoneCloseClickListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LibApplication.ii_25(LibApplication.ii_14(this, 4930), 1734);
    }
}

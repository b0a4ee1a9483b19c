/*
 * On a click, passes the fragment lookup ii_14(ii_14(this, 145), 70) and CvvInfoActivity.class to
 * LibApplication.ii_18. It may attach one value to the returned object, then hands that object to
 * ii_32. It finishes with an ii_28 call that passes two zeros.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class CvvInfoClickListener implements View.OnClickListener {
    final TemporaryCardFragment fragment;

    CvvInfoClickListener(TemporaryCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
		Object intent = LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this, 145), 70), CvvInfoActivity.class, 140);
		// The extra value is attached only when this chain is non-null; otherwise the object goes
		// on without it.
		if (LibApplication.ii_14(LibApplication.ii_14(this, 145), 70) != null) {
			LibApplication.ii(intent, Application.decryptString(""), LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 145), 70), 426), 111);
		}
		LibApplication.ii_32(LibApplication.ii_14(this, 145), intent, 4468);
		LibApplication.ii_28(LibApplication.ii_14(LibApplication.ii_14(this, 145), 70), 0, 0, 4922);
    }
}

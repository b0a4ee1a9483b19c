/*
 * On a click, passes the ii_14(ii_14(this, 246), 70) lookup and PagesActivity.class to
 * LibApplication.ii_18. It then hands the result to ii_32. Unlike the CVV listener, it makes no
 * ii_28 call afterwards.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class PagesClickListener implements View.OnClickListener {

    final TemporaryCardFragment fragment;

    PagesClickListener(TemporaryCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
		Object intent = LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this, 246), 70), PagesActivity.class, 140);

		// This key/value pair is set on every click, with both strings coming from decryptString.
		LibApplication.ii(intent, Application.decryptString(""), Application.decryptString(""), 111);
		// The second value is read through the same chain, so it is added only when that chain is
		// non-null.
		if (LibApplication.ii_14(LibApplication.ii_14(this, 246), 70) != null) {
			LibApplication.ii(intent, Application.decryptString(""), LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 246), 70), 680), 111);
		}
		LibApplication.ii_32(LibApplication.ii_14(this, 246), intent, 4468);
    }
}

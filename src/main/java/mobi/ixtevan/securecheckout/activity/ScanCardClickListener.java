/*
 * Handles a click with three outcomes, tried in order. If ii_14 with 5110 is non-null, it builds
 * an object from ScanCardOrNfcActivity.class, may add a value, passes it to ii_33 with 1515 and
 * calls ii_28 with zeros. Else, when i_4(940) is at least 23 and ii_7 does not return
 * PERMISSION_GRANTED, it requests a permission. Otherwise it calls ii_25 with 3434.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.pm.PackageManager;
import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class ScanCardClickListener implements View.OnClickListener{
    final TemporaryCardFragment fragment;

    ScanCardClickListener(TemporaryCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
		if (LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 51), 70), 5110) != null) {
			Object intent = LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this, 51), 70), ScanCardOrNfcActivity.class, 140);
			if (LibApplication.ii_14(LibApplication.ii_14(this, 51), 70) != null) {
				LibApplication.ii(intent, Application.decryptString(""), LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 51), 70), 426), 111);
			}
			// 1515 equals TemporaryCardFragment.REQUEST_CODE, the only code onActivityResult acts
			// on.
			LibApplication.ii_33(LibApplication.ii_14(this, 51), intent, 1515, 1613);
			LibApplication.ii_28(LibApplication.ii_14(LibApplication.ii_14(this, 51), 70), 0, 0, 4922);
		} else if (LibApplication.i_4(940) >= 23 && LibApplication.ii_7(LibApplication.ii_14(LibApplication.ii_14(this, 51), 70), Application.decryptString(""), 6153) != PackageManager.PERMISSION_GRANTED) {
			// Permission not yet granted: ask for it with request code 123
			LibApplication.ii_33(LibApplication.ii_14(this, 51), new String[]{Application.decryptString("")}, 123, 5849);
		} else {
			// Also reached when the permission is already granted or i_4(940) is below 23;
			// onRequestPermissionsResult makes this same ii_25 call with 3434 after a grant for
			// code 123.
			LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 51), 70), 3434);
		}
    }
}

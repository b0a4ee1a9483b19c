/*
 * Click listener for card scanning. When the activity holds a non-null value, it starts
 * ScanCardOrNfcActivity for a result. Otherwise it falls back to the call that
 * onRequestPermissionsResult makes once request 123 is granted.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class AddCardActivity$3
	implements android.view.View.OnClickListener
{
	final AddCardActivity this$0;

	public void onClick(View view)
	{
		if (LibApplication.ii_14(LibApplication.ii_14(this, 126), 5110) != null)
		{
			Object objScanCardOrNfcActivity = LibApplication.ii_18(LibApplication.ii_14(((Object) (this)), 126), ScanCardOrNfcActivity.class, 140);
	
			LibApplication.ii(objScanCardOrNfcActivity,  Application.decryptString(""), LibApplication.ii_14(LibApplication.ii_14(((Object) (this)), 126), 1285), 111);
			// The request code 1515 equals AddCardActivity.REQUEST_CODE, so the scan result comes
			// back through that branch of onActivityResult.
			LibApplication.ii_33(LibApplication.ii_14(this, 126), objScanCardOrNfcActivity, 1515, 4089);
			LibApplication.ii_28(LibApplication.ii_14(((Object) (this)), 126), 0, 0, 5104);
		} else
		{
			LibApplication.ii_25(LibApplication.ii_14(this, 126), 3434);
		}
	}

	AddCardActivity$3(AddCardActivity addcardactivity)
	{
		this$0 = addcardactivity;
	}
}

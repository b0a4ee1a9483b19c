/*
 * Click listener that starts CvvInfoActivity with one extra copied from the activity. Unlike the
 * scan listener, it passes no request code, so nothing returns to onActivityResult; the same
 * trailing 0, 0 call follows the start.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class AddCardActivity$4
	implements android.view.View.OnClickListener
{
	final AddCardActivity this$0;

	public void onClick(View view)
	{
		Object objCardSecurityCodeInfo = LibApplication.ii_18(LibApplication.ii_14(((Object) (this)), 191), CvvInfoActivity.class, 140);
		LibApplication.ii(objCardSecurityCodeInfo,  Application.decryptString(""), LibApplication.ii_14(LibApplication.ii_14(this, 191), 1285), 111);
		LibApplication.ii_32(LibApplication.ii_14(this, 191), objCardSecurityCodeInfo, 3714);
		LibApplication.ii_28(LibApplication.ii_14(((Object) (this)), 191), 0, 0, 5104);
	}

	AddCardActivity$4(AddCardActivity addcardactivity)
	{
		this$0 = addcardactivity;
	}
}

/*
 * Layout listener that, on a global layout pass, hands itself to an object reached through the
 * activity. It then reads a value from the activity and passes it back to the activity.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.ViewTreeObserver;

import mobi.ixtevan.securecheckout.LibApplication;

class AddCardActivity$5
	implements android.view.ViewTreeObserver.OnGlobalLayoutListener
{
	final AddCardActivity this$0;

	public void onGlobalLayout()
	{
		LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(((Object) (this)), 304),5114), 1175), this, 2963);
		LibApplication.ii_18(LibApplication.ii_14(this, 304), LibApplication.ii_14(LibApplication.ii_14(this, 304), 2188), 1529);
	}

	AddCardActivity$5(AddCardActivity addcardactivity)
	{
		this$0 = addcardactivity;
	}
}

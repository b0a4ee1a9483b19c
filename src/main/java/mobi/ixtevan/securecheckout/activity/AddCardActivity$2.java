/*
 * Click listener that forwards every click to a single call on the activity, whichever view was
 * clicked.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class AddCardActivity$2
	implements android.view.View.OnClickListener
{
	final AddCardActivity this$0;

	public void onClick(View view)
	{
		LibApplication.ii_25(LibApplication.ii_14(this, 2819), 3848);
	}

	AddCardActivity$2(AddCardActivity addcardactivity)
	{
		this$0 = addcardactivity;
	}
}

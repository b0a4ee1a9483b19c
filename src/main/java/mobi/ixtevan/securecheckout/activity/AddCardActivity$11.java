/*
 * Editor-action listener that makes one call on the activity, the same call onPause makes, and
 * returns false so the action is not consumed and default handling still runs.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import mobi.ixtevan.securecheckout.LibApplication;

class AddCardActivity$11
	implements TextView.OnEditorActionListener
{
	final AddCardActivity this$0;

	public boolean onEditorAction(TextView textview, int i, KeyEvent keyevent)
	{
		LibApplication.ii_25(LibApplication.ii_14(this, 4246), 4753);
		return false;
	}

	AddCardActivity$11(AddCardActivity addcardactivity)
	{
		this$0 = addcardactivity;
	}
}

/*
 * Network callback reached through its AddCardActivity$7 owner. On success it builds a dialog from
 * the activity, sets two texts from resource lookups, adds a button whose listener is read from
 * this object, and shows the dialog. On failure it passes the message string and flag to one
 * activity call.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class AddCardActivity$7$1
	implements NetworkListener
{
	final AddCardActivity$7 this$1;

	public void onSuccess(JSONObject jsonobject, String message)
	{
		Object dialog = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this,386), 48),1689);
		LibApplication.ii_18(dialog,
				LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 386), 48),
				LibApplication.i_4(3544), 307), 5929);
		// The button listener is read from this callback, so pressing it can reach the activity
		// the same way this class does.
		LibApplication.ii(dialog,
				LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 386), 48),
				LibApplication.i_4(5359), 307), LibApplication.ii_14(this, 5243), 3310);
		LibApplication.ii_25(LibApplication.ii_14(dialog, 1660), 2656);
	}

	public void onFailure(JSONObject jsonobject, String s, boolean flag)
	{
		LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(this,386),48),s, flag, 2873);
	}

	AddCardActivity$7$1(AddCardActivity$7 clickListener)
	{
		this$1 = clickListener;
	}
}

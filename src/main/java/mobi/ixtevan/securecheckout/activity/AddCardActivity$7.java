/*
 * Click listener that checks the expiry field before sending it. Two checks on the field text,
 * each given '/', choose an error string. If either fails, the message is shown and the field is
 * cleared; otherwise the text goes to one request together with an activity value and a listener.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class AddCardActivity$7
	implements android.view.View.OnClickListener
{
	final AddCardActivity this$0;

	public void onClick(View view)
	{
		Object errorMessage;
		// The checks run in order and the first failure wins, so the second message appears only
		// when the first check passes.
		if (!LibApplication.ii_47(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this,48), 96), 317), 376), '/', 2413))
			errorMessage = LibApplication.ii_15(LibApplication.ii_14(((Object) (this)), 48), LibApplication.i_4(1817), 307);
		else if (!LibApplication.ii_47(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this,48), 96), 317), 376), '/', 3304))
			errorMessage = LibApplication.ii_15(LibApplication.ii_14(((Object) (this)), 48), LibApplication.i_4(5095), 307);
		else
			errorMessage = "";

		// The message stays empty only when both checks passed, and that empty value is what lets
		// the code reach the request.
		if (!LibApplication.ii_48(errorMessage, 261))
		{
			LibApplication.ii(LibApplication.ii_14(this, 48), null, errorMessage,
					LibApplication.ii_15(LibApplication.ii_14(this, 48), LibApplication.i_4(4582), 307), null, null,
					2547);
			// The field is emptied after an error, so the whole date has to be entered again.
			LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 48), 96), "", 889);
			return;
		}
		// The raw field text is sent as shown, including the slash.
		LibApplication.ii_37(LibApplication.ii_14(this, 48),
				LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 48), 96), 317), 376),
				LibApplication.ii_14(LibApplication.ii_14(this, 48), 6303), LibApplication.ii_14(this, 1445),
				3043);
	}

	AddCardActivity$7(AddCardActivity addcardactivity)
	{
		this$0 = addcardactivity;
	}
}

/*
 * Dialog button listener that climbs from its enclosing network listener up to the add-card
 * activity and makes one call there, whichever button index was pressed.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class AddCardActivity$7$1$1
	implements android.content.DialogInterface.OnClickListener
{
	final AddCardActivity$7$1 this$2;

	public void onClick(DialogInterface dialoginterface, int i)
	{
		LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this,1964), 386), 48), 5792);
	}

	AddCardActivity$7$1$1(AddCardActivity$7$1 listener)
	{
		this$2 = listener;
	}
}

/*
 * Input filter for the expiry field. Each inserted character must pass one helper check or be '/'
 * (character code 47). A single failing character rejects the whole insertion by returning "",
 * while returning null keeps the input as typed.
 */
package mobi.ixtevan.securecheckout.activity;

import android.text.InputFilter;
import android.text.Spanned;

import mobi.ixtevan.securecheckout.LibApplication;

class AddCardActivity$9
	implements InputFilter
{
	final AddCardActivity this$0;

	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
	{
		boolean flag;
		for (int i = start; i < end; i++)
		{
			flag = LibApplication.ii_45(LibApplication.ii(source, i, 667),4659);
			if (!flag)
				if (LibApplication.ii(source, i, 667) != 47)
					return "";
		}

		return null;
	}

	AddCardActivity$9(AddCardActivity addcardactivity)
	{
		this$0 = addcardactivity;
	}
}

/*
 * Expiry-date text watcher for the add-card form. afterTextChanged inserts or removes the '/'
 * separator, checks the month and then the whole date, and sets or clears an error on the field.
 * It also records the text length in a one-element int array, so the next call can tell typing
 * from deleting. onTextChanged acts only while an activity flag is set, and then picks between two
 * values by whether the field already holds text.
 */
package mobi.ixtevan.securecheckout.activity;

import android.text.Editable;
import android.text.TextWatcher;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class AddCardActivity$10
	implements TextWatcher
{
	final AddCardActivity this$0;
	/**
	 * Held as an array so the stored length can be changed from inside the listener; it is read
	 * back below through the int[] casts, always at index 0.
	 */
	final int[] val$previousLength;

	public void afterTextChanged(Editable editable)
	{
		Object objStringBuilder = LibApplication.ii_14(editable, 101);
		int len = LibApplication.ii_5(objStringBuilder, 295);
		boolean showErrorBtn = true;
		int insertSlash;

		// Insert or remove the '/' separator of the expiry date as the user types
		Object returnStringBuilder;
		// Going from one character to two appends the slash: with a previous length of 1 and text
		// "12", the result is "12/" and insertSlash is 1.
		if (len == 2 && ((int[]) LibApplication.ii_63(this, 274))[0] == 1)
		{
			returnStringBuilder = LibApplication.ii_14(LibApplication.ii(LibApplication.ii_18(LibApplication.i_12(45), objStringBuilder, 5), '/', 827), 46);
			insertSlash = 1;
		} else if (len != 3 || ((int[]) LibApplication.ii_63(this, 274))[0] != 2 || LibApplication.ii_6(objStringBuilder, 47, 2217) != -1)
		{
			// Reaching the else branch below needs three characters, no slash and a previous
			// length of 2; it splits the text after two characters, so "123" becomes "12/3". The
			// case here, dropping from 3 to 2 characters, means the slash was just deleted, so the
			// month's last digit goes too: "12" becomes "1".
			if (len == 2 && ((int[]) LibApplication.ii_63(this, 274))[0] == 3)
			{
				returnStringBuilder = LibApplication.ii_16(objStringBuilder, 0, len - 1, 281);
				insertSlash = -1;
			} else
			{
				// Any other edit keeps the text as typed and adds nothing to the stored length.
				returnStringBuilder = objStringBuilder;
				insertSlash = 0;
			}
		} else
		{
			returnStringBuilder = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii(LibApplication.ii_18(LibApplication.i_12(45), LibApplication.ii_16(objStringBuilder, 0, 2, 281), 5), '/', 827), LibApplication.ii_15(objStringBuilder, 2, 337), 5), 46);
			insertSlash = 1;
		}
		try
		{
			// A month outside 1 to 12 in the first two characters raises the month error, but only
			// when the value read from the field is still null, so a value already there is not
			// overwritten.
			if (len > 1 && 
				(LibApplication.ii_5( LibApplication.ii_14(LibApplication.ii_16(objStringBuilder, 0, 2, 281), 525), 750) > 12 || LibApplication.ii_5( LibApplication.ii_14( LibApplication.ii_16(objStringBuilder, 0, 2, 281), 525), 750) < 1))
			{
				if (LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 40), 96), 267) == null)
				{
					LibApplication.ii_32( LibApplication.ii_14(LibApplication.ii_14(((Object) (this)), 40), 96), LibApplication.ii_15( LibApplication.ii_14( LibApplication.ii_14(((Object) (this)), 40), 1027), LibApplication.i_4(4853), 135), 403);
				}
			} else if (len == 5 && !LibApplication.ii_48(LibApplication.ii_14(this, 40), 5033))
			{
				// With a full five-character entry, a false result from the activity's date check
				// raises the second error in the same guarded way.
				if (LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 40), 96), 267) == null)
				{
					LibApplication.ii_32( LibApplication.ii_14(LibApplication.ii_14(((Object) (this)), 40), 96), LibApplication.ii_15( LibApplication.ii_14( LibApplication.ii_14(((Object) (this)), 40), 1027), LibApplication.i_4(2747), 135), 403);
				}
			} else
			{
				showErrorBtn = false;
			}
			// Null is passed only when both checks passed, which clears the error.
			if (!showErrorBtn)
			{
				LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 40), 96), null, 403);
			}
		}
		catch (NumberFormatException numberformatexception)
		{
			// A non-numeric month lands here and is only reported; the text update and the length
			// bookkeeping below still run.
			LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), Application.decryptString(""), 5), LibApplication.ii_14(numberformatexception, 5360), 5), 46), 292);
		}
		// The field is rewritten only when the computed text differs, so an edit that needs no
		// slash change leaves the text as it is.
		if (!LibApplication.ii_51(returnStringBuilder, objStringBuilder, 24))
			LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(((Object) (this)), 40), 96), returnStringBuilder, 889);

		((int[]) LibApplication.ii_63(this, 274))[0] = LibApplication.ii_5(objStringBuilder, 295) + insertSlash;
		// The stored length is now the current length plus insertSlash ("12" turning into "12/"
		// stores 3). A complete five-character date also triggers one more call on the activity.
		if (len == 5)
		{
			LibApplication.ii_25(LibApplication.ii_14(this, 40), 4753);
		}

	}

	public void beforeTextChanged(CharSequence charsequence, int i, int len, int j)
	{
		
	}

	public void onTextChanged(CharSequence charsequence, int start, int before, int end)
	{
		// Only while this activity flag is true, the field receives 3 when its current text is
		// longer than 0 and 4 when it is empty.
		if(LibApplication.ii_48(LibApplication.ii_14(((Object) (this)), 40), 3433))
		{
			LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 40), 96),
					LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 40), 96), 317), 187) > 0 ? 3 : 4, 3840);
		}
		
	}

	AddCardActivity$10(AddCardActivity addcardactivity, int ai[])
	{
		this$0 = addcardactivity;
		val$previousLength = ai;
	}
}

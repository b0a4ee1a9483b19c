/*
 * Runnable bound to an AddCardActivity. When run, it reads an object through a chain of
 * LibApplication calls starting from this listener, sets one value on it, and hands the same
 * object back to the owner it was read from.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;

class AddCardActivity$1 implements Runnable
{
	final AddCardActivity this$0;

	public void run()
	{
		Object params = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 276), 1092), 5766);
		// The value set is the sum of two results, the second computed from the activity with the
		// fixed 50.0F argument.
		LibApplication.ii_27(params,
				LibApplication.ii_6(LibApplication.ii_14(LibApplication.ii_14(this, 276), 1027),
				LibApplication.i_4(1604), 506) + LibApplication.ii(LibApplication.ii_14(this, 276), 50.0F, 279), 4618);
		LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 276), 1092), params, 1491);
	}

	AddCardActivity$1(AddCardActivity addcardactivity)
	{
		this$0 = addcardactivity;
	}
}

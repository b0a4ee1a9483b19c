/*
 * Handles incoming broadcasts. Only when the intent's value under code 578 equals a fixed string
 * does it read a status object from the extras. When that status code is 0, it reads a message
 * from the extras, puts it on a new intent and hands that intent to an object got from the
 * context. The incoming value and the status code are each built into strings and passed to a call
 * before being checked.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class MySMSBroadcastReceiverWithToken extends BroadcastReceiver {

	/**
	 * Computed when the class loads, so it is not a compile-time constant and cannot be used as a
	 * switch case label.
	 */
	public static final String SMS_RETRIEVED = Application.decryptString("");

	@Override
	public void onReceive(Context context, Intent intent) {
		LibApplication.ii_25(LibApplication.ii_14(
				LibApplication.ii_18(
						LibApplication.ii_18(LibApplication.i_12(45), Application.decryptString(""), 5),
						LibApplication.ii_14(intent, 578), 5), 46), 965);
		// Any other intent stops here after the first call.
		if (LibApplication.ii_51(Application.decryptString(""), LibApplication.ii_14(intent, 578), 24)) {
			Object extrasBundle = LibApplication.ii_14(intent, 5864);
			Object status = LibApplication.ii_18(extrasBundle, Application.decryptString(""), 666);

			LibApplication.ii_25(
					LibApplication.ii_14(
							LibApplication.ii_15(
									LibApplication.ii_18(LibApplication.i_12(45), Application.decryptString(""), 5),
									LibApplication.ii_5(status, 1054), 826), 46), 965);

			// status code 0 means success
			if (LibApplication.ii_5(status, 1054) == 0) {
				// The message is read only on success, so a non-zero status sends nothing on.
				Object message = LibApplication.ii_18(extrasBundle, Application.decryptString(""), 666);
				Object intentBroadcast  = LibApplication.ii_14(Application.decryptString(""), 997);
				LibApplication.ii(intentBroadcast, Application.decryptString(""), message, 111);
				LibApplication.ii_51(LibApplication.ii_14(context, 3554), intentBroadcast, 2201);
			}
		}

	}
}

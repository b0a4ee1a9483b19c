/*
 * Runs a task through AsyncTask in its usual order: onPreExecute, then doInBackground off the main
 * thread, then onPostExecute. doInBackground stores an object from a factory call, resets a string
 * to empty, and, when that object and a value read from it are both non-null, replaces the string
 * with an encoding of that value's bytes. onPostExecute stores the result and, if the object
 * exists, passes two of its values to the object held under code 418, ending with a call on the
 * object under code 1760.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.Context;
import android.os.AsyncTask;

import java.security.KeyPair;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.GenerateKeyPairListener;

public class GenerateKeyPairAsyncTask extends AsyncTask {

	private Context context;
	private String publicKeyString;
	private KeyPair keyPair;
	private GenerateKeyPairListener generateKeyPairListener;

	public GenerateKeyPairAsyncTask(Context context, GenerateKeyPairListener generateKeyPairListener) {
		super();
		LibApplication.ii_32(this, context, 4695);
		LibApplication.ii_32(this, generateKeyPairListener, 5426);
	}

	@Override
	protected void onPreExecute() {
		LibApplication.ii_25(this, 3812);

		LibApplication.ii_25(LibApplication.ii_14(this, 1760), 1974);
	}

	@Override
	protected Object doInBackground(Object[] params) {
		LibApplication.ii_32(this, LibApplication.i_12(2145), 3393);
		// Set before the check, so the string is empty rather than null when the object or its
		// value is missing.
		LibApplication.ii_32(this, "", 1094);
		if ((LibApplication.ii_14(this, 393) != null)
				&& (LibApplication.ii_14(LibApplication.ii_14(this, 393), 868) != null)) {
			LibApplication.ii_32(
					this,
					LibApplication.ii_15(
							(byte[]) LibApplication.ii_58(LibApplication.ii_14(LibApplication.ii_14(this, 393), 868),
									5257), 0, 248), 1094);
		}
		// Always null, so onPostExecute always receives null as its result.
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		LibApplication.ii_32(this, result, 1957);
		LibApplication.ii_25(LibApplication.ii_14(this, 418), 2453);

		if (LibApplication.ii_14(this, 393) != null) {
			try {
				LibApplication.ii_32(LibApplication.ii_14(this, 418),
						LibApplication.ii_14(LibApplication.ii_14(this, 393), 868), 1806);
				LibApplication.ii_32(LibApplication.ii_14(this, 418),
						LibApplication.ii_14(LibApplication.ii_14(this, 393), 5458), 2032);
			} catch (Exception e) {
				LibApplication.ii_25(LibApplication.ii_14(
						LibApplication.ii_18(
								LibApplication.ii_18(LibApplication.i_12(45), Application.decryptString(""), 5),
								LibApplication.ii_14(e, 912), 5), 46), 292);
			}
		}

		LibApplication.ii_25(LibApplication.ii_14(this, 1760), 1111);
	}

}

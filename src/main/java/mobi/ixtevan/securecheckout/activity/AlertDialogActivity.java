/*
 * Activity that shows a title, a message and two button labels, with a flag. launchActivity puts
 * these into a fresh object as gDj-keyed entries and hands it to a context. The constructor gives
 * the four strings an empty value and the flag false. onCreate reads the same five entries back
 * under the same selectors, logs each one, and passes them on to call 2547. onPause makes two
 * numbered calls.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.Context;
import android.os.Bundle;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class AlertDialogActivity extends BaseActivity {

	/**
	 * Each key comes from gDj. launchActivity and onCreate pass their own gDj calls rather than
	 * reading these fields.
	 */
	public static final String EXTRA_MESSAGE = Application.gDj("");
	public static final String EXTRA_TITLE = Application.gDj("");
	public static final String EXTRA_NEGATIVE_TEXT = Application.gDj("");
	public static final String EXTRA_TYPE = Application.gDj("");
	public static final String EXTRA_LISTENER = Application.gDj("");
	public static final String EXTRA_SHOULD_CLOSE_SDK = Application.gDj("");
	public static final String EXTRA_POSITIVE_TEXT = Application.gDj("");

	String title;
	String message;
	String positiveText;
	String negativeText;
	boolean shouldCloseSdk;

	/**
	 * Writes "" and false through the same selectors (3216, 4031, 4366, 5043, 4797) that onCreate
	 * later overwrites. This way the fields hold defined values from construction on.
	 */
	public AlertDialogActivity() {
		LibApplication.ii_32(this, "", 3216);
		LibApplication.ii_32(this, "", 4031);
		LibApplication.ii_32(this, "", 4366);
		LibApplication.ii_32(this, "", 5043);
		LibApplication.ii_44(this, false, 4797);
	}

	// The work is dispatched through LibApplication by numeric index.
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		LibApplication.ii_32(this, savedInstanceState, 2966);
		LibApplication.ii_27(this, LibApplication.i_4(3873), 4166);
		// Each string is read from the object that selector 144 returns, using call 141 and a gDj
		// key. It is stored under the same selector the constructor used for its default.
		LibApplication.ii_32(this,
				LibApplication.ii_18(LibApplication.ii_14(this, 144),
				Application.gDj(""), 141), 3216);
		LibApplication.ii_32(this,
				LibApplication.ii_18(LibApplication.ii_14(this, 144), Application.gDj(""),
				141), 4031);
		LibApplication.ii_32(this,
				LibApplication.ii_18(LibApplication.ii_14(this, 144),
				Application.gDj(""), 141), 4366);
		LibApplication.ii_32(this,
				LibApplication.ii_18(LibApplication.ii_14(this, 144),
				Application.gDj(""), 141), 5043);
		// The flag is read with call 704, with false passed beside the key, and stored under 4797.
		LibApplication.ii_44(this,
				LibApplication.ii_56(LibApplication.ii_14(this, 144),
				Application.gDj(""), false, 704), 4797);
		LibApplication.ii_25(Application.gDj(""),
				43);
		// Each of the next five statements builds a text through the 45/5/46 chain from a gDj
		// prefix and one stored value (672, 808, 770, 1081, then the 2338 flag) and hands it to
		// call 43.
		LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
				Application.gDj(""), 5),
				LibApplication.ii_14(this, 672), 5), 46), 43);
		LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
				Application.gDj(""), 5),
				LibApplication.ii_14(this, 808), 5), 46), 43);
		LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
				Application.gDj(""),
				5), LibApplication.ii_14(this, 770), 5), 46), 43);
		LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
				Application.gDj(""),
				5), LibApplication.ii_14(this, 1081), 5), 46), 43);
		// Uses ii with 825 instead of ii_18 with 5, because the appended value is the boolean from
		// check 2338 rather than an object.
		LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii(LibApplication.ii_18(LibApplication.i_12(45),
				Application.gDj(""),
				5), LibApplication.ii_48(this, 2338), 825), 46), 43);
		// The four stored strings plus the value from selector 3034 go to call 2547, and its
		// result goes with false to call 1888. Any exception is handed to call 3125 instead of
		// propagating, so onCreate still returns normally.
		try {
			LibApplication.ii_44(LibApplication.ii(this, LibApplication.ii_14(this, 808),
					LibApplication.ii_14(this, 672), LibApplication.ii_14(this, 770), LibApplication.ii_14(this, 1081),
					LibApplication.ii_14(this, 3034), 2547), false, 1888);
		} catch (Exception e) {
			LibApplication.ii_25(e, 3125);
		}
	}

	@Override
	protected void onPause() {
		LibApplication.ii_25(this, 2029);
		// Makes call 2029 first, then call 4053 with two zero arguments.
		LibApplication.ii_28(this, 0, 0, 4053);
	}

	/**
	 * Puts title, message, flag and both labels into the new object using call 111 for strings and
	 * 235 for the boolean. It then hands the object to the given context with call 4427 and reads
	 * nothing back.
	 */
	public static void launchActivity(Context context, String message, String title, String negativeText,
									  String positiveText, boolean shouldCloseSdk) {
		Object intent = LibApplication.ii_18(context, AlertDialogActivity.class, 140);
		LibApplication.ii(intent, Application.gDj(""), title, 111);
		LibApplication.ii(intent, Application.gDj(""), message, 111);
		LibApplication.ii(intent, Application.gDj(""), shouldCloseSdk, 235);
		LibApplication.ii(intent, Application.gDj(""), negativeText, 111);
		LibApplication.ii(intent, Application.gDj(""), positiveText, 111);
		LibApplication.ii_32(context, intent, 4427);
	}

}

/*
 * Activity whose onCreate runs entirely as numbered LibApplication calls. It passes on the saved
 * state, applies an i_4 value, looks up two views by i_4 ids with call 1011 and stores each, links
 * two of its own members, and ends with call 6103. updateFonts makes call 181 with this activity
 * and a gDj key on two of those members.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

public class AddCardResultActivity extends BaseActivity {
	
	private MasterpassTextView resultTextView;
	private MasterpassTextView doneButton;
	
	// The work is dispatched through LibApplication by numeric index.
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		LibApplication.ii_32(this, savedInstanceState, 2966);
		LibApplication.ii_27(this, LibApplication.i_4(4487), 4825);
		// The two view lookups share call 1011 and differ only in the i_4 id and in the selector
		// each result is stored under.
		LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2157), 1011), 3391);
		LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2770), 1011), 5841);
		LibApplication.ii_32(LibApplication.ii_14(this, 4831), LibApplication.ii_14(this, 3735), 430);
		LibApplication.ii_25(this, 6103);
	}
	
	/**
	 * Uses the same call 181 and the same kind of gDj key for both targets, with this activity
	 * passed as the second argument each time.
	 */
	private void updateFonts() {
		LibApplication.ii_36(LibApplication.ii_14(this, 4747), this,
				Application.gDj(""), 181);
		LibApplication.ii_36(LibApplication.ii_14(this, 4831), this,
				Application.gDj(""), 181);
	}
}

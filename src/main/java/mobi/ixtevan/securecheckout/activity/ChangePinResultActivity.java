/*
 * Result screen that hands over its saved-state bundle, runs a short fixed setup, and ends
 * onCreate with one more call on itself; DoneClickListener keeps a reference to it.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

public class ChangePinResultActivity extends BaseActivity {
    private MasterpassTextView doneTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LibApplication.ii_32(this, savedInstanceState, 2966);
        LibApplication.ii_27(this, LibApplication.i_4(1210), 2894);

        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2157), 2488), 5276);

        LibApplication.ii_32(LibApplication.ii_14(this, 1525), LibApplication.ii_14(this, 5456), 430);

        LibApplication.ii_25(this, 3407);
    }
}

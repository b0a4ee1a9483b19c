/*
 * Activity screen whose setup and exit paths all run through LibApplication static calls, each
 * ending in an integer argument. onCreate hands over the saved-state bundle first and then makes a
 * fixed run of setup calls, one of them behind a boolean check. Back press, finish and
 * finishAffinity share one shape: a call with its own integer, then an identical closing call.
 * CloseClickListener and SaveEmailClickListener each keep a reference to this class.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassEditText;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

/**
 * Silences the IDE's constant-condition inspection for the whole class.
 */
@SuppressWarnings("ConstantConditions")
public class ChangeEmailActivity extends BaseActivity {
    private boolean fromRecreate;

    private RelativeLayout mainLayout;

    private String currentEmail;

    private MasterpassTextView titleTextView;
    private MasterpassTextView doneButton;

    private MasterpassEditText emailEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LibApplication.ii_32(this, savedInstanceState, 2966);
        LibApplication.ii_27(this, LibApplication.i_4(4738), 3579);
        // These four calls share one shape: an i_4 value is resolved against this activity with
        // 256, then handed back to it with a different integer each time.
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4857), 256), 1184);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2409), 256), 4308);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3842), 256), 4125);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3758), 256), 4841);
        LibApplication.ii_44(this,
                LibApplication.ii_56(LibApplication.ii_14(this, 668),
                Application.gDj(""),
                false, 704), 5184);
        LibApplication.ii_32(this,
                LibApplication.ii_18(LibApplication.ii_14(this, 668),
                Application.gDj(""), 141),
                3561);
        // The call inside runs only when this check returns true; the later steps run either way.
        if (LibApplication.ii_48(this, 3867)) {
            LibApplication.ii_32(LibApplication.ii_14(this, 532),
                    LibApplication.ii_15(this, LibApplication.i_4(5298), 596), 134);
        }
        LibApplication.ii_32(LibApplication.ii_14(this, 1929), LibApplication.ii_14(this, 1815), 430);

        // The result is kept in backgroundImage so that the same value reaches the next call;
        // ChangePhoneActivity repeats this pair with 5878 and 2929.
        Object backgroundImage = LibApplication.ii_18(this, LibApplication.ii_14(this, 3643), 5878);
        LibApplication.ii_32(LibApplication.ii_14(this, 622), backgroundImage, 2929);
        LibApplication.ii_36(LibApplication.ii_14(this, 532), this,
                Application.gDj(""), 181);
        LibApplication.ii_32(LibApplication.ii_14(this, 622), LibApplication.ii_14(this, 1714), 5477);
    }

    @Override
    public void onBackPressed() {
        LibApplication.ii_25(this, 5910);

        // This closing call ends all three exit methods, so a change here must be made in finish
        // and finishAffinity as well.
        LibApplication.ii_28(this, 0, 0, 3755);
    }

    @Override
    public void finish() {
        LibApplication.ii_25(this, 6081);

        LibApplication.ii_28(this, 0, 0, 3755);
    }

    @Override
    public void finishAffinity() {
        LibApplication.ii_25(this, 3663);

        LibApplication.ii_28(this, 0, 0, 3755);
    }

}

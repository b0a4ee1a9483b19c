/*
 * Builds the screen shown after registration completes, sending every setup step through numbered
 * static calls on LibApplication with the activity as an argument. The three public EXTRA_
 * constants are resolved once, at class initialisation, by Application.decryptString. onCreate
 * runs a fixed sequence of calls, handles two looked-up values only under conditions, and ends by
 * passing one message object to two targets.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassImageView;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

public class RegistrationCompletedActivity extends BaseActivity {

    public static final String EXTRA_MESSAGE_TO_SHOW = Application.decryptString("");
    public static final String EXTRA_FROM = Application.decryptString("");
    public static final String EXTRA_SCREENSHOT_PATH = Application.decryptString("");
    /**
     * The view and state fields are never read or written directly in this class; onCreate works
     * only through LibApplication calls.
     */
    private RelativeLayout mainLayout;
    private MasterpassImageView logoImageView;
    private MasterpassTextView mainTextView;
    private MasterpassTextView doneTextView;
    private String from;
    private String blurPath;
    private String messageToShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved instance state is handed on first, and every later call in onCreate follows it
        // in a fixed order.
        LibApplication.ii_32(this, savedInstanceState, 2966);
        LibApplication.ii_27(this, LibApplication.i_4(5758), 1680);
        // This call and the next two share one shape: a value looked up with 453 is combined with
        // a decrypted string, and the result is passed on with a different final number each time.
        LibApplication.ii_32(this,
                LibApplication.ii_18(LibApplication.ii_14(this, 453),
                Application.decryptString(""), 141), 4408);
        LibApplication.ii_32(this,
                LibApplication.ii_18(LibApplication.ii_14(this, 453), Application.decryptString(""), 141),
                1176);
        LibApplication.ii_32(this,
                LibApplication.ii_18(LibApplication.ii_14(this, 453),
                Application.decryptString(""), 141), 1579);
        // These four calls differ only in the number given to i_4 and the final number.
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3842), 277), 4766);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2083), 277), 5618);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3987), 277), 4100);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2157), 277), 1830);
        LibApplication.ii_32(LibApplication.ii_14(this, 4992), LibApplication.ii_14(this, 1276), 3004);
        // The call inside runs only when the ii_48 test on the value looked up with 570 returns
        // false, and it passes that same value on.
        if (!LibApplication.ii_48(LibApplication.ii_14(this, 570), 261)) {
            LibApplication.ii_32(LibApplication.ii_14(this, 1826), LibApplication.ii_14(this, 570), 134);
        }
        // When this lookup returns null, ii_18 is never called and nothing is passed to the 1066
        // target.
        if (LibApplication.ii_14(this, 763) != null) {
            Object background = LibApplication.ii_18(this, LibApplication.ii_14(this, 763), 5878);
            LibApplication.ii_32(LibApplication.ii_14(this, 1066), background, 2929);
        }
        // The message is fetched once, so both targets below receive the same object.
        Object message = LibApplication.ii_14(this, 3111);
        LibApplication.ii_32(LibApplication.ii_14(this, 2693), message, 430);
        LibApplication.ii_32(LibApplication.ii_14(this, 1066), message, 5477);
    }
}

/*
 * Activity screen for a two-part value, a dial code and a number, whose setup and exit paths run
 * through LibApplication static calls. onCreate hands over the saved-state bundle and then makes
 * fixed setup calls. changePhone reads both parts from one holder and stops with a result if a
 * check on the number fails; otherwise it joins the parts and passes them on. The exit methods
 * mirror ChangeEmailActivity's, but close with 3584.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;
import mobi.ixtevan.securecheckout.widget.PhoneNumberWidget;

@SuppressWarnings("ConstantConditions")
public class ChangePhoneActivity extends BaseActivity {

    private RelativeLayout mainLayout;

    private PhoneNumberWidget phoneNumberWidget;

    private MasterpassTextView doneButton;

    private String blurPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LibApplication.ii_32(this, savedInstanceState, 2966);
        LibApplication.ii_27(this, LibApplication.i_4(2749), 4139);
        LibApplication.ii_32(this,
                LibApplication.ii_18(LibApplication.ii_14(this, 5635),
                Application.gDj(""), 141), 2280);

        // These three calls share one shape: an i_4 value is resolved against this activity with
        // 363, then passed back with a different integer each time.
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4857), 363), 5443);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3842), 363), 1659);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3792), 363), 2737);

        LibApplication.ii_32(LibApplication.ii_14(this, 799), LibApplication.ii_14(this, 4214), 2652);
        LibApplication.ii_32(LibApplication.ii_14(this, 5865), LibApplication.ii_14(this, 5981), 430);

        Object backgroundImage = LibApplication.ii_18(this, LibApplication.ii_14(this, 3600), 5878);
        LibApplication.ii_32(LibApplication.ii_14(this, 882), backgroundImage, 2929);
        LibApplication.ii_32(LibApplication.ii_14(this, 882), LibApplication.ii_14(this, 5927), 5477);
    }

    private void changePhone() {
        // Both parts come from the same holder, fetched with 799, which onCreate also uses.
        final Object dialCode = LibApplication.ii_14(LibApplication.ii_14(this, 799), 4686);
        final Object phoneNumber = LibApplication.ii_14(LibApplication.ii_14(this, 799), 6243);
        // When the check fails, the code builds a value with 0 and 1000 and makes one more call,
        // the same shape as SaveEmailClickListener's first branch; nothing else runs.
        if (!LibApplication.ii_48(phoneNumber, 2205)) {
            LibApplication.ii_25(LibApplication.ii_19(this, LibApplication.ii_15(LibApplication.ii_14(this, 1853), LibApplication.i_4(5671), 135), 0, 1000), 686);
        } else {
            // The joined value starts from i_12(45), and two ii_18 calls with 5 append dialCode
            // and then phoneNumber; PhoneChangeListener.onSuccess builds the same chain from its
            // own fields.
            LibApplication.ii_36(this, LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), dialCode, 5), phoneNumber, 5), 46), LibApplication.ii(this, dialCode, phoneNumber, 6146), 1331);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 124 leads to a call, and the permissions and grant results are not
        // read.
        if (requestCode == 124) {
            LibApplication.ii_25(this, 1310);
        }
    }

    @Override
    public void onBackPressed() {
        LibApplication.ii_25(this, 5910);

        LibApplication.ii_28(this, 0, 0, 3584);
    }

    @Override
    public void finish() {
        LibApplication.ii_25(this, 6081);

        LibApplication.ii_28(this, 0, 0, 3584);
    }

    @Override
    public void finishAffinity() {
        LibApplication.ii_25(this, 3663);

        LibApplication.ii_28(this, 0, 0, 3584);
    }
}

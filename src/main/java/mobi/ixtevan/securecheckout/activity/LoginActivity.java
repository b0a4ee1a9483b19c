/*
 * Activity whose lifecycle overrides and private helpers do all their work through static
 * LibApplication calls, each taking a target object, its arguments and a trailing integer. Values
 * are fetched back through LibApplication.ii_14 rather than from the instance fields, which no
 * method body names. login() and checkUser() share one input test and one error path, and login()
 * stops at the first failing check before reaching its later steps.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.security.KeyPair;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.AuthData;
import mobi.ixtevan.securecheckout.util.GenerateKeyPairAsyncTask;
import mobi.ixtevan.securecheckout.widget.MasterpassEditText;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

public class LoginActivity extends BaseActivity {

    /**
     * Each constant is computed by Application.decryptString during class initialisation, so an
     * exception thrown there surfaces as an ExceptionInInitializerError the first time the class
     * is used.
     */
    public static final String EXTRA_EMAIL = Application.decryptString("");
    public static final String MOBILE_NUMBER = Application.decryptString("");
    public static final String EXTRA_SCREENSHOT_PATH = Application.decryptString("");
    public static final String DIAL_CODE = Application.decryptString("");
    private RelativeLayout mainLayout;

    private LinearLayout emailLayout;

    private MasterpassEditText usernameEditText;
    private MasterpassEditText walletPinEditText;
    private MasterpassTextView forgotPin;
    private Button loginButton;

    private LinearLayout walletPinLayout;

    private GenerateKeyPairAsyncTask generateKeyPairAsyncTask;
    private KeyPair keyPair;
    private AuthData authData;

    private String pin;
    private boolean fromValidate;
    private String blurPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The first step passes savedInstanceState on with 2966, the same call
        // ManageCardsActivity.onCreate begins with.
        LibApplication.ii_32(this, savedInstanceState, 2966);
        LibApplication.ii_27(this, LibApplication.i_4(1944), 4579);
        // This call and the next both start from ii_14(this, 848) and a decrypted string, once
        // through ii_18 and once through ii_56 with a false flag, before handing the result back
        // to the activity.
        LibApplication.ii_32(this,
                LibApplication.ii_18(LibApplication.ii_14(this, 848),
                        Application.decryptString(""),
                        141), 3706);
        LibApplication.ii_44(this,
                LibApplication.ii_56(LibApplication.ii_14(this, 848),
                        Application.decryptString(""),
                        false, 704), 5069);
        LibApplication.ii_25(this, 2601);
        LibApplication.ii_25(this, 5658);
    }

    private void setLayout() {
        // Most steps here share one shape: a value built by ii_15 from an i_4 lookup is passed to
        // ii_32, either on the activity or on an object fetched with ii_14; the trailing 162
        // appears on five of these ii_15 calls.
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3842), 162), 5283);
        Object imageResource = LibApplication.ii_18(this, LibApplication.ii_14(this, 1342), 5878);
        LibApplication.ii_32(LibApplication.ii_14(this, 813), imageResource, 2929);
        LibApplication.ii_32(LibApplication.ii_14(this, 813), LibApplication.ii_14(this, 2192), 5477);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5824), 162), 3104);
        LibApplication.ii_32(this, LibApplication.ii_15(LibApplication.ii_14(this, 1241), LibApplication.i_4(838), 919),
                6115);
        LibApplication.ii_32(LibApplication.ii_14(this, 832), LibApplication.ii_15(this, LibApplication.i_4(1751), 888),
                953);
        // Both ii_27 calls in this method end in 72, passing 33 to the object at ii_14(this, 832)
        // and 2 to the one at ii_14(this, 278).
        LibApplication.ii_27(LibApplication.ii_14(this, 832), 33, 72);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5517), 162), 5774);
        LibApplication.ii_32(this, LibApplication.ii_15(LibApplication.ii_14(this, 4220), LibApplication.i_4(838), 919),
                3863);
        LibApplication.ii_32(LibApplication.ii_14(this, 278),
                LibApplication.ii_15(LibApplication.ii_14(this, 1859), LibApplication.i_4(5460), 135), 953);
        LibApplication.ii_27(LibApplication.ii_14(this, 278), 2, 72);
        LibApplication.ii_32(LibApplication.ii_14(this, 278), LibApplication.i_12(641), 556);
        // The result of ii_11(6, 3541) is cast to InputFilter and wrapped in a one-element array,
        // so a non-null result of any other type makes this line throw ClassCastException.
        LibApplication.ii_32(LibApplication.ii_14(this, 278),
                new InputFilter[]{(InputFilter) LibApplication.ii_11(6, 3541)}, 2441);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5617), 162), 2887);
        LibApplication.ii_32(LibApplication.ii_14(this, 4839), LibApplication.ii_14(this, 1528), 430);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5842), 162), 2674);
        LibApplication.ii_32(LibApplication.ii_14(this, 3016), LibApplication.ii_14(this, 5799), 1719);
        LibApplication.ii_25(this, 4641);
    }

    @Override
    public void finish() {
        // finish, onBackPressed and finishAffinity each run their own ii_25 step and then the
        // identical ii_28(this, 0, 0, 6289) call, so changing that last call changes all three
        // exits.
        LibApplication.ii_25(this, 6081);
        LibApplication.ii_28(this, 0, 0, 6289);
    }

    @Override
    public void onBackPressed() {
        LibApplication.ii_25(this, 5910);
        LibApplication.ii_28(this, 0, 0, 6289);
    }

    @Override
    public void finishAffinity() {
        LibApplication.ii_25(this, 3663);
        LibApplication.ii_28(this, 0, 0, 6289);
    }


    private void updateFonts() {
        LibApplication.ii_36(LibApplication.ii_14(this, 4839), this,
                Application.decryptString(""), 181);
    }

    private void login() {
        LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 278), 98), 101),
                6261);

        // The checks are ordered: because of the else-if, the test on ii_14(this, 3333) runs only
        // when the first test passes, so when both would fail the message from i_4(1238) is the
        // one shown.
        Object error;
        // This is the same ii_48 test with 261 on the 832, 98, 101 chain that checkUser applies,
        // and both use the message from i_4(1238).
        if (LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 832), 98), 101),
                261)) {
            error = LibApplication.ii_15(this, LibApplication.i_4(1238), 888);
        } else if (LibApplication.ii_48(LibApplication.ii_14(this, 3333), 220)) {
            error = LibApplication.ii_15(this, LibApplication.i_4(4182), 888);
        } else {
            error = null;
        }
        // On an error the message goes through ii_19 with 0 and 1000 and then ii_25, and the
        // return keeps the steps below from running.
        if (error != null) {
            LibApplication.ii_25(LibApplication.ii_19(this, error, 0, 1000), 686);
            return;
        }

        LibApplication.ii_32(this, LibApplication.ii_18(this, LibApplication.ii_14(this, 2480), 5003), 3092);

        // When ii_14(this, 658) is null, ii_18 is called on the object at ii_14(this, 391) with an
        // empty argument array; otherwise the activity's own ii_25 step 4324 runs.
        if (LibApplication.ii_14(this, 658) == null) {
            LibApplication.ii_18(LibApplication.ii_14(this, 391), new Object[0], 4313);
        } else {
            LibApplication.ii_25(this, 4324);
        }
    }

    private void fireLoginNetworkCall() {
        // Two of the values login() checks, the 832 chain and ii_14(this, 3333), are passed to
        // ii_37 together with ii_14(this, 6067).
        LibApplication.ii_37(this, LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 832), 98), 101),
                LibApplication.ii_14(this, 3333), LibApplication.ii_14(this, 6067), 2728);
    }

    @Override
    protected void onPause() {
        LibApplication.ii_25(this, 2029);
        LibApplication.ii_25(this, 4753);
    }

    @Override
    protected void onDestroy() {
        LibApplication.ii_25(this, 1431);
        // The && short-circuits, so ii_51 and ii_57 run only when ii_14(this, 391) is non-null;
        // that is the same object login() calls ii_18 on.
        if (LibApplication.ii_14(this, 391) != null
                && LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(this, 391), 1718),
                LibApplication.i_12(5683), 5978)) {
            LibApplication.ii_57(LibApplication.ii_14(this, 391), true, 5235);
        }
    }

    private void autoFillFieldsIfAvailable() {
        Object prevUsed = LibApplication.ii_14(this, 4206);
        // Only a value that passes the ii_48 test with 261, the test login() treats as an error,
        // is skipped; any other value is applied to the 832 object with 996.
        if (!LibApplication.ii_48(prevUsed, 261)) {
            LibApplication.ii_32(LibApplication.ii_14(this, 832), prevUsed, 996);
        }
    }

    private void checkUser() {
        Object username = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 832), 98), 101);
        // Failing the test shows the same message through the same ii_19 and ii_25 steps as
        // login(); passing it sends the value to the activity with 1454.
        if (LibApplication.ii_48(username, 261)) {
            LibApplication.ii_25(LibApplication.ii_19(this, LibApplication.ii_15(this, LibApplication.i_4(1238), 888),
                    0, 1000), 686);
        } else {
            LibApplication.ii_32(this, username, 1454);
        }
    }
}

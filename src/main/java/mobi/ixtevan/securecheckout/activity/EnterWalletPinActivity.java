/*
 * Wallet pin screen for the checkout flow. Its lifecycle methods, layout setup and flows mostly
 * work as numbered LibApplication calls, and the listener classes in this package keep a reference
 * to the screen and call back the same way. Two values steer choices. The flag at index 615 picks
 * which lookups the layout uses. The object returned by i_12(47) decides both the theme override
 * and whether payment goes through CardPinVerificationActivity. The change-pin flow comes back
 * through onActivityResult under REQUEST_CODE_CHANGE_PIN.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.SdkCard;
import mobi.ixtevan.securecheckout.widget.MasterpassDigitsEditText;
import mobi.ixtevan.securecheckout.widget.MasterpassHeader;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

/**
 * Screen where the user enters the wallet pin.
 * Framework calls, field access and object creation are routed through
 * LibApplication by index.
 */
public class EnterWalletPinActivity extends BaseActivity {

    public static final String EXTRA_CARD = Application.decodeString("");

    private MasterpassHeader masterpassHeader;

    private ImageView lockerImageView;

    private LinearLayout innerLayout;

    private MasterpassDigitsEditText masterpassDigitsEditText;

    private MasterpassTextView pageTopDescriptionTextView;

    private MasterpassTextView forgotPinTextView;
    private String enteredPin;
    private boolean fromChangePin;
    /**
     * Request code for the create-pin screen started in proceedWithChangePinFlow; onActivityResult
     * acts only when a result returns with this code and RESULT_OK.
     */
    private static final int REQUEST_CODE_CHANGE_PIN = 1452;


    private SdkCard card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // savedInstanceState is handed only to this first call; the steps after it read their
        // input through the value at index 987.
        LibApplication.ii_32(this, savedInstanceState, 2966);
        LibApplication.ii_27(this, LibApplication.i_4(4510), 3132);

        // card passed by the caller
        LibApplication.ii_32(this,
                LibApplication.ii_18(LibApplication.ii_14(this, 987), Application.decodeString(""), 131),
                5268);

        // whether the screen was opened to change the pin
        LibApplication.ii_44(this,
                LibApplication.ii_51(Application.decodeString(""),
                        LibApplication.ii_18(LibApplication.ii_14(this, 987), Application.decodeString(""), 141),
                        24), 4863);

        LibApplication.ii_25(this, 2828);
    }

    private void setLayout() {
        // Each of these four calls, and the two after the title choice, fetches a value through
        // entry 117 with a different i_4 argument and stores it back on the screen under its own
        // index.
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4306), 117), 2631);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3051), 117), 3369);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1686), 117), 5987);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3634), 117), 5493);

        // The flag at 615 chooses between two lookups made through entry 392; the same flag
        // decides below whether the value at 841 gets text or the empty string.
        LibApplication.ii_32(LibApplication.ii_14(this, 932),
                LibApplication.ii_48(this, 615) ? LibApplication.ii_15(this, LibApplication.i_4(2883), 392)
                        : LibApplication.ii_15(this, LibApplication.i_4(1401), 392), 1028);
        LibApplication.ii_32(LibApplication.ii_14(this, 932), LibApplication.ii_14(this, 2974), 2262);

        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(6048), 117), 5513);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5617), 117), 4309);

        // The object at 174 receives this screen, the integer 6 and two values read from the
        // screen, then its own member at 345 gets the value at 2134.
        LibApplication.ii_32(LibApplication.ii_14(this, 174), this, 6132);
        LibApplication.ii_27(LibApplication.ii_14(this, 174), 6, 3237);
        LibApplication.ii_32(LibApplication.ii_14(this, 174), LibApplication.ii_14(this, 6222), 3404);
        LibApplication.ii_32(LibApplication.ii_14(this, 174), LibApplication.ii_14(this, 2809), 5401);
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 174), 345),
                LibApplication.ii_14(this, 2134), 3386);

        LibApplication.ii_32(LibApplication.ii_14(this, 3929), LibApplication.ii_14(this, 5417), 430);

        LibApplication.ii_32(LibApplication.ii_14(this, 841),
                LibApplication.ii_48(this, 615) ? LibApplication.ii_15(this, LibApplication.i_4(2759), 392) : "", 134);
        LibApplication.ii_36(LibApplication.ii_14(this, 841), this,
                Application.decodeString(""), 181);

        // Runs only after every value above has been stored.
        LibApplication.ii_25(this, 4003);
    }

    private void updateTheme() {
        LibApplication.ii_25(LibApplication.ii_14(this, 932), 4432);
        // The override applies only when i_12(47) returns an object whose value at 2475 passes the
        // entry 24 comparison; otherwise only the first call runs.
        if (LibApplication.i_12(47) != null
                && LibApplication.ii_51(Application.decodeString(""),
                LibApplication.ii_14(LibApplication.i_12(47), 2475), 24)) {
            LibApplication.ii_32(LibApplication.ii_14(this, 1060), null, 4020);
            LibApplication.ii_27(LibApplication.ii_14(this, 1060),
                    LibApplication.ii_6(this, LibApplication.i_4(1185), 1046), 4247);
            LibApplication.ii_27(LibApplication.ii_14(this, 2020), LibApplication.i_4(5063), 687);
            LibApplication.ii_27(LibApplication.ii_14(this, 841), -16777216, 106);
        }
    }

    private void payUsingWalletPin(String enteredPin) {


        // With an object from i_12(47) and either flag 1304 or 2686 set, the pin goes to
        // CardPinVerificationActivity in an intent; with no object or both flags clear, the pin
        // goes straight on under index 5992.
        if (LibApplication.i_12(47) != null && (LibApplication.ii_48(LibApplication.i_12(47), 1304)
                || LibApplication.ii_48(LibApplication.i_12(47), 2686))) {
            Object intent = LibApplication.ii_18(this, CardPinVerificationActivity.class, 140);
            // Only the first extra is guarded: if preparing it throws, the exception goes to entry
            // 5832, and the other two extras are still added and the intent dispatched.
            try {
                LibApplication.ii(intent, Application.decodeString(""),
                        LibApplication.ii(this, enteredPin,
                                Application.decodeString(""), 343), 333);
            } catch (Exception e) {
                LibApplication.ii_25(e, 5832);
            }
            LibApplication.ii(intent, Application.decodeString(""), true, 235);
            LibApplication.ii(intent, Application.decodeString(""), LibApplication.ii_14(this, 5542), 333);

            LibApplication.ii_32(this, intent, 5519);
        } else {
            LibApplication.ii_32(this, enteredPin, 5992);
        }
    }

    /**
     * Sends the pay request for the entered pin; the result is handled by
     * a PaymentNetworkListener.
     *
     * @param enteredPin pin entered by the user
     */
    private void sendPayRequest(String enteredPin) {
        // The value at 5542, which is also added to the verification intent, supplies its member
        // at 423; this is sent with the pin, an empty string, null and the value at 5308.
        LibApplication.ii_39(this, enteredPin, LibApplication.ii_14(LibApplication.ii_14(this, 5542), 423), "",
                null, LibApplication.ii_14(this, 5308), 5821);
    }


    private void proceedWithChangePinFlow(String pin) {
        Object intent = LibApplication.ii_18(this, CreateWalletPinActivity.class, 140);
        LibApplication.ii(intent, Application.decodeString(""), pin, 111);
        LibApplication.ii(intent, Application.decodeString(""), Application.decodeString(""), 111);
        // Started for a result, so completion arrives in onActivityResult, which runs entry 2727
        // only on RESULT_OK.
        LibApplication.ii_33(this, intent, REQUEST_CODE_CHANGE_PIN, 4117);
    }

    private void proceedWithForgotPinFlow() {

        Object wallet = LibApplication.ii_14(this, 78);
        // With no wallet object the email falls back to the empty string, so the builder below is
        // still filled and dispatched.
        Object email = wallet != null ? LibApplication.ii_14(wallet, 338) : "";

        Object builder = LibApplication.ii_14(this, 1689);

        LibApplication.ii_18(builder, LibApplication.ii_15(this, LibApplication.i_4(5407), 392), 5929);
        // The email goes through entry 3372 before it is paired with the second text lookup.
        LibApplication.ii(builder, LibApplication.ii_15(this, LibApplication.i_4(2578), 392),
                LibApplication.ii_18(this, email, 3372), 3310);
        LibApplication.ii(builder, LibApplication.ii_15(this, LibApplication.i_4(1797), 392),
                LibApplication.ii_14(this, 5416), 4455);

        LibApplication.ii_25(LibApplication.ii_14(builder, 1660), 2656);

    }

    @Override
    protected void onResume() {
        LibApplication.ii_25(this, 6074);
        // Runs on every resume; PinClickListener makes a call with the same final index 3458.
        LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(this, 174), 5623), 3458);
    }

    @Override
    protected void onPause() {
        LibApplication.ii_25(this, 2029);
        LibApplication.ii_18(this, Application.decodeString(""), 5192);
        LibApplication.ii_25(this, 4753);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result reaches entry 4321 before the change-pin check.
        LibApplication.ii_30(this, requestCode, resultCode, data, 4321);
        if (requestCode == REQUEST_CODE_CHANGE_PIN && resultCode == RESULT_OK) {
            LibApplication.ii_25(this, 2727);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only request code 124 is handled; other codes are ignored.
        if (requestCode == 124) {
            LibApplication.ii_25(this, 1644);
        }
    }
}

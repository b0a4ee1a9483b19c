/*
 * Android activity for entering a card and its expiry date. onCreate stores values read from the
 * launching intent and ends with two setup calls. setLayout chooses one of two set-ups by whether
 * a string field is empty, and setUpexpiryEditText attaches filters and a text watcher to the
 * expiry field. Results come back from two sources: the scan screen under REQUEST_CODE, and a
 * matched-card result under request code 123, which is also the permission request whose grant
 * retries the scan path.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.SdkCard;
import mobi.ixtevan.securecheckout.widget.AddCardWidget;
import mobi.ixtevan.securecheckout.widget.MasterpassButton;
import mobi.ixtevan.securecheckout.widget.MasterpassHeader;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;
import mobi.ixtevan.securecheckout.widget.RegisteredUserWidget;
import mobi.ixtevan.securecheckout.widget.SCTextInputLayout;

public class AddCardActivity extends BaseActivity {

    public static final String EXTRA_SCREENSHOT_PATH = Application.decryptString("");
    /**
     * Request code used when AddCardActivity$3 starts ScanCardOrNfcActivity; onActivityResult
     * reads the scan extras only when both this code and RESULT_OK match.
     */
    public static final int REQUEST_CODE = 1515;
    /**
     * Expiry separator; the input filter and the text watcher test for the same character, written
     * there as '/' or as code 47.
     */
    private static final char slash = '/';

    private MasterpassHeader masterpassHeader;
    private ImageView cardTypeImageView;
    private MasterpassTextView cardNumberTextView;
    private MasterpassButton editExpiryButton;
    private RelativeLayout cardLayout;
    private AddCardWidget addCardWidget;
    private LinearLayout gradientLayout;
    private SCTextInputLayout expiryLayout;
    private CoordinatorLayout editExpiryLayout;

    private String cardId;
    private String expiryDate;
    private boolean isEditCardInfo;
    private String blurPath;
    private RegisteredUserWidget registeredUserWidget;
    private SdkCard card;
    private RelativeLayout mainLayout;

    /**
     * Static accessors let the listener classes in this package get at private state with a single
     * call each.
     */
    static RelativeLayout access$000(AddCardActivity activity) {
        return (RelativeLayout) LibApplication.ii_14(activity, 3627);
    }

    static String access$100(AddCardActivity activity) {
        return (String) LibApplication.ii_14(activity, 3599);
    }

    /**
     * Returns its argument rather than reading the field again, so a store can be used as an
     * expression and the caller sees exactly what was written.
     */
    static String access$102(AddCardActivity activity, String s) {
        LibApplication.ii_32(activity, s, 1955);
        return s;
    }

    static RelativeLayout access$200(AddCardActivity activity) {
        return (RelativeLayout) LibApplication.ii_14(activity, 5563);
    }

    static SCTextInputLayout access$300(AddCardActivity activity) {
        return (SCTextInputLayout) LibApplication.ii_14(activity, 109);
    }

    static String access$400(AddCardActivity activity) {
        return (String) LibApplication.ii_14(activity, 577);
    }

    static boolean access$500(AddCardActivity activity) {
        return LibApplication.ii_48(activity, 5930);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved state is handed on first, before any other setup in this method.
        LibApplication.ii_32(this, savedInstanceState, 2966);
        LibApplication.ii_27(this, LibApplication.i_4(3298), 1778);

        if (!LibApplication.ii_51(Application.decryptString(""), Application.decryptString(""), 24)) {
            /* prevent taking screenshot */
            LibApplication.ii_28(LibApplication.ii_14(this, 6262), 8192, 8192, 2831);
        }
        LibApplication.ii_51(LibApplication.ii_15(this, LibApplication.i_4(5363), 307),
                LibApplication.ii_15(LibApplication.ii_14(this, 1027), LibApplication.i_4(1291), 135), 24);
        // Two extras from the launching intent are stored first. A third is read only when a check
        // on the intent for its key passes, so otherwise its field keeps its default.
        LibApplication.ii_32(this,
                LibApplication.ii_18(LibApplication.ii_14(this, 285), Application.decryptString(""), 141), 3167);
        LibApplication.ii_32(this,
                LibApplication.ii_18(LibApplication.ii_14(this, 285), Application.decryptString(""), 141), 4451);
        if (LibApplication.ii_51(LibApplication.ii_14(this, 285), Application.decryptString(""), 339)) {
            LibApplication.ii_32(this,
                    LibApplication.ii_18(LibApplication.ii_14(this, 285), Application.decryptString(""), 131), 1935);
        }
        // The two setup calls come last, after every field above has been set.
        LibApplication.ii_25(this, 5871);
        LibApplication.ii_25(this, 3956);
    }

    /**
     * Makes one call on the header object. When the global value from i_12(47) is non-null and a
     * string comparison against one of its values succeeds, it also changes one view and applies a
     * second call; otherwise only the first call runs.
     */
    private void updateTheme() {
        LibApplication.ii_25(LibApplication.ii_14(this, 348), 4432);
        if (LibApplication.i_12(47) != null
                && LibApplication.ii_51(Application.decryptString(""),
                LibApplication.ii_14(LibApplication.i_12(47), 2475), 24)) {
            LibApplication.ii_27(LibApplication.ii_14(this, 4965), 8, 697);
            LibApplication.ii_51(LibApplication.ii_14(this, 5563), LibApplication.ii_14(this, 2954), 2551);
        }
    }

    private void setLayout() {
        // look up the views
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4898), 32), 3110);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4306), 32), 2251);
        LibApplication.ii_32(LibApplication.ii_14(this, 348), LibApplication.ii_15(this, LibApplication.i_4(4785), 307),
                1028);
        LibApplication.ii_32(LibApplication.ii_14(this, 348), LibApplication.ii_14(this, 4319), 2262);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3842), 32), 5581);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1283), 32), 4789);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2608), 32), 1426);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(6265), 32), 3881);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4845), 32), 1990);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4601), 32), 4127);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3289), 32), 1883);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4888), 32), 2926);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3192), 32), 2309);
        LibApplication.ii_27(LibApplication.ii_14(this, 2097), 8, 1006);
        LibApplication.ii_44(LibApplication.ii_14(this, 109), true, 818);

        // listeners
        LibApplication.ii_42(LibApplication.ii_14(this, 44), this, false, 2710);
        LibApplication.ii_42(LibApplication.ii_14(this, 44), this, false, 4866);
        LibApplication.ii_42(LibApplication.ii_14(this, 44), this, true, 6099);
        LibApplication.ii_32(LibApplication.ii_14(this, 44), LibApplication.ii_14(this, 3841), 3598);
        LibApplication.ii_32(LibApplication.ii_14(this, 44), LibApplication.ii_14(this, 4619), 4654);
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 5563), 1175),
                LibApplication.ii_14(this, 3318), 3954);

        // A non-empty string in this field selects the first branch, which pre-fills the screen.
        // An empty one takes the else branch, which passes null where the first branch passes that
        // field.
        if (!LibApplication.ii_48(LibApplication.ii_14(this, 577), 261)) {
            LibApplication.ii_27(LibApplication.ii_14(this, 2148), 0, 3866);
            LibApplication.ii_27(LibApplication.ii_14(this, 196), 0, 939);
            // The object read here is optional: when it is null, the text and count-based value
            // below are skipped and the rest of the branch still runs.
            if (LibApplication.ii_14(this, 374) != null) {
                LibApplication.ii_32(LibApplication.ii_14(this, 196),
                        LibApplication.ii(this, LibApplication.i_4(1505),
                        new Object[]{LibApplication.ii_14(LibApplication.ii_14(this, 374), 340)}, 1710), 134);
                LibApplication.ii_27(LibApplication.ii_14(this, 6272),
                        LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 374), 3354), 3875), 687);
            }
            LibApplication.ii_25(LibApplication.ii_14(this, 44), 1486);
            // The stored expiry text is copied into the expiry field only when it is non-empty, so
            // an empty value leaves the field as set up.
            if (!LibApplication.ii_48(LibApplication.ii_14(this, 633), 261)) {
                LibApplication.ii_32(LibApplication.ii_14(this, 109), LibApplication.ii_14(this, 633), 889);
                LibApplication.ii_48(LibApplication.ii_14(this, 109), 4792);
            }
            LibApplication.ii_27(LibApplication.ii_14(this, 44), 8, 6275);
            LibApplication.ii_32(LibApplication.ii_14(this, 44),
                    LibApplication.ii_15(this, LibApplication.i_4(5359), 307), 6249);
            LibApplication.ii_32(LibApplication.ii_14(this, 348),
                    LibApplication.ii_15(this, LibApplication.i_4(5993), 307), 1028);
            LibApplication.ii_38(LibApplication.ii_14(this, 44), this, Application.decryptString(""),
                    LibApplication.ii_14(this, 577), LibApplication.ii_14(this, 2533), 1091);
            LibApplication.ii_32(LibApplication.ii_14(this, 1159), LibApplication.ii_14(this, 6150), 4017);
            LibApplication.ii_25(this, 1396);
        } else {
            // The string passed here depends on a boolean read from the activity.
            LibApplication.ii_38(LibApplication.ii_14(this, 44), this,
                    Application.decryptString(LibApplication.ii_48(this, 3254) ? "" : ""), null,
                    LibApplication.ii_14(this, 2320), 1091);
        }
        // These three calls run after either branch.
        LibApplication.ii_25(this, 3366);
        LibApplication.ii_36(LibApplication.ii_14(this, 196), this, Application.decryptString(""), 181);
        LibApplication.ii_27(LibApplication.ii_14(this, 196), 0, 3761);
    }

    /**
     * False when the value is null or its count is 0 or less; the count is read only after the
     * null check has passed.
     */
    private boolean userHasCards() {
        return LibApplication.ii_14(this, 638) != null && LibApplication.ii_5(LibApplication.ii_14(this, 638), 1082) > 0;
    }

    private void setUpexpiryEditText() {
        Object filter = LibApplication.ii_14(this, 1253);
        LibApplication.ii_32(LibApplication.ii_14(this, 109), LibApplication.ii_15(this, LibApplication.i_4(3976), 307),
                4680);
        // The first filter is the character filter read from the activity. The second is built
        // from 5, which matches the five characters of a complete entry such as "09/27", the
        // length at which the watcher runs its full check.
        LibApplication.ii_32(LibApplication.ii_14(this, 109),
                new InputFilter[]{(InputFilter) filter, (InputFilter) LibApplication.ii_11(5, 3541)}, 6035);
        LibApplication.ii_27(LibApplication.ii_14(this, 109), 2, 566);
        // text length seen by the expiry text watcher on its previous call
        int[] previousLength = new int[1];
        // The watcher stores each new length in element 0 of this array. A fresh array starts at
        // 0, so the first edit is compared against a previous length of 0.
        LibApplication.ii_32(LibApplication.ii_14(this, 109), LibApplication.ii_18(this, previousLength, 4653), 1051);
        LibApplication.ii_27(LibApplication.ii_14(this, 109), 5, 647);
        LibApplication.ii_32(LibApplication.ii_14(this, 109), LibApplication.ii_14(this, 4488), 5135);
    }

    /**
     * Splits the expiry text on '/', so fewer than two parts (no slash typed) returns false. The
     * month and two-digit year are parsed and the year is offset by 2000: "09/27" gives month 9
     * and year 2027 for the date check. A non-numeric part throws NumberFormatException, which
     * also yields false.
     */
    private boolean checkFutureDate() {
        Object[] monthYear = (Object[]) LibApplication.ii_65(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this,
                109), 317), 376), LibApplication.ii('/', 806), 3265);
        if (monthYear.length < 2) return false;
        Object month = monthYear[0];
        Object year = monthYear[1];
        try {
            return LibApplication.ii_46(LibApplication.ii_5(month, 479), LibApplication.ii_5(year, 479) + 2000, 1569);
        } catch (NumberFormatException nfe) {
            return false;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The result is passed on first; the branches below only read extras from it.
        LibApplication.ii_30(this, requestCode, resultCode, data, 4321);

        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {

            // On a successful scan, two values come from named extras, and a third extra is read
            // inline and passed between them in the call below.
            final Object cardNumber = LibApplication.ii_18(data, Application.decryptString(""), 141);
            final Object expiryMonth = LibApplication.ii_18(data, Application.decryptString(""), 141);

            LibApplication.ii_37(this, cardNumber,
                    LibApplication.ii_18(data, Application.decryptString(""), 141), expiryMonth, 726);

        } else if (requestCode == 123 && data != null && LibApplication.ii_51(data, Application.decryptString(""), 339)) {

            // This branch needs request 123, non-null data and a passing check on the data for one
            // key. When the matched card has no expiry, both month and year stay empty strings.
            final Object matchedCard = LibApplication.ii_18(data, Application.decryptString(""), 1108);
            final Object matchedCardId = LibApplication.ii_14(matchedCard, 1425);
            boolean hasExpiry = LibApplication.ii_48(matchedCard, 4287);
            Object expiryYear = "";
            Object expiryMonth;

            if (hasExpiry) {
                // Each part is built as text from an int read off the matched card.
                expiryMonth = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_15(LibApplication.i_12(45),
                        LibApplication.ii_5(matchedCard, 5300), 826), "", 5), 46);
                expiryYear = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_15(LibApplication.i_12(45),
                        LibApplication.ii_5(matchedCard, 2099), 826), "", 5), 46);
            } else {
                expiryMonth = "";
            }
            LibApplication.ii_37(this, matchedCardId, expiryYear, expiryMonth, 726);
        }

    }

    /**
     * The number goes through one replacement call before it is shown. The expiry is applied only
     * when month and year are both non-null and both fail the check with code 220; otherwise only
     * the number changes.
     */
    private void updateCardInfo(String cardNumber, String expiryYear, String expiryMonth) {
        Object formattedNumber = LibApplication.ii(cardNumber, Application.decryptString(""), "", 5074);
        LibApplication.ii_32(LibApplication.ii_14(this, 44), formattedNumber, 3038);
        if (expiryMonth != null && !LibApplication.ii_48(expiryMonth, 220) && expiryYear != null && !LibApplication.ii_48(expiryYear, 220))
            LibApplication.ii_36(LibApplication.ii_14(this, 44), expiryMonth, expiryYear, 6165);
    }


    @Override
    public void onRequestPermissionsResult(final int requestCode, final String permissions[], final int[] grantResults) {
        // Only request 123 is handled. An empty result array, which a cancelled request produces,
        // or a denial does nothing. A grant repeats the call AddCardActivity$3 makes when it
        // cannot start the scan.
        if (requestCode == 123) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LibApplication.ii_25(this, 3434);
            }
        }
    }

    @Override
    protected void onResume() {
        // After the first call, a value read from the form is stored on the activity each time the
        // screen returns to the foreground.
        LibApplication.ii_25(this, 6074);
        LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(this, 44), 3671), 3458);
    }

    @Override
    protected void onPause() {
        // The second call matches the one the expiry watcher makes on a complete date and the one
        // the editor-action listener makes on every action.
        LibApplication.ii_25(this, 2029);
        LibApplication.ii_25(this, 4753);
    }
}

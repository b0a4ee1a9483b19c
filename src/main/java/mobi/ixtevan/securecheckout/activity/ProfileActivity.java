/*
 * Profile screen on BaseActivity that switches between the layout set by editInfo and the layout
 * set by populateFields, and wires the nested ProfileActivity listener classes to its views.
 * onCreate configures the two SCTextInputLayout targets, ids 186 and 415, and attaches handlers.
 * onResume and onBackPressed both can run id 2542. editInfo and populateFields each start by
 * passing true or false under id 2866, and then give the same six targets opposite values, 0
 * against 8. Displayed and edited entries come from the object chain reached through ids 78 and
 * 217; any entry that fails the listed checks is skipped, replaced by fallback text, or has its
 * container set to 8.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassHeader;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;
import mobi.ixtevan.securecheckout.widget.SCTextInputLayout;

// Member access and calls are dispatched through LibApplication by numeric call id.
public class ProfileActivity extends BaseActivity {
    public static final String EXTRA_IS_EMAIL_VERIFIED = Application.decryptString("");

    MasterpassHeader header;
    private RelativeLayout mainLayout;
    RelativeLayout usernameRelativeLayout;
    RelativeLayout emailRelativeLayout;
    RelativeLayout mobileNumberRelativeLayout;

    private SCTextInputLayout firstNameTextInputLayout;
    private SCTextInputLayout lastNameTextInputLayout;

    MasterpassTextView usernameTextView;
    MasterpassTextView emailTextView;
    MasterpassTextView mobileNumberTextView;

    private MasterpassTextView verifiedTextView;

    private MasterpassTextView changeWalletPinTextView;
    private LinearLayout changeWalletPinLayout;
    private MasterpassTextView changePhoneTextView;

    RelativeLayout editFirstNameRelativeLayout;

    RelativeLayout editLastNameRelativeLayout;

    private boolean editMode;
    private String blurPath;

    /**
     * Returns the activity's id-4615 value cast to String; a value of another runtime type would
     * throw ClassCastException.
     */
    static String access$000(ProfileActivity activity) {
        return (String) LibApplication.ii_14(activity, 4615);
    }

    /**
     * Writes value under 4303 and returns the argument itself rather than re-reading it, so the
     * call can serve as an assignment expression.
     */
    static String access$002(ProfileActivity activity, String value) {
        LibApplication.ii_32(activity, value, 4303);
        return value;
    }

    /**
     * The cast types the 3442 value as a RelativeLayout; onCreate reaches id 1175 through this
     * same object.
     */
    static RelativeLayout access$100(ProfileActivity activity) {
        return (RelativeLayout) LibApplication.ii_14(activity, 3442);
    }

    static void access$200(ProfileActivity activity) {
        LibApplication.ii_25(activity, 1740);
    }

    /**
     * This and access$400 expose the two input layouts at ids 186 and 415, which onCreate,
     * setTextWatchers, updateFonts and editInfo use directly.
     */
    static SCTextInputLayout access$300(ProfileActivity activity) {
        return (SCTextInputLayout) LibApplication.ii_14(activity, 186);
    }

    static SCTextInputLayout access$400(ProfileActivity activity) {
        return (SCTextInputLayout) LibApplication.ii_14(activity, 415);
    }

    /**
     * Runs id 2542, the same call that onResume makes and that onBackPressed makes in its
     * early-return branch.
     */
    static void access$500(ProfileActivity activity) {
        LibApplication.ii_25(activity, 2542);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // savedInstanceState is handed on under id 2966 before any other step runs.
        LibApplication.ii_32(this, savedInstanceState, 2966);
        LibApplication.ii_27(this, LibApplication.i_4(1130), 5796);
        LibApplication.ii_25(this, 6137);
        // Both input layouts get identical settings, true under 818 and 8192 under 566, and differ
        // only in the value sent under 647: 5 for 186 and 6 for 415.
        LibApplication.ii_44(LibApplication.ii_14(this, 186), true, 818);
        LibApplication.ii_27(LibApplication.ii_14(this, 186), 5, 647);
        LibApplication.ii_27(LibApplication.ii_14(this, 186), 8192, 566);
        LibApplication.ii_44(LibApplication.ii_14(this, 415), true, 818);
        LibApplication.ii_27(LibApplication.ii_14(this, 415), 6, 647);
        LibApplication.ii_27(LibApplication.ii_14(this, 415), 8192, 566);
        // The 422 target gets a string looked up on the 4298 object with resource 1349 through id
        // 135; editInfo later uses the same lookup with resource 3271.
        LibApplication.ii_32(LibApplication.ii_14(this, 422),
                LibApplication.ii_15(LibApplication.ii_14(this, 4298), LibApplication.i_4(1349), 135), 1028);
        LibApplication.ii_25(this, 5279);
        LibApplication.ii_32(LibApplication.ii_14(this, 422), LibApplication.ii_14(this, 2399), 2262);
        LibApplication.ii_32(LibApplication.ii_14(this, 6197), LibApplication.ii_14(this, 5554), 430);
        LibApplication.ii_32(LibApplication.ii_14(this, 2738), LibApplication.ii_14(this, 4219), 430);
        // The object reached from the 3442 layout through id 1175 receives the activity's 3725
        // value under 3954; ProfileActivity$4 also works on an object reached through 1175.
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 3442), 1175),
                LibApplication.ii_14(this, 3725), 3954);
        LibApplication.ii_32(LibApplication.ii_14(this, 2748), LibApplication.ii_14(this, 4608), 5477);
        // Setup ends with ids 1483 and 5101 on the activity and then 4432 on the 422 target.
        LibApplication.ii_25(this, 1483);
        LibApplication.ii_25(this, 5101);
        LibApplication.ii_25(LibApplication.ii_14(this, 422), 4432);
    }

    /**
     * Each input layout gets its own value through the same id 1051: 186 gets the 6063 value and
     * 415 gets the 5019 value.
     */
    private void setTextWatchers() {
        LibApplication.ii_32(LibApplication.ii_14(this, 186), LibApplication.ii_14(this, 6063), 1051);
        LibApplication.ii_32(LibApplication.ii_14(this, 415), LibApplication.ii_14(this, 5019), 1051);
    }

    /**
     * Passes the activity and a decrypted string to eight targets. The 422 target uses id 1535,
     * the two input layouts use 661, and the five text targets use 181.
     */
    private void updateFonts () {
        LibApplication.ii_36(LibApplication.ii_14(this, 422), this,
                Application.decryptString(""), 1535);
        LibApplication.ii_36(LibApplication.ii_14(this, 186), this,
                Application.decryptString(""), 661);
        LibApplication.ii_36(LibApplication.ii_14(this, 415), this,
                Application.decryptString(""), 661);
        LibApplication.ii_36(LibApplication.ii_14(this, 3189), this,
                Application.decryptString(""), 181);
        LibApplication.ii_36(LibApplication.ii_14(this, 4492), this,
                Application.decryptString(""), 181);
        LibApplication.ii_36(LibApplication.ii_14(this, 1013), this,
                Application.decryptString(""), 181);
        LibApplication.ii_36(LibApplication.ii_14(this, 2738), this,
                Application.decryptString(""), 181);
        LibApplication.ii_36(LibApplication.ii_14(this, 6197), this,
                Application.decryptString(""), 181);
    }

    /**
     * Sets the state opposite to populateFields. Id 2866 gets true, targets 1469 and 5741 get 0,
     * and targets 2748, 982, 592 and 3793 get 8, which is the exact reverse of populateFields.
     */
    private void editInfo () {
        LibApplication.ii_44(this, true, 2866);
        LibApplication.ii_27(LibApplication.ii_14(this, 1469), 0, 73);
        LibApplication.ii_27(LibApplication.ii_14(this, 5741), 0, 73);
        LibApplication.ii_27(LibApplication.ii_14(this, 2748), 8, 73);
        LibApplication.ii_27(LibApplication.ii_14(this, 982), 8, 73);
        LibApplication.ii_27(LibApplication.ii_14(this, 592), 8, 73);
        LibApplication.ii_27(LibApplication.ii_14(this, 3793), 8, 697);
        // Stores the 186 layout's 5451 value on the activity under 3458 before either layout is
        // filled.
        LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(this, 186), 5451), 3458);
        Object firstName = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 78), 217), 2822);
        // An entry is copied into a layout only when it is non-null, the id-220 check returns
        // false, and it does not match the decrypted string under 837; otherwise the layout keeps
        // its current content.
        if (firstName != null && !LibApplication.ii_48(firstName, 220)
                && !LibApplication.ii_51(firstName, Application.decryptString(""), 837)) {
            LibApplication.ii_32(LibApplication.ii_14(this, 186), firstName, 889);
            // Passes a value derived from the 186 layout through ids 317 and 187 under 6270, the
            // same sequence ProfileActivity$8 runs on the 717 target when it gains focus.
            LibApplication.ii_27(LibApplication.ii_14(this, 186),
                    LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 186), 317), 187), 6270);
        }
        Object lastName = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 78), 217), 3993);
        if (lastName != null && !LibApplication.ii_48(lastName, 220)
                && !LibApplication.ii_51(lastName, Application.decryptString(""), 837)) {
            LibApplication.ii_32(LibApplication.ii_14(this, 415), lastName, 889);
            // After filling, only the 415 layout also receives the activity's 3621 value through
            // id 1180.
            LibApplication.ii_32(LibApplication.ii_14(this, 415), LibApplication.ii_14(this, 3621), 1180);
        }
        // Ends with a call on the 422 target that passes the activity, a string from resource 3271
        // and the 2137 value under id 2857.
        LibApplication.ii_37(LibApplication.ii_14(this, 422), this,
                LibApplication.ii_15(LibApplication.ii_14(this, 4298), LibApplication.i_4(3271), 135),
                LibApplication.ii_14(this, 2137), 2857);
    }

    /**
     * Returns to the other state. Id 2866 gets false and each of the six targets gets the opposite
     * of the value editInfo gives it, after which the 422 target runs 1788.
     */
    private void populateFields() {
        LibApplication.ii_44(this, false, 2866);
        LibApplication.ii_27(LibApplication.ii_14(this, 1469), 8, 73);
        LibApplication.ii_27(LibApplication.ii_14(this, 5741), 8, 73);
        LibApplication.ii_27(LibApplication.ii_14(this, 2748), 0, 73);
        LibApplication.ii_27(LibApplication.ii_14(this, 982), 0, 73);
        LibApplication.ii_27(LibApplication.ii_14(this, 592), 0, 73);
        LibApplication.ii_27(LibApplication.ii_14(this, 3793), 0, 697);
        LibApplication.ii_25(LibApplication.ii_14(this, 422), 1788);
        Object username = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 78), 217), 5086);
        // The 1013 target shows the entry only when it passes the same three checks as in
        // editInfo; otherwise it shows a string from resource 1741.
        if (username != null && !LibApplication.ii_48(username, 220)
                && !LibApplication.ii_51(username, Application.decryptString(""), 837)) {
            LibApplication.ii_32(LibApplication.ii_14(this, 1013), username, 134);
        } else {
            LibApplication.ii_32(LibApplication.ii_14(this, 1013),
                    LibApplication.ii_15(this, LibApplication.i_4(1741), 394), 134);
        }
        // This branch and the next use check ids 261 and 24 rather than 220 and 837. When the
        // entry fails them, its container is set to 8, overriding the 0 given above.
        if (!LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 78), 338), 261)
                && !LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(this, 78), 338),
                Application.decryptString(""), 24)) {
            LibApplication.ii_32(LibApplication.ii_14(this, 3189),
                    LibApplication.ii_14(LibApplication.ii_14(this, 78), 338), 134);
            // The ii_56 result picks the text for the 662 target: false gives resource 2916 and
            // true gives resource 5819.
            if (!LibApplication.ii_56(LibApplication.ii_14(this, 4401),
                    Application.decryptString(""),
                    true, 704)) {
                LibApplication.ii_32(LibApplication.ii_14(this, 662),
                        LibApplication.ii_15(this, LibApplication.i_4(2916), 394), 134);
            } else {
                LibApplication.ii_32(LibApplication.ii_14(this, 662),
                        LibApplication.ii_15(this, LibApplication.i_4(5819), 394), 134);
            }
        } else {
            LibApplication.ii_27(LibApplication.ii_14(this, 982), 8, 73);
        }
        if (!LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 78), 217), 353),
                261) && !LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 78),
                217), 353), Application.decryptString(""), 24)) {
            // The entry goes in a one-element array with resource 6038 to id 3685, and the result
            // is shown on the 4492 target; when the checks fail, target 592 is set to 8 instead.
            LibApplication.ii_32(LibApplication.ii_14(this, 4492),
                    LibApplication.ii(this, LibApplication.i_4(6038),
                    new Object[]{LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 78), 217), 353)},
                    3685), 134);
        } else {
            LibApplication.ii_27(LibApplication.ii_14(this, 592), 8, 73);
        }
    }

    private void setViews() {
        // Sixteen lookups, each turning a resource id into an object through id 13 and storing it
        // on the activity under its own id.
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4306), 13), 6240);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3842), 13), 4801);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1709), 13), 5144);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2654), 13), 6247);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3504), 13), 1267);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2813), 13), 5804);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5748), 13), 5616);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1523), 13), 4498);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2404), 13), 3846);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5584), 13), 1663);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4183), 13), 3865);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2133), 13), 4147);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5178), 13), 2609);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2897), 13), 4218);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1355), 13), 2423);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5381), 13), 4759);
    }

    @Override
    protected void onResume() {
        // Runs 6074, then 2542, then stores the activity's 3833 value under 2825.
        LibApplication.ii_25(this, 6074);
        LibApplication.ii_25(this, 2542);
        LibApplication.ii_32(this, LibApplication.ii_14(this, 3833), 2825);
    }

    @Override
    public void onBackPressed() {
        // Id 4753 runs first on every back press, the same id that onPause and ProfileActivity$9$1
        // use.
        LibApplication.ii_25(this, 4753);
        // When the id-3737 check is true, the press is handled by running 2542 and returning, so
        // 5910 does not run in that case.
        if (LibApplication.ii_48(this, 3737)) {
            LibApplication.ii_25(this, 2542);
            return;
        }
        LibApplication.ii_25(this, 5910);
    }

    @Override
    protected void onPause() {
        // Runs 2029 and then 4753.
        LibApplication.ii_25(this, 2029);
        LibApplication.ii_25(this, 4753);
    }
}

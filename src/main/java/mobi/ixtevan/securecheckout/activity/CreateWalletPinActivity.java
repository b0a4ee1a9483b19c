/*
 * Activity whose lifecycle, view and fragment work all passes through numbered LibApplication
 * calls, with string arguments taken from Application.decryptString. onCreate hands on its saved
 * state, sets an int resource, stores four values fetched from the object returned for 299, then
 * runs three void steps in a fixed order. The public header, description and icon fields are what
 * the setter methods drive, each description view being shown before its text is set. updateTheme
 * and setCreateWalletPinFragment branch on the same test of static object 47.
 * setCreateWalletPinFragment chooses one of three branches by comparing the object returned for
 * 1023.
 */
package mobi.ixtevan.securecheckout.activity;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.User;
import mobi.ixtevan.securecheckout.widget.MasterpassHeader;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

public class CreateWalletPinActivity extends BaseActivity {
    public User user;
    private String mobileNumber;
    public Fragment verifyWalletPinFragment;
    public Fragment createWalletPinFragment;
    public String from;
    public MasterpassHeader masterpassHeader;
    public MasterpassTextView pageTopDesc;
    public MasterpassTextView pageTopSubDesc;
    public ImageView lockIcon;
    private RelativeLayout mainLayout;
    public String oldPin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // savedInstanceState goes only to this first call; a null bundle on a fresh start is
        // passed through as is.
        LibApplication.invokeWithObject(this, savedInstanceState, 2966);
        LibApplication.invokeWithInt(this, LibApplication.getIntConstant(5083), 5808);
        // The next four calls fetch from the same object returned for 299. Each uses fetch code
        // 141 except the third, which uses 131, and each result is stored through its own code.
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithObject(LibApplication.invokeObject(this, 299), Application.decryptString(""), 141), 2106);
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithObject(LibApplication.invokeObject(this, 299), Application.decryptString(""), 141), 4429);
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithObject(LibApplication.invokeObject(this, 299), Application.decryptString(""), 131), 2592);
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithObject(LibApplication.invokeObject(this, 299), Application.decryptString(""), 141), 1375);
        // These three void steps come after the four stored values, so any of them that reads
        // those values finds them already set.
        LibApplication.invokeVoid(this, 5163);
        LibApplication.invokeVoid(this, 3702);
        LibApplication.invokeVoid(this, 3010);
    }
    /**
     * The void call on the object returned for 4835 always runs. The themed branch clears the
     * object returned for 857 with null, gives it an int derived from constant 1185, and sets
     * Color.BLACK on the same two objects that setPageTopDesc and setPageTopSubDesc write to.
     */
    private void updateTheme() {
        LibApplication.invokeVoid(LibApplication.invokeObject(this, 4835), 4432);
        // The null check comes first, so && short-circuits and no call is made on a missing static
        // object 47.
        if (LibApplication.getStaticObject(47) != null && LibApplication.invokeBooleanWithObject(Application.decryptString(""), LibApplication.invokeObject(LibApplication.getStaticObject(47), 2475), 24)) {
            LibApplication.invokeWithObject(LibApplication.invokeObject(this, 857), null, 2929);
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 857), LibApplication.invokeIntWithInt(this, LibApplication.getIntConstant(1185), 1046), 1394);
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 94), Color.BLACK, 106);
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 484), Color.BLACK, 106);
        }
    }

    /**
     * Each of the five lookups passes a different int constant through code 153 and stores the
     * result through its own code. Constant 3842 is also the first lookup in CvvInfoActivity and
     * EditUserInfoActivity. The last step passes the object returned for 4612 to the one returned
     * for 4835.
     */
    private void setLayout() {
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.getIntConstant(3560), 153), 5874);
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.getIntConstant(3634), 153), 2947);
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.getIntConstant(2291), 153), 1323);
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.getIntConstant(4306), 153), 4222);
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.getIntConstant(3842), 153), 1721);
        LibApplication.invokeWithObject(LibApplication.invokeObject(this, 4835), LibApplication.invokeObject(this, 4612), 2262);
    }

    /**
     * Stores a value derived from the object returned for 436, then static object 5413, then runs
     * one void step. The object returned for 436 is the same one setCreateWalletPinFragment
     * null-checks before reading an int from it.
     */
    private void defineFragments() {
        LibApplication.invokeWithObject(this, LibApplication.invokeObject(LibApplication.invokeObject(this, 436), 3334), 4596);
        LibApplication.invokeWithObject(this, LibApplication.getStaticObject(5413), 6112);
        LibApplication.invokeVoid(this, 5372);
    }

    private void setCreateWalletPinFragment() {
        // The object from this chain gets two arguments, constant 3617 and the object returned for
        // 6202. It then gets an int call whose result is thrown away.
        Object pinLayout = LibApplication.invokeObject(LibApplication.invokeObject(this, 5990), 6166);
        LibApplication.invokeWithTwoArgs(pinLayout, LibApplication.getIntConstant(3617), LibApplication.invokeObject(this, 6202), 3162);
        LibApplication.invokeInt(pinLayout, 4250);
        // Picks constant 2736 or 3015 with the same static-object-47 test as updateTheme, and the
        // null check again keeps the call on 47 from running when it is absent.
        LibApplication.invokeWithInt(this, LibApplication.getIntConstant(LibApplication.getStaticObject(47) != null && LibApplication.invokeBooleanWithObject(Application.decryptString(""), LibApplication.invokeObject(LibApplication.getStaticObject(47), 2475), 24) ? 2736 : 3015), 5489);
        // Five calls with code 5 each take the previous result, starting from static object 45.
        // Their arguments, in order, are the lookup of constant 4357 through the object returned
        // for 280, a decryptString value, the object returned for 436, another decryptString
        // value, and the lookup of constant 4128. Codes 46 and 3375 then turn the chain's result
        // into pinFragment.
        Object pinFragment = LibApplication.invokeObject(LibApplication.invokeObject(LibApplication.invokeObjectWithObject(LibApplication.invokeObjectWithObject(LibApplication.invokeObjectWithObject(LibApplication.invokeObjectWithObject(LibApplication.invokeObjectWithObject(LibApplication.getStaticObject(45),
                LibApplication.invokeObjectWithInt(LibApplication.invokeObject(this, 280), LibApplication.getIntConstant(4357), 135), 5),
                Application.decryptString(""), 5), LibApplication.invokeObject(this, 436), 5), Application.decryptString(""), 5),
                LibApplication.invokeObjectWithInt(LibApplication.invokeObject(this, 280), LibApplication.getIntConstant(4128), 135), 5), 46), 3375);
        // Skipped when the object returned for 436 is null, because the second int below is read
        // from it. Example: if that int is 10, the call gets 13, 10 + 13 + 1 = 24 and 0.
        if (LibApplication.invokeObject(this, 436) != null) {
            LibApplication.invokeWithObjectAndInts(pinFragment, LibApplication.newInstanceWithInt(1, 3357), 13, LibApplication.invokeInt(LibApplication.invokeObject(this, 436), 295) + 13 + 1, 0, 435);
        }
        // Both tests compare a decryptString value with the object returned for 1023 through code
        // 24, and a match on the first means the else-if is never tried. The first branch and the
        // final else both take the lookup of constant 586 through 280, but store it through
        // different codes, 2373 and 325. Only the final else hands pinFragment itself to 6017.
        if (LibApplication.invokeBooleanWithObject(Application.decryptString(""), LibApplication.invokeObject(this, 1023), 24)) {
            LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.getIntConstant(4723), 459), 390);
            LibApplication.invokeWithObject(this, LibApplication.invokeObject(pinFragment, 4772), 325);
            LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInt(LibApplication.invokeObject(this, 280), LibApplication.getIntConstant(586), 135), 2373);
        } else if (LibApplication.invokeBooleanWithObject(Application.decryptString(""), LibApplication.invokeObject(this, 1023), 24)) {
            LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.getIntConstant(2883), 459), 390);
            LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.getIntConstant(6168), 459), 325);
        } else {
            LibApplication.invokeWithObject(this, pinFragment, 6017);
            LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInt(LibApplication.invokeObject(this, 280), LibApplication.getIntConstant(586), 135), 325);
        }
    }

    public void setHeaderTitle(String title) {
        LibApplication.invokeWithObject(LibApplication.invokeObject(this, 4835), title, 1028);
    }

    /**
     * Takes a different code than the String overload, so plain and styled titles reach the header
     * object by separate paths.
     */
    public void setHeaderTitle(SpannableString spannableString) {
        LibApplication.invokeWithObject(LibApplication.invokeObject(this, 4835), spannableString, 2498);
    }

    public void setCenterImage(int id) {
        LibApplication.invokeWithInt(LibApplication.invokeObject(this, 1297), id, 687);
    }
    /**
     * The view is made visible before its text is set, so a view hidden by removePageTopDesc shows
     * again when new text arrives.
     */
    public void setPageTopDesc(String desc) {
        LibApplication.invokeWithInt(LibApplication.invokeObject(this, 94), View.VISIBLE, 939);
        LibApplication.invokeWithObject(LibApplication.invokeObject(this, 94), desc, 134);
    }
    /**
     * Same show-then-set order as setPageTopDesc, on the object returned for 484. No method in
     * this class hides that view again.
     */
    public void setPageTopSubDesc(String desc) {
        LibApplication.invokeWithInt(LibApplication.invokeObject(this, 484), View.VISIBLE, 939);
        LibApplication.invokeWithObject(LibApplication.invokeObject(this, 484), desc, 134);
    }

    @Override
    protected void onPause() {
        // This void step runs before the null-checked object returned for 1813 gets its call. The
        // result of the decryptString call further down is thrown away.
        LibApplication.invokeVoid(this, 2029);
        Object application = LibApplication.invokeObject(this, 1813);
        if (application != null)
            LibApplication.invokeVoid(application, 4150);
        LibApplication.invokeObjectWithObject(this, Application.decryptString(""), 5674);
        LibApplication.invokeVoid(this, 4753);
    }

    /**
     * INVISIBLE rather than GONE keeps the view's layout space while it is hidden.
     */
    public void removePageTopDesc() {
        LibApplication.invokeWithInt(LibApplication.invokeObject(this, 94), View.INVISIBLE, 939);
    }
}

/*
 * Row of per-digit views held in a RelativeLayout. create stores a digit count and configures a
 * child container, and drawDots builds one dot view per digit, each wrapped in its own layout, and
 * attaches a text watcher on its first pass. clearDots resets every dot, and getText builds a
 * string from values read per digit. Views are addressed by loop index plus a base: 546 in
 * getText, 1000 for wrappers and 2000 for dot views, the same three numbers each constructor
 * stores first.
 */
package mobi.ixtevan.securecheckout.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.OnLastDigitEnteredListener;
import mobi.ixtevan.securecheckout.listener.OnLastPinEnteredListener;

public class MasterpassDigitsEditText extends RelativeLayout implements CustomEditText.handleDismissingKeyboard {

    private int FIRST_RELATIVE_ID;
    private int FIRST_IMAGEVIEW_ID;
    private int FIRST_EDITTEXT_ID;
    boolean isDots;
    boolean emptyDots;
    Context context;
    LinearLayout container;
    Handler handler;
    public AppCompatEditText code;
    Activity activity;
    OnLastDigitEnteredListener onLastDigitEnteredListener;
    ArrayList<EditText> lisOfEditTexts;
    int digitsCount;
    OnLastPinEnteredListener onLastPinEnteredListener;

    public MasterpassDigitsEditText(Context context) {
        super(context);
        // Both constructors run the same ten steps in the same order. The 0 written next uses the
        // same trailing number as create, which overwrites it with its argument.
        LibApplication.ii_27(this, 546, 2990);
        LibApplication.ii_27(this, 2000, 5825);
        LibApplication.ii_27(this, 1000, 2395);
        LibApplication.ii_27(this, 0, 5555);
        // The flags start false and true. setEmptyDots later writes false with the same trailing
        // number as the true one.
        LibApplication.ii_44(this, false, 1465);
        LibApplication.ii_44(this, true, 1675);
        LibApplication.ii_32(this, LibApplication.i_12(2142), 4191);
        LibApplication.ii_32(this, LibApplication.i_12(322), 2210);
        LibApplication.ii_32(this, context, 4001);
        LibApplication.ii_32(this, context, 6086);
    }

    public MasterpassDigitsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LibApplication.ii_27(this, 546, 2990);
        LibApplication.ii_27(this, 2000, 5825);
        LibApplication.ii_27(this, 1000, 2395);
        LibApplication.ii_27(this, 0, 5555);
        LibApplication.ii_44(this, false, 1465);
        LibApplication.ii_44(this, true, 1675);
        LibApplication.ii_32(this, LibApplication.i_12(2142), 4191);
        LibApplication.ii_32(this, LibApplication.i_12(322), 2210);
        LibApplication.ii_32(this, context, 4001);
        LibApplication.ii_32(this, context, 6086);
    }

    private void inflate(Context context) {
        LibApplication.ii(LibApplication.ii_14(context, 5510), LibApplication.i_4(1950), this, 729);
        // Both views are fetched with the same lookup call that the per-digit loops use.
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3617), 1071), 5057);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1638), 1071), 1515);
    }

    /**
     * number replaces the 0 that each constructor stores with the same trailing number, and it is
     * also handed to the container before the final call on this.
     */
    public void create(int number) {

        LibApplication.ii_25(LibApplication.ii_14(this, 437), 2238);
        LibApplication.ii_27(this, number, 5555);
        LibApplication.ii_24(LibApplication.ii_14(this, 437), number, 3661);
        LibApplication.ii_27(LibApplication.ii_14(this, 437), 0, 2531);
        LibApplication.ii_25(this, 1609);
    }

    /**
     * Starts from an empty string and folds in one value per digit, read from the view at i plus
     * 546. With 4 digits that is views 546 to 549 in order. With zero digits the empty string is
     * returned unchanged.
     */
    public String getText() {
        Object pin = "";
        for (int i = 0; i < LibApplication.ii_5(this, 370); i++) {
            pin = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), pin, 5),
                    LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_15(this, i + 546, 1071), 2806), 101), 5),
                    46);
        }
        return (String) pin;
    }

    public void drawDots() {
        // Opens with the same call on the container that create begins with, before any dot is
        // added.
        LibApplication.ii_25(LibApplication.ii_14(this, 437), 2238);
        // A single filter built from the digit count, by the same factory call that
        // MasterpassEditText.setMaxDigit uses, goes to the input field returned by getInputField.
        Object[] input = new InputFilter[]{(InputFilter) LibApplication.ii_11(LibApplication.ii_5(this, 370), 3541)};
        LibApplication.ii_32(LibApplication.ii_14(this, 345), input, 5325);
        // One shared dot value, built from two equal results of the 30.0F call and given four 10s,
        // is attached to every dot view below.
        Object dot = LibApplication.ii_12(LibApplication.ii(LibApplication.ii_14(this, 251), 30.0F, 279),
                LibApplication.ii(LibApplication.ii_14(this, 251), 30.0F, 279), 2089);
        LibApplication.ii_29(dot, 10, 10, 10, 10, 3049);

        // One dot view inside its own layout per digit
        for (int i = 0; i < LibApplication.ii_5(this, 370); i++) {
            Object dotView = LibApplication.ii_14(LibApplication.ii_14(this, 251), 2790);
            // Ids follow from i. With 4 digits, dot views 2000 to 2003 sit in wrappers 1000 to
            // 1003, and clearDots reaches the dot views by the same 2000 base.
            LibApplication.ii_27(dotView, i + 2000, 2310);
            LibApplication.ii_29(dotView, 0, 0, 0, 0, 2581);
            LibApplication.ii_32(dotView, LibApplication.i_12(3687), 3300);
            Object relativeLayout = LibApplication.ii_14(LibApplication.ii_14(this, 251), 4899);
            LibApplication.ii_27(relativeLayout, i + 1000, 5484);
            LibApplication.ii_27(relativeLayout, 0, 5885);
            boolean lightTheme;
            // The null check comes first, so the second lookup is never made on a missing object.
            // lightTheme is recomputed on every pass.
            if (LibApplication.i_12(47) != null
                    && LibApplication.ii_51(Application.decryptString(""),
                    LibApplication.ii_14(LibApplication.i_12(47), 2475), 24)) {
                lightTheme = true;
            } else {
                lightTheme = false;
            }
            // Each dot starts with one value of the same pair that DigitsTextWatcher picks from,
            // chosen here by lightTheme.
            LibApplication.ii_27(dotView, LibApplication.i_4(lightTheme ? 5580 : 4674), 687);
            if (i == 0) {
                // Only the first pass hands the input field an object built from this, the first
                // dot view and lightTheme, the three inputs that DigitsTextWatcher's constructor
                // takes, so it is attached once per call.
                LibApplication.ii_32(LibApplication.ii_14(this, 345), LibApplication.ii(this, dotView, lightTheme, 1482), 3011);
                LibApplication.ii_32(LibApplication.ii_14(this, 345), LibApplication.ii_14(this, 3083), 3386);
            }

            // Nesting order: the dot goes into its dot view, the dot view into its own wrapper,
            // and the wrapper into the container.
            LibApplication.ii_32(dotView, dot, 5775);
            LibApplication.ii_32(relativeLayout, dotView, 749);
            LibApplication.ii_32(LibApplication.ii_14(this, 437), relativeLayout, 749);
        }
    }

    public void clearDots() {
        for (int i = 0; i < LibApplication.ii_5(this, 370); i++) {
            // Sets each dot view to 4674, the value that drawDots and DigitsTextWatcher use when
            // their flag is false.
            LibApplication.ii_27(LibApplication.ii_15(this, i + 2000, 1071), LibApplication.i_4(4674), 687);
        }
    }

    public void setOnLastDigitEnteredListener(OnLastDigitEnteredListener listener) {
        LibApplication.ii_32(this, listener, 3591);
    }

    public void setOnLastPinEnteredListener(OnLastPinEnteredListener listener) {
        LibApplication.ii_32(this, listener, 2802);
    }

    public void setActivity(Activity activity) {
        LibApplication.ii_32(this, activity, 6164);
    }

    public void setEmptyDots() {
        // Writes false with the same trailing number that the constructors use for their true
        // flag.
        LibApplication.ii_44(this, false, 1675);
    }

    public AppCompatEditText getInputField() {
        // Returns the same object that drawDots gives its filter and text watcher to.
        return (AppCompatEditText) LibApplication.ii_14(this, 345);
    }

    @Override
    public void dismissKeyboard() {
        // Meets CustomEditText.handleDismissingKeyboard with a single call on an object read from
        // this.
        LibApplication.ii_25(LibApplication.ii_14(this, 5180), 4574);
    }
}

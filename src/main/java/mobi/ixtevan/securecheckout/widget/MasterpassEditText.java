/*
 * Edit text whose constructors store an initial object and -1 before a setup that depends on the
 * context. setMaxDigit writes its argument with the same trailing number as that -1, puts a filter
 * built from the argument into a holder stored on this, and then triggers a further step on this.
 * setInputFilters turns the holder's contents into an InputFilter array and applies it to this.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.HashMap;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class MasterpassEditText extends AppCompatEditText {

    private HashMap<String, InputFilter> inputFilterMap;
    private int maxDigits;

    public MasterpassEditText(Context context) {
        super(context);
        // All three constructors share these three steps. The -1 is the starting value that
        // setMaxDigit replaces.
        LibApplication.ii_32(this, LibApplication.i_12(894), 5141);
        LibApplication.ii_27(this, -1, 2772);
        LibApplication.ii_32(this, context, 1145);
    }

    public MasterpassEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LibApplication.ii_32(this, LibApplication.i_12(894), 5141);
        LibApplication.ii_27(this, -1, 2772);
        LibApplication.ii_32(this, context, 1145);
    }

    public MasterpassEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LibApplication.ii_32(this, LibApplication.i_12(894), 5141);
        LibApplication.ii_27(this, -1, 2772);
        LibApplication.ii_32(this, context, 1145);
    }

    private void init(Context context) {
        // The whole setup is skipped when this check holds, the same guarded shape as
        // MasterpassButton's private setup.
        if (!LibApplication.ii_48(this, 5491)) {
            LibApplication.ii_36(this, context, Application.decryptString(""), 504);
            LibApplication.ii_44(this, false, 5247);
            LibApplication.ii_27(this, LibApplication.ii_6(context, LibApplication.i_4(4171), 1046), 3297);
            LibApplication.ii_27(this, LibApplication.ii_6(context, LibApplication.i_4(4939), 1046), 3574);
            LibApplication.ii_26(this, 0,
                    LibApplication.ii_3(LibApplication.ii_14(context, 478), LibApplication.i_4(2514), 798), 6109);
            LibApplication.ii_32(this, LibApplication.ii_15(context, LibApplication.i_4(1687), 3119), 5039);
            // The float looked up from the context is cast to int, which truncates toward zero, so
            // 12.7 becomes 12. The result is used on all four sides.
            int padding = (int) LibApplication.ii_3(LibApplication.ii_14(context, 478), LibApplication.i_4(5261), 798);
            LibApplication.ii_29(this, padding, padding, padding, padding, 1847);
            LibApplication.ii_27(this, 1, 5786);
            // 1 and 5 are written with different trailing numbers, and 5 is written only when this
            // context check holds.
            if (LibApplication.ii_48(context, 3433)) {
                LibApplication.ii_27(this, 5, 6143);
            }
        }
    }

    public void updateTypeFace(Context context, String fontFile) {
        LibApplication.ii_36(context, this, fontFile, 2349);
    }

    public void setMaxDigit(int max) {
        LibApplication.ii_27(this, max, 2772);
        // The filter comes from the same factory call that drawDots uses for its digit count.
        LibApplication.ii(LibApplication.ii_14(this, 1097), Application.decryptString(""), LibApplication.ii_11(max, 3541), 11);
        LibApplication.ii_25(this, 4771);
    }

    protected void setInputFilters() {
        // The array is sized by a count read from the holder that setMaxDigit writes into, then
        // filled from that holder's contents by ii_65.
        LibApplication.ii_32(this,
                (Object[]) LibApplication.ii_65(LibApplication.ii_14(LibApplication.ii_14(this, 1097), 1255),
                new InputFilter[LibApplication.ii_5(LibApplication.ii_14(this, 1097), 4924)], 1524), 2441);
    }

    public int getMaxDigits() {
        return LibApplication.ii_5(this, 3666);
    }
}

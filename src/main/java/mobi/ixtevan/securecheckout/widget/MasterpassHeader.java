package mobi.ixtevan.securecheckout.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class MasterpassHeader extends RelativeLayout {

    public static final int START = 1;
    public static final int END = 2;

    public MasterpassTextView title;

    private RelativeLayout mainLayout;
    private MasterpassTextView backTextView;
    private MasterpassTextView invisibleBackTextView;
    private MasterpassTextView endTextView;
    private ImageView endIconImageView;

    private OnClickListener backListener;
    private OnClickListener endIconListener;

    public MasterpassHeader(Context context) {
        super(context);
        LibApplication.ii_32(this, context, 4741);
    }

    public MasterpassHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        LibApplication.ii_32(this, context, 4741);
    }

    public MasterpassHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LibApplication.ii_32(this, context, 4741);
    }

    private void init(Context context) {
        LibApplication.ii(LibApplication.ii_14(context, 5510), LibApplication.i_4(5285), this, 729);

        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3921), 168), 6198);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4284), 168), 2385);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5583), 168), 5502);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3586), 168), 1633);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3660), 168), 6077);

        LibApplication.ii_32(LibApplication.ii_14(this, 222), "", 134);
        LibApplication.ii_32(LibApplication.ii_14(this, 4269), "", 134);

        LibApplication.ii_36(LibApplication.ii_14(this, 222), context, Application.decryptString(""), 181);
        LibApplication.ii_36(this, context, Application.decryptString(""), 1535);
    }

    public void setEndButton(Context context, String text, OnClickListener listener) {
        LibApplication.ii_32(LibApplication.ii_14(this, 205), text, 134);
        LibApplication.ii_32(LibApplication.ii_14(this, 205), listener, 430);
        LibApplication.ii_36(LibApplication.ii_14(this, 205), context, Application.decryptString(""), 181);
        LibApplication.ii_27(LibApplication.ii_14(this, 205), VISIBLE, 939);
    }

    public void hideEndButton() {
        LibApplication.ii_27(LibApplication.ii_14(this, 205), GONE, 939);
    }

    public void updateFonts(Context context, String fontName) {
        LibApplication.ii_36(LibApplication.ii_14(this, 2473), context, fontName, 181);
    }

    public void setTitle(String title) {
        LibApplication.ii_32(LibApplication.ii_14(this, 2473), title, 134);
    }

    public void setTitle(SpannableString title) {
        LibApplication.ii_32(LibApplication.ii_14(this, 2473), title, 134);
    }

    public void enableAddCard(Activity activity, int side) {
        if(side == END) {
            LibApplication.ii_44(LibApplication.ii_14(this, 199), true, 4851);
            LibApplication.ii_27(LibApplication.ii_14(this, 199), LibApplication.i_4(530), 687);
            LibApplication.ii_27(LibApplication.ii_14(this, 199), VISIBLE, 907);
            LibApplication.ii_32(LibApplication.ii_14(this, 199), LibApplication.ii_18(this, activity, 4251), 998);
        } else if(side == START){
            LibApplication.ii_44(LibApplication.ii_14(this, 222), true, 3296);
            LibApplication.ii_29(LibApplication.ii_14(this, 222), LibApplication.i_4(530), 0, 0, 0, 4931);
            LibApplication.ii_32(LibApplication.ii_14(this, 222), "", 134);
            LibApplication.ii_32(LibApplication.ii_14(this, 222), LibApplication.ii_18(this, activity, 5081), 430);
        }
    }

    public void setBackListener(OnClickListener listener) {
        LibApplication.ii_44(LibApplication.ii_14(this, 222), true, 3296);
        LibApplication.ii_32(this, listener, 3655);
        LibApplication.ii_32(LibApplication.ii_14(this, 222), listener, 430);
    }

    public void setOnEndButtonListener(OnClickListener listener) {
        LibApplication.ii_44(LibApplication.ii_14(this, 199), true, 4851);
        LibApplication.ii_27(LibApplication.ii_14(this, 199), VISIBLE, 907);
        LibApplication.ii_32(this, listener, 3060);
        LibApplication.ii_32(LibApplication.ii_14(this, 199), listener, 998);
    }

    public void setTitleSize(float size) {
        LibApplication.ii_26(LibApplication.ii_14(this, 2473), 0, size, 5705);
    }

    public void setBackText(String text) {
        LibApplication.ii_32(LibApplication.ii_14(this, 222), text, 134);
    }

    public void setTextColor(int color) {
        LibApplication.ii_27(LibApplication.ii_14(this, 2473), color, 106);
    }

    public void updateTheme() {
        if(LibApplication.i_12(47) == null || !LibApplication.ii_51(Application.decryptString(""), LibApplication.ii_14(LibApplication.i_12(47), 2475), 24)) {
            return;
        }

        LibApplication.ii_27(LibApplication.ii_14(this, 2473), Color.BLACK, 106);
        LibApplication.ii_27(LibApplication.ii_14(this, 222), Color.BLACK, 106);
        LibApplication.ii_27(LibApplication.ii_14(this, 205), Color.BLACK, 106);
        LibApplication.ii_29(LibApplication.ii_14(this, 222), LibApplication.i_4(4145), 0, 0, 0, 4931);
        LibApplication.ii_27(LibApplication.ii_14(this, 199), LibApplication.i_4(6022), 687);
        LibApplication.ii_32(this, null, 4291);
        LibApplication.ii_27(this,
                LibApplication.ii_6(LibApplication.ii_14(this, 1947), LibApplication.i_4(1185), 1046), 4591);
    }
}

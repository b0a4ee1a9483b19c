package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class MasterpassTextView extends AppCompatTextView {

    public static final String AVENIR = Application.decryptString("");
    public static final String REGULAR = Application.decryptString("");
    public static final String HEAVY = Application.decryptString("");
    public static final String AVENIR_BOLD = Application.decryptString("");
    public static final String LIGHT = Application.decryptString("");

    public MasterpassTextView(Context context) {
        super(context);
        LibApplication.ii_32(this, context, 2055);
    }

    public MasterpassTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LibApplication.ii_32(this, context, 2055);
    }

    public MasterpassTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LibApplication.ii_32(this, context, 2055);
    }

    private void init(Context context) {
        if(!LibApplication.ii_48(this, 6255)) {
            LibApplication.ii_36(this, context, LibApplication.ii_15(context, LibApplication.i_4(1953), 640), 181);
            LibApplication.ii_44(this, false, 3705);
        }
    }

    public void updateTypeFace(Context context, String typeFaceName) {
        LibApplication.ii_36(context, this, typeFaceName, 2349);
    }
}

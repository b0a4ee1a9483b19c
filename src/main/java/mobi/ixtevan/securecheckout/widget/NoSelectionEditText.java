package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.util.AttributeSet;

import mobi.ixtevan.securecheckout.LibApplication;

public class NoSelectionEditText extends MasterpassEditText {
    public NoSelectionEditText(final Context context) {
        super(context);
    }

    public NoSelectionEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public NoSelectionEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        Object text = LibApplication.ii_14(this, 4813);
        // Forces the selection back to a single fixed position
        if (text != null && (selStart != LibApplication.ii_5(text, 187) || selEnd != LibApplication.ii_5(text, 187))) {
            LibApplication.ii_28(this, LibApplication.ii_5(text, 187), LibApplication.ii_5(text, 187), 2065);
        } else {
            LibApplication.ii_28(this, selStart, selEnd, 1892);
        }
    }

    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }
}

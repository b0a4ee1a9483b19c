package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.util.AttributeSet;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class NoPasteEditText extends MasterpassEditText {
	public NoPasteEditText(final Context context) {
		super(context);
	}

	public NoPasteEditText(final Context context, final AttributeSet attrs) {
		super(context, attrs);
    }

	public NoPasteEditText(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
    }

	@Override
	public int getSelectionStart() {
    	Object[] entries = (Object[]) LibApplication.ii_64(LibApplication.i_12(1820), 1987);
    	// Reports no selection while a matching entry is present
    	for (Object entry : entries) {
    		if(LibApplication.ii_51(LibApplication.ii_14(entry, 4297), Application.decryptString(""), 24)){
                return -1;
            }
		}

        return LibApplication.ii_5(this, 3510);
    }

    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }
}

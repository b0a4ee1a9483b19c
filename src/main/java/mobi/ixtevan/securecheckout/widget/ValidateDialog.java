/*
 * A RelativeLayout that acts as a validation dialog. It stores a list of Field objects and adds
 * one child view per field, each with its own params object. validate fills two fresh objects with
 * values and errors. It then either shows a message or stores the result of a further call on the
 * dialog. onDetachedFromWindow runs a teardown call and passes true to a stored object when one is
 * present.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.DialogOutsideListener;
import mobi.ixtevan.securecheckout.menutemplate.com.Field;

// Member access and calls are dispatched through LibApplication by numeric id.
public class ValidateDialog extends RelativeLayout {

	public RelativeLayout mainLayout;
	private MasterpassTextView validateButton;
	private LinearLayout fieldsLayout;
	private ArrayList<Field> registrationFields;
	private String blurPath;
	private MasterpassImageView logoImageView;
	private AsyncTask generateKeyPairAsyncTask;
	private ProgressBar fieldsLoader;
	public DialogOutsideListener dialogOutsideListener;

    /**
     * Returns a MasterpassImageView from lookup 4006 on the given dialog; the cast throws
     * ClassCastException if the lookup yields another type.
     */
    static MasterpassImageView access$000(ValidateDialog dialog) {
        return (MasterpassImageView) LibApplication.ii_14(dialog, 4006);
    }

	/**
	 * Both constructors take the same two steps in the same order: store a fresh object under
	 * 2077, then pass the context under 3530.
	 */
	public ValidateDialog(Context context) {
        super(context);
        LibApplication.ii_32(this, LibApplication.i_12(322), 2077);
        LibApplication.ii_32(this, context, 3530);
    }

    public ValidateDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        LibApplication.ii_32(this, LibApplication.i_12(322), 2077);
        LibApplication.ii_32(this, context, 3530);
    }

    /**
     * Passes a value derived from the context, a looked-up number and this dialog to one call,
     * then stores five values, each made by call 172 from a different looked-up number.
     */
    private void init(Context context) {
        LibApplication.ii(LibApplication.ii_14(context, 5510), LibApplication.i_4(4956), this, 729);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1601), 172), 4010);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2083), 172), 2228);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3842), 172), 5698);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3984), 172), 3387);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3063), 172), 4472);

        LibApplication.ii_32(LibApplication.ii_14(this, 1428), LibApplication.ii_18(this, context, 1124), 430);
        LibApplication.ii_32(LibApplication.ii_14(this, 1075), LibApplication.ii_14(this, 4605), 5477);

        // The target is reached by two chained lookups, 1075 then 1175, and gets a value built
        // from this dialog and the context.
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 1075), 1175),
                LibApplication.ii_18(this, context, 2031), 3954);
    }
    
    public void validate(Context context) {
        // Both objects come from the same factory id, 894, so values and errors start as separate
        // instances of one kind.
        Object values = LibApplication.i_12(894);
        Object errors = LibApplication.i_12(894);
        LibApplication.ii_37(LibApplication.ii_14(this, 380), context, values, errors, 5562);
        // When the check on errors fails, one entry is taken by a three-step lookup. Its value
        // under 699 is shown, or a string resolved from the context if that value fails check 261,
        // and the method returns early.
        if (!LibApplication.ii_48(errors, 4022)) {
            Object errorEntry = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(errors, 4153), 927), 831);
            LibApplication.ii(context, null,
                    !LibApplication.ii_48(LibApplication.ii_14(errorEntry, 699), 261) ? LibApplication.ii_14(errorEntry, 699)
                    : LibApplication.ii_15(context, LibApplication.i_4(712), 640),
                    LibApplication.ii_15(context, LibApplication.i_4(4582), 640), null, null, 2547);
            return;
        }
        // Reached only when errors passes check 4022; the result of call 3583 gets the values,
        // false and two items read from this dialog, and is stored under 6248.
        LibApplication.ii_32(this,
                LibApplication.ii(context, values, false, LibApplication.ii_14(this, 5539), LibApplication.ii_14(this, 4803),
                3583), 6248);
    }
    
    @Override
    protected void onDetachedFromWindow() {
    	// The teardown call runs first. The stored object gets true only when it is non-null, so
    	// detaching before it exists does not reach that call.
    	LibApplication.ii_25(this, 2885);
    	if(LibApplication.ii_14(this, 741) != null) {
    		LibApplication.ii_57(LibApplication.ii_14(this, 741), true, 2197);
    	}
    }
    
    public void setDialogOutsideListener(DialogOutsideListener dialogOutsideListener) {
		LibApplication.ii_32(this, dialogOutsideListener, 1126);
	}
    
    /**
     * Stores the path, then stores a second value built from the context and that same path; both
     * are replaced on every call.
     */
    public void setBlurPath(Context context, String path) {
    	LibApplication.ii_32(this, path, 2676);
    	LibApplication.ii_32(this, LibApplication.ii_18(context, path, 5878), 2509);
    }
    
    public void setRegistrationFields(Context context, ArrayList<Field> fields) {
    	
    	// Overwrites the object that the constructors stored under 2077; call 2238 on the item
    	// under 772 then runs before any view is added.
    	LibApplication.ii_32(this, fields, 2077);
    	LibApplication.ii_25(LibApplication.ii_14(this, 772), 2238);
    	// Updates 4387, with 8, and 1428, with true, only when call 1082 returns a positive count;
    	// an empty list leaves both as they were.
    	if(LibApplication.ii_5(LibApplication.ii_14(this, 380), 1082) > 0) {
    		LibApplication.ii_27(LibApplication.ii_14(this, 4387), 8, 3703);
    		LibApplication.ii_44(LibApplication.ii_14(this, 1428), true, 3296);
    	}
    	
    	// The bound is read again on every pass, so the loop follows the count as it stands at
    	// each check.
    	for(int i = 0 ; i < LibApplication.ii_5(LibApplication.ii_14(this, 380), 1082); i++) {
    		Object fieldView = LibApplication.ii_18(context, LibApplication.ii_15(LibApplication.ii_14(this, 380), i, 17), 3653);
    		Object layoutParams = LibApplication.ii_12(-1, -2, 3394);
    		// Of the four values set, only the second is nonzero; it comes from a lookup on the
    		// context.
    		LibApplication.ii_29(layoutParams, 0,
    				LibApplication.ii_6(LibApplication.ii_14(context, 478), LibApplication.i_4(5090), 506), 0, 0, 6232);
			// A fresh params object is made on each pass, so no two views share one.
			LibApplication.ii_36(LibApplication.ii_14(this, 772), fieldView, layoutParams, 1933);
    	}
    }
}

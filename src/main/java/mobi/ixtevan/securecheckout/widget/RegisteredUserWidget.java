/*
 * A RelativeLayout whose constructors each pass the context to call 4718. inflate lays out the
 * view with call 729 and stores two looked-up objects. Then, depending on a boolean read from the
 * context, it either makes call 1006 with 0 followed by call 5129 with the context, or makes call
 * 1006 with 8. updateWelcomeText and setTextColor both act on the objects reached by codes 3127
 * and 512.
 */
package mobi.ixtevan.securecheckout.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class RegisteredUserWidget extends RelativeLayout{
	
	private Activity mActivity;
	private MasterpassTextView welcomeBackText;
	private MasterpassTextView emailTextView;

	public RegisteredUserWidget(Context context) {
		super(context);
        LibApplication.invokeWithObject(this, context, 4718);
	}

	public RegisteredUserWidget(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
        LibApplication.invokeWithObject(this, context, 4718);
	}

	public RegisteredUserWidget(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
        LibApplication.invokeWithObject(this, context, 4718);
	}

	private void inflate(Context context) {
        LibApplication.invokeWithIntAndObject(LibApplication.invokeForObject(context, 5510), LibApplication.invokeStaticForInt(4983), this, 729);

        LibApplication.invokeWithObject(this, LibApplication.invokeWithIntForObject(this, LibApplication.invokeStaticForInt(4111), 527), 4677);

        LibApplication.invokeWithObject(this, LibApplication.invokeWithIntForObject(this, LibApplication.invokeStaticForInt(4093), 527), 4198);

		// The two branches differ in the integer given to call 1006, and only the true branch runs
		// call 5129.
		if (LibApplication.invokeForBoolean(context, 803)) {
            LibApplication.invokeWithInt(this, 0, 1006);
            LibApplication.invokeWithObject(this, context, 5129);
		} else {
            LibApplication.invokeWithInt(this, 8, 1006);
		}
	}
	
	/**
	 * The activity is passed on through code 3012 without any check.
	 */
	public void setActivity(Activity activity) {
        LibApplication.invokeWithObject(this, activity, 3012);
	}

	public void updateWelcomeText(Context context) {
		// If code 78 on the context returns null, the method does nothing at all.
		if (LibApplication.invokeForObject(context, 78) != null) {
            LibApplication.invokeWithObject(LibApplication.invokeForObject(this, 3127), LibApplication.invokeForObject(LibApplication.invokeWithObjectForObject(LibApplication.invokeWithObjectForObject(LibApplication.newInstance(45), LibApplication.invokeWithIntForObject(context, LibApplication.invokeStaticForInt(5058), 640), 5), Application.decryptString(""), 5), 46), 134);
			// Code 78 is called on the context a second time here instead of reusing the result
			// that was checked above.
			Object displayName = LibApplication.invokeForObject(LibApplication.invokeForObject(context, 78), 338);
			// Both conditions must be false for the code-512 object to be updated. Otherwise only
			// the code-3127 text set above changes.
			if (!LibApplication.invokeForBoolean(displayName, 261) && !LibApplication.invokeWithObjectForBoolean(displayName, Application.decryptString(""), 24)) {
                LibApplication.invokeWithObject(LibApplication.invokeForObject(this, 512), displayName, 134);
                // Runs after displayName has been passed on, and supplies the context together
                // with a decrypted string.
                LibApplication.invokeWithTwoObjects(LibApplication.invokeForObject(this, 512), context, Application.decryptString(""), 181);
			}
		}
	}

	/**
	 * Applies the same colour to both objects that updateWelcomeText writes text to, first code
	 * 3127 and then code 512.
	 */
	public void setTextColor(int color) {
        LibApplication.invokeWithInt(LibApplication.invokeForObject(this, 3127), color, 106);
        LibApplication.invokeWithInt(LibApplication.invokeForObject(this, 512), color, 106);
	}

}

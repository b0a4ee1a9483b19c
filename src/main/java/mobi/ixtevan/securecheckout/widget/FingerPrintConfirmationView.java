/*
 * A dialog with a title, a subtitle and up to two buttons. onCreate passes the bundle on, applies
 * int flag 1, sets content from a static resource integer, and stores five views. It then runs
 * static selector 181 on the title object. The public setters write text (selector 134), listeners
 * and visibility onto objects fetched by selector, and the second button's text and listener go to
 * different objects.
 */
package mobi.ixtevan.securecheckout.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class FingerPrintConfirmationView extends Dialog {


    private MasterpassTextView firstButton;
    private MasterpassTextView secondButton;
    private MasterpassTextView fingerConfirmationTitle;
    private MasterpassTextView fingerConfirmationSubtitle;
    private Activity activity;
    private LinearLayout secondButtonLl;

    public FingerPrintConfirmationView(Activity a) {
        super(a);
        LibApplication.invokeWithArgument(this, a, 3855);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LibApplication.invokeWithArgument(this, savedInstanceState, 3901);
        // Flag 1 is applied before the content is set, and the view lookups below rely on that
        // content.
        LibApplication.invokeWithIntFlag(this, 1, 4055);
        LibApplication.invokeWithInt(this, LibApplication.invokeStaticForInt(3329), 3503);
        LibApplication.invokeWithArgument(this, LibApplication.invokeWithIntForObject(this, LibApplication.invokeStaticForInt(3362), 169), 4763);
        LibApplication.invokeWithArgument(this, LibApplication.invokeWithIntForObject(this, LibApplication.invokeStaticForInt(1674), 169), 5213);
        LibApplication.invokeWithArgument(this, LibApplication.invokeWithIntForObject(this, LibApplication.invokeStaticForInt(1701), 169), 2924);
        LibApplication.invokeWithArgument(this, LibApplication.invokeWithIntForObject(this, LibApplication.invokeStaticForInt(2305), 169), 4252);
        LibApplication.invokeWithArgument(this, LibApplication.invokeWithIntForObject(this, LibApplication.invokeStaticForInt(4780), 169), 1153);

        // The object at selector 2785 is also the one setTitle writes to, so the title text and
        // this static call act on the same view.
        LibApplication.invokeStaticWithThreeArguments(LibApplication.invokeForObject(this, 2785), LibApplication.invokeForObject(this, 4948),
                Application.decryptString(""), 181);

    }

    public void setTitle(String title) {
        LibApplication.invokeWithArgument(LibApplication.invokeForObject(this, 2785), title, 134);
    }

    public void setSubtitle(String subtitle) {
        LibApplication.invokeWithArgument(LibApplication.invokeForObject(this, 4474), subtitle, 134);
    }

    public void setFirstButtonText(String text) {
        // The object is given 0 through selector 939 before its text is set. setSecondButtonText
        // does the same with selector 697.
        LibApplication.invokeWithInt(LibApplication.invokeForObject(this, 1034), 0, 939);
        LibApplication.invokeWithArgument(LibApplication.invokeForObject(this, 1034), text, 134);
    }

    public void setFirstButtonListener(View.OnClickListener listener) {
        LibApplication.invokeWithArgument(LibApplication.invokeForObject(this, 1034), listener, 430);
    }

    public void setSecondButtonText(String text) {
        // Visibility-style calls and the listener go to the selector-6171 object, while the text
        // goes to the selector-6002 object.
        LibApplication.invokeWithInt(LibApplication.invokeForObject(this, 6171), 0, 697);
        LibApplication.invokeWithArgument(LibApplication.invokeForObject(this, 6002), text, 134);
    }

    public void setSecondButtonListener(View.OnClickListener listener) {
        LibApplication.invokeWithArgument(LibApplication.invokeForObject(this, 6171), listener, 871);
    }

    public void removeSecondButton() {
        // This passes 8 to the same call and object that setSecondButtonText passes 0 to, so the
        // two overwrite each other's setting. 0 and 8 are the values of View.VISIBLE and
        // View.GONE.
        LibApplication.invokeWithInt(LibApplication.invokeForObject(this, 6171), 8, 697);
    }


}

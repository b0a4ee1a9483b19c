/*
 * A layout showing an email address with an edit control. All three constructors route the context
 * into the same init. init inflates the content, stores two views, attaches a listener, and
 * applies a static call with a string to the object at selector 3264. setEmail stores the address
 * and writes it into that same object.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class EmailVerificationWidget extends RelativeLayout {

    private MasterpassTextView currentEmailTextView;
    private EmailDialog newEmailDialog;
    private ImageView editEmailImageView;
    private String email;

    /**
     * A static accessor letting package code read the stored email through selector 6056.
     */
    static String getEmail(EmailVerificationWidget widget) {
        return (String) LibApplication.invokeForObject(widget, 6056);
    }

    public EmailVerificationWidget(final Context context) {
        super(context);
        LibApplication.invokeWithArgument(this, context, 5980);
    }

    public EmailVerificationWidget(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        LibApplication.invokeWithArgument(this, context, 5980);

    }

    public EmailVerificationWidget(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        LibApplication.invokeWithArgument(this, context, 5980);
    }

    private void init(final Context context) {
        final Object inflater = LibApplication.invokeForObject(context, 5510);
        // Inflation must come first: the two view lookups on the next lines search the inflated
        // content with selector 605.
        LibApplication.invokeWithIntAndArgument(inflater, LibApplication.invokeStaticForInt(4805), this, 729);

        LibApplication.invokeWithArgument(this, LibApplication.invokeWithIntForObject(this, LibApplication.invokeStaticForInt(1279), 605), 2537);
        LibApplication.invokeWithArgument(this, LibApplication.invokeWithIntForObject(this, LibApplication.invokeStaticForInt(2390), 605), 4742);
        // The listener is built from this widget and the context through selector 5267 and set on
        // the object at selector 5602.
        LibApplication.invokeWithArgument(LibApplication.invokeForObject(this, 5602), LibApplication.invokeWithArgumentForObject(this, context, 5267), 998);
        // The same static selector 181 with a string also appears in
        // FingerPrintConfirmationView.onCreate on its title object. Here it targets the object
        // that setEmail later writes text to.
        LibApplication.invokeStaticWithThreeArguments(LibApplication.invokeForObject(this, 3264), context, Application.decryptString(""), 181);
    }


    /**
     * The field is updated before the text, and selector 134 is the same text-setting call that
     * FingerPrintConfirmationView uses for its title and buttons.
     */
    public void setEmail(String email) {
        LibApplication.invokeWithArgument(this, email, 6162);
        LibApplication.invokeWithArgument(LibApplication.invokeForObject(this, 3264), email, 134);
    }


}

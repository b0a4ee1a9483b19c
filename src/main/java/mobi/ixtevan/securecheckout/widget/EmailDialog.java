/*
 * A layout that inflates its own content, stores two child views and attaches a click listener
 * built from itself and the context. It also keeps a blur path whose derived object is applied to
 * the layout.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.LibApplication;

public class EmailDialog extends RelativeLayout {


    private MasterpassEditText emailEditText;
    private MasterpassTextView doneButton;
    private String blurPath;

    /**
     * A static accessor giving package code the edit text through LibApplication selector 2890.
     */
    static MasterpassEditText getEmailEditText(EmailDialog dialog) {
        return (MasterpassEditText) LibApplication.invokeForObject(dialog, 2890);
    }

    public EmailDialog(final Context context) {
        super(context);
        // Both constructors hand the context to the same init call, so the layout is inflated
        // however the view is created.
        LibApplication.invokeWithArgument(this, context, 2704);
    }

    public EmailDialog(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        LibApplication.invokeWithArgument(this, context, 2704);

    }

    private void init(Context context) {
        Object inflater = LibApplication.invokeForObject(context, 5510);
        // The content is inflated into this layout. The two lookups that follow depend on that
        // content already being present.
        LibApplication.invokeWithIntAndArgument(inflater, LibApplication.invokeStaticForInt(2500), this, 729);
        LibApplication.invokeWithArgument(this, LibApplication.invokeWithIntForObject(this, LibApplication.invokeStaticForInt(4857), 1003), 2330);
        LibApplication.invokeWithArgument(this, LibApplication.invokeWithIntForObject(this, LibApplication.invokeStaticForInt(2409), 1003), 4550);
        // The listener comes from selector 1249 on this layout and the context, and it is set on
        // the object from selector 6046.
        LibApplication.invokeWithArgument(LibApplication.invokeForObject(this, 6046), LibApplication.invokeWithArgumentForObject(this, context, 1249), 430);

    }



    /**
     * The path is stored first. The object the context derives from it is then passed to selector
     * 1254.
     */
    public void setBlurPath(Context context, String blurPath) {
        LibApplication.invokeWithArgument(this, blurPath, 4973);
        LibApplication.invokeWithArgument(this, LibApplication.invokeWithArgumentForObject(context, blurPath, 5878), 1254);
    }


}

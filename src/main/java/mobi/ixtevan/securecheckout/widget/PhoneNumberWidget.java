/*
 * A RelativeLayout whose work is all done through LibApplication calls keyed by integer codes.
 * Each constructor runs the same two setup calls. inflate lays out the view, stores four looked-up
 * objects, configures the object reached by code 385 and picks a starting value, either from the
 * value read through code 733 or from a decrypted fallback. The public setters and getters then
 * work on two objects: the one reached by code 5441, for the dial code and its click listener, and
 * the one reached by code 385, for the mobile number.
 */
package mobi.ixtevan.securecheckout.widget;

import android.app.FragmentManager;
import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.IOException;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class PhoneNumberWidget extends RelativeLayout{

    public MasterpassEditText phoneNumberEditText;
    public AppCompatTextView dialCodeTextView;
    private RoundedImageView flagImageView;
    private LinearLayout phoneNumberLayout;
    private String[] dialCodes;
    private Context mContext;
    /**
     * Set once, when the class is initialised, from Application.decryptString.
     */
    private static final String DEFAULT_DIAL_CODE = Application.decryptString("");

    /**
     * All three constructors make the same two calls after super, first code 6199 with the context
     * and then code 3974, so any change to this setup must be repeated in each of them.
     */
    public PhoneNumberWidget(Context context) {
        super(context);
        LibApplication.invokeWithObject(this, context, 6199);
        LibApplication.invokeVoid(this, 3974);
    }

    public PhoneNumberWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LibApplication.invokeWithObject(this, context, 6199);
        LibApplication.invokeVoid(this, 3974);
    }

    public PhoneNumberWidget(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LibApplication.invokeWithObject(this, context, 6199);
        LibApplication.invokeVoid(this, 3974);
    }

    private void inflate() {
        // Call 729 comes first. Each of the four lines after it fetches a result by code 309 with
        // a static int and stores it through its own code.
        LibApplication.invokeWithIntAndObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 5246), 5510), LibApplication.invokeStaticForInt(3075), this, 729);
        LibApplication.invokeWithObject(this, LibApplication.invokeWithIntForObject(this, LibApplication.invokeStaticForInt(5369), 309), 5826);
        LibApplication.invokeWithObject(this, LibApplication.invokeWithIntForObject(this, LibApplication.invokeStaticForInt(4276), 309), 1328);
        LibApplication.invokeWithObject(this, LibApplication.invokeWithIntForObject(this, LibApplication.invokeStaticForInt(4530), 309), 2147);
        LibApplication.invokeWithObject(this, LibApplication.invokeWithIntForObject(LibApplication.invokeForObject(this, 4185), LibApplication.invokeStaticForInt(838), 919), 4119);

        // The code-385 object is set up in three steps here (the int 2, a filter array, and a
        // value from the code-733 object). setMobileNumber and getMobileNumber reach it through
        // the same code.
        LibApplication.invokeWithInt(LibApplication.invokeForObject(this, 385), 2, 72);

        // The array holds exactly one InputFilter, created with the integer 10. The cast throws
        // ClassCastException if the created object is not an InputFilter.
        LibApplication.invokeWithObject(LibApplication.invokeForObject(this, 385), new InputFilter[]{(InputFilter) LibApplication.newInstanceWithInt(10, 3541)}, 2441);

        LibApplication.invokeWithObject(LibApplication.invokeForObject(this, 385), LibApplication.invokeWithIntForObject(LibApplication.invokeForObject(this, 733), LibApplication.invokeStaticForInt(4357), 640), 953);

        // Stores the array returned by static call 441 through code 5605.
        LibApplication.invokeWithObject(this, (Object[]) LibApplication.invokeStaticForArray(441), 5605);

        Object dialCodeTexts = LibApplication.invokeForObject(LibApplication.invokeForObject(this, 733), 2803);

        // The && ensures call 220 is never made on null. Either a null result or one for which
        // call 220 returns true falls back to the decrypted default.
        if (dialCodeTexts != null && !LibApplication.invokeForBoolean(dialCodeTexts, 220)) {
            // Here the value passed to code 721 is built from a decrypted string followed by
            // dialCodeTexts, while code 1069 receives the code-968 result of dialCodeTexts.
            LibApplication.invokeWithObject(this, LibApplication.invokeForObject(LibApplication.invokeWithObjectForObject(LibApplication.invokeWithObjectForObject(LibApplication.newInstance(45), Application.decryptString(""), 5), dialCodeTexts, 5), 46), 721);
            LibApplication.invokeWithObject(this, LibApplication.invokeForObject(dialCodeTexts, 968), 1069);
        } else {
            // The fallback passes its decrypted string to code 721 as it is, without the building
            // step used above.
            LibApplication.invokeWithObject(this, Application.decryptString(""), 721);
            LibApplication.invokeWithObject(this, LibApplication.invokeForObject(Application.decryptString(""), 968), 1069);

        }

    }

    public void setFlagImage(String flagImageUrl) {
        // This call on the code-829 object runs before the null check, so it happens even when
        // flagImageUrl is null. A null URL then leads to nothing further.
        LibApplication.invokeWithInt(LibApplication.invokeForObject(this, 829), 2, 4938);
        try {
            // the dispatched calls may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            if (flagImageUrl != null) {
                // The URL goes through code 137 and is placed between two decrypted strings. The
                // built value passes through codes 4465, 6305 and 2640 (with a null second
                // argument), and the result reaches the code-829 object through code 6263.
                LibApplication.invokeWithObject(LibApplication.invokeForObject(this, 829), LibApplication.invokeWithObjectForObject(LibApplication.invokeForObject(LibApplication.invokeWithObjectForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 5246), 2860), LibApplication.invokeForObject(LibApplication.invokeWithObjectForObject(LibApplication.invokeWithObjectForObject(LibApplication.invokeWithObjectForObject(LibApplication.newInstance(45), Application.decryptString(""), 5), LibApplication.invokeForObject(flagImageUrl, 137), 5), Application.decryptString(""), 5), 46), 4465), 6305), null, 2640), 6263);
            }
        } catch (IOException ie) {
            // Only IOException is caught here. Its code-379 value is appended after a decrypted
            // string and the result goes to call 292. Any other exception propagates to the
            // caller.
            LibApplication.invokeVoid(LibApplication.invokeForObject(LibApplication.invokeWithObjectForObject(LibApplication.invokeWithObjectForObject(LibApplication.newInstance(45), Application.decryptString(""), 5), LibApplication.invokeForObject(ie, 379), 5), 46), 292);
        }
    }

    public void setDialCode(String dialCode) {
        // The value is passed on unchanged, with no null check. getDialCode reads back from the
        // same code-5441 object.
        LibApplication.invokeWithObject(LibApplication.invokeForObject(this, 5441), dialCode, 1244);
    }

    public void setMobileNumber(String mobileNumber) {
        LibApplication.invokeWithObject(LibApplication.invokeForObject(this, 385), mobileNumber, 996);
    }

    public void setDialCodeClickListener(FragmentManager fragmentManager) {
        // The object passed on is built from this widget and the fragment manager by code 5225. It
        // is handed to the same code-5441 object that setDialCode writes to.
        LibApplication.invokeWithObject(LibApplication.invokeForObject(this, 5441), LibApplication.invokeWithObjectForObject(this, fragmentManager, 5225), 5260);
    }

    public String getDialCode() {
        // The result is cast to String, so a non-String result throws ClassCastException, while a
        // null result is returned as null.
        return (String) LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 5441), 1773), 376);
    }

    public String getMobileNumber() {
        // Reads through code 98 and then code 101 on the code-385 object, the same one
        // setMobileNumber writes to.
        return (String) LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 385), 98), 101);
    }

}

package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.widget.Toast;

import mobi.ixtevan.securecheckout.LibApplication;

public class SCToast extends Toast {

    Context mContext;
    public SCToast(Context context) {
        super(context);
    }

    /**
     * Show the toast
     * */
    @Override
    public void show() {
        // super.show() is never called, so showing depends entirely on LibApplication.ii_25.
        LibApplication.ii_25(this, 2589);
    }

    /**
     * Set background color for the toast
     * @param context Context
     * @param toast Toast to modify
     * @param color integer
     * */
    public static void setToastBackgroundTint(Context context, Toast toast, int color) {
        // This and setToastTextColor pass the toast to ii_14 with the same code 5788, so both act
        // on the same object.
        Object newBackground = LibApplication.ii_14(toast, 5788);
        LibApplication.ii_32(newBackground, LibApplication.i_12(1851), 1700);
        LibApplication.ii_32(newBackground, LibApplication.ii_15(context, color, 2194), 2149);
    }

    /**
     * Set text color for the toast
     * @param context Context
     * @param toast Toast to modify
     * @param color integer
     * */
    public static void setToastTextColor(Context context, Toast toast, int color) {
        // android.R.id.message is the framework id of a standard toast's message text.
        LibApplication.ii_27(LibApplication.ii_15(LibApplication.ii_14(toast, 5788), android.R.id.message, 22),
                LibApplication.ii_6(context, color, 1046), 3779);
    }

    /**
     * Create a Toast with the given text
     * @param context Context
     * @param text Text to display
     * @param duration Length of the display
     * @return Toast object
     * */
    public static Toast makeText(Context context, CharSequence text, int duration) {
        return ((Toast) LibApplication.ii(context, text, duration, LibApplication.i_4(5666), LibApplication.i_4(2550), 4651));
    }

    /**
     * Create a Toast with the given text
     * @param context Context
     * @param text Text to display
     * @param duration Length of the display
     * @param gravity Gravity as define in Gravity.java
     * @param yOffset vertical offset
     * @return Toast object
     * */
    public static Toast makeText(Context context, CharSequence text, int duration, int gravity, int yOffset) {
        Object t = LibApplication.ii_19(context, text, duration, 1603);
        // yOffset is applied only when this check passes, but gravity below is always applied.
        if(LibApplication.i_4(940) >= 21) {
            LibApplication.ii_33(context, t, yOffset, 4458);
        }
        LibApplication.ii_33(context, t, gravity, 3828);
        // The cast fails if ii_19 returns anything other than a Toast.
        return (Toast) t;
    }

}

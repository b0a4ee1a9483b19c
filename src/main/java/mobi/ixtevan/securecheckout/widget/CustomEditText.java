/*
 * An edit text that keeps a keyboard-dismissal callback and hands every pre-IME key event to
 * LibApplication, returning its boolean.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import mobi.ixtevan.securecheckout.LibApplication;

public class CustomEditText extends MasterpassEditText {


    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context) {
        super(context);
    }

    private handleDismissingKeyboard handleDismissingKeyboard;

    /**
     * A single no-argument callback stored through setHandleDismissingKeyboard.
     */
    public interface handleDismissingKeyboard{
        void dismissKeyboard();
    }

    public void setHandleDismissingKeyboard(CustomEditText.handleDismissingKeyboard handleDismissingKeyboard) {
        LibApplication.invokeWithArgument(this, handleDismissingKeyboard, 5722);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Under Android's onKeyPreIme contract, returning true consumes the event before the input
        // method sees it.
        return LibApplication.invokeWithArgumentForBoolean(this, event, 4610);
    }



}

/*
 * Keyboard action handler for the pin field.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import mobi.ixtevan.securecheckout.LibApplication;

class PinEditorActionListener implements android.widget.TextView.OnEditorActionListener
{

    final EnterWalletPinActivity activity;

    PinEditorActionListener(EnterWalletPinActivity enterwalletpinactivity)
    {
        super();
        activity = enterwalletpinactivity;
    }

    @Override
    public boolean onEditorAction(TextView textview, int i, KeyEvent keyevent)
    {
        // Action id 6 is EditorInfo.IME_ACTION_DONE. It returns true even when the check below
        // fails, while any other action returns false and is left to the system.
        if(i == 6)
        {
            // The value at 189 must be non-null and yield 6 from entry 295. Then, as in
            // LastPinEnteredListener, the flag at 2849 chooses entry 5123 or 1855 for that value.
            if(LibApplication.ii_14(LibApplication.ii_14(this, 85), 189) != null
                    && LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 85), 189), 295) == 6)
            {
                if(LibApplication.ii_48(LibApplication.ii_14(this, 85), 2849))
                {
                    LibApplication.ii_32(LibApplication.ii_14(this, 85),
                            LibApplication.ii_14(LibApplication.ii_14(this, 85), 189), 5123);
                } else
                {
                    LibApplication.ii_32(LibApplication.ii_14(this, 85),
                            LibApplication.ii_14(LibApplication.ii_14(this, 85), 189), 1855);
                }
            }
            return true;
        } else
        {
            return false;
        }
    }
}

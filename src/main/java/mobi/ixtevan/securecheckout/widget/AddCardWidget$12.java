package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import mobi.ixtevan.securecheckout.LibApplication;

class AddCardWidget$12 implements TextView.OnEditorActionListener
{
    final Context val$context;

    final AddCardWidget this$0;

    AddCardWidget$12(final AddCardWidget this$0, final Context val$context) {
        this.this$0 = this$0;
        this.val$context = val$context;
    }

    @Override
    public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        // Precedence groups this as (event present and its int non-zero) or actionId 5, which is
        // EditorInfo.IME_ACTION_NEXT, so a null event still passes on that action.
        if (keyEvent != null && LibApplication.invokeForInt(keyEvent, 1232) != 0 || actionId == 5) {
            if (LibApplication.invokeForInt(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 1073), 356), 604) == 0) {
                LibApplication.invokeForBoolean(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 1073), 356), 4212);
            }
            else {
                LibApplication.invokeVoid(LibApplication.invokeForObject(this, 3940), 4753);
            }
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs.
        return false;
    }
}

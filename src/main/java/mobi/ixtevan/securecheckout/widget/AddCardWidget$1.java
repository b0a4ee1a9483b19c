/*
 * Click listener that inverts a boolean on an object reached from the enclosing widget, by reading
 * the current value and writing back its negation, then makes one follow-up call.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class AddCardWidget$1 implements View.OnClickListener
{
    final AddCardWidget this$0;

    final Context val$context;

    AddCardWidget$1(final AddCardWidget this$0, final Context val$context) {
        this.this$0 = this$0;
        this.val$context = val$context;
    }

    @Override
    public void onClick(final View view) {
        // Toggles the view's state, then runs the follow-up action.
        LibApplication.invokeWithBoolean(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 794), 670),
                !LibApplication.invokeForBoolean(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 794), 670), 931), 860);
        // Runs after the toggle, so whatever it triggers sees the inverted value; a second tap
        // inverts it back.
        LibApplication.invokeVoid(LibApplication.invokeForObject(this, 1359), 4753);
    }
}

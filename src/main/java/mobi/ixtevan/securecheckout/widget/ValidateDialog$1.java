/*
 * Click listener that keeps a dialog and a context; on each click it passes two values, both
 * looked up through LibApplication from this listener, to one more LibApplication call.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ValidateDialog$1 implements View.OnClickListener {
    final ValidateDialog this$0;
    final Context val$context;

    ValidateDialog$1(ValidateDialog validatedialog, Context context) {
        this$0 = validatedialog;
        val$context = context;
    }

    @Override
    public void onClick(View v) {
        LibApplication.ii_32(LibApplication.ii_14(this, 2782), LibApplication.ii_14(this, 5861), 4514);
    }
}

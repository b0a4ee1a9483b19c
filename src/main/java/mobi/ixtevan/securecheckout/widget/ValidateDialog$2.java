/*
 * Click listener bound to a dialog; each click takes a value from two chained LibApplication
 * lookups on this listener and passes it to one LibApplication call.
 */
package mobi.ixtevan.securecheckout.widget;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ValidateDialog$2 implements View.OnClickListener {
    final ValidateDialog this$0;

    ValidateDialog$2(ValidateDialog validatedialog) {
        this$0 = validatedialog;
    }

    @Override
    public void onClick(View v) {
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 6042), 3819), 2078);
    }
}

/*
 * On click, reads a value from the dialog through a chain of calls and, depending on a test of
 * that value, triggers a follow-up call built from the context.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class DoneClickListener implements View.OnClickListener {

    final EmailDialog dialog;
    final Context context;

    DoneClickListener(EmailDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // The value comes from four nested lookups that start at the object from selector 487.
        Object email = LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(
                LibApplication.invokeForObject(this, 487), 1975), 98), 101);
        // Only when test 5262 on the read value is false, an object is made from the selector-4915
        // object, a lookup using a static resource integer, and the int 0. It is then passed to
        // selector 686.
        if (!LibApplication.invokeForBoolean(email, 5262)) {
            LibApplication.invokeNoArguments(LibApplication.invokeWithArgumentAndIntForObject(LibApplication.invokeForObject(this, 4915),
                    LibApplication.invokeWithIntForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 487), 4976),
                            LibApplication.invokeStaticForInt(1238), 135), 0, 1000), 686);
        }
    }
}

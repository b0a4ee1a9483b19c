/*
 * Click listener for SuccessDialogActivity that picks one of several endings by testing a string
 * against the value from codes 23 and 252 through code 24. Every step fetches its target through
 * code 23 again rather than keeping it in a local.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class SuccessDialogActivity$1 implements View.OnClickListener {
    final SuccessDialogActivity this$0;

    SuccessDialogActivity$1(SuccessDialogActivity _this) {
        this.this$0 = _this;
    }

    @Override
    public void onClick(View view) {
        Object obj;
        if (LibApplication.invokeBooleanWithObject(Application.decryptString(""),
                LibApplication.invokeObject(LibApplication.invokeObject(this, 23), 252), 24)) {
            // First match: code 5598 gets -1, then code 718 runs.
            obj = LibApplication.invokeObject(this, 23);
            LibApplication.invokeVoidWithInt(obj, -1, 5598);
            obj = LibApplication.invokeObject(this, 23);
            LibApplication.invokeVoid(obj, 718);
        } else if (LibApplication.invokeBooleanWithObject(Application.decryptString(""),
                LibApplication.invokeObject(LibApplication.invokeObject(this, 23), 252), 24)) {
            // Second match: an object built by code 140 from the target and LandingActivity.class
            // goes to code 517, then code 718 runs as in the first branch.
            obj = LibApplication.invokeObject(this, 23);
            LibApplication.invokeVoidWithObject(obj,
                    LibApplication.invokeObjectWithObject(LibApplication.invokeObject(this, 23), LandingActivity.class, 140), 517);
            obj = LibApplication.invokeObject(this, 23);
            LibApplication.invokeVoid(obj, 718);
        } else if (!LibApplication.invokeBooleanWithObject(Application.decryptString(""),
                LibApplication.invokeObject(LibApplication.invokeObject(this, 23), 252), 24)
                && !LibApplication.invokeBooleanWithObject(Application.decryptString(""),
                LibApplication.invokeObject(LibApplication.invokeObject(this, 23), 252), 24)) {
            // When neither check holds, the same LandingActivity object goes to code 517, but code
            // 5746 runs in place of 718.
            obj = LibApplication.invokeObject(this, 23);
            LibApplication.invokeVoidWithObject(obj,
                    LibApplication.invokeObjectWithObject(LibApplication.invokeObject(this, 23), LandingActivity.class, 140), 517);
            obj = LibApplication.invokeObject(this, 23);
            LibApplication.invokeVoid(obj, 5746);
        } else {
            // Otherwise only code 730 runs.
            obj = LibApplication.invokeObject(this, 23);
            LibApplication.invokeVoid(obj, 730);
        }
    }
}

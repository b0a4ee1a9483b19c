/*
 * Dialog button handler nested in EditUserInfoActivity$3. It runs one void call on the dialog only
 * when two boolean checks, on the object reached through 944 and then 266, are both false.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class EditUserInfoActivity$3$2 implements DialogInterface.OnClickListener {
    final EditUserInfoActivity$3 this$1;

    EditUserInfoActivity$3$2(EditUserInfoActivity$3 outer) {
        this.this$1 = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Because of &&, the second check runs only when the first is false. If either check is
        // true, the dialog is left as it is.
        if (!LibApplication.invokeBoolean(LibApplication.invokeObject(LibApplication.invokeObject(this, 944), 266), 2852) && !LibApplication.invokeBoolean(LibApplication.invokeObject(LibApplication.invokeObject(this, 944), 266), 5943)) {
            LibApplication.invokeVoid(dialog, 644);
        }
    }
}

/*
 * Dialog button handler nested in EditUserInfoActivity$3. It ignores its dialog and which
 * arguments, reaches an object through 5303 and then 266, and runs one void call on it.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class EditUserInfoActivity$3$1 implements DialogInterface.OnClickListener {
    final EditUserInfoActivity$3 this$1;

    EditUserInfoActivity$3$1(EditUserInfoActivity$3 outer) {
        this.this$1 = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LibApplication.invokeVoid(LibApplication.invokeObject(LibApplication.invokeObject(this, 5303), 266), 5422);
    }
}

/*
 * Click listener tied to an EditUserInfoActivity. It builds an object from
 * ChangeEmailActivity.class through the object returned for 905, then hands it back to that same
 * object through code 5347.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class EditUserInfoActivity$1 implements View.OnClickListener {
    final EditUserInfoActivity this$0;

    EditUserInfoActivity$1(EditUserInfoActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void onClick(View v) {
        Object editEmail = LibApplication.invokeObjectWithObject(LibApplication.invokeObject(this, 905), ChangeEmailActivity.class, 140);
        LibApplication.invokeWithObject(LibApplication.invokeObject(this, 905), editEmail, 5347);
    }
}

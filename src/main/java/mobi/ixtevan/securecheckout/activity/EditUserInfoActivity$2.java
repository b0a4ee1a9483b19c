/*
 * Click listener tied to an EditUserInfoActivity. It builds an object from
 * ChangePhoneActivity.class through the object returned for 921, then hands it back to that same
 * object through code 5347.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class EditUserInfoActivity$2 implements View.OnClickListener {
    final EditUserInfoActivity this$0;

    EditUserInfoActivity$2(EditUserInfoActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void onClick(View v) {
        Object editPhone = LibApplication.invokeObjectWithObject(LibApplication.invokeObject(this, 921), ChangePhoneActivity.class, 140);
        LibApplication.invokeWithObject(LibApplication.invokeObject(this, 921), editPhone, 5347);
    }
}

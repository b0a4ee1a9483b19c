/*
 * Click listener tied to a ScanCardOrNfcActivity: each click gets an object through code 3453 and
 * runs code 4518 on it, ignoring the clicked view.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ScanCardOrNfcActivity$1 implements View.OnClickListener {
    final ScanCardOrNfcActivity this$0;

    ScanCardOrNfcActivity$1(ScanCardOrNfcActivity _this) {
        this.this$0 = _this;
    }

    @Override
    public void onClick(View v) {
        Object obj = LibApplication.invokeObject(this, 3453);
        LibApplication.invokeVoid(obj, 4518);
    }
}

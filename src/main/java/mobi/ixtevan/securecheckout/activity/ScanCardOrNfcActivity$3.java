/*
 * Click listener that builds an object from the code-883 result and NFCScanTutorialActivity.class
 * through code 140, then hands it to code 5991 together with the int 707.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ScanCardOrNfcActivity$3 implements View.OnClickListener {
    final ScanCardOrNfcActivity this$0;

    ScanCardOrNfcActivity$3(ScanCardOrNfcActivity _this) {
        this.this$0 = _this;
    }

    @Override
    public void onClick(View v) {
        Object obj = LibApplication.invokeObject(this, 883);
        Object obj2 = LibApplication.invokeObjectWithObject(obj, NFCScanTutorialActivity.class, 140);
        // Code 883 is fetched again rather than reusing obj. The 707 passed here equals
        // REQUEST_CODE_SCAN_NFC, so the outcome reaches the 707 branch of onActivityResult.
        obj = LibApplication.invokeObject(this, 883);
        LibApplication.invokeVoidWithObjectAndInt(obj, obj2, 707, 5991);
    }
}

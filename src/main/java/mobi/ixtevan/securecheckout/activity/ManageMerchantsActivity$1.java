/*
 * Click listener for ManageMerchantsActivity; each click passes the result of one LibApplication
 * lookup on this listener to a second dispatched call.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ManageMerchantsActivity$1 implements View.OnClickListener {
    final ManageMerchantsActivity this$0;

    ManageMerchantsActivity$1(ManageMerchantsActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        LibApplication.ii_25(LibApplication.ii_14(this, 4237), 3073);
    }
}

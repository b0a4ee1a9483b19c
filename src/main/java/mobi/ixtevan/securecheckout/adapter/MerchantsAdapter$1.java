/*
 * Click listener that keeps the MerchantsAdapter and a list position. A click makes one dispatched
 * call with an object reached from this listener and an int read from it.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class MerchantsAdapter$1 implements View.OnClickListener {
    final MerchantsAdapter this$0;
    final int val$position;

    MerchantsAdapter$1(MerchantsAdapter this$0, int position) {
        this.this$0 = this$0;
        this.val$position = position;
    }

    @Override
    public void onClick(View view) {
        LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 3726), 3261),
                LibApplication.ii_5(this, 6121), 5703);
    }
}

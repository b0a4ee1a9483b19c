/*
 * Click listener that keeps the adapter and a row position fixed at construction. A click makes
 * one dispatched call, passing an object reached from this listener and an int read from it.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class LinkedMerchantsAdapter$2 implements View.OnClickListener {
    final LinkedMerchantsAdapter this$0;
    final int val$position;

    LinkedMerchantsAdapter$2(LinkedMerchantsAdapter this$0, int position) {
        this.this$0 = this$0;
        this.val$position = position;
    }

    @Override
    public void onClick(View view) {
        LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 1920), 2768),
                LibApplication.ii_5(this, 2826), 5703);
    }
}

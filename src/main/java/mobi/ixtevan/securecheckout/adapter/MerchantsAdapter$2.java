/*
 * Click listener made per row with the MerchantsAdapter, one Merchant and its position. A click
 * makes one dispatched call on an object reached through the adapter. It passes two values read
 * from the merchant side and one more read from this listener.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.Merchant;

class MerchantsAdapter$2 implements View.OnClickListener {
    final MerchantsAdapter this$0;
    final Merchant val$merchant;
    final int val$position;

    MerchantsAdapter$2(MerchantsAdapter this$0, Merchant merchant, int position) {
        this.this$0 = this$0;
        this.val$merchant = merchant;
        this.val$position = position;
    }

    @Override
    public void onClick(View view) {
        LibApplication.ii_37(LibApplication.ii_14(LibApplication.ii_14(this, 401), 3835),
                LibApplication.ii_14(LibApplication.ii_14(this, 738), 3336),
                LibApplication.ii_14(LibApplication.ii_14(this, 738), 2393), LibApplication.ii_14(this, 2823), 2881);
    }
}

/*
 * Click handler kept by a merchant row of LinkedMerchantsAdapter, built with the adapter and one
 * GroupViewHolder. Each click reads one int through the dispatcher and compares it with 8. From
 * that result it sets values on three objects reached from this listener.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

// Toggles the cards list of a merchant row.
class LinkedMerchantsAdapter$1 implements View.OnClickListener {
    final LinkedMerchantsAdapter this$0;
    final LinkedMerchantsAdapter.GroupViewHolder val$holder;

    LinkedMerchantsAdapter$1(LinkedMerchantsAdapter this$0, LinkedMerchantsAdapter.GroupViewHolder groupViewHolder) {
        this.this$0 = this$0;
        this.val$holder = groupViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The int is read again before each of the three calls, so the calls at 22 and 25 see
        // whatever this first call left. For example, a first read of 8 passes 0 here.
        LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 102), 291),
                LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 102), 291), 381) == 8 ? 0 : 8, 697);
        LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 102), 1854),
                LibApplication.i_4(LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 102), 291), 381)
                == 8 ? 3739 : 2847), 687);
        LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 102), 4438),
                LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 102), 291), 381) == 8 ? 8 : 0, 697);
    }
}

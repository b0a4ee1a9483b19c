/*
 * Click listener bound to one card row's SwipeRevealLayout. A click tests a boolean read from the
 * object at selector 439. It then makes the same dispatched call with true, using selector 62 when
 * the test holds and 59 otherwise, so each click takes exactly one branch.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.SwipeRevealWidget.SwipeRevealLayout;

class LinkedMerchantsAdapter$4 implements View.OnClickListener {
    final LinkedMerchantsAdapter this$0;
    final SwipeRevealLayout val$childMainLayout;

    LinkedMerchantsAdapter$4(LinkedMerchantsAdapter this$0, SwipeRevealLayout swipeRevealLayout) {
        this.this$0 = this$0;
        this.val$childMainLayout = swipeRevealLayout;
    }

    @Override
    public void onClick(View view) {
        if (LibApplication.ii_48(LibApplication.ii_14(this, 439), 2198)) {
            LibApplication.ii_44(LibApplication.ii_14(this, 439), true, 62);
        } else {
            LibApplication.ii_44(LibApplication.ii_14(this, 439), true, 59);
        }
    }
}

/*
 * A click runs action 6098 on the object found from this listener with 3056. There is no
 * condition.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

// Click handler of LinkedMerchantsActivity; its work is dispatched through LibApplication.
class LinkedMerchantsActivityClickListener implements View.OnClickListener {

    /**
     * Final and set once in the constructor. The click handler starts its lookup from the
     * listener, not from this field.
     */
    final LinkedMerchantsActivity activity;

    LinkedMerchantsActivityClickListener(LinkedMerchantsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LibApplication.ii_25(LibApplication.ii_14(this, 3056), 6098);
    }
}

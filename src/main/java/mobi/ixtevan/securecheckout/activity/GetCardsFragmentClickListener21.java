/*
 * A click makes one LibApplication call with action 2207, on a target reached by two chained
 * lookups from this listener (4609, then 457). No condition guards it.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

// Click handler of GetCardsFragment; its work is dispatched through LibApplication.
class GetCardsFragmentClickListener21 implements View.OnClickListener {

    /**
     * Set once in the constructor and final. The dispatch calls start from the listener itself,
     * not from this field.
     */
    final GetCardsFragment fragment;

    GetCardsFragmentClickListener21(GetCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 4609), 457), 2207);
    }
}

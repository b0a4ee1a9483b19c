/*
 * Keeps a reference to the fragment it was built with. A click makes one LibApplication call, and
 * only when i_4(940) returns 21 or more. Any smaller value makes the click do nothing.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

// Click handler of GetCardsFragment; its work is dispatched through LibApplication.
class GetCardsFragmentClickListener20 implements View.OnClickListener {

    final GetCardsFragment fragment;

    GetCardsFragmentClickListener20(GetCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (LibApplication.i_4(940) >= 21) {
            // The same lookup from this listener with 739 is made twice: once as the base for a
            // further lookup with 34, and once passed directly as the second argument.
            LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 739), 34),
                    LibApplication.ii_14(this, 739), 3070);
        }
    }
}

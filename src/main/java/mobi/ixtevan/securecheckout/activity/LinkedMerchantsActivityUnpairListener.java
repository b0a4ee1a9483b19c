/*
 * On an unpair click at a position, makes one call on the activity under 152 with several
 * arguments. These are null, then a value built from an integer id and a one-element array, then
 * two values resolved from integer ids through 959, and last a confirm object made for the same
 * position.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.UnpairClickListener;

// Unpair click handler of LinkedMerchantsActivity; its work is dispatched through LibApplication.
class LinkedMerchantsActivityUnpairListener implements UnpairClickListener {

    final LinkedMerchantsActivity activity;

    LinkedMerchantsActivityUnpairListener(LinkedMerchantsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final int position) {
        // The array holds the 6226 value of the list entry at position, read from the object under
        // 649. The confirm object built from position carries that index to the confirm click.
        LibApplication.ii(LibApplication.ii_14(this, 152), null,
                LibApplication.ii(LibApplication.ii_14(this, 152), LibApplication.i_4(1596),
                        new Object[]{LibApplication.ii_14(LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this,
                                152), 649), position, 17), 6226)}, 2124),
                LibApplication.ii_15(LibApplication.ii_14(this, 152), LibApplication.i_4(3245), 959),
                LibApplication.ii_15(LibApplication.ii_14(this, 152), LibApplication.i_4(1797), 959),
                LibApplication.ii_15(this, position, 1802), 2547);
    }
}

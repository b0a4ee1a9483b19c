/*
 * Unpair listener that receives a row position and passes the list element at that position onward
 * through LibApplication.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.UnpairClickListener;

class ManageMerchantsActivity$2 implements UnpairClickListener {
    final ManageMerchantsActivity this$0;

    ManageMerchantsActivity$2(ManageMerchantsActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(int value) {
        // Lookup 1076 is done twice: once to reach the list through 689 and read the element at
        // value, and once as the target that receives that element.
        LibApplication.ii_32(LibApplication.ii_14(this, 1076), LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 1076), 689), value, 17), 2275);
    }
}

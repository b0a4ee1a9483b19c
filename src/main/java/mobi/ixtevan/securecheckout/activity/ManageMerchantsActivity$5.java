/*
 * Click listener that flips a flag on the object from lookup 258 and passes one of two resource
 * values to the object from lookup 2457 to match.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ManageMerchantsActivity$5 implements View.OnClickListener {
    final ManageMerchantsActivity this$0;

    ManageMerchantsActivity$5(ManageMerchantsActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        LibApplication.ii_44(LibApplication.ii_14(LibApplication.ii_14(this, 83), 258), (LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 83), 258), 816) ? false : true), 2717);
        // The flag is read again after the flip, so the choice follows the new state: if it was
        // false, it is now true and the 5359 value is used.
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 83), 2457), (LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 83), 258), 816)) ? LibApplication.ii_15(LibApplication.ii_14(this, 83), LibApplication.i_4(5359), 805) : LibApplication.ii_15(LibApplication.ii_14(this, 83), LibApplication.i_4(6266), 805), 134);
        // Call 6207 on the same object runs last, after both the flag and the other object have
        // been updated.
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 83), 258), 6207);
    }
}

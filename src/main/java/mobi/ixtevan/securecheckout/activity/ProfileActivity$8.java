/*
 * Focus listener that passes the 717 target a value derived from that target through ids 317 and
 * 187, under id 6270.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ProfileActivity$8 implements View.OnFocusChangeListener {
   final ProfileActivity this$0;

   ProfileActivity$8(ProfileActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onFocusChange(View view, boolean hasFocus) {
      // Only gaining focus has an effect; losing focus leaves the target untouched.
      if (hasFocus) {
         LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 1056), 717),
               LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 1056), 717), 317), 187), 6270);
      }

   }
}

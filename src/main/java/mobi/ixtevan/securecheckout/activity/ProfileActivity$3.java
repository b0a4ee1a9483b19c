/*
 * Click listener that follows the same 140, 111, 5761 sequence as ProfileActivity$2, but it
 * targets ChangePhoneActivity and attaches a value read from the activity with id 1146.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class ProfileActivity$3 implements View.OnClickListener {
   final ProfileActivity this$0;

   ProfileActivity$3(ProfileActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onClick(View view) {
      Object intent = LibApplication.ii_18(LibApplication.ii_14(this, 212), ChangePhoneActivity.class, 140);
      LibApplication.ii(intent, Application.decryptString(""), LibApplication.ii_14(LibApplication.ii_14(this, 212), 1146), 111);
      LibApplication.ii_32(LibApplication.ii_14(this, 212), intent, 5761);
      // Runs only after the 5761 hand-off and passes two zeros to the activity under id 2299.
      LibApplication.ii_28(LibApplication.ii_14(this, 212), 0, 0, 2299);
   }
}

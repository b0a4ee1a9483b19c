/*
 * Click listener that builds an object from the activity and EnterWalletPinActivity.class under id
 * 140, attaches two decrypted strings to it under id 111, and then passes the result to the
 * activity under id 5761.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class ProfileActivity$2 implements View.OnClickListener {
   final ProfileActivity this$0;

   ProfileActivity$2(ProfileActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onClick(View view) {
      Object intent = LibApplication.ii_18(LibApplication.ii_14(this, 671), EnterWalletPinActivity.class, 140);
      LibApplication.ii(intent, Application.decryptString(""), Application.decryptString(""), 111);
      LibApplication.ii_32(LibApplication.ii_14(this, 671), intent, 5761);
   }
}

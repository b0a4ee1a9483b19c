/*
 * Click listener that, on every click, runs the activity's call id 3996; ProfileActivity$1 uses id
 * 1743 for the same kind of event.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ProfileActivity$5 implements View.OnClickListener {
   final ProfileActivity this$0;

   ProfileActivity$5(ProfileActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onClick(View view) {
      LibApplication.ii_25(LibApplication.ii_14(this, 1351), 3996);
   }
}

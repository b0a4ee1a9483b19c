/*
 * Click listener that keeps its activity in this$0 and, on every click, runs that activity's call
 * id 1743 through LibApplication.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ProfileActivity$1 implements View.OnClickListener {
   final ProfileActivity this$0;

   ProfileActivity$1(ProfileActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onClick(View view) {
      LibApplication.ii_25(LibApplication.ii_14(this, 5439), 1743);
   }
}

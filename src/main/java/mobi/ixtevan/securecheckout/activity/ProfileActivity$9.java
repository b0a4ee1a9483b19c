/*
 * Click listener that reads two values from the activity's 1030 and 717 targets and runs the
 * id-261 check on each one. Each value that passes the check gets a string from resource id 800
 * set on its target under 403. A request goes out under id 1296 only when neither value was
 * flagged.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ProfileActivity$9 implements View.OnClickListener {
   final ProfileActivity this$0;

   ProfileActivity$9(ProfileActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onClick(View view) {
      Object firstName = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 80), 1030), 317), 376);
      Object lastName = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 80), 717), 317), 376);
      boolean firstNameEmpty = LibApplication.ii_48(firstName, 261);
      // Both checks always run, so one click can flag both inputs. For example, if both values
      // pass the id-261 check, invalid is set to 1 twice and no request is made; if only the
      // second passes, invalid is still 1.
      int invalid = 0;
      if(firstNameEmpty) {
         LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 80), 1030),
               LibApplication.ii_15(LibApplication.ii_14(this, 80), LibApplication.i_4(800), 394), 403);
         invalid = 1;
      }

      if(LibApplication.ii_48(lastName, 261)) {
         LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 80), 717),
               LibApplication.ii_15(LibApplication.ii_14(this, 80), LibApplication.i_4(800), 394), 403);
         invalid = 1;
      }

      if(invalid == 0) {
         // Sends both values together with a value obtained from this listener under id 3951.
         LibApplication.ii_37(LibApplication.ii_14(this, 80), firstName, lastName, LibApplication.ii_14(this, 3951), 1296);
      }

   }
}

/*
 * Layout listener that, on each global layout pass, hands itself to the object reached from the
 * activity through ids 4964 and 1175, then passes the activity's 2188 value back to the activity
 * under id 3582.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.ViewTreeObserver;

import mobi.ixtevan.securecheckout.LibApplication;

class ProfileActivity$4 implements ViewTreeObserver.OnGlobalLayoutListener {
   final ProfileActivity this$0;

   ProfileActivity$4(ProfileActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onGlobalLayout() {
      LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 323), 4964), 1175),
            this, 2963);

      LibApplication.ii_18(LibApplication.ii_14(this, 323),
            LibApplication.ii_14(LibApplication.ii_14(this, 323), 2188), 3582);
   }
}

/*
 * Text watcher whose only active hook is onTextChanged, which acts on the target reached from the
 * activity by id 717.
 */
package mobi.ixtevan.securecheckout.activity;

import android.text.Editable;
import android.text.TextWatcher;

import mobi.ixtevan.securecheckout.LibApplication;

class ProfileActivity$7 implements TextWatcher {
   final ProfileActivity this$0;

   ProfileActivity$7(ProfileActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      // ProfileActivity$9 sends a message string through id 403 on the 717 target when its check
      // fails, so this null replaces that string on every change.
      LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 1516), 717), null, 403);
   }

   @Override
   public void afterTextChanged(Editable editable) {
   }
}

/*
 * Network callback nested under ProfileActivity$9. It reaches the activity through id 99 and then
 * id 80, which is the id ProfileActivity$9 uses for its own activity. On success it builds a
 * profile object from the reply, overwrites three entries under its 217 target and hands the
 * object to the activity. On failure it reports the message under 2873, as ProfileActivity$10
 * does.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class ProfileActivity$9$1 implements NetworkListener {
   final ProfileActivity$9 this$1;

   ProfileActivity$9$1(ProfileActivity$9 clickListener) {
      this.this$1 = clickListener;
   }

   @Override
   public void onSuccess(JSONObject json, String message) {
      Object profile = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this, 99), 80),
            json, 4707), 631);
      // These are the same 1030 and 717 reads that ProfileActivity$9 checked before sending, now
      // taken again from the activity.
      Object firstName = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this,
            99), 80), 1030), 317), 376);
      Object lastName = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this,
            99), 80), 717), 317), 376);
      // Built from i_12(45) by three id-5 calls in the order: first value, decrypted string,
      // second value. Id 46 then closes the result.
      Object fullName = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
            firstName, 5), Application.decryptString(""), 5), lastName, 5), 46);
      // These three writes replace whatever the reply held under ids 1703, 3769 and 4683 with the
      // locally read values, and they happen before the object reaches the activity.
      LibApplication.ii_32(LibApplication.ii_14(profile, 217), fullName, 1703);
      LibApplication.ii_32(LibApplication.ii_14(profile, 217), firstName, 3769);
      LibApplication.ii_32(LibApplication.ii_14(profile, 217), lastName, 4683);

      LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 99), 80), profile, 4576);
      // Ends like ProfileActivity$10 with 4365, but runs id 4753 first; ProfileActivity also runs
      // 4753 in onBackPressed and onPause.
      LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 99), 80), 4753);
      LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 99), 80), 4365);
   }

   @Override
   public void onFailure(JSONObject json, String message, boolean isConnectionError) {
      LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(this, 99), 80), message, isConnectionError, 2873);
   }
}

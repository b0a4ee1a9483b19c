/*
 * Network callback for a ProfileActivity request. On success it derives an object from the JSON
 * reply with ids 4707 and 631, hands it to the activity under 4576 and then runs 4365. On failure
 * it forwards the message and the connection-error flag under 2873.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class ProfileActivity$10 implements NetworkListener {
   final ProfileActivity this$0;

   ProfileActivity$10(ProfileActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onSuccess(JSONObject json, String message) {
      Object response = LibApplication.ii_18(LibApplication.ii_14(this, 384), json, 4707);
      LibApplication.ii_32(LibApplication.ii_14(this, 384), LibApplication.ii_14(response, 631), 4576);
      LibApplication.ii_25(LibApplication.ii_14(this, 384), 4365);
   }

   @Override
   public void onFailure(JSONObject json, String message, boolean isConnectionError) {
      LibApplication.ii(LibApplication.ii_14(this, 384), message, isConnectionError, 2873);
   }
}

/*
 * Parses an authentication response into a read-only holder, and while doing so writes parts of it
 * into LocalSettings for the given context. A null response leaves every flag false, leaves the
 * user, token and URLs unset, and stores nothing.
 */
package mobi.ixtevan.securecheckout.com;

import android.content.Context;

import mobi.ixtevan.securecheckout.Application;

import org.json.JSONObject;

public class AuthData {

	private User user;
	private String otp;

	private boolean shouldValidate;
	private boolean hasEmail;
	private boolean pinSet;
	private boolean hasCards;

	public AuthData(Context context, JSONObject response) {

		this.pinSet = false;
		this.shouldValidate = false;

		if(response == null){
			return;
		}

		// get token
		this.otp = response.optString(Application.gDj(""));

		// pinSet is true only on an exact string match; a missing key gives optString's empty
		// string rather than null, so equals is safe to call.
		this.pinSet = response.optString(Application.gDj("")).equals(Application.gDj(""));

		// should validate
		this.shouldValidate = response.optInt(Application.gDj(""), 0) == 1;

		// has user
		if (response.optJSONObject(Application.gDj("")) != null) {
			this.user = new User(response.optJSONObject(Application.gDj("")));

			// The user's own PIN flag is read from a separate integer key and falls back to false
			// when that key is absent, independently of the pinSet field above.
			if (response.has(Application.gDj(""))) {
				this.user.setPinSet(response.optInt(Application.gDj("")) == 1);
			} else {
				this.user.setPinSet(false);
			}

			// The user is saved locally only when a PIN is set and no validation step is pending.
			if (pinSet && !shouldValidate) {
				LocalSettings.setLocalUser(context, this.user);
			}
		}

		this.hasEmail = response.optInt(Application.gDj("")) == 1;
		this.hasCards = response.optInt(Application.gDj("")) == 1;

		LocalSettings.setHasEmail(context, hasEmail);

		String serviceUrl = response.optString(Application.gDj(""));
		// optString returns an empty string for an absent key, so the emptiness check is what
		// leaves the previously stored value in place; the same holds for the two URLs below.
		if(serviceUrl != null && !serviceUrl.isEmpty()) {
			LocalSettings.setServiceUrl(context, serviceUrl);
		}
		
		String uploadUrl = response.optString(Application.gDj(""));
		if(uploadUrl != null && !uploadUrl.isEmpty()) {
			LocalSettings.setUploadUrl(context, uploadUrl);
		}
		
		String backgroundService = response.optString(Application.gDj(""));
		if(backgroundService != null && !backgroundService.isEmpty()) {
			LocalSettings.setBackgroundService(context, backgroundService);
		}
	}



	public boolean shouldValidate() {
		return shouldValidate;
	}

	public boolean isPinSet() {
		return pinSet;
	}

	public User getUser() {
		return user;
	}

	public boolean isHasEmail() {
		return hasEmail;
	}

	public String getOtp() {
		return otp;
	}

	public boolean hasCards() {
		return hasCards;
	}
}

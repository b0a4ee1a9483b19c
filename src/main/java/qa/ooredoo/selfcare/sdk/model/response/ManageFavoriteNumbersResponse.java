/*
 * Parses a JSON reply into a ManageFavoriteNumbersResponse carrying two favourite numbers and the
 * shared status and alert fields. fromJSON fills everything through the setters, the getters turn
 * unset numbers into non-null strings, and parseDate is a separate yyyy-MM-dd helper.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ManageFavoriteNumbersResponse extends BaseResponse implements Serializable {

	private String favoriteNumber1;

	private String favoriteNumber2;

	public ManageFavoriteNumbersResponse() {
		super();
	}

	public static  ManageFavoriteNumbersResponse fromJSON(String response) {
		// Null or empty text yields null; text that is not valid JSON has its exception printed,
		// and an object with nothing set comes back.
		if (response == null || response.length() < 1)
			return null;

		ManageFavoriteNumbersResponse mManageFavoriteNumbersResponse = new ManageFavoriteNumbersResponse();
		try {
			JSONObject json = new JSONObject(response);
			// The has check stores null, not a default, when a number key is absent, so the field
			// records whether the reply carried that number.
			mManageFavoriteNumbersResponse.setFavoriteNumber1(json.has("favoriteNumber1")?json.optString("favoriteNumber1"):null);
			mManageFavoriteNumbersResponse.setFavoriteNumber2(json.has("favoriteNumber2")?json.optString("favoriteNumber2"):null);
			mManageFavoriteNumbersResponse.setResult(json.optBoolean("result"));
			mManageFavoriteNumbersResponse.setOperationResult(json.optString("operationResult"));
			mManageFavoriteNumbersResponse.setOperationCode(json.optString("operationCode"));
			mManageFavoriteNumbersResponse.setHasAlert(json.optBoolean("hasAlert"));
			mManageFavoriteNumbersResponse.setAlertMessage(json.optString("alertMessage"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mManageFavoriteNumbersResponse;
	}

	public static Date parseDate(JSONObject json, String key) {
		try {
			// Returns null when the key is missing or its value does not parse as yyyy-MM-dd.
			return new SimpleDateFormat("yyyy-MM-dd").parse(json.optString(key));
		} catch (ParseException ignored) {
			return null;
		}
	}

	public String getFavoriteNumber1() {
		// Through this getter, an absent number and an empty one look the same.
		return favoriteNumber1 == null ? "" : favoriteNumber1;
	}

	public void setFavoriteNumber1(String favoriteNumber1) {
        this.favoriteNumber1 = favoriteNumber1;
    }

	public String getFavoriteNumber2() {
		return favoriteNumber2 == null ? "" : favoriteNumber2;
	}

	public void setFavoriteNumber2(String favoriteNumber2) {
        this.favoriteNumber2 = favoriteNumber2;
    }
}

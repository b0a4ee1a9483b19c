/*
 * Parses three text fields, game text, sub-text and image, from a JSON object and exposes them
 * through plain getters and setters. Null or empty input makes fromJSON return null, which is what
 * PaymentInitiationResponse receives when its gameInfo key is missing; malformed input gives an
 * instance whose fields are all null.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentInitiationGameInfoResponse implements Serializable {
    private String gameText;

    private String gameSubText;

    private String gameImage;

    public PaymentInitiationGameInfoResponse() {}

    public static PaymentInitiationGameInfoResponse fromJSON(final String JSON) {
        if (JSON != null && JSON.length() >= 1) {
            PaymentInitiationGameInfoResponse instance = new PaymentInitiationGameInfoResponse();

            try{
                final JSONObject jsonObject = new JSONObject(JSON);
                instance.setGameText(jsonObject.optString("gameText"));
                instance.setGameSubText(jsonObject.optString("gameSubText"));
                // Missing keys are stored as empty strings.
                instance.setGameImage(jsonObject.optString("gameImage"));

                return instance;
            }catch (JSONException e) {
                e.printStackTrace();
                return instance;
            }
        }

        return null;
    }

    public String getGameText() {
        // Unlike the other responses these getters return the raw field, which stays null on an
        // instance that was never parsed.
        return gameText;
    }

    public void setGameText(String gameText) {
        this.gameText = gameText;
    }

    public String getGameSubText() {
        return gameSubText;
    }

    public void setGameSubText(String gameSubText) {
        this.gameSubText = gameSubText;
    }

    public String getGameImage() {
        return gameImage;
    }

    public void setGameImage(String gameImage) {
        this.gameImage = gameImage;
    }


}

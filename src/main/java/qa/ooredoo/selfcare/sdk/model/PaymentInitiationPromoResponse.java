/*
 * Turns JSON text into four display strings: a title, link text and two image values. Unlike the
 * sibling models, its getters return the fields unchanged, with no empty-string substitution.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentInitiationPromoResponse implements Serializable {

    private String title;
    private String linkText;
    private String image;
    private String successImage;

    public PaymentInitiationPromoResponse() {
    }

    public static PaymentInitiationPromoResponse fromJSON(String json) {

        // Null or empty input returns null; any other input returns an instance.
        if (json == null || json.length() < 1)
            return null;

        PaymentInitiationPromoResponse paymentInitiationPromoResponse = new PaymentInitiationPromoResponse();

        try {

            JSONObject jsonObject = new JSONObject(json);

            // Keys that are present are copied as text, and missing ones become empty strings
            // through optString.
            paymentInitiationPromoResponse.setTitle(jsonObject.optString("title"));
            paymentInitiationPromoResponse.setLinkText(jsonObject.optString("linkText"));
            paymentInitiationPromoResponse.setImage(jsonObject.optString("image"));
            paymentInitiationPromoResponse.setSuccessImage(jsonObject.optString("successImage"));
            return paymentInitiationPromoResponse;

        } catch (JSONException e) {

            // When the text is not valid JSON, the instance comes back with all four fields null,
            // so callers of the getters must handle null here.
            e.printStackTrace();
        }

        return paymentInitiationPromoResponse;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLinkText() {
        return linkText;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSuccessImage() {
        return successImage;
    }

    public void setSuccessImage(String successImage) {
        this.successImage = successImage;
    }
}

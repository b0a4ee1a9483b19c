package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class OffersData implements Serializable {
    private String categoryId;
    private String title;
    private SdfOffer[] offers;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static OffersData fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        OffersData obj = new OffersData();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setCategoryId(json.optString("categoryId"));
            obj.setTitle(json.optString("title"));
            JSONArray offersArray = json.optJSONArray("offers");
            if (offersArray != null) {
                SdfOffer[] offersItems = new SdfOffer[offersArray.length()];
                for (int i = 0; i < offersArray.length(); i++) {
                    offersItems[i] = SdfOffer.fromJSON(offersArray.optString(i));
                }
                obj.setOffers(offersItems);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getCategoryId() {
        return categoryId == null ? "" : categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SdfOffer[] getOffers() {
        return offers;
    }

    public void setOffers(SdfOffer[] offers) {
        this.offers = offers;
    }
}

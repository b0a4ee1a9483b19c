package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class IddBenefitItem implements Serializable {
    private String name;
    private String value;
    private String productId;
    private String tariffId;
    private boolean subscribed;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static IddBenefitItem fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        IddBenefitItem obj = new IddBenefitItem();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setName(json.optString("name"));
            obj.setValue(json.optString("value"));
            obj.setProductId(json.optString("productId"));
            obj.setTariffId(json.optString("tariffId"));
            obj.setSubscribed(json.optBoolean("subscribed"));
            JSONArray countriesArray = json.optJSONArray("countries");
            if (countriesArray != null) {
                EditPlanCountry[] countries = new EditPlanCountry[countriesArray.length()];
                for (int i = 0; i < countriesArray.length(); i++) {
                    countries[i] = EditPlanCountry.fromJSON(countriesArray.optString(i));
                }
                obj.setCountries(countries);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getTariffId() {
        return tariffId == null ? "" : tariffId;
    }

    public void setTariffId(String tariffId) {
        this.tariffId = tariffId;
    }

    /** The countries the pack's minutes can be used to call. */
    private EditPlanCountry[] countries;

    public EditPlanCountry[] getCountries() {
        return countries;
    }

    public void setCountries(EditPlanCountry[] countries) {
        this.countries = countries;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }
}

package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class TopUpTariff implements Serializable {
    private TopUpService[] availableServices;
    private TopUpBenefit[] benefits;
    private String name;
    private String note;
    private int order;
    private String price;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static TopUpTariff fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        TopUpTariff obj = new TopUpTariff();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray availableServicesArray = json.optJSONArray("availableServices");
            if (availableServicesArray != null) {
                TopUpService[] availableServicesItems = new TopUpService[availableServicesArray.length()];
                for (int i = 0; i < availableServicesArray.length(); i++) {
                    availableServicesItems[i] = TopUpService.fromJSON(availableServicesArray.optString(i));
                }
                obj.setAvailableServices(availableServicesItems);
            }
            JSONArray benefitsArray = json.optJSONArray("benefits");
            if (benefitsArray != null) {
                TopUpBenefit[] benefitsItems = new TopUpBenefit[benefitsArray.length()];
                for (int i = 0; i < benefitsArray.length(); i++) {
                    benefitsItems[i] = TopUpBenefit.fromJSON(benefitsArray.optString(i));
                }
                obj.setBenefits(benefitsItems);
            }
            obj.setName(json.optString("name"));
            obj.setNote(json.optString("note"));
            obj.setOrder(json.optInt("order"));
            obj.setPrice(json.optString("price"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public TopUpService[] getAvailableServices() {
        return availableServices;
    }

    public void setAvailableServices(TopUpService[] availableServices) {
        this.availableServices = availableServices;
    }

    public TopUpBenefit[] getBenefits() {
        return benefits;
    }

    public void setBenefits(TopUpBenefit[] benefits) {
        this.benefits = benefits;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note == null ? "" : note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}

package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class TopUpProduct implements Serializable {
    private String description;
    private int id;
    private TopUpTariff[] tariffs;
    private int order;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static TopUpProduct fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        TopUpProduct obj = new TopUpProduct();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setDescription(json.optString("description"));
            obj.setId(json.optInt("id"));
            JSONArray tariffsArray = json.optJSONArray("tariffs");
            if (tariffsArray != null) {
                TopUpTariff[] tariffsItems = new TopUpTariff[tariffsArray.length()];
                for (int i = 0; i < tariffsArray.length(); i++) {
                    tariffsItems[i] = TopUpTariff.fromJSON(tariffsArray.optString(i));
                }
                obj.setTariffs(tariffsItems);
            }
            obj.setOrder(json.optInt("order"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public TopUpTariff[] getTariffs() {
        return tariffs;
    }

    public void setTariffs(TopUpTariff[] tariffs) {
        this.tariffs = tariffs;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}

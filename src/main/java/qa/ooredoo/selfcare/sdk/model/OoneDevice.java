/*
 * Holds a device offer from JSON: fromJSON reads ten keys, all as strings, and stores them through
 * the setters, so the counts and price keep their JSON text form. Missing keys become empty
 * strings. Only the type, minimumCount and maxCount getters put an empty string in place of a null
 * field; the other getters return whatever the setter last stored, which is null if a caller
 * passes null.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class OoneDevice implements Serializable {

    private String type;
    /**
     * Counts are held as text, so callers must parse them before comparing; a missing key gives an
     * empty string, not 0.
     */
    private String minimumCount;
    private String maxCount;
    private String primaryCount;
    private String secondaryCount;
    private String image;
    private String additionalDetails;
    private String subtitle;
    private String name;
    private String price;

    public static OoneDevice fromJSON(String jsonString) {
        OoneDevice ooneDevice = null;
        // Returns null only for null or empty input; invalid JSON still yields an object, caught
        // below.
        if (jsonString == null || jsonString.length() < 0x1) {
            return null;
        }
        ooneDevice = new OoneDevice();
        try {
            JSONObject jObject = new JSONObject(jsonString);
            ooneDevice.setType(jObject.optString("type"));
            ooneDevice.setMinimumCount(jObject.optString("minimumCount"));
            ooneDevice.setMaxCount(jObject.optString("maxCount"));
            ooneDevice.setPrimaryCount(jObject.optString("primaryCount"));
            ooneDevice.setSecondaryCount(jObject.optString("secondaryCount"));
            ooneDevice.setImage(jObject.optString("image"));
            ooneDevice.setAdditionalDetails(jObject.optString("additionalDetails"));
            ooneDevice.setSubtitle(jObject.optString("subtitle"));
            ooneDevice.setName(jObject.optString("name"));
            ooneDevice.setPrice(jObject.optString("price"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ooneDevice;
    }

    /**
     * Parses the key's value as yyyy-MM-dd and returns null on failure, including when the key is
     * absent.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMinimumCount() {
        return minimumCount == null ? "" : minimumCount;
    }

    public void setMinimumCount(String minimumCount) {
        this.minimumCount = minimumCount;
    }

    public String getMaxCount() {
        return maxCount == null ? "" : maxCount;
    }

    public void setMaxCount(String maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Unlike the getters above, returns the field as stored, with no empty-string substitute for
     * null.
     */
    public String getPrimaryCount() {
        return primaryCount;
    }

    public void setPrimaryCount(String primaryCount) {
        this.primaryCount = primaryCount;
    }

    public String getSecondaryCount() {
        return secondaryCount;
    }

    public void setSecondaryCount(String secondaryCount) {
        this.secondaryCount = secondaryCount;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAdditionalDetails() {
        return additionalDetails;
    }

    public void setAdditionalDetails(String additionalDetails) {
        this.additionalDetails = additionalDetails;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}

package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class TariffBenefit implements Serializable {
    private int displayOrder;
    private String name;
    private String url;
    private String value;
    private String category;
    private String description;
    private String detailValue;
    private String image;
    private String images;
    private boolean included;
    private boolean skip;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static TariffBenefit fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        TariffBenefit obj = new TariffBenefit();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setDisplayOrder(json.optInt("displayOrder"));
            obj.setName(json.optString("name"));
            obj.setUrl(json.optString("url"));
            obj.setValue(json.optString("value"));
            obj.setCategory(json.optString("category"));
            obj.setDescription(json.optString("description"));
            obj.setDetailValue(json.optString("detailValue"));
            obj.setImage(json.optString("image"));
            obj.setImages(json.optString("images"));
            obj.setIncluded(json.optBoolean("included"));
            obj.setSkip(json.optBoolean("skip"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCategory() {
        return category == null ? "" : category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetailValue() {
        return detailValue == null ? "" : detailValue;
    }

    public void setDetailValue(String detailValue) {
        this.detailValue = detailValue;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImages() {
        return images == null ? "" : images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public boolean getIncluded() {
        return included;
    }

    public void setIncluded(boolean included) {
        this.included = included;
    }

    /** Marks the blank entry put between the included and the not-included benefits of a plan. */
    private Boolean lastIncluded;

    public Boolean getLastIncluded() {
        return lastIncluded;
    }

    public void setLastIncluded(Boolean lastIncluded) {
        this.lastIncluded = lastIncluded;
    }

    public boolean getSkip() {
        return skip;
    }

    public void setSkip(boolean skip) {
        this.skip = skip;
    }

    /** "Y" when this is an FTTR benefit, whose details the plan screens offer. */
    private String isFTTR;

    public String getIsFTTR() {
        return isFTTR;
    }
}

/*
 * Reads one usage entry, such as remaining amount, expiry, units and display color, from a JSON
 * object text. Except for the out-of-bundle flag, every field is kept as text just as received; no
 * amounts or units are converted. fromJSON is the only builder that reads JSON. It returns null
 * for null or empty input and a partly or wholly unset object when parsing fails. Getters hide
 * null strings behind empty strings, so display code can use them directly.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Hala5GCardUsage implements Serializable {
    private String category;
    private String title;
    private String outOfBundleText;
    private String outOfBundleValue;
    private String remainingAmount;
    private String remainingExpiry;
    private boolean outOfBundle;
    private String unit;
    private String totalUnit;
    private String color;

    public static Hala5GCardUsage fromJSON(String jObj) {
        // Only null and the empty string are turned away here; whitespace or malformed text
        // reaches the parser.
        if(jObj != null && jObj.length() >= 1){
            Hala5GCardUsage task = new Hala5GCardUsage();
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(jObj);
                task.setCategory(jsonObject.optString("category"));
                task.setTitle(jsonObject.optString("title"));
                task.setOutOfBundleText(jsonObject.optString("outOfBundleText"));
                task.setOutOfBundleValue(jsonObject.optString("outOfBundleValue"));
                task.setRemainingAmount(jsonObject.optString("remainingAmount"));
                task.setRemainingExpiry(jsonObject.optString("remainingExpiry"));
                // optBoolean gives false when the field is absent, and it also accepts the strings
                // "true" and "false" in any case.
                task.setOutOfBundle(jsonObject.optBoolean("outOfBundle"));
                task.setUnit(jsonObject.optString("unit"));
                task.setTotalUnit(jsonObject.optString("totalUnit"));
                task.setColor(jsonObject.optString("color"));
                return task;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached only when the JSONObject constructor throws, since the opt getters above do
            // not throw for a missing key. Every string field is then unset and outOfBundle is
            // false.
            return task;
        }
        else{
            return null;
        }
    }

    public static Date parseDate(JSONObject json, String fieldId) {
        Date d = null;
        try {
            // Any text not starting with a yyyy-MM-dd date gives null, and so does a missing
            // field, which reads as an empty string.
            d = new SimpleDateFormat("yyyy-MM-dd").parse(json.optString(fieldId));
        } catch (ParseException e) {
        }
        return d;
    }

    /**
     * The value comes straight from optBoolean, so false covers both an explicit false and a
     * missing field.
     */
    public boolean getOutOfBundle() {
        return outOfBundle;
    }

    public void setOutOfBundle(boolean outOfBundle) {
        this.outOfBundle = outOfBundle;
    }

    /**
     * This getter and each string getter below turn null into an empty string, which fromJSON
     * alone never stores, because optString never returns null.
     */
    public String getCategory() {
        if(category == null){
            return "";
        }
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        if(title == null){
            return "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOutOfBundleText() {
        if(outOfBundleText == null){
            return "";
        }
        return outOfBundleText;
    }

    public void setOutOfBundleText(String outOfBundleText) {
        this.outOfBundleText = outOfBundleText;
    }

    public String getOutOfBundleValue() {
        if(outOfBundleValue == null){
            return "";
        }
        return outOfBundleValue;
    }

    public void setOutOfBundleValue(String outOfBundleValue) {
        this.outOfBundleValue = outOfBundleValue;
    }

    public String getRemainingAmount() {
        if(remainingAmount == null){
            return "";
        }
        return remainingAmount;
    }

    public void setRemainingAmount(String remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public String getRemainingExpiry() {
        if(remainingExpiry == null){
            return "";
        }
        return remainingExpiry;
    }

    public void setRemainingExpiry(String remainingExpiry) {
        this.remainingExpiry = remainingExpiry;
    }

    public String getUnit() {
        if(unit == null){
            return "";
        }
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTotalUnit() {
        if(totalUnit == null){
            return "";
        }
        return totalUnit;
    }

    public void setTotalUnit(String totalUnit) {
        this.totalUnit = totalUnit;
    }

    public String getColor() {
        if(color == null){
            return "";
        }
        return color;
    }

    /**
     * Null is stored as given; getColor still reports it as an empty string.
     */
    public void setColor(String color) {
        this.color = color;
    }
}

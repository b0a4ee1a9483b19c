/*
 * Parses a card's extra details: a credit text, five optional arrays, and terms text and link.
 * Each array is read the same way, by passing every element's JSON text to the element type's own
 * fromJSON. outOfBundle and pointsEquivalent are both built as OutOfBundle, and
 * applicableForCalling and bonusCalling are both built as ApplicableForCalling. Arrays missing
 * from the input stay null, while the string getters return empty text in place of null.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreInfo implements Serializable {
    /**
     * Filled from the JSON key of the same name like the other fields, and 0 when that key is
     * absent.
     */
    private long serialVersionUID;
    private String credit;
    /**
     * Null until fromJSON finds an allowances array. getAllowances returns this same array, so
     * changes made to it show in this object.
     */
    private CardAllowance[] allowances;
    private OutOfBundle[] outOfBundle;
    /**
     * Also holds OutOfBundle objects, parsed from the pointsEquivalent key.
     */
    private OutOfBundle[] pointsEquivalent;
    private ApplicableForCalling[] applicableForCalling;
    /**
     * Same element type as applicableForCalling, filled from the bonusCalling key.
     */
    private ApplicableForCalling[] bonusCalling;
    private String tncText;
    private String tncUrl;

    public static MoreInfo fromJSON(String json) {
    	
        // Null or empty text returns null.
        if (json == null || json.length() < 1) {
            return null;
        } else {
            MoreInfo obj = new MoreInfo();
            try {
                // Malformed text throws here, so the catch leaves credit, the terms fields and the
                // id at their defaults and every array null.
                JSONObject jsonObject = new JSONObject(json);
				obj.setCredit(jsonObject.optString("credit"));
                JSONArray allowances = jsonObject.optJSONArray("allowances");
                // A missing key, or a value that is not an array, skips this block and leaves
                // allowances null rather than empty; an empty array gives a length-0 array.
                if(allowances !=null){
                    CardAllowance[] list = new CardAllowance[allowances.length()];
                    for (int i = 0; i < allowances.length(); i++) {
                        // Each element goes back to JSON text and is parsed again by
                        // CardAllowance, so three elements give a length-3 array in the same
                        // order.
                        list[i] = CardAllowance.fromJSON(allowances.optString(i));
                    }
                    obj.setAllowances(list);
                }

                JSONArray outOfBundle = jsonObject.optJSONArray("outOfBundle");
                if(outOfBundle !=null){
                    OutOfBundle[] list = new OutOfBundle[outOfBundle.length()];
                    for (int i = 0; i < outOfBundle.length(); i++) {
                        list[i] = OutOfBundle.fromJSON(outOfBundle.optString(i));
                    }
                    obj.setOutOfBundle(list);
                }

                JSONArray pointsEquivalent = jsonObject.optJSONArray("pointsEquivalent");
                if(pointsEquivalent !=null){
                    // Built with the same OutOfBundle parser as outOfBundle, so both arrays share
                    // one element type.
                    OutOfBundle[] list = new OutOfBundle[pointsEquivalent.length()];
                    for (int i = 0; i < pointsEquivalent.length(); i++) {
                        list[i] = OutOfBundle.fromJSON(pointsEquivalent.optString(i));
                    }
                    obj.setPointsEquivalent(list);
                }

                JSONArray applicableForCalling = jsonObject.optJSONArray("applicableForCalling");
                if(applicableForCalling !=null){
                    ApplicableForCalling[] list = new ApplicableForCalling[applicableForCalling.length()];
                    for (int i = 0; i < applicableForCalling.length(); i++) {
                        list[i] = ApplicableForCalling.fromJSON(applicableForCalling.optString(i));
                    }
                    obj.setApplicableForCalling(list);
                }

                JSONArray bonusCalling = jsonObject.optJSONArray("bonusCalling");
                if(bonusCalling !=null){
                    // Reuses the ApplicableForCalling parser, so bonus entries have the same shape
                    // as applicable entries.
                    ApplicableForCalling[] list = new ApplicableForCalling[bonusCalling.length()];
                    for (int i = 0; i < bonusCalling.length(); i++) {
                        list[i] = ApplicableForCalling.fromJSON(bonusCalling.optString(i));
                    }
                    obj.setBonusCalling(list);
                }

                obj.setTncText(jsonObject.optString("tncText"));
                obj.setTncUrl(jsonObject.optString("tncUrl"));
                // optLong gives 0 when the key is absent.
                obj.setSerialVersionUID(jsonObject.optLong("serialVersionUID"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return obj;
        }
    }

    public static Date parseDate(JSONObject jsonObject, String key){
        try {
            // An absent key and text that does not start with a yyyy-MM-dd date both give null.
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }


    /**
     * Unlike the string getters, the array getters do not replace null, so callers must check for
     * a missing array.
     */
    public CardAllowance[] getAllowances() {
        return allowances;
    }

    public void setAllowances(CardAllowance[] allowances) {
        this.allowances = allowances;
    }

    public OutOfBundle[] getOutOfBundle() {
        return outOfBundle;
    }

    public void setOutOfBundle(OutOfBundle[] outOfBundle) {
        this.outOfBundle = outOfBundle;
    }

    public OutOfBundle[] getPointsEquivalent() {
        return pointsEquivalent;
    }

    public void setPointsEquivalent(OutOfBundle[] pointsEquivalent) {
        this.pointsEquivalent = pointsEquivalent;
    }

    public ApplicableForCalling[] getApplicableForCalling() {
        return applicableForCalling;
    }

    public void setApplicableForCalling(ApplicableForCalling[] applicableForCalling) {
        this.applicableForCalling = applicableForCalling;
    }

    public String getCredit() {
        return (null == credit) ? "" : credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getTncText() {
        return (null == tncText) ? "" : tncText;
    }

    public void setTncText(String tncText) {
        this.tncText = tncText;
    }

    public String getTncUrl() {
        return (null == tncUrl) ? "" : tncUrl;
    }

    public void setTncUrl(String tncUrl) {
        this.tncUrl = tncUrl;
    }

    public long getSerialVersionUID() {
        return serialVersionUID;
    }

    public void setSerialVersionUID(long serialVersionUID) {
        this.serialVersionUID = serialVersionUID;
    }

    public ApplicableForCalling[] getBonusCalling() {
        return bonusCalling;
    }

    public void setBonusCalling(ApplicableForCalling[] bonusCalling) {
        this.bonusCalling = bonusCalling;
    }

}

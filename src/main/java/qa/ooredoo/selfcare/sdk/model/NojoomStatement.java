package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class NojoomStatement implements Serializable {
    private String accumulatedPoints;
    private String closingPointsBalance;
    private String openingPointsBalance;
    private String spentPoints;
    private String statementDate;
    private NojoomStatementDetail[] statementDetails;
    private String statementId;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static NojoomStatement fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        NojoomStatement obj = new NojoomStatement();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setAccumulatedPoints(json.optString("accumulatedPoints"));
            obj.setClosingPointsBalance(json.optString("closingPointsBalance"));
            obj.setOpeningPointsBalance(json.optString("openingPointsBalance"));
            obj.setSpentPoints(json.optString("spentPoints"));
            obj.setStatementDate(json.optString("statementDate"));
            JSONArray statementDetailsArray = json.optJSONArray("statementDetails");
            if (statementDetailsArray != null) {
                NojoomStatementDetail[] statementDetailsItems = new NojoomStatementDetail[statementDetailsArray.length()];
                for (int i = 0; i < statementDetailsArray.length(); i++) {
                    statementDetailsItems[i] = NojoomStatementDetail.fromJSON(statementDetailsArray.optString(i));
                }
                obj.setStatementDetails(statementDetailsItems);
            }
            obj.setStatementId(json.optString("statementId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getAccumulatedPoints() {
        return accumulatedPoints == null ? "" : accumulatedPoints;
    }

    public void setAccumulatedPoints(String accumulatedPoints) {
        this.accumulatedPoints = accumulatedPoints;
    }

    public String getClosingPointsBalance() {
        return closingPointsBalance == null ? "" : closingPointsBalance;
    }

    public void setClosingPointsBalance(String closingPointsBalance) {
        this.closingPointsBalance = closingPointsBalance;
    }

    public String getOpeningPointsBalance() {
        return openingPointsBalance == null ? "" : openingPointsBalance;
    }

    public void setOpeningPointsBalance(String openingPointsBalance) {
        this.openingPointsBalance = openingPointsBalance;
    }

    public String getSpentPoints() {
        return spentPoints == null ? "" : spentPoints;
    }

    public void setSpentPoints(String spentPoints) {
        this.spentPoints = spentPoints;
    }

    public String getStatementDate() {
        return statementDate == null ? "" : statementDate;
    }

    public void setStatementDate(String statementDate) {
        this.statementDate = statementDate;
    }

    public NojoomStatementDetail[] getStatementDetails() {
        return statementDetails;
    }

    public void setStatementDetails(NojoomStatementDetail[] statementDetails) {
        this.statementDetails = statementDetails;
    }

    public String getStatementId() {
        return statementId == null ? "" : statementId;
    }

    public void setStatementId(String statementId) {
        this.statementId = statementId;
    }
}

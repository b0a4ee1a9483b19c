/*
 * Turns the JSON reply to an order submission into an object holding the order number, a nested
 * base plan, two arrays of plan entries, price and charge texts, three credit counts, a delivery
 * note and the shared status fields from BaseResponse. fromJSON reads each key with the lenient
 * opt accessors. It hands nested objects and each array element, as JSON text, to the fromJSON
 * methods of OoredooOneBasePlanModel and OoredooOnePlanBenefits. The string getters turn null into
 * an empty string, while the array and plan getters return null as stored. parseDate is a separate
 * static helper for yyyy-MM-dd values.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.OoredooOneBasePlanModel;
import qa.ooredoo.selfcare.sdk.model.OoredooOnePlanBenefits;

/**
 * @param {String} orderNumber
 * @param {OoredooOneBasePlanModel} basePlan
 * @param {OoredooOnePlanBenefits[]} planAddons
 * @param {String} planAddonsPrice
 * @param {String} installationCharges
 * @param {int} totalCredits
 * @param {int} redeemedCredits
 * @param {int} unusedCredits
 * @param {OoredooOnePlanBenefits[]} redeemedChannels
 * @param {String} deliveryNote
 */
public class SubmitOoredooOneOrderResponse extends BaseResponse implements Serializable {
    private String orderNumber;
    private OoredooOneBasePlanModel basePlan;
    private OoredooOnePlanBenefits[] planAddons;
    private String planAddonsPrice;
    private String installationCharges;
    private int totalCredits;
    private int redeemedCredits;
    private int unusedCredits;
    private OoredooOnePlanBenefits[] redeemedChannels;
    private String deliveryNote;

    /**
     * A constructor for creating SubmitOoredooOneOrderResponse object in Factory
     */
    public SubmitOoredooOneOrderResponse() {

    }

    public static SubmitOoredooOneOrderResponse fromJSON(String json) {
        SubmitOoredooOneOrderResponse submitOoredooOneOrderResponse = null;
        // Null or empty input returns null instead of an object, so callers must check the result.
        if (json == null || json.length() < 1) return null;
        submitOoredooOneOrderResponse = new SubmitOoredooOneOrderResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);

            // Set Values From JSON

            submitOoredooOneOrderResponse.setOrderNumber(jsonObject.optString("orderNumber"));
            // The base plan is passed on as JSON text. A missing key passes an empty string, and
            // OoredooOneBasePlanModel.fromJSON decides what that yields.
            submitOoredooOneOrderResponse.setBasePlan(OoredooOneBasePlanModel.fromJSON(jsonObject.optString("basePlan")));
            {
                // optJSONArray gives null when the key is missing or is not an array, and then
                // planAddons stays null rather than becoming an empty array.
                JSONArray jsonPlanAddonsArray = jsonObject.optJSONArray("planAddons");
                if (jsonPlanAddonsArray != null) {
                    OoredooOnePlanBenefits[] planAddonsObjects = new OoredooOnePlanBenefits[jsonPlanAddonsArray.length()];
                    for (int i = 0; i < jsonPlanAddonsArray.length(); i++) {
                        // An element is passed on as its text: a nested object as its JSON string,
                        // and JSON null as an empty string.
                        planAddonsObjects[i] = OoredooOnePlanBenefits.fromJSON(jsonPlanAddonsArray.optString(i));
                    }
                    submitOoredooOneOrderResponse.setPlanAddons(planAddonsObjects);
                }
            }
            submitOoredooOneOrderResponse.setPlanAddonsPrice(jsonObject.optString("planAddonsPrice"));
            submitOoredooOneOrderResponse.setInstallationCharges(jsonObject.optString("installationCharges"));
            // Each count is 0 when absent. The three counts are stored as sent and are not checked
            // against each other here.
            submitOoredooOneOrderResponse.setTotalCredits(jsonObject.optInt("totalCredits"));
            submitOoredooOneOrderResponse.setRedeemedCredits(jsonObject.optInt("redeemedCredits"));
            submitOoredooOneOrderResponse.setUnusedCredits(jsonObject.optInt("unusedCredits"));
            {
                // Parsed the same way as planAddons: the field stays null when the key is missing,
                // and an empty array gives length 0.
                JSONArray jsonRedeemedChannelsArray = jsonObject.optJSONArray("redeemedChannels");
                if (jsonRedeemedChannelsArray != null) {
                    OoredooOnePlanBenefits[] redeemedChannelsObjects = new OoredooOnePlanBenefits[jsonRedeemedChannelsArray.length()];
                    for (int i = 0; i < jsonRedeemedChannelsArray.length(); i++) {
                        redeemedChannelsObjects[i] = OoredooOnePlanBenefits.fromJSON(jsonRedeemedChannelsArray.optString(i));
                    }
                    submitOoredooOneOrderResponse.setRedeemedChannels(redeemedChannelsObjects);
                }
            }
            submitOoredooOneOrderResponse.setDeliveryNote(jsonObject.optString("deliveryNote"));
            submitOoredooOneOrderResponse.setResult(jsonObject.optBoolean("result"));
            submitOoredooOneOrderResponse.setOperationResult(jsonObject.optString("operationResult"));
            submitOoredooOneOrderResponse.setOperationCode(jsonObject.optString("operationCode"));
            submitOoredooOneOrderResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            submitOoredooOneOrderResponse.setAlertMessage(jsonObject.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return submitOoredooOneOrderResponse;
    }

    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            // A missing key gives an empty string, which fails to parse, so the method returns
            // null.
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException ex) {
            return null;
        }
    }

    public String getOrderNumber() {
        // Null only appears when the object was not filled by fromJSON or null was set, and it is
        // returned here as an empty string.
        return orderNumber != null ? orderNumber : "";
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public OoredooOneBasePlanModel getBasePlan() {
        return basePlan;
    }

    public void setBasePlan(OoredooOneBasePlanModel basePlan) {
        this.basePlan = basePlan;
    }

    public OoredooOnePlanBenefits[] getPlanAddons() {
        // Null when planAddons was missing or not an array in the reply, so callers must check
        // before iterating.
        return planAddons;
    }

    public void setPlanAddons(OoredooOnePlanBenefits[] planAddons) {
        this.planAddons = planAddons;
    }

    public String getPlanAddonsPrice() {
        // The price is kept as the text sent, not as a number, and is an empty string when absent.
        return planAddonsPrice != null ? planAddonsPrice : "";
    }

    public void setPlanAddonsPrice(String planAddonsPrice) {
        this.planAddonsPrice = planAddonsPrice;
    }

    public String getInstallationCharges() {
        return installationCharges != null ? installationCharges : "";
    }

    public void setInstallationCharges(String installationCharges) {
        this.installationCharges = installationCharges;
    }

    public int getTotalCredits() {
        return totalCredits;
    }

    public void setTotalCredits(int totalCredits) {
        this.totalCredits = totalCredits;
    }

    public int getRedeemedCredits() {
        return redeemedCredits;
    }

    public void setRedeemedCredits(int redeemedCredits) {
        this.redeemedCredits = redeemedCredits;
    }

    public int getUnusedCredits() {
        return unusedCredits;
    }

    public void setUnusedCredits(int unusedCredits) {
        this.unusedCredits = unusedCredits;
    }

    public OoredooOnePlanBenefits[] getRedeemedChannels() {
        // Null when redeemedChannels was missing or not an array, unlike the string getters, which
        // never return null.
        return redeemedChannels;
    }

    public void setRedeemedChannels(OoredooOnePlanBenefits[] redeemedChannels) {
        this.redeemedChannels = redeemedChannels;
    }

    public String getDeliveryNote() {
        // Returns an empty string in place of null, matching the other string getters.
        return deliveryNote != null ? deliveryNote : "";
    }

    public void setDeliveryNote(String deliveryNote) {
        this.deliveryNote = deliveryNote;
    }
}

/*
 * Carries the outcome of a plan update request. fromJSON reads the result, operation and alert
 * fields into the inherited BaseResponse part. It adds installation charges, order number and
 * return URL, plus two nested models built by their own fromJSON methods. Null or empty input
 * returns null, and malformed JSON is printed and leaves every field at its default. The text
 * getters here return "" for null, while the nested models are returned as stored.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.OoneCredits;
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel;

public class OoredooOnePlanUpdateResponse extends BaseResponse implements Serializable {

    private String installationCharges;

    public String getInstallationCharges() {
        return installationCharges != null ? installationCharges : "";
    }

    public void setInstallationCharges(String installationCharges) {
        this.installationCharges = installationCharges;
    }

    private OoneCredits ooneCredits;

    public OoneCredits getOoneCredits() {
        return ooneCredits;
    }

    public void setOoneCredits(OoneCredits ooneCredits) {
        this.ooneCredits = ooneCredits;
    }

    private OoredooOneChannelModel channelModel;

    public OoredooOneChannelModel getChannelModel() {
        return channelModel;
    }

    public void setChannelModel(OoredooOneChannelModel channelModel) {
        this.channelModel = channelModel;
    }

    private String orderNumber;

    public String getOrderNumber() {
        return orderNumber != null ? orderNumber : "";
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    private String returnUrl;

    public String getReturnUrl() {
        return returnUrl != null ? returnUrl : "";
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public static OoredooOnePlanUpdateResponse fromJSON(String strData) {
        if (strData == null || strData.length() < 1) {
            return null;
        }

        OoredooOnePlanUpdateResponse data = new OoredooOnePlanUpdateResponse();

        try {
            JSONObject json = new JSONObject(strData);

            // Nested objects are passed on as JSON text. When the key is missing, optString hands
            // "" to the nested parser, so what ends up stored then depends on OoneCredits.fromJSON
            // and OoredooOneChannelModel.fromJSON.
            data.setOoneCredits(OoneCredits.fromJSON(json.optString("ooneCredits")));
            data.setChannelModel(OoredooOneChannelModel.fromJSON(json.optString("channelModel")));
            // These setters are inherited from BaseResponse, and the same five keys are read by
            // the plans response parser.
            data.setResult(json.optBoolean("result"));
            data.setInstallationCharges(json.optString("installationCharges"));
            data.setOrderNumber(json.optString("orderNumber"));
            data.setReturnUrl(json.optString("returnUrl"));
            data.setOperationResult(json.optString("operationResult"));
            data.setOperationCode(json.optString("operationCode"));
            data.setHasAlert(json.optBoolean("hasAlert"));
            data.setAlertMessage(json.optString("alertMessage"));

        } catch (JSONException e) {
            // Printed only; the method still returns data, with nothing set because the
            // constructor failed first.
            e.printStackTrace();
        }
        return data;
    }

    /**
     * The same yyyy-MM-dd helper as in the other responses. It is not called from fromJSON and
     * returns null when the key is missing or its text does not begin with a parseable date.
     */
    public static Date parseDate(JSONObject json, String key) {
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String dateStr = json.optString(key);
            return format.parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }
}

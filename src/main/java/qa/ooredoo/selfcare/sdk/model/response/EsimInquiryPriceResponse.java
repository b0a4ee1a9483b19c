/*
 * Parses an eSIM price inquiry reply from JSON text into a needToPay flag, an integer price and
 * five status values set through BaseResponse. Null or empty text gives null; other text gives an
 * object even if parsing fails partway.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class EsimInquiryPriceResponse extends BaseResponse implements Serializable {
    public static EsimInquiryPriceResponse fromJSON(String json) {
        if (json != null
                && json.length() >= 1
        ) {
            EsimInquiryPriceResponse esimInquiryPriceResponse = new EsimInquiryPriceResponse();

            try {
                JSONObject jsonObj = new JSONObject(json);

                esimInquiryPriceResponse.setNeedToPay(jsonObj.optBoolean("needToPay"));


                // optInt gives 0 for a missing or non-numeric price and drops any fraction, so
                // 12.5 becomes 12 and the string "15" becomes 15; a price of 0 therefore cannot be
                // told apart from an absent one.
                esimInquiryPriceResponse.setPrice(jsonObj.optInt("price"));


                esimInquiryPriceResponse.setResult(jsonObj.optBoolean("result"));


                esimInquiryPriceResponse.setOperationResult(jsonObj.optString("operationResult"));


                esimInquiryPriceResponse.setOperationCode(jsonObj.optString("operationCode"));


                esimInquiryPriceResponse.setHasAlert(jsonObj.optBoolean("hasAlert"));


                esimInquiryPriceResponse.setAlertMessage(jsonObj.optString("alertMessage"));

            } catch (JSONException err) {
                err.printStackTrace();
            }
            return esimInquiryPriceResponse;
        }
        return null;
    }

    /**
     * Use this method to parse a date with yyyy-MM-dd format
     */
    public static Date parseDate(JSONObject jsonObj, String dateKey) {
        // An absent key yields null here, because the empty string it reads does not match
        // yyyy-MM-dd.
        try {
            String date = jsonObj.optString(dateKey);
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            return f.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    private boolean needToPay;
    private int price;

    public boolean getNeedToPay() {
        return needToPay;
    }

    public void setNeedToPay(boolean needToPay) {
        this.needToPay = needToPay;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}

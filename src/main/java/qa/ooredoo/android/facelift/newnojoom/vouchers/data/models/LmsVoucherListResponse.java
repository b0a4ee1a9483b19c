/*
 * Parses a voucher-list reply. Each element of voucherList becomes an LmsVoucher through
 * LmsVoucher.fromJSON, and the common result, operation and alert fields go into BaseResponse.
 * Null or empty input returns null, and malformed JSON is logged and returns an instance with
 * nothing set.
 */
package qa.ooredoo.android.facelift.newnojoom.vouchers.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse;

public class LmsVoucherListResponse extends BaseResponse implements Serializable {

    private LmsVoucher[] voucherList;

    public LmsVoucherListResponse() {
    }

    public LmsVoucher[] getVoucherList() {
        return voucherList;
    }

    public void setVoucherList(LmsVoucher[] voucherList) {
        this.voucherList = voucherList;
    }

    public static LmsVoucherListResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        LmsVoucherListResponse output = new LmsVoucherListResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            // optJSONArray returns null when the key is absent or is not an array, which leaves
            // voucherList null rather than empty.
            JSONArray voucherListArr = json.optJSONArray("voucherList");

            if (voucherListArr != null) {
                // The array is sized to the JSON length, so a two-element list gives indexes 0 and
                // 1. Either entry may be null if that element's text was empty.
                LmsVoucher[] voucherListObjArr = new LmsVoucher[voucherListArr.length()];
                for (int i = 0; i < voucherListArr.length(); i++) {
                    // Each element is re-serialized with optString and parsed again. An element
                    // that is not an object gives a voucher with null strings and false flags.
                    voucherListObjArr[i] = LmsVoucher.fromJSON(voucherListArr.optString(i));
                }
                output.setVoucherList(voucherListObjArr);
            }
            output.setResult(json.optBoolean("result"));
            output.setOperationResult(json.optString("operationResult"));
            output.setOperationCode(json.optString("operationCode"));
            output.setHasAlert(json.optBoolean("hasAlert"));
            output.setAlertMessage(json.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return output;
    }


    /**
     * Returns null when the value is missing or does not start with a yyyy-MM-dd date.
     */
    public static Date parseDate(JSONObject json, String key) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.parse(json.optString(key));
        } catch (ParseException pEx) {
            return null;
        }
    }
}

/*
 * Converts a top-up products reply from JSON into an array of TopUpProduct objects and a gift fee,
 * alongside result and alert fields inherited from BaseResponse. Each array element is turned back
 * into JSON text and handed to TopUpProduct.fromJSON, so that class does the element parsing. The
 * gift fee is kept as a string, not a number.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.TopUpProduct;

public class TopUpProductsResponse extends BaseResponse implements Serializable {
    /**
     * Left null when "products" is absent; a present but empty array gives length zero.
     */
    private TopUpProduct[] products;
    private String giftFee;


    public static TopUpProductsResponse fromJSON(String jsonStr) {
        if (jsonStr != null && jsonStr.length() >= 1) {
            TopUpProductsResponse response = new TopUpProductsResponse();

            try {
                JSONObject responseObj = new JSONObject(jsonStr);

                JSONArray productsArr = responseObj.optJSONArray("products");
                if (productsArr != null) {
                    // Sized from the JSON array so that index i holds element i; two products fill
                    // slots 0 and 1.
                    TopUpProduct[] productsVar = new TopUpProduct[productsArr.length()];

                    for (int index = 0; index < productsArr.length(); index++) {
                        productsVar[index] = TopUpProduct.fromJSON(productsArr.optString(index));
                    }

                    response.setProducts(productsVar);
                }

                // A numeric fee such as 10 is read back as the text "10"; an absent key gives "".
                response.setGiftFee(responseObj.optString("giftFee"));

                response.setResult(responseObj.optBoolean("result"));

                response.setOperationResult(responseObj.optString("operationResult"));

                response.setOperationCode(responseObj.optString("operationCode"));

                response.setHasAlert(responseObj.optBoolean("hasAlert"));

                response.setAlertMessage(responseObj.optString("alertMessage"));

            } catch (JSONException e) {
                // The exception is only printed. The caller still gets the object, with defaults
                // for anything not yet set.
                e.printStackTrace();
            }

            return response;
        } else {
            return null;
        }
    }


    /**
     * Parses a yyyy-MM-dd value from the given property; text that does not match gives null.
     */
    public static Date parseDate(JSONObject responseObj, String propertyName) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(responseObj.optString(propertyName));
        } catch (ParseException e) {
            return null;
        }
    }


    public TopUpProductsResponse() {
    }


    public TopUpProduct[] getProducts() {
        return products;
    }

    public void setProducts(TopUpProduct[] products) {
        this.products = products;
    }


    /**
     * Returns "" instead of null, so callers can use the fee without a null check.
     */
    public String getGiftFee() {
        return giftFee != null ? giftFee : "";
    }

    public void setGiftFee(String giftFee) {
        this.giftFee = giftFee;
    }
}

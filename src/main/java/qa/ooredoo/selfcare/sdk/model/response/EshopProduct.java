/*
 * Parses one product from JSON text: its name, image and productsDetails array, where each array
 * element is turned back into text and handed to EshopProductsDetails.fromJSON. Unlike the nearby
 * response classes it does not extend BaseResponse and carries no status fields. fromJSON returns
 * null for null or empty input and otherwise an object, even when the text is not a valid JSON
 * object.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EshopProduct implements Serializable {
    public static EshopProduct fromJSON(String json) {
        if (json != null
                && json.length() >= 1
        ) {
            EshopProduct eshopProduct = new EshopProduct();

            try {
                JSONObject jsonObj = new JSONObject(json);

                eshopProduct.setName(jsonObj.optString("name"));


                eshopProduct.setImage(jsonObj.optString("image"));

                // When productsDetails is missing or not an array the field stays null; an empty
                // JSON array gives a zero-length array.
                JSONArray jsonArrayproductsDetails = jsonObj.optJSONArray("productsDetails");
                if (jsonArrayproductsDetails != null) {
                    EshopProductsDetails[] productsDetails = new EshopProductsDetails[jsonArrayproductsDetails.length()];
                    for (int i = 0; i < jsonArrayproductsDetails.length(); i++) {
                        // The array keeps the JSON element order, so index i here matches index i
                        // in the source array.
                        EshopProductsDetails item = EshopProductsDetails.fromJSON((jsonArrayproductsDetails.optString(i)));
                        productsDetails[i] = item;
                    }
                    eshopProduct.setProductsDetails(productsDetails);
                }


            } catch (JSONException err) {
                err.printStackTrace();
            }
            return eshopProduct;
        }
        return null;
    }

    /**
     * Use this method to parse a date with yyyy-MM-dd format
     */
    public static Date parseDate(JSONObject jsonObj, String dateKey) {
        try {
            String date = jsonObj.optString(dateKey);
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            return f.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    private String name;
    private String image;
    private EshopProductsDetails[] productsDetails;

    public String getName() {
        if (name == null) return "";
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        if (image == null) return "";
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public EshopProductsDetails[] getProductsDetails() {
        // The stored array is returned as is, so callers share it with this object.
        return productsDetails;
    }

    public void setProductsDetails(EshopProductsDetails[] productsDetails) {
        this.productsDetails = productsDetails;
    }
}

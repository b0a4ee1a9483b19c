package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.RechargeCard;
import qa.ooredoo.selfcare.sdk.model.RechargeValidity;

/**
 * Class of model represents the information of any recharge cards in ooredoo wallet.
 */
public class RechargeCardsResponse extends BaseResponse implements Serializable {

    private RechargeCard[] cards;

    private RechargeValidity rechargeValidity;

    /**
     * Parse the input data string to this response class.
     *
     * @param data json input string for this model
     * @return filled up model
     */
    public static RechargeCardsResponse fromJSON(final String data) {
        // Null or empty text returns null, not an empty response.
        if (data != null && data.length() >= 1) {
            RechargeCardsResponse response = new RechargeCardsResponse();
            try {
                JSONObject object = new JSONObject(data);

                // optJSONArray returns null when the key is absent or not an array, and cards then
                // stays null. An empty array gives a zero-length array instead.
                JSONArray obj_cards = object.optJSONArray("cards");
                if (obj_cards != null) {
                    RechargeCard[] array = new RechargeCard[obj_cards.length()];
                    for (int i = 0; i < obj_cards.length(); ++i) {
                        // Each element is passed on as its JSON text for RechargeCard.fromJSON to
                        // parse.
                        array[i] = RechargeCard.fromJSON(obj_cards.optString(i));
                    }
                    response.setCards(array);
                }
                response.setRechargeValidity(RechargeValidity.fromJSON(object.optString("rechargeValidity")));
                response.setResult(object.optBoolean("result"));
                response.setOperationResult(object
                        .optString("operationResult"));
                response.setOperationCode(object.optString("operationCode"));
                response.setHasAlert(object.optBoolean("hasAlert"));
                response.setAlertMessage(object.optString("alertMessage"));
                return response;
            } catch (JSONException e) {
                e.printStackTrace();
                // On malformed text the response comes back with cards null and every status field
                // at its default.
                return response;
            }
        } else {
            return null;
        }
    }

    /**
     * Parse the input string &quot;parm&quot; for specific json object &quot;object&quot; to {@link Date} object.
     *
     * @param object json object that should look into for this parm
     * @param parm   parm name that should get its value
     * @return date object associated to this parm
     */
    public static Date parseDate(final JSONObject object, final String parm) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // An absent key parses as an empty string and returns null. Out-of-range months or
            // days roll over, because the format is lenient.
            return sdf.parse(object.optString(parm));
        } catch (ParseException e) {

        }
        return null;
    }

    /**
     * Gets recharge cards in ooredoo wallet.
     *
     * @return the cards
     */
    public RechargeCard[] getCards() {
        // This is null when the payload had no cards array. The stored array itself is returned,
        // so edits by the caller show up here.
        return cards;
    }

    /**
     * Updates the recharge cards by the method parameter.
     *
     * @param cards the new value of cards
     */
    public void setCards(RechargeCard[] cards) {
        this.cards = cards;
    }

    /**
     * Gets recharge validity set in wallet.
     *
     * @return the recharge validity
     */
    public RechargeValidity getRechargeValidity() {
        return rechargeValidity;
    }

    /**
     * Updates the recharge validity flag by the method parameter.
     *
     * @param rechargeValidity the new value of recharge validity flag
     */
    public void setRechargeValidity(RechargeValidity rechargeValidity) {
        this.rechargeValidity = rechargeValidity;
    }

}

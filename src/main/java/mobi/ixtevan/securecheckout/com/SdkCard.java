/*
 * Describes one payment card, built either from a number, expiry, token and display name or from a
 * JSON object whose key names come from Application.decryptString. Apart from setMaskedPan, the
 * state is fixed after construction. The last four digits are derived from the masked PAN whenever
 * it is set by the JSON constructor or by the setter. Two cards compare equal only by a shared
 * non-null id.
 */
package mobi.ixtevan.securecheckout.com;

import java.io.Serializable;

import mobi.ixtevan.securecheckout.Application;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkCard implements Serializable {

    private static final long serialVersionUID = -866519912951271134L;

    public static final String TYPE_VISA = Application.decryptString("");
    public static final String TYPE_MASTERCARD = Application.decryptString("");

    private String id;
    private String userId;
    private String binId;
    private String maskedPan;
    private String type;
    private String expiry;
    private String displayName;
    private double limit;
    private int status;
    private String cardType;
    private String token;
    private boolean verified;
    private String brandId;
    private String brandName;
    private boolean inEditMode;
    private boolean selectedAsDefault;
    private boolean expiredCard;
    private String lastFour;
    private String cardToken;
    
    /**
     * Sets only these four fields; lastFour, id and the rest keep their Java defaults, so
     * getLastFour returns null for cards built here.
     */
    public SdkCard(String pan, String expiry, String token, String cardDisplayName) {

        this.maskedPan = pan;
        this.expiry = expiry;
        this.token = token;
        this.displayName = cardDisplayName;
    }

    /**
     * A null object returns early with every field at its Java default. Missing keys give
     * optString's empty string, optInt's 0, optBoolean's false and, for limit, optDouble's NaN.
     */
    public SdkCard(JSONObject card) throws JSONException {

        if (card == null) {

            return;
        }
        token = card.optString(Application.decryptString(""));
        cardToken = card.optString(Application.decryptString(""));
        id = card.optString(Application.decryptString(""));
        maskedPan = card.optString(Application.decryptString(""));
        displayName = card.optString(Application.decryptString(""));
        expiry = card.optString(Application.decryptString(""));
        cardType = card.optString(Application.decryptString(""));
        status = card.optInt(Application.decryptString(""));
        type = card.optString(Application.decryptString(""));
        limit = card.optDouble(Application.decryptString(""));
        brandId = card.optString(Application.decryptString(""));
        brandName = card.optString(Application.decryptString(""));
        binId = card.optString(Application.decryptString(""));
        selectedAsDefault = card.optBoolean(Application.decryptString(""));

        // Only an integer 1 marks the card verified; 0, a missing key or any other number leaves
        // it false.
        verified = card.optInt(Application.decryptString("")) == 1;
        if (maskedPan != null && !maskedPan.isEmpty()) {

            // Takes the last four characters, so a masked PAN ending in 1234 gives lastFour
            // "1234".
            lastFour = maskedPan.substring(maskedPan.length() - 4);
        }
        else {

            lastFour = "";
        }

        userId = card.optString(Application.decryptString(""));
        // optString returns an empty string rather than null for an absent key, so this equals
        // call cannot throw; the card counts as expired only on an exact match.
        expiredCard = card.optString(Application.decryptString("")).equals(Application.decryptString(""));
    }

    public String getId() {

        return id;
    }

    public String getUserId() {

        return userId;
    }

    public String getBinId() {

        return binId;
    }

    public String getMaskedPan() {

        return maskedPan;
    }

    public String getType() {

        return type;
    }

    public String getExpiry() {

        return expiry;
    }

    public String getDisplayName() {

        return displayName;
    }

    public int getStatus() {

        return status;
    }

    public String getToken() {

        return token;
    }

    public double getLimit() {

        return limit;
    }

    public String getCardType() {

        return cardType;
    }

    
    public String getBrandId() {

        return brandId;
    }

    public String getBrandName() {

        return brandName;
    }

    public boolean isExpiredCard() {

        return expiredCard;
    }

    public boolean isSelectedAsDefault() {

        return selectedAsDefault;
    }

    public String getLastFour() {

        return lastFour;
    }

    public String getCardToken() {

        return cardToken;
    }

    /**
     * Keeps lastFour in step with the new number by the same rule as the JSON constructor; a null
     * or empty value sets it to an empty string.
     */
    public void setMaskedPan(String cardNumber) {

        this.maskedPan = cardNumber;
        if (cardNumber != null && !cardNumber.isEmpty()) {

            lastFour = cardNumber.substring(cardNumber.length() - 4);
        }
        else {

            lastFour = "";
        }
    }

    public boolean isVerified() {

        return verified;
    }

    /**
     * Cards with a null id are never equal to anything, not even to themselves.
     */
    @Override
    public boolean equals(Object obj) {

        return obj instanceof SdkCard && id != null
                && id.equals(((SdkCard) obj).id);
    }
}

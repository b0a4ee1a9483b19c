/*
 * Plain serializable model of one offer, with its id, name, descriptions, image and link URLs,
 * provider, category and partner fields all held as strings. Unlike the response classes, it has
 * no BaseResponse status fields. fromJSON builds it from the JSON text of a single offer object,
 * and LmsOffersResponse calls it once per array element.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LmsOffer implements Serializable {

    private String offerId;
    private String offerName;
    private String offerShortDescription;
    private String offerLongDescription;
    private String imageURL;
    private String linkURL;
    private String offeredBy;
    private String offerCategory;
    /**
     * offerPartner and offerPartnerId are separate text fields, and nothing in this class links
     * them to an LmsPartner object.
     */
    private String offerPartner;
    private String offerPartnerId;

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public String getOfferShortDescription() {
        return offerShortDescription;
    }

    public void setOfferShortDescription(String offerShortDescription) {
        this.offerShortDescription = offerShortDescription;
    }

    public String getOfferLongDescription() {
        return offerLongDescription;
    }

    public void setOfferLongDescription(String offerLongDescription) {
        this.offerLongDescription = offerLongDescription;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getLinkURL() {
        return linkURL;
    }

    public void setLinkURL(String linkURL) {
        this.linkURL = linkURL;
    }

    public String getOfferedBy() {
        return offeredBy;
    }

    public void setOfferedBy(String offeredBy) {
        this.offeredBy = offeredBy;
    }

    public String getOfferCategory() {
        return offerCategory;
    }

    public void setOfferCategory(String offerCategory) {
        this.offerCategory = offerCategory;
    }

    public String getOfferPartner() {
        return offerPartner;
    }

    public void setOfferPartner(String offerPartner) {
        this.offerPartner = offerPartner;
    }

    public String getOfferPartnerId() {
        return offerPartnerId;
    }

    public void setOfferPartnerId(String offerPartnerId) {
        this.offerPartnerId = offerPartnerId;
    }

    /**
     * Returns null for null or empty input. Each key is read with optString, so a missing key
     * yields an empty string. If the text is not valid JSON, the exception is printed and an offer
     * with every field null is returned.
     */
    public static LmsOffer fromJSON(String value) {
        if (value == null || value.length() < 1) {
            return null;
        }

        LmsOffer offer = new LmsOffer();
        try {
            JSONObject json = new JSONObject(value);

            // Keys must match the JSON names exactly, including case; for example, imageURL
            // matches but imageUrl does not.
            offer.setOfferId(json.optString("offerId"));
            offer.setOfferName(json.optString("offerName"));
            offer.setOfferShortDescription(json.optString("offerShortDescription"));
            offer.setOfferLongDescription(json.optString("offerLongDescription"));
            offer.setImageURL(json.optString("imageURL"));
            offer.setLinkURL(json.optString("linkURL"));
            offer.setOfferedBy(json.optString("offeredBy"));
            offer.setOfferCategory(json.optString("offerCategory"));
            offer.setOfferPartner(json.optString("offerPartner"));
            offer.setOfferPartnerId(json.optString("offerPartnerId"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return offer;
    }

    /**
     * Parses a yyyy-MM-dd value as midnight in the device's default time zone, and returns null
     * for a missing or malformed value. fromJSON does not call it.
     */
    public static Date parseDate(JSONObject json, String name) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return format.parse(json.optString(name));
        } catch (ParseException e) {
            return null;
        }
    }
}

/*
 * Holds one partner shop parsed from JSON text. fromJSON copies the id, name, coordinate strings
 * and address, while distance and location stay null until callers set them. setLatLng2 turns the
 * stored coordinate strings into a Location, so it must run only after both coordinates hold
 * numeric text. parseDate reads a yyyy-MM-dd value from a JSONObject, and compareTo ranks every
 * pair of shops as equal.
 */
package qa.ooredoo.android.facelift.newnojoom.scan.data.models;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LmsPartnerShop implements Serializable, Comparable {

    private String shopId;
    private String shopName;
    /**
     * Latitude and longitude are kept as the raw JSON text; setLatLng2 parses them with
     * Double.parseDouble.
     */
    private String latitude;
    private String longitude;
    private String shopAddress;
    /**
     * Boxed so it stays null until setDistance is called; nothing in this class computes it.
     */
    private Float distance;
    private Location latLng;


    public LmsPartnerShop() {
    }

    public Float getDistance() {
        return distance;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
    }


    public Location getLatLng() {
        return latLng;
    }


    // Builds the location from the stored latitude/longitude strings; the argument is not used.
    public void setLatLng2(LatLng latLng) {

        // Double.parseDouble throws NumberFormatException for an empty string, which fromJSON
        // stores for a missing key, and NullPointerException if the coordinates were never set.
        this.latLng = new Location("");
        this.latLng.setLongitude(Double.parseDouble(this.longitude));
        this.latLng.setLatitude(Double.parseDouble(this.latitude));

    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public static LmsPartnerShop fromJSON(String jsonString) {
        // Null or empty text yields null rather than an empty shop.
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        LmsPartnerShop output = new LmsPartnerShop();
        try {
            // A parse failure here is caught below and the unfilled shop is returned, so callers
            // get an object with every field null instead of an exception.
            JSONObject json = new JSONObject(jsonString);
            // optString gives an empty string for a missing key, so after a successful parse none
            // of these fields is null.
            output.setShopId(json.optString("shopId"));
            output.setShopName(json.optString("shopName"));
            output.setLatitude(json.optString("latitude"));
            output.setLongitude(json.optString("longitude"));
            output.setShopAddress(json.optString("shopAddress"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return output;
    }


    /**
     * Builds a new formatter on each call because SimpleDateFormat is not thread-safe; a missing
     * key reads as an empty string, fails to parse and returns null.
     */
    public static Date parseDate(JSONObject json, String key) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.parse(json.optString(key));
        } catch (ParseException pEx) {
            return null;
        }
    }

    @Override
    public int compareTo(Object o) {
        // Every pair compares as equal, so a stable sort such as Collections.sort leaves shops in
        // their original order.
        return 0;
    }
}

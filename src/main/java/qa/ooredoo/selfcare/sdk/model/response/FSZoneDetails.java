/*
 * Builds a zone record from JSON text, holding a code, a display name and an optional list of
 * street records. Each street element is handed to FSStreetDetails.fromJSON to parse.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FSZoneDetails implements Serializable {
    private String zoneCode;
    private String zoneDisplayName;
    private FSStreetDetails[] streetDetails;

    public static FSZoneDetails fromJSON(String str) {
        // Only null or empty input returns null. Any other text returns an object, even when that
        // text is malformed.
        if( str == null || str.length() < 1 ) return null;
        FSZoneDetails responseObj = new FSZoneDetails();
        try {
            JSONObject jObj = new JSONObject(str);
            // optString gives an empty string for a missing key, so after a successful parse these
            // fields are never null.
            responseObj.setZoneCode(jObj.optString("zoneCode"));
            responseObj.setZoneDisplayName(jObj.optString("zoneDisplayName"));
            JSONArray jStreetDetailsObjs = jObj.optJSONArray("streetDetails");
            // A missing or non-array streetDetails key leaves the field null. An empty array gives
            // a zero-length array.
            if( jStreetDetailsObjs != null ) {
                FSStreetDetails[] am = new FSStreetDetails[jStreetDetailsObjs.length()];
                for( int i = 0; i < jStreetDetailsObjs.length(); i++ ) {
                    // optString turns a nested object element back into JSON text for the street
                    // parser. Slots keep the source order.
                    am[i] = FSStreetDetails.fromJSON(jStreetDetailsObjs.optString(i));
                }
                responseObj.setStreetDetails(am);
            }
        }
        catch (JSONException e) {
            // Malformed text is only logged, and the object is returned with every field unset.
            e.printStackTrace();
        }

        return responseObj;
    }

    public static Date parseDate(JSONObject jsonObj, String dateStr) {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd" );
            // A missing key yields an empty string, which fails to parse, so the method returns
            // null.
            date = sdf.parse( jsonObj.optString(dateStr) );
        } catch (ParseException e) {
        }
        return date;
    }

    public String getZoneCode() {
        return (zoneCode == null) ? "" : zoneCode;
    }

    public void setZoneCode(String zoneCode) {
        this.zoneCode = zoneCode;
    }

    public String getZoneDisplayName() {
        return (zoneDisplayName == null) ? "" : zoneDisplayName;
    }

    public void setZoneDisplayName(String zoneDisplayName) {
        this.zoneDisplayName = zoneDisplayName;
    }

    public FSStreetDetails[] getStreetDetails() {
        // Returns the stored array itself, or null when none was parsed.
        return streetDetails;
    }

    public void setStreetDetails(FSStreetDetails[] streetDetails) {
        this.streetDetails = streetDetails;
    }
}

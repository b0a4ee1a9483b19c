/*
 * Holds one radio station (numeric id, name, stream and image URLs, short and long descriptions)
 * built from a JSON string by fromJSON, which fills each field through its setter. Because it uses
 * opt* lookups, missing keys give 0 or "". A null or empty string returns null, malformed JSON
 * returns an instance with its fields unset, and String getters report null as "".
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class RadioStation implements Serializable {

    private int id;
    private String name;
    private String streamURL;
    private String imageURL;
    private String desc;
    private String longDesc;

    public RadioStation() {
    }

    public static RadioStation fromJSON(String param) {
        if (param == null || param.length() < 1) {
            return null;
        }

        RadioStation baseResponse = new RadioStation();
        try {
            JSONObject jsonObject = new JSONObject(param);
            // optInt returns 0 for a missing or non-numeric id and converts numeric text, so "7"
            // gives 7 and 7.9 gives 7; a stored 0 cannot be told apart from an absent id.
            baseResponse.setId(jsonObject.optInt("id"));
            baseResponse.setName(jsonObject.optString("name"));
            baseResponse.setStreamURL(jsonObject.optString("streamURL"));
            baseResponse.setImageURL(jsonObject.optString("imageURL"));
            baseResponse.setDesc(jsonObject.optString("desc"));
            baseResponse.setLongDesc(jsonObject.optString("longDesc"));
        } catch (JSONException e) {
            // The exception is printed and the blank instance is still returned, so any non-empty
            // input yields a non-null result.
            e.printStackTrace();
        }
        return baseResponse;
    }

    /**
     * Same yyyy-MM-dd helper as in the other response types: a missing or unparseable value gives
     * null.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return simpleDateFormat.parse(jsonObject.optString(key));
        } catch (ParseException ex) {
            // unparseable or missing date yields null
        }
        return null;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStreamURL() {
        return streamURL == null ? "" : streamURL;
    }

    public void setStreamURL(String streamURL) {
        this.streamURL = streamURL;
    }

    public String getImageURL() {
        return imageURL == null ? "" : imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLongDesc() {
        return longDesc == null ? "" : longDesc;
    }

    public void setLongDesc(String longDesc) {
        this.longDesc = longDesc;
    }
}

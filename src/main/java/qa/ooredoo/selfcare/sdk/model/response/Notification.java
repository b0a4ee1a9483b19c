/*
 * Maps one notification's JSON text onto a serializable object with id, content in two languages,
 * Android click action, button text, image link, title, creation text and read flag. fromJSON
 * fills every field from its own key, leaving zero, false or empty strings for absent ones;
 * created stays raw text and is not run through parseDate. Most getters return an empty string for
 * null, but getActionButtonText and getCreated return the stored value as is.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Notification implements Serializable {

    /**
     * Filled from the payload's serialVersionUID key through optLong like any other field, so it
     * reads 0 when the key is absent.
     */
    private long serialVersionUID;
    private long id;
    private String content;
    private String contentArabic;
    private String clickActionAndroid;
    private String actionButtonText;
    private String imageUrl;
    private String title;
    private String created;
    private boolean readStatus;


    static public Notification fromJSON(String jsonStr) {

        if ((jsonStr == null) || (jsonStr.length() < 1))
            return null;

        Notification response = new Notification();

        try {

            JSONObject obj = new JSONObject(jsonStr);

            response.setSerialVersionUID(obj.optLong("serialVersionUID"));
            // optLong yields 0 for an absent or non-numeric id, so 0 cannot be told apart from a
            // missing id.
            response.setId(obj.optLong("id"));
            response.setContent(obj.optString("content"));
            response.setContentArabic(obj.optString("contentArabic"));
            response.setClickActionAndroid(obj.optString("clickActionAndroid"));
            response.setActionButtonText(obj.optString("actionButtonText"));
            response.setImageUrl(obj.optString("imageUrl"));
            response.setTitle(obj.optString("title"));
            response.setReadStatus(obj.optBoolean("readStatus"));
            response.setCreated(obj.optString("created"));

        } catch (JSONException e) {

            e.printStackTrace();

        }

        return response;

    }


    static public Date parseDate(JSONObject json, String defName) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {

            return sdf.parse(json.optString(defName));

        } catch (ParseException e) {

        }

        return null;

    }


    public long getSerialVersionUID() {
        return serialVersionUID;
    }

    public void setSerialVersionUID(long serialVersionUID) {
        this.serialVersionUID = serialVersionUID;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return ((content == null) ? "" : content);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentArabic() {
        return ((contentArabic == null) ? "" : contentArabic);
    }

    public void setContentArabic(String contentArabic) {
        this.contentArabic = contentArabic;
    }

    public String getClickActionAndroid() {
        return ((clickActionAndroid == null) ? "" : clickActionAndroid);
    }

    public void setClickActionAndroid(String clickActionAndroid) {
        this.clickActionAndroid = clickActionAndroid;
    }

    /**
     * Unlike most getters this returns null when the field was never set, for example after a
     * parse failure, so callers should check for it.
     */
    public String getActionButtonText() {
        return actionButtonText;
    }

    public void setActionButtonText(String actionButtonText) {
        this.actionButtonText = actionButtonText;
    }

    public String getImageUrl() {
        return ((imageUrl == null) ? "" : imageUrl);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return ((title == null) ? "" : title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the raw value: null when unset, and at least an empty string after a successful
     * fromJSON.
     */
    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public boolean getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(boolean readStatus) {
        this.readStatus = readStatus;
    }

}

package qa.ooredoo.android.facelift.models;

/**
 * One live TV channel: names and descriptions in English and Arabic, thumbnail, time and stream url.
 */
public class TV_Model {

    private String ar_Name;
    private String thumb;
    private String description;
    private String en_Name;
    private String time;
    private String url;
    private String ar_description;

    public TV_Model(String ar_Name, String thumb, String description, String en_Name, String time, String url, String ar_description) {
        this.ar_Name = ar_Name;
        this.thumb = thumb;
        this.description = description;
        this.en_Name = en_Name;
        this.time = time;
        this.url = url;
        this.ar_description = ar_description;
    }

    public String getAr_Name() {
        return ar_Name;
    }

    public void setAr_Name(String ar_Name) {
        this.ar_Name = ar_Name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEn_Name() {
        return en_Name;
    }

    public void setEn_Name(String en_Name) {
        this.en_Name = en_Name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAr_description() {
        return ar_description;
    }

    public void setAr_description(String ar_description) {
        this.ar_description = ar_description;
    }
}

package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class DirectoryEntity implements Serializable {
    private String areaZoneAR;
    private String areaZoneEN;
    private DirectoryEntity[] children;
    private String email;
    private String familyNameAR;
    private String familyNameEN;
    private String fax;
    private String firstNameAR;
    private String firstNameEN;
    private String fourthNameAR;
    private String fourthNameEN;
    private String index;
    private String postBox;
    private String secondNameAR;
    private String secondNameEN;
    private String telephone;
    private String thirdNameAR;
    private String thirdNameEN;
    private String url;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static DirectoryEntity fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        DirectoryEntity obj = new DirectoryEntity();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setAreaZoneAR(json.optString("areaZoneAR"));
            obj.setAreaZoneEN(json.optString("areaZoneEN"));
            JSONArray childrenArray = json.optJSONArray("children");
            if (childrenArray != null) {
                DirectoryEntity[] childrenItems = new DirectoryEntity[childrenArray.length()];
                for (int i = 0; i < childrenArray.length(); i++) {
                    childrenItems[i] = DirectoryEntity.fromJSON(childrenArray.optString(i));
                }
                obj.setChildren(childrenItems);
            }
            obj.setEmail(json.optString("email"));
            obj.setFamilyNameAR(json.optString("familyNameAR"));
            obj.setFamilyNameEN(json.optString("familyNameEN"));
            obj.setFax(json.optString("fax"));
            obj.setFirstNameAR(json.optString("firstNameAR"));
            obj.setFirstNameEN(json.optString("firstNameEN"));
            obj.setFourthNameAR(json.optString("fourthNameAR"));
            obj.setFourthNameEN(json.optString("fourthNameEN"));
            obj.setIndex(json.optString("index"));
            obj.setPostBox(json.optString("postBox"));
            obj.setSecondNameAR(json.optString("secondNameAR"));
            obj.setSecondNameEN(json.optString("secondNameEN"));
            obj.setTelephone(json.optString("telephone"));
            obj.setThirdNameAR(json.optString("thirdNameAR"));
            obj.setThirdNameEN(json.optString("thirdNameEN"));
            obj.setUrl(json.optString("url"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getAreaZoneAR() {
        return areaZoneAR == null ? "" : areaZoneAR;
    }

    public void setAreaZoneAR(String areaZoneAR) {
        this.areaZoneAR = areaZoneAR;
    }

    public String getAreaZoneEN() {
        return areaZoneEN == null ? "" : areaZoneEN;
    }

    public void setAreaZoneEN(String areaZoneEN) {
        this.areaZoneEN = areaZoneEN;
    }

    public DirectoryEntity[] getChildren() {
        return children;
    }

    public void setChildren(DirectoryEntity[] children) {
        this.children = children;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFamilyNameAR() {
        return familyNameAR == null ? "" : familyNameAR;
    }

    public void setFamilyNameAR(String familyNameAR) {
        this.familyNameAR = familyNameAR;
    }

    public String getFamilyNameEN() {
        return familyNameEN == null ? "" : familyNameEN;
    }

    public void setFamilyNameEN(String familyNameEN) {
        this.familyNameEN = familyNameEN;
    }

    public String getFax() {
        return fax == null ? "" : fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getFirstNameAR() {
        return firstNameAR == null ? "" : firstNameAR;
    }

    public void setFirstNameAR(String firstNameAR) {
        this.firstNameAR = firstNameAR;
    }

    public String getFirstNameEN() {
        return firstNameEN == null ? "" : firstNameEN;
    }

    public void setFirstNameEN(String firstNameEN) {
        this.firstNameEN = firstNameEN;
    }

    public String getFourthNameAR() {
        return fourthNameAR == null ? "" : fourthNameAR;
    }

    public void setFourthNameAR(String fourthNameAR) {
        this.fourthNameAR = fourthNameAR;
    }

    public String getFourthNameEN() {
        return fourthNameEN == null ? "" : fourthNameEN;
    }

    public void setFourthNameEN(String fourthNameEN) {
        this.fourthNameEN = fourthNameEN;
    }

    public String getIndex() {
        return index == null ? "" : index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getPostBox() {
        return postBox == null ? "" : postBox;
    }

    public void setPostBox(String postBox) {
        this.postBox = postBox;
    }

    public String getSecondNameAR() {
        return secondNameAR == null ? "" : secondNameAR;
    }

    public void setSecondNameAR(String secondNameAR) {
        this.secondNameAR = secondNameAR;
    }

    public String getSecondNameEN() {
        return secondNameEN == null ? "" : secondNameEN;
    }

    public void setSecondNameEN(String secondNameEN) {
        this.secondNameEN = secondNameEN;
    }

    public String getTelephone() {
        return telephone == null ? "" : telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getThirdNameAR() {
        return thirdNameAR == null ? "" : thirdNameAR;
    }

    public void setThirdNameAR(String thirdNameAR) {
        this.thirdNameAR = thirdNameAR;
    }

    public String getThirdNameEN() {
        return thirdNameEN == null ? "" : thirdNameEN;
    }

    public void setThirdNameEN(String thirdNameEN) {
        this.thirdNameEN = thirdNameEN;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

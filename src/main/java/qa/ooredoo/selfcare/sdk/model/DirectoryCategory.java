/*
 * Parses a tree of directory categories from JSON. Each node holds a position index, an English
 * and an Arabic name, an identifier and optional children. fromJSON builds one node and calls
 * itself for each entry of "subCategories", so the depth of the result follows the nesting of the
 * input. The names and identifier read back as "" when unset, while the children array stays null
 * for a leaf.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DirectoryCategory implements Serializable {
    private int index;
    private String name;
    private String arabicName;
    private String identifier;
    private DirectoryCategory[] subCategories;

    /**
     * Returns null for null or empty text. Invalid JSON is printed and gives a node with index 0
     * and empty strings.
     */
    public static DirectoryCategory fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) return null;
        DirectoryCategory directoryCategory = new DirectoryCategory();
        try {
            JSONObject json = new JSONObject(jsonString);
            // optInt gives 0 for a missing or non-numeric index, so a category without a number
            // cannot be told apart from one at index 0.
            directoryCategory.setIndex(json.optInt("index"));
            directoryCategory.setName(json.optString("name"));
            directoryCategory.setArabicName(json.optString("arabicName"));
            directoryCategory.setIdentifier(json.optString("identifier"));

            JSONArray subCategoriesArray = json.optJSONArray("subCategories");
            if (subCategoriesArray != null) {
                DirectoryCategory[] subCategories = new DirectoryCategory[subCategoriesArray.length()];
                for (int i = 0; i < subCategoriesArray.length(); i++) {
                    // optString turns each child object back into text, and the recursive call
                    // parses it again. An entry that is an empty string becomes a null slot in the
                    // array. A non-object entry, such as the number 5, becomes the text "5", fails
                    // to parse, and yields a default node.
                    subCategories[i] = DirectoryCategory.fromJSON(subCategoriesArray.optString(i));
                }
                directoryCategory.setSubCategories(subCategories);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return directoryCategory;
    }

    public static Date parseDate(JSONObject json, String key) {
        Date date;
        try {
            String dateString = json.optString(key);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            date = null;
        }
        return date;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArabicName() {
        return arabicName == null ? "" : arabicName;
    }

    public void setArabicName(String arabicName) {
        this.arabicName = arabicName;
    }

    public String getIdentifier() {
        return identifier == null ? "" : identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Null when the JSON had no "subCategories" array; an empty JSON array gives a zero-length
     * array instead.
     */
    public DirectoryCategory[] getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(DirectoryCategory[] subCategories) {
        this.subCategories = subCategories;
    }
}

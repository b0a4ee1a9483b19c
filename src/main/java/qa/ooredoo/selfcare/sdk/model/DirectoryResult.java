/*
 * Builds a directory response from JSON text, holding an array of entities and an array of
 * categories. fromJSON parses the outer object and hands each element of the two arrays, as JSON
 * text, to the matching element parser. It then stores the results through the setters.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DirectoryResult implements Serializable {
    private DirectoryEntity[] directoryEntity;
    private DirectoryCategory[] directoryCategory;

    /**
     * Returns null for null or empty text; otherwise it always returns a model, even when parsing
     * fails.
     */
    public static DirectoryResult fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        DirectoryResult model = new DirectoryResult();
        try {
            JSONObject objJSON = new JSONObject(json);
            {
                JSONArray array = objJSON.optJSONArray("directoryEntity");
                // A missing or non-array key leaves the field null, not an empty array, so callers
                // must check for null.
                if (array != null) {
                    DirectoryEntity[] items = new DirectoryEntity[array.length()];
                    for (int i = 0; i < array.length(); i++) {
                        // optString turns a nested object back into its JSON text, so each element
                        // is parsed a second time by its own fromJSON.
                        items[i] = DirectoryEntity.fromJSON(array.optString(i));
                    }
                    model.setDirectoryEntity(items);
                }
            }
            {
                JSONArray array = objJSON.optJSONArray("directoryCategory");
                if (array != null) {
                    DirectoryCategory[] items = new DirectoryCategory[array.length()];
                    for (int i = 0; i < array.length(); i++) {
                        items[i] = DirectoryCategory.fromJSON(array.optString(i));
                    }
                    model.setDirectoryCategory(items);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * A missing key yields an empty string, which fails to parse and returns null.
     */
    public static Date parseDate(JSONObject objJSON, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(objJSON.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

    public DirectoryEntity[] getDirectoryEntity() {
        return directoryEntity;
    }

    public void setDirectoryEntity(DirectoryEntity[] directoryEntity) {
        this.directoryEntity = directoryEntity;
    }

    public DirectoryCategory[] getDirectoryCategory() {
        return directoryCategory;
    }

    public void setDirectoryCategory(DirectoryCategory[] directoryCategory) {
        this.directoryCategory = directoryCategory;
    }
}

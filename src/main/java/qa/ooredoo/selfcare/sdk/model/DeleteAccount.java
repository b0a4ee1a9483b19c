/*
 * Builds account-deletion settings from JSON: a switch for iOS and one for Android, a title and
 * description, a list of questions, terms text and link, and the wording of a confirmation step.
 * fromJSON parses the text once and copies each key into the matching setter, converting the
 * questions array element by element into a String array. The string getters return "" for null,
 * but getQuestions can return null, so callers must check it before iterating. parseDate is the
 * same standalone "yyyy-MM-dd" reader that the other model classes use.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeleteAccount implements Serializable {
    private boolean iOSDelete;
    private boolean androidDelete;
    private String[] questions;
    private String title;
    private String description;
    private String tncText;
    private String tncUrl;
    private String preConfirmationTitle;
    private String preConfirmationDescription;
    private String preConfirmationQuestion;
    private String preConfirmationAnswer;

    /**
     * Null or empty input gives null. Any other input gives an instance, even text that is not
     * valid JSON; in that case the exception is printed and every field keeps its default.
     */
    public static DeleteAccount fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) return null;
        DeleteAccount deleteAccount = new DeleteAccount();
        try {
            JSONObject json = new JSONObject(jsonString);
            // Absent boolean keys read as false, so a payload without these keys leaves both
            // switches false.
            deleteAccount.setIOSDelete(json.optBoolean("iOSDelete"));
            deleteAccount.setAndroidDelete(json.optBoolean("androidDelete"));
            deleteAccount.setTitle(json.optString("title"));
            deleteAccount.setDescription(json.optString("description"));

            // optJSONArray returns null when the key is missing or holds a non-array value. In
            // that case setQuestions is never called, and questions stays null rather than empty.
            JSONArray questionsJSONArray = json.optJSONArray("questions");
            if (questionsJSONArray != null) {
                // The array is sized from the JSON length and filled in order. The payload
                // ["A","B"] becomes a two-element array with "A" at index 0 and "B" at index 1.
                // Entries that are not strings are stored in their string form.
                String[] questions = new String[questionsJSONArray.length()];
                for (int i = 0; i < questionsJSONArray.length(); i++) {
                    questions[i] = questionsJSONArray.optString(i);
                }
                deleteAccount.setQuestions(questions);
            }

            deleteAccount.setTncText(json.optString("tncText"));
            deleteAccount.setTncUrl(json.optString("tncUrl"));
            deleteAccount.setPreConfirmationTitle(json.optString("preConfirmationTitle"));
            deleteAccount.setPreConfirmationQuestion(json.optString("preConfirmationQuestion"));
            deleteAccount.setPreConfirmationAnswer(json.optString("preConfirmationAnswer"));
            deleteAccount.setPreConfirmationDescription(json.optString("preConfirmationDescription"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return deleteAccount;
    }

    /**
     * Returns null when the key is missing or its text does not match the pattern. The json
     * argument must not be null.
     */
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

    public boolean getIOSDelete() {
        return iOSDelete;
    }

    public void setIOSDelete(boolean iOSDelete) {
        this.iOSDelete = iOSDelete;
    }

    public boolean getAndroidDelete() {
        return androidDelete;
    }

    public void setAndroidDelete(boolean androidDelete) {
        this.androidDelete = androidDelete;
    }

    /**
     * Returns the stored array itself, so any change a caller makes to its elements is seen by
     * this object.
     */
    public String[] getQuestions() {
        return questions;
    }

    public void setQuestions(String[] questions) {
        this.questions = questions;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTncText() {
        return tncText == null ? "" : tncText;
    }

    public void setTncText(String tncText) {
        this.tncText = tncText;
    }

    public String getTncUrl() {
        return tncUrl == null ? "" : tncUrl;
    }

    public void setTncUrl(String tncUrl) {
        this.tncUrl = tncUrl;
    }

    public String getPreConfirmationTitle() {
        return preConfirmationTitle == null ? "" : preConfirmationTitle;
    }

    public void setPreConfirmationTitle(String preConfirmationTitle) {
        this.preConfirmationTitle = preConfirmationTitle;
    }

    public String getPreConfirmationDescription() {
        return preConfirmationDescription == null ? "" : preConfirmationDescription;
    }

    public void setPreConfirmationDescription(String preConfirmationDescription) {
        this.preConfirmationDescription = preConfirmationDescription;
    }

    public String getPreConfirmationQuestion() {
        return preConfirmationQuestion == null ? "" : preConfirmationQuestion;
    }

    public void setPreConfirmationQuestion(String preConfirmationQuestion) {
        this.preConfirmationQuestion = preConfirmationQuestion;
    }

    public String getPreConfirmationAnswer() {
        return preConfirmationAnswer == null ? "" : preConfirmationAnswer;
    }

    public void setPreConfirmationAnswer(String preConfirmationAnswer) {
        this.preConfirmationAnswer = preConfirmationAnswer;
    }
}

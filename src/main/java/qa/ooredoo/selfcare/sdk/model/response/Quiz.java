/*
 * Models one quiz parsed from JSON: id, name and banner fields, day counters, answer and
 * availability flags, an array of questions and an array of UI elements. fromJSON reads the
 * scalars with opt accessors and builds both arrays by passing each element's JSON text to
 * NojoomQuizQuestion.fromJSON or UIElement.fromJSON. getBackgroundImage then searches the parsed
 * UI elements, so it only finds a value after fromJSON or setUiElements has filled that array.
 * Most string getters map null to "", but the banner and array getters return fields as stored.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Quiz implements Serializable {
    private String id;
    private String name;
    private String bannerImageUrl;
    private NojoomQuizQuestion[] questions;
    private int totalDays;
    private int remainingDays;
    private boolean answered;
    private boolean correctAnswer;
    private boolean hasName;

    private String remainText;

    private boolean available;

    private boolean  showNameField;

    private UIElement[] uiElements;

    /**
     * Scans in array order and returns the value of the first element whose resource id equals
     * "bgImage" ignoring case; with ids "title" then "BGIMAGE" it returns the second element's
     * value. It returns "" when the array is null, empty or has no match.
     */
    public String getBackgroundImage() {
        if (uiElements == null)
            return "";
        for (UIElement uiElement: uiElements) {
            if(uiElement.getResourceId().equalsIgnoreCase("bgImage")){
                return uiElement.getValue();
            }
        }
        return "";
    }

    public Quiz()
    {

    }

    /**
     * Null or zero-length input returns null. Malformed text throws in the JSONObject constructor,
     * so the trace is printed and an instance with null arrays, zero counters and false flags is
     * returned.
     */
    public static Quiz fromJSON(String json)
    {
        if(json == null || json.length() < 1)
            return null;
        Quiz obj = new Quiz();
        try {
            JSONObject jObject = new JSONObject(json);

               obj.setId(jObject.optString("id"));
            obj.setName(jObject.optString("name"));
            obj.setBannerImageUrl(jObject.optString("bannerImageUrl"));
            obj.setShowNameField(jObject.optBoolean("showNameField"));
            // A missing or non-array questions value leaves the field null, not an empty array.
            JSONArray questions = jObject.optJSONArray("questions");
            if(questions != null)
            {
                // Sized to the element count so each question keeps its index; an empty JSON array
                // gives a zero-length array.
                NojoomQuizQuestion[] objects = new NojoomQuizQuestion[questions.length()];
                for (int i = 0; i < questions.length(); i++)
                {
                    objects[i] = NojoomQuizQuestion.fromJSON(questions.optString(i));
                }
                obj.setQuestions(objects);
            }
            // Both day counters become 0 when the key is missing or not numeric.
            obj.setTotalDays(jObject.optInt("totalDays"));
            obj.setRemainingDays(jObject.optInt("remainingDays"));
            obj.setAnswered(jObject.optBoolean("answered"));
            obj.setCorrectAnswer(jObject.optBoolean("correctAnswer"));
            obj.setHasName(jObject.optBoolean("hasName"));
            obj.setRemainText(jObject.optString("remainText"));
            obj.setAvailable(jObject.optBoolean("available"));
            // When uiElements is missing or not an array the field stays null and
            // getBackgroundImage returns "".
            JSONArray uiElements = jObject.optJSONArray("uiElements");
            if(uiElements != null)
            {
                UIElement[] objects = new UIElement[uiElements.length()];
                for (int i = 0; i < uiElements.length(); i++)
                {
                    // Each element is handed over as its JSON text; the resulting entries are what
                    // getBackgroundImage later inspects.
                    objects[i] = UIElement.fromJSON(uiElements.optString(i));
                }
                obj.setUiElements(objects);
            }
         }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
    /**
     * Returns null for a missing key or text not in yyyy-MM-dd form.
     */
    public static java.util.Date parseDate(JSONObject jsonObject, String instance )
    {
        java.util.Date parsed = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            parsed = sdf.parse(jsonObject.optString(instance));
          }
        catch (ParseException e)
        {
            // unparseable dates yield null
        }

        return parsed;
    }

    public String getId() {
        if(id == null)
            return "";
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getName() {
        if(name == null)
            return "";
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    public NojoomQuizQuestion[] getQuestions() {

        return questions;
    }

    public void setQuestions(NojoomQuizQuestion[] questions) {
        this.questions = questions;
    }
    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }
    public int getRemainingDays() {
        return remainingDays;
    }

    public void setRemainingDays(int remainingDays) {
        this.remainingDays = remainingDays;
    }
    public boolean getAnswered() {

        return answered;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }
    public boolean getCorrectAnswer() {

        return correctAnswer;
    }

    public void setCorrectAnswer(boolean correctAnswer) {
        this.correctAnswer = correctAnswer;
    }
    public boolean getHasName() {

        return hasName;
    }

    public void setHasName(boolean hasName) {
        this.hasName = hasName;
    }
    public String getRemainText() {
        if(remainText == null)
            return "";
        return remainText;
    }

    public void setRemainText(String remainText) {
        this.remainText = remainText;
    }
    public boolean getAvailable() {

        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean isShowNameField() {
        return showNameField;
    }

    public void setShowNameField(boolean showNameField) {
        this.showNameField = showNameField;
    }

    /**
     * Returns the field without mapping null, so it is null on a constructor-only instance but ""
     * after fromJSON when the key is missing.
     */
    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public void setBannerImageUrl(String bannerImageUrl) {
        this.bannerImageUrl = bannerImageUrl;
    }

    /**
     * Null when the reply carried no uiElements array.
     */
    public UIElement[] getUiElements() {
        return uiElements;
    }

    public void setUiElements(UIElement[] uiElements) {
        this.uiElements = uiElements;
    }
}

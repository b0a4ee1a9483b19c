/*
 * Parses one quiz question: its string id, its text, an array of NojoomQuizChoices and a boolean
 * answerResult. fromJSON walks the "choices" array and passes each element's JSON text to
 * NojoomQuizChoices.fromJSON, and NojoomQuizResponse in turn calls this method for each entry of
 * its "quizResult" array. The getters for id and text return "" in place of null.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NojoomQuizQuestion implements Serializable {

    private String id;
    private String questionText;
    private NojoomQuizChoices[] choices;
    private boolean answerResult;

    public static NojoomQuizQuestion fromJSON(String json) {
        if ((json == null) || (json.length() < 1))
            return null;
        NojoomQuizQuestion question = new NojoomQuizQuestion();
        try {
            JSONObject object = new JSONObject(json);
            question.setId(object.optString("id"));
            question.setQuestionText(object.optString("questionText"));
            // optJSONArray returns null when "choices" is absent or not an array; then choices
            // stays null, so getChoices can return null, whereas an empty JSON array gives a
            // zero-length array.
            JSONArray array = object.optJSONArray("choices");
            if (array != null) {
                // The output is sized to the JSON array, so three elements give slots 0 to 2,
                // filled in order; a slot is null where its element text is empty.
                NojoomQuizChoices[] choices = new NojoomQuizChoices[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    choices[i] = NojoomQuizChoices.fromJSON(array.optString(i));
                }
                question.setChoices(choices);
            }
            question.setAnswerResult(object.optBoolean("answerResult"));

            return question;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return question;
    }

    public static Date parseDate(JSONObject object, String key) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return dateFormat.parse(object.optString(key));
        } catch (ParseException e) {
            // unparseable or missing date
        }
        return null;
    }

    public String getId() {
        return this.id == null ? "" : this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestionText() {
        return this.questionText == null ? "" : this.questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    /**
     * Returns the stored array itself, so changes the caller makes to it show in this question.
     */
    public NojoomQuizChoices[] getChoices() {
        return this.choices;
    }

    public void setChoices(NojoomQuizChoices[] choices) {
        this.choices = choices;
    }

    public boolean getAnswerResult() {
        return this.answerResult;
    }

    public void setAnswerResult(boolean answerResult) {
        this.answerResult = answerResult;
    }

}

/*
 * Parses a quiz response holding a single quiz, an array of quizzes and a quizResult array of
 * answered questions, on top of the status fields from BaseResponse. fromJSON builds both arrays
 * element by element, passing each element's JSON text to Quiz.fromJSON or
 * NojoomQuizQuestion.fromJSON, then reads the single quiz and the status fields. Arrays absent
 * from the JSON stay null, so callers must check getQuizzes and getQuizResult before iterating.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NojoomQuizResponse extends BaseResponse implements Serializable {

    private Quiz quiz;
    private Quiz[] quizzes;
    private NojoomQuizQuestion[] quizResult;

    public static NojoomQuizResponse fromJSON(String json) {
        if ((json == null) || (json.length() < 1))
            return null;
        NojoomQuizResponse response = new NojoomQuizResponse();
        try {
            JSONObject object = new JSONObject(json);
            // The same local array is reused for "quizResult" below; each branch sizes its own
            // output array from it before it is reassigned.
            JSONArray array = object.optJSONArray("quizzes");
            if (array != null) {
                Quiz[] quizzes = new Quiz[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    quizzes[i] = Quiz.fromJSON(array.optString(i));
                }
                response.setQuizzes(quizzes);
            }
            // Question entries whose text is empty become null slots, since
            // NojoomQuizQuestion.fromJSON returns null for "".
            array = object.optJSONArray("quizResult");
            if (array != null) {
                NojoomQuizQuestion[] questions = new NojoomQuizQuestion[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    questions[i] = NojoomQuizQuestion.fromJSON(array.optString(i));
                }
                response.setQuizResult(questions);
            }
            // The quiz is read from the JSON text under "quiz"; when that key is missing,
            // Quiz.fromJSON receives "".
            response.setQuiz(Quiz.fromJSON(object.optString("quiz")));
            response.setResult(object.optBoolean("result"));
            response.setOperationResult(object.optString("operationResult"));
            response.setOperationCode(object.optString("operationCode"));
            response.setHasAlert(object.optBoolean("hasAlert"));
            response.setAlertMessage(object.optString("alertMessage"));

            return response;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Same yyyy-MM-dd helper as in the other response classes: an absent key reads as "" and
     * yields null.
     */
    public static Date parseDate(JSONObject object, String key) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return dateFormat.parse(object.optString(key));
        } catch (ParseException e) {
            // unparseable or missing date
        }
        return null;
    }

    public Quiz getQuiz() {
        return this.quiz;
    }

    public void setQuiz(Quiz quiz) {
        this.quiz = quiz;
    }

    public Quiz[] getQuizzes() {
        return this.quizzes;
    }

    public void setQuizzes(Quiz[] quizzes) {
        this.quizzes = quizzes;
    }

    public NojoomQuizQuestion[] getQuizResult() {
        return this.quizResult;
    }

    public void setQuizResult(NojoomQuizQuestion[] quizResult) {
        this.quizResult = quizResult;
    }

}

/*
 * Parses a quiz-listing reply: an array of quizzes and an array of result questions, plus result,
 * operation and alert fields set through inherited setters. fromJSON builds each Quiz through
 * Quiz.fromJSON and each result question through NojoomQuizQuestion.fromJSON, giving them each
 * array element as JSON text, so nested parsing follows those methods.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizResponse extends BaseResponse implements Serializable {
    private Quiz[] quizzes;
    private NojoomQuizQuestion[] quizResult;
    public QuizResponse()
    {

    }

    /**
     * Null or zero-length input returns null; malformed text prints the trace and returns an
     * instance whose two arrays stay null.
     */
    public static QuizResponse fromJSON(String json)
    {
        if(json == null || json.length() < 1)
            return null;
        QuizResponse obj = new QuizResponse();
        try {
            JSONObject jObject = new JSONObject(json);

            // A missing or non-array quizzes value leaves the field null; an empty array gives a
            // zero-length array, with order kept by index.
            JSONArray quizzes = jObject.optJSONArray("quizzes");
            if(quizzes != null)
            {
                Quiz[] objects = new Quiz[quizzes.length()];
                for (int i = 0; i < quizzes.length(); i++)
                {
                    // An element that is the empty string gives a null slot, since Quiz.fromJSON
                    // returns null for empty input.
                    objects[i] = Quiz.fromJSON(quizzes.optString(i));
                }
                obj.setQuizzes(objects);
            }
            // Parsed the same way as quizzes: absent means null, present means one entry per
            // element in order.
            JSONArray quizResult = jObject.optJSONArray("quizResult");
            if(quizResult != null)
            {
                NojoomQuizQuestion[] objects = new NojoomQuizQuestion[quizResult.length()];
                for (int i = 0; i < quizResult.length(); i++)
                {
                    objects[i] = NojoomQuizQuestion.fromJSON(quizResult.optString(i));
                }
                obj.setQuizResult(objects);
            }
            obj.setResult(jObject.optBoolean("result"));
            obj.setOperationResult(jObject.optString("operationResult"));
             obj.setOperationCode(jObject.optString("operationCode"));

            obj.setHasAlert(jObject.optBoolean("hasAlert"));
            obj.setAlertMessage(jObject.optString("alertMessage"));
         }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
    /**
     * Returns null when the key is absent or its text does not match yyyy-MM-dd.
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

    /**
     * Returns null when the reply had no quizzes array.
     */
    public Quiz[] getQuizzes() {

        return quizzes;
    }

    public void setQuizzes(Quiz[] quizzes) {
        this.quizzes = quizzes;
    }
    public NojoomQuizQuestion[] getQuizResult() {

        return quizResult;
    }

    public void setQuizResult(NojoomQuizQuestion[] quizResult) {
        this.quizResult = quizResult;
    }
}

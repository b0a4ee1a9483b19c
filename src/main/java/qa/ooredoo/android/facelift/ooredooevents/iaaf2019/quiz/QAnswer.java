/*
 * Holds one answer as quiz id, question id and answer id. The activity joins these values into its
 * submission text.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz;

public class QAnswer {

    private String quizId;
    private String questionId;
    private String answerId;

    public QAnswer(String quizId, String questionId, String answerId) {
        this.quizId = quizId;
        this.questionId = questionId;
        this.answerId = answerId;
    }

    public String getQuizId() {
        return quizId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getAnswerId() {
        return answerId;
    }

    @Override
    public String toString() {
        // Example: question q4 with answer a2 gives "q4-a2". The quiz id is not part of the text.
        return questionId+"-"+answerId;
    }
}

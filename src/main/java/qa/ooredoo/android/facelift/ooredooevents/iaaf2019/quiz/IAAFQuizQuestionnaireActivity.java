/*
 * Runs a paged quiz for the Quiz passed in the launching intent, with one StepperLayout page per
 * question. Answers arrive through onAnswerQuestion. An answer given on the last page sends every
 * stored answer through IaafQuizPresenter. The presenter's reply comes back in onSubmitNojoomQuiz,
 * which opens the success or the oops screen and closes this one. The current page and mData are
 * saved with the instance state and read back in onCreate. Back moves to the previous page and
 * leaves the activity only from the first page.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.mvp.fetcher.ooredooevents.IAAFInteractor;
import qa.ooredoo.android.mvp.presenter.ooredooevents.iaaf.IaafQuizPresenter;
import qa.ooredoo.android.mvp.view.ooredooevents.iaaf.IaafQuizContract;
import qa.ooredoo.selfcare.sdk.model.response.NojoomQuizResponse;
import qa.ooredoo.selfcare.sdk.model.response.Quiz;
import qa.ooredoo.selfcare.sdk.model.response.QuizResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class IAAFQuizQuestionnaireActivity extends IAAFBaseActivity implements StepperLayout.StepperListener, QuizStepperFragment.StepperListener, QuizStepperFragment.OnDataPass, IaafQuizContract.View {
    /**
     * Bundle key under which mData is saved and restored.
     */
    protected static final String DATA = "data";
    private static final String CURRENT_STEP_POSITION_KEY = "position";
    StepperLayout stepperLayout;
    private Quiz nojoomQuizResponse;
    private String serviceNo;
    private String userName;
    private IaafQuizPresenter presenter;
    /**
     * Parallel to qAnswerQuestionIds: the answer at index i belongs to the question id at index i.
     * onAnswerQuestion is the only place that changes either list, and it changes both together.
     */
    private List<QAnswer> qAnswers;
    private final List<String> qAnswerQuestionIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iaaf_question_activity);
        stepperLayout = findViewById(R.id.stepperLayout);
        presenter = new IaafQuizPresenter(this, IAAFInteractor.newInstance());
        qAnswers = new ArrayList<>();
        if (getIntent() != null) {
            // The caller must put a Quiz under this key, because its questions are read below
            // without a null check.
            nojoomQuizResponse = (Quiz) getIntent().getSerializableExtra("nojoomQuizResponse");
            serviceNo = getIntent().getStringExtra("serviceNo");
            userName = getIntent().getStringExtra("username");
            stepperLayout = findViewById(R.id.stepperLayout);
            // Keeps as many neighbouring pages alive as there are questions, so every question
            // page stays in memory with its picked choice while the user moves between pages.
            stepperLayout.setOffscreenPageLimit(nojoomQuizResponse.getQuestions().length);
            stepperLayout.setListener(this);
            // A recreated activity reopens on the page it showed before. A fresh launch starts at
            // page 0.
            int startingStepPosition = savedInstanceState != null ? savedInstanceState.getInt(CURRENT_STEP_POSITION_KEY) : 0;
            // mData is null on a fresh launch.
            mData = savedInstanceState != null ? savedInstanceState.getString(DATA) : null;
            stepperLayout.setAdapter(new StepperPagerAdapter(getSupportFragmentManager(), this, nojoomQuizResponse, this), startingStepPosition);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Paired with the two reads in onCreate; the keys must stay the same on both sides.
        outState.putInt(CURRENT_STEP_POSITION_KEY, stepperLayout.getCurrentStepPosition());
        outState.putString(DATA, mData);
        super.onSaveInstanceState(outState);
    }

    protected String mData;

    @Override
    public void onCompleted(View completeButton) {
    }

    @Override
    public void onError(VerificationError verificationError) {

    }

    @Override
    public void onStepSelected(int newStepPosition) {

    }

    @Override
    public void onReturn() {

    }


    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    public void onAnswerQuestion(String quizId, String questionId, String answerId) {
        // Answers are kept in the order questions were first answered, and a new answer replaces
        // the earlier one for the same question. The list is sent only when the current page is
        // the last one.
        int existingIndex = qAnswerQuestionIds.indexOf(questionId);
        if (existingIndex >= 0) {
            qAnswers.set(existingIndex, new QAnswer(quizId, questionId, answerId));
        } else {
            qAnswers.add(new QAnswer(quizId, questionId, answerId));
            qAnswerQuestionIds.add(questionId);
        }
        // Every answer given on the last page starts a new submission with the whole current list.
        // Answers given on earlier pages are only stored.
        if (stepperLayout.isLastPosition(stepperLayout.getCurrentStepPosition())) {
            // Each QAnswer is turned into text by its toString, "questionId-answerId". The quiz id
            // inside each QAnswer is not used; the quiz id is written once as a prefix instead.
            String[] qAnswersString = new String[qAnswers.size()];
            int i = 0;
            for (QAnswer qAnswer : qAnswers) {
                qAnswersString[i] = qAnswer.toString();
                i++;
            }
            // Example: quiz id 7 with answers q1→a3 then q2→a1 gives the payload "7:q1-a3|q2-a1".
            presenter.submitNojoomQuiz(nojoomQuizResponse.getId() + ":" + TextUtils.join("|", qAnswersString), serviceNo, userName, this);
        }
    }


    @Override
    public void onSubmitNojoomQuiz(QuizResponse quizResponse) {
        // A true result opens the success screen and any other result opens the oops screen. Both
        // pass the alert message under "extraMsg", and both call finish so that Back does not
        // return to the finished quiz.
        if (quizResponse.getResult()) {
            Intent intent = new Intent(this, IAAFQuizSuccessActivity.class);
            intent.putExtra("extraMsg", quizResponse.getAlertMessage());
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, IAAFQuizOopsActivity.class);
            intent.putExtra("extraMsg", quizResponse.getAlertMessage());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onRetrieveNojoomQuiz(NojoomQuizResponse nojoomQuizResponse) {

    }

    @Override
    public void onSubmitNameNojoomQuiz(Response nojoomQuizResponse) {

    }

    @Override
    public void onNojoomQuizInfoLoaded(NojoomQuizResponse nojoomQuizResponse) {

    }

    @Override
    public void hideProgressDelay() {

    }

    @Override
    public void onQuizbyQuizIdLoaded(NojoomQuizResponse nojoomQuizResponse) {

    }

    @Override
    public void onClickNext() {
        // The page buttons move the stepper directly, one page forward or back.
        stepperLayout.onNext();
    }

    @Override
    public void onClickPrevious() {
        stepperLayout.onBackClicked();
    }

    @Override
    public void moveToPos(int i) {
        // Jumps straight to page i. Answers already stored are kept.
        stepperLayout.setCurrentStepPosition(i);
    }

    @Override
    public void onBackPressed() {
        // From the first page Back closes the activity as usual. From any other page it moves one
        // page back instead.
        if (stepperLayout.getCurrentStepPosition() == 0) {
            super.onBackPressed();
        } else {
            stepperLayout.onBackClicked();
        }
    }
}

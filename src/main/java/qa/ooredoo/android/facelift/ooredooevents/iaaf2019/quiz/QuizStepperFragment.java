package qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import qa.ooredoo.selfcare.sdk.model.response.Quiz;

/**
 * One page of the quiz stepper: holds the question at its position. An answer goes on to the
 * hosting screen, and on every page but the last the stepper then moves to the next question.
 */
public class QuizStepperFragment extends Fragment implements Step {

    private static final String EXTRA_QUIZ = "extraQuiz";
    private static final String EXTRA_POSITION = "extraPosition";

    /** Moves the quiz stepper. */
    public interface StepperListener {
        void onClickNext();

        void onClickPrevious();

        void moveToPos(int position);
    }

    /** Receives each answered question. */
    public interface OnDataPass {
        void onAnswerQuestion(String quizId, String questionId, String answerId);
    }

    private OnDataPass host;
    private StepperListener stepperListener;

    public static QuizStepperFragment newInstance(Quiz quiz, int position) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_QUIZ, quiz);
        args.putInt(EXTRA_POSITION, position);
        QuizStepperFragment fragment = new QuizStepperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnDataPass) host = (OnDataPass) context;
        if (context instanceof StepperListener) stepperListener = (StepperListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(View.generateViewId());
        Quiz quiz = (Quiz) requireArguments().getSerializable(EXTRA_QUIZ);
        int position = requireArguments().getInt(EXTRA_POSITION);
        getChildFragmentManager().beginTransaction()
                .replace(frame.getId(), IAAFQuizQuestionnaireFragment.newInstance(quiz, quiz.getQuestions()[position]))
                .commitNow();
        return frame;
    }

    /** Where this page's question hands its answer. */
    public OnDataPass getDataPasser() {
        return this::onAnswerQuestion;
    }

    private void onAnswerQuestion(String quizId, String questionId, String answerId) {
        if (host != null) host.onAnswerQuestion(quizId, questionId, answerId);
        Quiz quiz = (Quiz) requireArguments().getSerializable(EXTRA_QUIZ);
        if (stepperListener != null && requireArguments().getInt(EXTRA_POSITION) < quiz.getQuestions().length - 1) {
            stepperListener.onClickNext();
        }
    }

    @Nullable
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onError(@NonNull VerificationError error) {
    }
}

package qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;

import qa.ooredoo.selfcare.sdk.model.response.Quiz;

/**
 * One stepper page per question of the quiz, in the quiz's order.
 */
public class StepperPagerAdapter extends AbstractFragmentStepAdapter {

    private final Quiz quiz;

    public StepperPagerAdapter(@NonNull FragmentManager fm, @NonNull Context context, Quiz quiz, QuizStepperFragment.StepperListener stepperListener) {
        super(fm, context);
        this.quiz = quiz;
    }

    @Override
    public Step createStep(int position) {
        return QuizStepperFragment.newInstance(quiz, position);
    }

    @Override
    public int getCount() {
        return quiz.getQuestions().length;
    }
}

package qa.ooredoo.android.facelift.ooredooevents.iaaf2019;

import android.content.Context;

import androidx.annotation.NonNull;

import com.timwetech.generationon_sdk.api.to.EventRequest;

import qa.ooredoo.android.Utils.gifterlogger.GifterLogger;
import qa.ooredoo.android.facelift.fragments.FIrebaseEventsFragment;
import qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz.QuizStepperFragment;
import qa.ooredoo.android.mvp.presenter.ooredooevents.iaaf.IaafQuizPresenter;
import qa.ooredoo.android.mvp.view.ooredooevents.iaaf.IaafQuizContract;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.NojoomQuizResponse;
import qa.ooredoo.selfcare.sdk.model.response.QuizResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;

/**
 * Base of the 2019 athletics event screens (claim reward, quiz). Each names its layout in getResourceLayout(); the numbers offered are those of the services getServiceIds() names. Screen name, error type and screen event default as in FIrebaseEventsFragment.
 */
public abstract class IAAFBaseFragment extends FIrebaseEventsFragment implements IaafQuizContract.View {

    /** The quiz screens' presenter; each quiz screen makes its own. */
    protected IaafQuizPresenter presenter;

    /** Where a question page hands its answer: the page holder or, failing that, the activity. */
    protected QuizStepperFragment.OnDataPass dataPasser;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof QuizStepperFragment) {
            dataPasser = ((QuizStepperFragment) getParentFragment()).getDataPasser();
        } else if (context instanceof QuizStepperFragment.OnDataPass) {
            dataPasser = (QuizStepperFragment.OnDataPass) context;
        }
    }

    /** The event of a claim for the service, built as the gifter logger builds its events. */
    protected EventRequest generateEventRequest(Service service, String eventType, String eventValue) {
        return GifterLogger.getInstance().generateEventRequest(service, eventType, eventValue);
    }

    @Override
    public void onNojoomQuizInfoLoaded(NojoomQuizResponse nojoomQuizResponse) {
    }

    @Override
    public void onRetrieveNojoomQuiz(NojoomQuizResponse nojoomQuizResponse) {
    }

    @Override
    public void onSubmitNojoomQuiz(QuizResponse quizResponse) {
    }

    @Override
    public void onSubmitNameNojoomQuiz(Response response) {
    }

    @Override
    public void onQuizbyQuizIdLoaded(NojoomQuizResponse nojoomQuizResponse) {
    }

    /** The layout the screen inflates. */
    protected abstract int getResourceLayout();

    /** The service ids whose numbers the screen offers; by default those of serviceIds(). */
    protected String[] getServiceIds() {
        return serviceIds().toArray(new String[0]);
    }

    @Override
    protected boolean isInServiceIds(String serviceId) {
        for (String id : getServiceIds()) {
            if (id.equals(serviceId)) {
                return true;
            }
        }
        return false;
    }
}

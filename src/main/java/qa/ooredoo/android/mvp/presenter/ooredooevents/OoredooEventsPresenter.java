package qa.ooredoo.android.mvp.presenter.ooredooevents;

import android.content.Context;

import java.util.Arrays;

import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.ooredooevents.OoredooEventsInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.ooredooevents.OoredooEventsContract;
import qa.ooredoo.selfcare.sdk.model.response.Quiz;
import qa.ooredoo.selfcare.sdk.model.response.PromoEventResponse;
import qa.ooredoo.selfcare.sdk.model.response.QuizResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the Goodies screen: the promotion events with their background image, and the quizzes.
 */
public class OoredooEventsPresenter extends BasePresenter {

    private OoredooEventsContract.View view;
    private OoredooEventsInteractor interactor;

    public OoredooEventsPresenter(OoredooEventsContract.View view, OoredooEventsInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected OoredooEventsContract.View getView() {
        return view;
    }

    public void loadOoredooEvents(Context context) {
        showStart();
        AsyncReop.INSTANCE.promotionEvents().enqueue(new Callback<PromoEventResponse>() {
            @Override
            public void onResponse(Call<PromoEventResponse> call, Response<PromoEventResponse> response) {
                if (getView() == null)
                    return;
                getView().hideProgress();
                PromoEventResponse body = response.body();
                if (body == null) {
                    getView().showErrorMessage("");
                } else if (body.getResult()) {
                    if (body.getPromoEventsList() != null)
                        getView().displayOoredooEvents(Arrays.asList(body.getPromoEventsList()));
                    getView().displayBackgroundImg(body.getEventsBackground());
                } else if (!"UnAuthorized-Android".equals(body.getOperationCode())) {
                    getView().showErrorMessage(body.getAlertMessage());
                }
            }

            @Override
            public void onFailure(Call<PromoEventResponse> call, Throwable t) {
                showComplete();
                if (getView() != null)
                    getView().showErrorMessage("");
            }
        });
    }

    /**
     * A failed or empty reply gives the view an empty list, which hides the quiz row.
     */
    public void loadRetriveQuizes(String serviceNumber, Context context) {
        AsyncReop.INSTANCE.retrieveQuiz(serviceNumber).enqueue(new Callback<QuizResponse>() {
            @Override
            public void onResponse(Call<QuizResponse> call, Response<QuizResponse> response) {
                if (getView() == null)
                    return;
                QuizResponse body = response.body();
                if (body != null && body.getResult() && body.getQuizzes() != null)
                    getView().onLoadQuizes(body.getQuizzes());
                else
                    getView().onLoadQuizes(new Quiz[]{});
            }

            @Override
            public void onFailure(Call<QuizResponse> call, Throwable t) {
                if (getView() != null)
                    getView().onLoadQuizes(new Quiz[]{});
            }
        });
    }
}

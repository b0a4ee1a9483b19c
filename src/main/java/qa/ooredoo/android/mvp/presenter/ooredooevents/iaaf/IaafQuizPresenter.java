/*
 * Drives a quiz screen through five requests sent via AsyncReop: quiz info, retrieving a quiz,
 * submitting a quiz, submitting a name and loading a quiz by id. Each method shows progress and
 * enqueues its call. Its callback drops the reply if stopPresnter has cleared the view, skips view
 * calls when operationCode is "UnAuthorized-Android", and otherwise forwards the reply or shows an
 * error dialog. The methods differ in when they hide progress: the info and by-id lookups hide it
 * themselves. The retrieve and quiz-submit callbacks forward the reply without hiding it, and the
 * name submit hides it only after its view callback.
 */
package qa.ooredoo.android.mvp.presenter.ooredooevents.iaaf;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.QuizByQuizIdRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.RetrieveNojoomQuizRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.SubmitNameNojoomQuizRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.SubmitQuizRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.ooredooevents.IAAFInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.ooredooevents.iaaf.IaafQuizContract;
import qa.ooredoo.selfcare.sdk.model.response.NojoomQuizResponse;
import qa.ooredoo.selfcare.sdk.model.response.QuizResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IaafQuizPresenter extends BasePresenter implements IaafQuizContract.UserActionsListener {

    /**
     * Cleared by stopPresnter; every callback checks it before use, but the request methods call
     * getView() directly, so they need an attached view.
     */
    IaafQuizContract.View view;
    IAAFInteractor interactor;

    public IaafQuizPresenter(IaafQuizContract.View view, IAAFInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected IaafQuizContract.View getView() {
        return view;
    }

    @Override
    public void getNojoomQuizInfo(Context context) {

        getView().showProgress();
        AsyncReop.INSTANCE.nojoomQuizInfo().enqueue(new Callback<NojoomQuizResponse>() {
            @Override
            public void onResponse(Call<NojoomQuizResponse> call, Response<NojoomQuizResponse> response) {

                if(response.body() == null) {
                    // Only the hide is guarded by the view check; the error dialog is shown
                    // through the passed Context even after detach.
                    if (view != null) getView().hideProgress();
                    Utils.showErrorDialog(context,"","NojoomQuizInfo","","","");
                    return;
                }

                NojoomQuizResponse obj = response.body();
                // A detached view returns before the final hideProgress, so nothing touches the
                // screen after stopPresnter.
                if(view == null || obj == null) return;
                if (obj.getResult()) {
                    view.onNojoomQuizInfoLoaded(obj);
                } else if(!"UnAuthorized-Android".equals(obj.operationCode)) {
                    // When the alert message is empty the dialog gets an empty message; either way
                    // it also gets the operation code and result from the reply.
                    if(obj.getAlertMessage().isEmpty()){
                        Utils.showErrorDialog(context,"","NojoomQuizInfo","",response.body().getOperationCode(),response.body().getOperationResult());

                    }else{
                        Utils.showErrorDialog(context,obj.getAlertMessage(),"NojoomQuizInfo","",response.body().getOperationCode(),response.body().getOperationResult());
                    }
                }
                // Reached on success, on an ordinary error and on an unauthorized reply alike, so
                // each non-null reply with an attached view hides progress here.
                getView().hideProgress();

            }

            @Override
            public void onFailure(Call<NojoomQuizResponse> call, Throwable t) {
                if (view == null) return;


                Utils.showErrorDialog(context,"","NojoomQuizInfo","","","");
            getView().hideProgress();

            }
        });
    }

    @Override
    public void retrieveNojoomQuiz(String quizId, String contactNumber, final Context context) {
        getView().showProgress();

        final RetrieveNojoomQuizRequest mNojoomQuizRequest = new RetrieveNojoomQuizRequest(quizId, contactNumber);
        // Kept final and serialized up front so the callback can put the exact request in the
        // error dialog.
        final String requestBodyToString = new Gson().toJson(mNojoomQuizRequest);

        AsyncReop.INSTANCE.retrieveNojoomQuiz(mNojoomQuizRequest).enqueue(new Callback<NojoomQuizResponse>() {
            @Override
            public void onResponse(Call<NojoomQuizResponse> call, Response<NojoomQuizResponse> response) {

                if(response.body() == null) {
                    if (view != null) getView().hideProgress();
                    Utils.showErrorDialog(context,"","RetrieveNojoomQuiz",requestBodyToString,"","");
                    return;
                }

                NojoomQuizResponse obj = response.body();
                // The view receives the reply whether getResult is true or false, and no
                // hideProgress call follows on this path.
                if (view != null && obj != null) {
                    if (!"UnAuthorized-Android".equals(obj.operationCode)) {
                        view.onRetrieveNojoomQuiz(obj);
                    }
                }
            }

            @Override
            public void onFailure(Call<NojoomQuizResponse> call, Throwable t) {
                // A transport failure only hides progress; no dialog or view callback runs.
                if (view != null) getView().hideProgress();
            }
        });
    }

    @Override
    public void submitNojoomQuiz(String nojoomItemCount, String quizId, String contactNumber, final Context context) {
        getView().showProgress();

        // Argument order follows the request constructor: item count, then quiz id, then contact
        // number.
        final SubmitQuizRequest mSubmitQuizRequest = new SubmitQuizRequest(nojoomItemCount, quizId, contactNumber);
        String requestBodyToString = new Gson().toJson(mSubmitQuizRequest);

        AsyncReop.INSTANCE.submitQuiz(mSubmitQuizRequest).enqueue(new Callback<QuizResponse>() {
            @Override
            public void onResponse(Call<QuizResponse> call, Response<QuizResponse> response) {

                if(response.body() == null) {
                    if (view != null) getView().hideProgress();
                    Utils.showErrorDialog(context,"","SubmitQuiz",requestBodyToString,"","");
                    return;
                }

                QuizResponse mQuizResponse = response.body();
                if (view == null) return;
                // After a non-null body check this branch only hides progress and returns.
                if (mQuizResponse == null) {
                    getView().hideProgress();
                    return;
                }

                // Any result value is forwarded, and progress stays shown on this path; an
                // unauthorized reply makes no view call.
                if (!"UnAuthorized-Android".equals(mQuizResponse.operationCode)) {
                    view.onSubmitNojoomQuiz(mQuizResponse);
                }

            }

            @Override
            public void onFailure(Call<QuizResponse> call, Throwable t) {
                if (view != null) getView().hideProgress();
            }
        });
    }

    @Override
    public void submitNameNojoomQuiz(String name, String msisdn, final Context context) {
        getView().showProgress();

        SubmitNameNojoomQuizRequest mSubmitNameNojoomQuizRequest = new SubmitNameNojoomQuizRequest(name, msisdn);
        String requestBodyToString = new Gson().toJson(mSubmitNameNojoomQuizRequest);

        AsyncReop.INSTANCE.submitNameNojoomQuiz(mSubmitNameNojoomQuizRequest).enqueue(new Callback<qa.ooredoo.selfcare.sdk.model.response.Response>() {
            @Override
            public void onResponse(Call<qa.ooredoo.selfcare.sdk.model.response.Response> call, Response<qa.ooredoo.selfcare.sdk.model.response.Response> response) {
                if(response.body() == null) {
                    if (view != null) getView().hideProgress();
                    Utils.showErrorDialog(context,"","SubmitNameNojoomQuiz",requestBodyToString,"","");
                    return;
                }

                qa.ooredoo.selfcare.sdk.model.response.Response mResponse = response.body();
                // Progress is hidden only after onSubmitNameNojoomQuiz runs. An unauthorized reply
                // or a detached view skips both calls.
                if (view != null && mResponse != null) {
                    if (!"UnAuthorized-Android".equals(mResponse.operationCode)) {
                        view.onSubmitNameNojoomQuiz(mResponse);
                        getView().hideProgress();
                    }
                }
            }

            @Override
            public void onFailure(Call<qa.ooredoo.selfcare.sdk.model.response.Response> call, Throwable t) {
                if (view != null) getView().hideProgress();
            }
        });
    }

    @Override
    public void getQuizbyQuizId(String mMSISDN, String quizId, final Context context) {
        getView().showProgress();

        QuizByQuizIdRequest mQuizByQuizIdRequest = new QuizByQuizIdRequest(mMSISDN, quizId);
        String requestBodyToString = new Gson().toJson(mQuizByQuizIdRequest);

        AsyncReop.INSTANCE.quizByQuizId(mQuizByQuizIdRequest).enqueue(new Callback<NojoomQuizResponse>() {
            @Override
            public void onResponse(Call<NojoomQuizResponse> call, Response<NojoomQuizResponse> response) {
                if(response.body() == null) {
                    if (view != null) getView().hideProgress();
                    Utils.showErrorDialog(context,"","QuizByQuizId",requestBodyToString,"","");
                    return;
                }

                // A detached view returns before any hide or dialog call.
                if (view == null) return;

                // On success the view gets the loaded quiz first, then progress is hidden.
                if (response.body().getResult()) {
                    view.onQuizbyQuizIdLoaded(response.body());
                    getView().hideProgress();
                } else if (!"UnAuthorized-Android".equals(response.body().operationCode)) {
                    // The alert message, when not empty, becomes the dialog text alongside the
                    // operation code and result.
                    if (response.body().getAlertMessage().isEmpty()) {
                        Utils.showErrorDialog(context, "", "QuizByQuizId", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    } else {
                        Utils.showErrorDialog(context, response.body().getAlertMessage(), "QuizByQuizId", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    }
                    getView().hideProgress();
                }
                // This final hide is the only one on the unauthorized path; on the other paths it
                // repeats the hide already done above.
                getView().hideProgress();

            }

            @Override
            public void onFailure(Call<NojoomQuizResponse> call, Throwable t) {
                if (view == null) return;
                // Unlike getNojoomQuizInfo, which has no request body, the failure dialog here
                // carries the request JSON.
                Utils.showErrorDialog(context,"","QuizByQuizId",requestBodyToString,"","");
                getView().hideProgress();

            }
        });
    }
}

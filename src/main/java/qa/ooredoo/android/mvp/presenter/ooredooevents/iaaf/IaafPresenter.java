/*
 * Sends two reward requests for a quiz event through the shared AsyncReop repository and turns
 * each reply into a call on the attached view. Each public method shows progress, builds a request
 * object, serializes it with Gson for error reporting and enqueues the call. The callback then
 * hides progress and picks a success, failure, gift or error path. The view field is the only
 * shared state: stopPresnter clears it, and every callback checks it first, so replies that arrive
 * after detach are dropped.
 */
package qa.ooredoo.android.mvp.presenter.ooredooevents.iaaf;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ClaimPromoRewardRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.VCClaimRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.ooredooevents.IAAFInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.ooredooevents.iaaf.IaafContract;
import qa.ooredoo.selfcare.sdk.model.response.ClaimPromoRewardResponse;
import qa.ooredoo.selfcare.sdk.model.response.VisualCommerceResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IaafPresenter extends BasePresenter implements IaafContract.UserActionsListener {

    /**
     * Set by the constructor and cleared by stopPresnter; callbacks run after the request returns,
     * so it may be null by then.
     */
    private IaafContract.View view;
    private IAAFInteractor interactor;

    public IaafPresenter(IaafContract.View view, IAAFInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void stopPresnter() {
        // Request methods must only be called while a view is attached, because they call
        // showProgress on getView() without a null check; pending callbacks see null here and
        // return early.
        view = null;
    }

    @Override
    protected IaafContract.View getView() {
        return view;
    }

    @Override
    public void callIaafEvent(String QuizId, String Push, final Context context) {
        // Every callback path that still has a view hides this progress again: null body, normal
        // reply and transport failure.
        getView().showProgress();

        final VCClaimRequest vcClaimRequest = new VCClaimRequest(QuizId,Push);
        // The JSON copy is used only as context for the error dialog when the reply has no body.
        String requestBodyToString = new Gson().toJson(vcClaimRequest);


        AsyncReop.INSTANCE.vCClaim(vcClaimRequest)
                .enqueue(new Callback<VisualCommerceResponse>() {
                    @Override
                    public void onResponse(Call<VisualCommerceResponse> call, Response<VisualCommerceResponse> response) {
                        // Retrofit delivers non-2xx statuses to onResponse with a null body, so
                        // those land here and show a generic dialog tagged "VCClaim" with the
                        // request JSON.
                        if(response.body() == null) {
                            if (view == null) return;
                            getView().hideProgress();
                            Utils.showErrorDialog(context,"","VCClaim",requestBodyToString,"","");
                            return;
                        }
                        VisualCommerceResponse mVisualCommerceResponse = response.body();

                        if (view == null) return;
                        getView().hideProgress();
                        // Result true means success; otherwise the failure callback fires unless
                        // operationCode is "UnAuthorized-Android", in which case only the progress
                        // is hidden and no view callback runs.
                        if (mVisualCommerceResponse != null) {
                            if (mVisualCommerceResponse.getResult()) {
                                view.onIaafSuccessEvent(mVisualCommerceResponse);
                            } else if (!"UnAuthorized-Android".equals(mVisualCommerceResponse.operationCode)) {
                                view.onIaafFailureEvent(mVisualCommerceResponse);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<VisualCommerceResponse> call, Throwable t) {
                        if (view == null) return;

                        // Network or conversion errors reach the view as a failure with a null
                        // response, so onIaafFailureEvent must accept null.
                        view.onIaafFailureEvent(null);

                        getView().hideProgress();

                    }
                });
    }

    @Override
    public void getClaimPromoReward(String campaignCode, String dimension1, String dimension2,String dimension3,String rewardId, String pushId, String type, String quizId, final Context context) {
        getView().showProgress();

        final ClaimPromoRewardRequest claimPromoRewardRequest = new ClaimPromoRewardRequest(campaignCode, dimension1, dimension2, dimension3, rewardId, pushId, type, quizId);
        String requestBodyToString = new Gson().toJson(claimPromoRewardRequest);

        AsyncReop.INSTANCE.claimPromoReward(claimPromoRewardRequest)
                .enqueue(new Callback<ClaimPromoRewardResponse>() {
                    @Override
                    public void onResponse(Call<ClaimPromoRewardResponse> call, Response<ClaimPromoRewardResponse> response) {
                        if(response.body() == null) {
                            if (view == null) return;
                            getView().hideProgress();
                            Utils.showErrorDialog(context,"","ClaimPromoReward",requestBodyToString,"","");
                            return;
                        }
                        ClaimPromoRewardResponse mClaimPromoRewardResponse = response.body();

                        if (view == null) return;
                        getView().hideProgress();
                        if (mClaimPromoRewardResponse != null) {
                            // Example: result false with code 301 goes to onGotoGift. Result false
                            // with code 500 and an ordinary operationCode goes to onGotoOopsPage
                            // with the server's messageToUser. An "UnAuthorized-Android"
                            // operationCode with any code but 301 makes no view call.
                            if (mClaimPromoRewardResponse.getResult()) {
                                view.onAvailableClaimReward(mClaimPromoRewardResponse);
                            } else {
                                if (view != null && mClaimPromoRewardResponse != null) {
                                    if(mClaimPromoRewardResponse.getCode() == 301){
                                        view.onGotoGift();
                                    }else if(!"UnAuthorized-Android".equals(mClaimPromoRewardResponse.operationCode)) {
                                        view.onGotoOopsPage(mClaimPromoRewardResponse.getMessageToUser());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ClaimPromoRewardResponse> call, Throwable t) {
                        if (view == null) return;
                        // Transport failures also open the oops page, passing an empty string
                        // where the server message would be.
                        view.onGotoOopsPage("");
                        getView().hideProgress();
                    }
                });
    }
}

/*
 * Loads loyalty reward lists and member profiles, redeems rewards, enrolls numbers and sends a
 * profile update, then reports each outcome to a NojoomContract.View. Every action builds a
 * request model, serialises it with Gson so the same JSON can be handed to Utils.showErrorDialog
 * with an operation name, and enqueues the call on AsyncReop.INSTANCE. Callbacks check getView()
 * first because stopPresnter clears the view, so late results are mostly dropped. Redeeming chains
 * two calls: a member-profile lookup must return a body before the redeem request is built and
 * sent.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.NojoomEnrollRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.NojoomUpdateProfileInfoRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.RedeemNojoomRewardRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.newnojoom.base.data.models.GetLmsRewardList;
import qa.ooredoo.android.mvp.fetcher.NojoomInteractor;
import qa.ooredoo.android.mvp.view.NojoomContract;
import qa.ooredoo.selfcare.sdk.model.LmsAckResponse;
import qa.ooredoo.selfcare.sdk.model.LmsRewardsResponse;
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse;
import qa.ooredoo.selfcare.sdk.model.response.NojoomEnrollResponse;
import qa.ooredoo.selfcare.sdk.model.response.NojoomUpdateProfileResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NojoomPresenter extends BasePresenter implements NojoomContract.UserActionsListener {

    /**
     * Set to null by stopPresnter; asynchronous callbacks use a null value here as the signal to
     * stop touching the UI.
     */
    private NojoomContract.View view;
    private NojoomInteractor nojoomInteractor;

    public NojoomPresenter(NojoomContract.View view, NojoomInteractor nojoomInteractor) {
        this.view = view;
        this.nojoomInteractor = nojoomInteractor;
    }

    /**
     * Detaches the view so that responses still in flight find getView() null and return early
     * instead of updating a screen that is gone.
     */
    @Override
    public void stopPresnter() {
        this.view = null;
    }

    /**
     * Returns the current view, which is null after stopPresnter has run.
     */
    @Override
    protected NojoomContract.View getView() {
        return view;
    }


    /**
     * Fetches the reward sub-category list and reports it through onNojoomPacksLoaded or
     * onNojoomPacksFailedLoad, hiding progress at the end of every path that reaches the view.
     */
    @Override
    public void loadNojoomPacks(String accountMembershipId, String rewardCategory, String rewardSubCategory, String rewardProvider, Context context) {
        getView().showProgress();

        // The request constructor takes rewardSubCategory before rewardCategory, the reverse of
        // this method's parameter order, and the last three fields are fixed to an empty string,
        // "STATIC" and null.
        GetLmsRewardList getLmsRewardList = new GetLmsRewardList(accountMembershipId, rewardSubCategory, rewardCategory, rewardProvider, "" ,"STATIC", null);

        AsyncReop.INSTANCE.nojoomRewardsList(getLmsRewardList).enqueue(new Callback<LmsRewardsResponse>() {

            @Override
            public void onResponse(Call<LmsRewardsResponse> call, Response<LmsRewardsResponse> response) {
                if (getView() == null)
                    return;
                // Retrofit leaves body() null for unsuccessful HTTP responses, so this path shows
                // the generic service error string rather than any server alert.
                if (response.body() == null) {
                    getView().hideProgress();
                    getView().showFailureMessage(context.getString(R.string.serviceError));
                    return;
                }
                if (getView() == null)
                    return;

                LmsRewardsResponse response1 = response.body();
                if (response1 != null && response1.getRewardSubCategoryList() != null)
                    getView().onNojoomPacksLoaded(response1.getRewardSubCategoryList());

                // Both checks can pass for one response: an empty array, length 0, first goes to
                // onNojoomPacksLoaded and then to onNojoomPacksFailedLoad with the server alert
                // message; a null list only triggers the failure callback.
                if (response1 != null && (response1.getRewardSubCategoryList() == null || response1.getRewardSubCategoryList().length == 0))
                    getView().onNojoomPacksFailedLoad(response1.getAlertMessage());

                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<LmsRewardsResponse> call, Throwable t) {
                if (getView() == null)
                    return;
                // Transport errors carry no server alert, so the failure callback gets an empty
                // message.
                getView().onNojoomPacksFailedLoad("");
                getView().hideProgress();
            }
        });

    }

    /**
     * B2B users get no view call at all, not even progress. Otherwise the member profile for
     * serviceNumber is looked up first, and only a non-null body leads to the redeem request.
     */
    @Override
    public void redeemNojoomRewards(String rewardId, String redeemAmount, String serviceNumber, String rewardSubCategory, Context context) {
        if (Utils.isB2BUser())
            return;
        getView().showProgress();

        ServiceNumberRequest serviceNumberRequest = new ServiceNumberRequest(serviceNumber);
        // Kept as JSON so either error dialog below can show the exact lookup request.
        String originalReqBodyNojoomInfo = new Gson().toJson(serviceNumberRequest);

        AsyncReop.INSTANCE.nojoomInfo(serviceNumberRequest).enqueue(new Callback<LmsMemberProfileResponse>() {

            @Override
            public void onResponse(Call<LmsMemberProfileResponse> call, Response<LmsMemberProfileResponse> response) {
                // Progress is hidden when the lookup answers, before the redeem call is sent, and
                // the redeem request is still sent when the view is already gone.
                if (getView() != null) getView().hideProgress();
                if (response.body() == null) {
                    Utils.showErrorDialog(context, "", "getlmsmemberprofilems", originalReqBodyNojoomInfo, "", "");
                    return;
                }
                // "SELF" when the chosen number matches the user's primary number ignoring case,
                // otherwise "OTHERS"; redeeming for any other line therefore sends "OTHERS".
                String type = serviceNumber.equalsIgnoreCase(Utils.getUser().getPrimaryNumber())? "SELF" : "OTHERS";
                // The membership ID comes from the profile cached in
                // Utils.getNojoomInfoResponse(), not from the lookup body just received, so that
                // cache is expected to hold profile info at this point; the first four fields are
                // fixed literals.
                RedeemNojoomRewardRequest redeemNojoomRewardRequest =
                        new RedeemNojoomRewardRequest("","REDEEM", "OOREDOO", "POSTPAID",
                                Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getMemberShipID(),
                                Utils.getUser().getPrimaryNumber(),type, serviceNumber,
                                redeemAmount, rewardSubCategory, rewardId);
                String originalReqBodyRedeemNojoomReward = new Gson().toJson(redeemNojoomRewardRequest);

                AsyncReop.INSTANCE.redeemNojoomReward(redeemNojoomRewardRequest).enqueue(new Callback<LmsAckResponse>() {

                    @Override
                    public void onResponse(Call<LmsAckResponse> call, Response<LmsAckResponse> response) {
                        // This null-body branch shows its dialog without checking the view first,
                        // unlike the success branch below.
                        if (response.body() == null) {

                            Utils.showErrorDialog(context, "", "LmsRedeemReward", originalReqBodyRedeemNojoomReward, "", "");
                            return;
                        }
                        if (getView() != null) {
                            LmsAckResponse ackResponse = response.body();

                            // Success is reported only when operationCode is not
                            // "UnAuthorized-Android"; with that code nothing is shown.
                            if (ackResponse != null && !"UnAuthorized-Android".equals(ackResponse.operationCode)) {

                                getView().onRedeemSuccess(ackResponse.getAlertMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<LmsAckResponse> call, Throwable t) {
                        if(getView() == null) return;
                        Utils.showErrorDialog(context, "", "LmsRedeemReward", originalReqBodyRedeemNojoomReward, "", "");
                    }
                });
            }

            @Override
            public void onFailure(Call<LmsMemberProfileResponse> call, Throwable t) {
                if(getView() == null) return;
                getView().hideProgress();
                Utils.showErrorDialog(context, "", "getlmsmemberprofilems", originalReqBodyNojoomInfo, "", "");
            }
        });
    }

    /**
     * Runs the same member-profile lookup as the first step of redeeming, but only signals success
     * to the view without passing the response on.
     */
    @Override
    public void loadNojoomInfo(String serviceNumber, Context context) {
        if (Utils.isB2BUser())
            return;
        getView().showProgress();

        ServiceNumberRequest serviceNumberRequest = new ServiceNumberRequest(serviceNumber);
        String originalReqBodyNojoomInfo = new Gson().toJson(serviceNumberRequest);

        AsyncReop.INSTANCE.nojoomInfo(serviceNumberRequest).enqueue(new Callback<LmsMemberProfileResponse>() {

            @Override
            public void onResponse(Call<LmsMemberProfileResponse> call, Response<LmsMemberProfileResponse> response) {
                if (getView() == null) return;
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "getlmsmemberprofilems", originalReqBodyNojoomInfo, "", "");
                    return;
                }
                if (getView() == null) return;
                LmsMemberProfileResponse ackResponse = response.body();

                // An "UnAuthorized-Android" operationCode skips onNojoomInfoLoaded, and progress
                // is still hidden below.
                if (ackResponse != null && !"UnAuthorized-Android".equals(ackResponse.operationCode)) {
                    getView().onNojoomInfoLoaded();
                }
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<LmsMemberProfileResponse> call, Throwable t) {
                if (getView() == null)
                    return;
                // Transport failures show a failure message with empty text.
                getView().showFailureMessage("");
                getView().hideProgress();
             }
        });
    }

    /**
     * Unlike info and redeem, enrollment has no B2B guard and runs for every user.
     */
    @Override
    public void enrollNojoom(String serviceNumber, String identificationId, String mobileNumber, Context context) {
        getView().showProgress();

        NojoomEnrollRequest enrollRequest = new NojoomEnrollRequest(serviceNumber, identificationId, mobileNumber);
        String originalReqBodyNojoomEnroll = new Gson().toJson(enrollRequest);

        AsyncReop.INSTANCE.nojoomEnroll(enrollRequest).enqueue(new Callback<NojoomEnrollResponse>() {

            @Override
            public void onResponse(Call<NojoomEnrollResponse> call, Response<NojoomEnrollResponse> response) {
                if (getView() == null) return;
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "NojoomEnroll", originalReqBodyNojoomEnroll, "", "");
                    return;
                }
                NojoomEnrollResponse nojoomEnrollResponse = response.body();
                if (getView() == null) return;
                if (nojoomEnrollResponse != null) {

                    // A true result wins regardless of operationCode; the whole response goes to
                    // the view.
                    if (nojoomEnrollResponse.getResult()) {
                        getView().onEnrollNojoom(nojoomEnrollResponse);
                    } else {
                        // A failed result with "UnAuthorized-Android" gets no dialog; any other
                        // code shows one with the operation code and result attached.
                        if (!"UnAuthorized-Android".equals(nojoomEnrollResponse.operationCode)) {
                            String alertMessage = nojoomEnrollResponse.getAlertMessage();
                            // An empty alert message leads to a dialog with an empty message
                            // field; otherwise the server text is shown.
                            if (alertMessage.isEmpty()) {
                                Utils.showErrorDialog(context, "", "NojoomEnroll", originalReqBodyNojoomEnroll,
                                        nojoomEnrollResponse.getOperationCode(), nojoomEnrollResponse.getOperationResult());
                            } else {
                                Utils.showErrorDialog(context, alertMessage, "NojoomEnroll", originalReqBodyNojoomEnroll,
                                        nojoomEnrollResponse.getOperationCode(), nojoomEnrollResponse.getOperationResult());
                            }
                        }
                    }
                }
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<NojoomEnrollResponse> call, Throwable t) {
                if (getView() == null)
                    return;
                Utils.showErrorDialog(context, "", "NojoomEnroll", originalReqBodyNojoomEnroll, "", "");
                getView().hideProgress();
            }
        });
    }

    /**
     * Sends a profile update with only serviceNumber set and every other request field as an empty
     * string, reporting success through onNojoomForceRegisteredNumber.
     */
    @Override
    public void loadNojoomForceRegisteredNumber(String serviceNumber, Context context) {
        getView().showProgress();
        NojoomUpdateProfileInfoRequest nojoomUpdateProfileInfoRequest=new NojoomUpdateProfileInfoRequest(serviceNumber,"","","","","","","","","","","","","","","","","","","","","","","","","","","","") ;
        // Serialised once so each error dialog below can show the request that failed.
        String originalReqBody = new Gson().toJson(nojoomUpdateProfileInfoRequest);

        AsyncReop.INSTANCE.nojoomUpdateProfileInfo(nojoomUpdateProfileInfoRequest).enqueue(new Callback<NojoomUpdateProfileResponse>() {

            @Override
            public void onResponse(Call<NojoomUpdateProfileResponse> call, Response<NojoomUpdateProfileResponse> response) {
                if (response == null) {
                    Utils.showErrorDialog(context, "", "NojoomUpdateProfileInfo", originalReqBody, "", "");
                    getView().hideProgress();
                    return;
                }
                NojoomUpdateProfileResponse nojoomUpdateProfileResponse = response.body();
                if (getView() == null) return;
                // A null body, such as an unsuccessful HTTP status, produces no dialog here and
                // just falls through to hiding progress.
                if (nojoomUpdateProfileResponse != null) {

                    // Same dispatch as enrollment: true result goes to the view, otherwise a
                    // dialog unless operationCode is "UnAuthorized-Android".
                    if (nojoomUpdateProfileResponse.getResult()) {
                        getView().onNojoomForceRegisteredNumber(nojoomUpdateProfileResponse);
                    } else {
                        if (!"UnAuthorized-Android".equals(nojoomUpdateProfileResponse.operationCode)) {
                            String alertMessage = nojoomUpdateProfileResponse.getAlertMessage();
                            if (alertMessage.isEmpty()) {
                                Utils.showErrorDialog(context, "", "NojoomUpdateProfileInfo", originalReqBody,
                                        nojoomUpdateProfileResponse.getOperationCode(), nojoomUpdateProfileResponse.getOperationResult());
                            } else {
                                Utils.showErrorDialog(context, alertMessage, "NojoomUpdateProfileInfo", originalReqBody,
                                        nojoomUpdateProfileResponse.getOperationCode(), nojoomUpdateProfileResponse.getOperationResult());
                            }
                        }
                    }
                }
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<NojoomUpdateProfileResponse> call, Throwable t) {
                if (getView() == null)
                    return;
                Utils.showErrorDialog(context, "", "NojoomUpdateProfileInfo", originalReqBody, "", "");
                getView().hideProgress();
            }
        });
    }
}

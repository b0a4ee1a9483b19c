/*
 * Loads the home screen's promotions, pay-all balance, Nojoom member profile and needful-things
 * content, each through its own asynchronous call, and passes the returned bodies to the view. The
 * four calls are independent and share only the view field. Each callback checks getView() before
 * touching the view, so replies that arrive after stopPresnter are dropped. An empty body leads to
 * an error dialog, or for promotions to a failure message. Transport failures are ignored, except
 * that the promotions failure path hides progress.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PromotionsRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.HomeScreenInteractor;
import qa.ooredoo.android.mvp.view.HomeScreenContract;
import qa.ooredoo.selfcare.sdk.model.response.HomepageBalancesResponse;
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse;
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse;
import qa.ooredoo.selfcare.sdk.model.response.PromotionsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeScreenPresenter extends BasePresenter implements HomeScreenContract.UserInteraction{



    /**
     * Package-visible field, set by the constructor and cleared by stopPresnter.
     */
    HomeScreenContract.View view;
    HomeScreenInteractor interactor;

    public HomeScreenPresenter(HomeScreenContract.View view, HomeScreenInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected HomeScreenContract.View getView() {
        return view;
    }

    @Override
    public void getPromotions(String ServiceNumber, String CustomerNumber, Context context) {

        // This method shows no progress itself, but its callbacks hide any progress that is
        // already shown.
        AsyncReop.INSTANCE.promotions(new PromotionsRequest(ServiceNumber,CustomerNumber)).enqueue(new Callback<PromotionsResponse>() {
            @Override
            public void onResponse(Call<PromotionsResponse> call, Response<PromotionsResponse> response) {

                // An empty body hides progress and shows the serviceError string through the view.
                // With no view, nothing is shown.
                if (response.body() == null) {
                    if (getView() != null) {
                        getView().hideProgress();
                        getView().showFailureMessage(context.getString(R.string.serviceError));
                    }
                    return;
                }

                // Only a true result reaches onPromotionLoaded. A false one falls through to the
                // progress step below.
                if (response.body().getResult()) {
                    if (getView() != null) {
                        getView().onPromotionLoaded(response.body());
                    }
                }

                // Progress stays visible when the operation code is UnAuthorized-Android. Any
                // other code, whether the result succeeded or not, hides it.
                if (getView() != null) {if (!"UnAuthorized-Android".equals(response.body().operationCode))
                    getView().hideProgress();
                }
            }

            @Override
            public void onFailure(Call<PromotionsResponse> call, Throwable e) {

                if (getView() != null) {
                    getView().hideProgress();
                }

            }
        });

    }

    @Override
    public void getPayAllAmount(String ServiceNumber, String CustomerNumber, Context context) {

        // The balances request is built from the customer number.
        ServiceNumberRequest request = new ServiceNumberRequest(
                CustomerNumber);
        String requestBodyToString =new Gson().toJson(request);

        AsyncReop.INSTANCE.homepageBalances(request).enqueue(new Callback<HomepageBalancesResponse>() {
            @Override
            public void onResponse(Call<HomepageBalancesResponse> call, Response<HomepageBalancesResponse> response) {

                if (response.body() == null) {
                    Utils.showErrorDialog(context, "", "HomepageBalances", requestBodyToString, "", "");
                    return;
                }

                // The body goes to the view without a getResult() check, so the view receives
                // failed results as well.
                if (getView() != null) {
                    getView().onTotalAmountLoaded(response.body());
                }

            }

            @Override
            public void onFailure(Call<HomepageBalancesResponse> call, Throwable e) {
            }
        });
    }

    @Override
    public void getNojoom(Context context) {

        // Nojoom membership is not loaded for B2B users
        if (Utils.isB2BUser()) {
            return;
        }

       // Uses the logged-in user's primary number. Without a logged-in user it takes the first
       // service of the first account from getUserByMSISDN(), which must then return a user with
       // at least one account and one service.
       String msisdn= (Utils.getUser()!=null) ? Utils.getUser().getPrimaryNumber():Utils.getUserByMSISDN().getAccounts()[0].getServices()[0].getServiceNumber();
        ServiceNumberRequest request = new ServiceNumberRequest(
               msisdn);
        String requestBodyToString =new Gson().toJson(request);

        AsyncReop.INSTANCE.nojoomInfo(request).enqueue(new Callback<LmsMemberProfileResponse>() {
            @Override
            public void onResponse(Call<LmsMemberProfileResponse> call, Response<LmsMemberProfileResponse> response) {

                if (response.body() == null) {
                    Utils.showErrorDialog(context, "", "getlmsmemberprofilems", requestBodyToString, "", "");
                    return;
                }

                // An UnAuthorized-Android reply is dropped. Any other body, whatever its result,
                // reaches onNojoomLoaded.
                if (getView() != null) {
                    if (!"UnAuthorized-Android".equals(response.body().operationCode))
                    getView().onNojoomLoaded(response.body());
                }
            }

            @Override
            public void onFailure(Call<LmsMemberProfileResponse> call, Throwable e) {
            }
        });
    }


    @Override
    public void getNeedfulThings(Context context) {

        AsyncReop.INSTANCE.needfulThings().enqueue(new Callback<NeedfulThingsResponse>() {
            @Override
            public void onResponse(Call<NeedfulThingsResponse> call, Response<NeedfulThingsResponse> response) {


                if (response.body() == null) {
                    Utils.showErrorDialog(context, "", "NeedfulThings", "", "", "");
                    return;
                }
                // Only a true result is passed on to the view. A false result is dropped without
                // any message.
                if (getView() != null) {
                    NeedfulThingsResponse body = response.body();
                    if (body == null) {
                        Utils.showErrorDialog(context, "", "NeedfulThings", "", "", "");
                        return;
                    }
                    if (body.getResult()) {
                        getView().onNeedFullThingsLoaded(response.body());
                    }

                }
            }

            @Override
            public void onFailure(Call<NeedfulThingsResponse> call, Throwable e) {
            }
        });
    }



}

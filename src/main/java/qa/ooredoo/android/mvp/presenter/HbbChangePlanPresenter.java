/*
 * Sends a change-plan provisioning request through provisionToOTVHBBLandlineServices2 and reports
 * the outcome to the view. onChangePlan shows progress, builds the request, keeps its JSON form
 * for error dialogs and enqueues the call. The callbacks either pass a successful body to the view
 * or show an error dialog, and then hide progress. stopPresnter clears the view so that late
 * replies skip all view calls.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToOTVHBBLandlineServicesRequest2;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.HbbFetcher;
import qa.ooredoo.android.mvp.view.HbbAppletvContract;
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HbbChangePlanPresenter extends BasePresenter implements HbbAppletvContract.Userinteraction {

    private HbbFetcher fetcher;
    private HbbAppletvContract.View view;


    public HbbChangePlanPresenter(HbbFetcher fetcher, HbbAppletvContract.View view) {
        this.fetcher = fetcher;
        this.view = view;
    }

    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected HbbAppletvContract.View getView() {
        return view;
    }

    @Override
    public void onChangePlan(String ONTSerailNumber, String subNumber, String customerNo, String currentPackageID, String isRollOver, String OTVsererviceAction, String currentSelectedPackageID, Context context) {
        // getView() must be non-null here, so this method must not be called after stopPresnter.
        getView().showProgress();

        ProvisionToOTVHBBLandlineServicesRequest2 request =
                new ProvisionToOTVHBBLandlineServicesRequest2(
                        ONTSerailNumber,
                        subNumber,
                        customerNo,
                        currentPackageID,
                        isRollOver,
                        OTVsererviceAction,
                        currentSelectedPackageID);
        // The JSON text is only passed to error dialogs, so each dialog reports exactly the
        // request that was sent.
        String requestBodyToString =new Gson().toJson(request);
        AsyncReop.INSTANCE.provisionToOTVHBBLandlineServices2(request).enqueue(new Callback<ProvisionServiceResponse>() {
            @Override
            public void onResponse(Call<ProvisionServiceResponse> call, Response<ProvisionServiceResponse> response) {

                // An empty body shows the error dialog even after stopPresnter, because the dialog
                // uses the context rather than the view. Progress is hidden only while a view
                // exists.
                if (response.body() == null) {
                    Utils.showErrorDialog(context, "", "ProvisionToOTVHBBLandlineServices", requestBodyToString, "", "");
                    if (view != null) {
                        getView().hideProgress();
                    }
                    return;
                }
                if (view == null) {
                    return;
                }
                if (response.body().getResult()) {
                    getView().onSuccess(response.body());
                } else {
                    // An operation code of UnAuthorized-Android shows no dialog here. Otherwise a
                    // non-empty server alert message becomes the dialog text; if it is empty, an
                    // empty message is sent along with the operation code and result.
                    if (!"UnAuthorized-Android".equals(response.body().operationCode)){
                    if (response.body().getAlertMessage().isEmpty())
                        Utils.showErrorDialog(context, "", "ProvisionToOTVHBBLandlineServices", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    else
                        Utils.showErrorDialog(context, response.body().getAlertMessage(), "ProvisionToOTVHBBLandlineServices", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                }}
                // Reached both on success and on every failed result, so once a body arrives with
                // a view present, progress always ends.
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<ProvisionServiceResponse> call, Throwable e) {
                // After stopPresnter, a transport failure shows nothing at all.
                if (view == null) {
                    return;
                }
                Utils.showErrorDialog(context, "", "ProvisionToOTVHBBLandlineServices", requestBodyToString, "", "");
                getView().hideProgress();
            }
        });
    }
}

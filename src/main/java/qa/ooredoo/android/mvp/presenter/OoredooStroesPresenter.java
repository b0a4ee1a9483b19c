/*
 * Presents three server calls for a stores screen: store locations, SSM locations and submitting
 * delivery details. Each public method shows the view's progress indicator and enqueues a call
 * through AsyncReop.INSTANCE. Its Retrofit callback then either hands the result to the view or
 * passes an alert message, operation name, request body, operation code and result to
 * Utils.showErrorDialog, and finally hides progress. The view field is the only state the
 * callbacks share. stopPresnter clears it, and callbacks that arrive later check it for null so a
 * stopped screen is not updated.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Arrays;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DeliveryDetailsRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.OoredooStoresInteractor;
import qa.ooredoo.android.mvp.view.StoresContract;
import qa.ooredoo.selfcare.sdk.model.response.EshopResponse;
import qa.ooredoo.selfcare.sdk.model.response.SSMListResponse;
import qa.ooredoo.selfcare.sdk.model.response.StoreListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OoredooStroesPresenter extends BasePresenter implements StoresContract.UserActionsListener {


    /**
     * Set in the constructor and nulled by stopPresnter; callbacks read it through getView() to
     * learn whether the screen is still attached.
     */
    private StoresContract.View view;
    private OoredooStoresInteractor ooredooStoresInteractor;

    public OoredooStroesPresenter(StoresContract.View view, OoredooStoresInteractor ooredooStoresInteractor) {
        this.view = view;
        this.ooredooStoresInteractor = ooredooStoresInteractor;
    }

    @Override
    public void stopPresnter() {
        this.view = null;
    }

    @Override
    protected StoresContract.View getView() {
        return this.view;
    }

    @Override
    public void loadOoredooStores(Context applicationContext) {
        // Needs a live view, because getView() is dereferenced here without the null check the
        // callbacks use.
        getView().showProgress();


        // The call runs asynchronously, and on Android Retrofit delivers these callbacks on the
        // main thread after this method has already returned.
        AsyncReop.INSTANCE.storeLocations().enqueue(new Callback<StoreListResponse>() {
            @Override
            public void onResponse(Call<StoreListResponse> call, Response<StoreListResponse> response) {

                // Retrofit yields a null body for non-2xx responses or an empty payload; progress
                // is hidden only if the view is live, but the generic dialog is shown either way.
                if (response.body() == null) {
                    if (getView() != null) getView().hideProgress();
                    Utils.showErrorDialog(applicationContext, "", "StoreLocations", "", "", "");

                    return;
                }

                StoreListResponse storeListResponse = response.body();

                // Stops here when the screen was stopped meanwhile, so neither the store list nor
                // a dialog nor hideProgress reaches a detached view.
                if (OoredooStroesPresenter.this.view == null || storeListResponse == null)
                    return;


                // On a false result, the operation code "UnAuthorized-Android" suppresses the
                // dialog, and any other code gets one.
                if (storeListResponse.getResult()) {
                    // A missing or zero-length store array makes no display call, so the screen
                    // only sees its progress indicator hidden below.
                    if (storeListResponse != null && storeListResponse.getOoredooStores() != null && storeListResponse.getOoredooStores().length > 0)
                        getView().displayOoredooStores(Arrays.asList(storeListResponse.getOoredooStores()));
                } else if (!"UnAuthorized-Android".equals(storeListResponse.operationCode)){
                    // With an empty alert message a blank message is passed; in both branches the
                    // operation code and result go along with the "StoreLocations" operation name.
                    if (response.body().getAlertMessage().isEmpty()) {
                        Utils.showErrorDialog(applicationContext, "", "StoreLocations", "", response.body().getOperationCode(), response.body().getOperationResult());
                    } else
                        Utils.showErrorDialog(applicationContext, response.body().getAlertMessage(), "StoreLocations", "", response.body().getOperationCode(), response.body().getOperationResult());
                }

                // Reached after success and after any server-reported failure, once a body arrived
                // and the view is still live.
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<StoreListResponse> call, Throwable e) {
                // A network or conversion failure shows the dialog before the view check, so it
                // appears even after stopPresnter.
                Utils.showErrorDialog(applicationContext, "", "StoreLocations", "", "", "");
                if (getView() != null) getView().hideProgress();
            }
        });
    }

    /**
     * Same flow as loadOoredooStores, against the SSM locations call and with "SSMLocations" as
     * the operation name in every dialog.
     */
    @Override
    public void loadSSMLocations(Context context) {
        getView().showProgress();

        AsyncReop.INSTANCE.sSMLocations().enqueue(new Callback<SSMListResponse>() {
            @Override
            public void onResponse(Call<SSMListResponse> call, Response<SSMListResponse> response) {
                if (response.body() == null) {
                    if (getView() != null) getView().hideProgress();
                    Utils.showErrorDialog(context, "", "SSMLocations", "", "", "");

                    return;
                }

                SSMListResponse ssmListResponse = response.body();

                if (OoredooStroesPresenter.this.view == null || ssmListResponse == null)
                    return;

                if (ssmListResponse.getResult()) {
                    // As with stores, a missing or zero-length SSM array leads to no
                    // displayOoredooSSM call.
                    if (ssmListResponse != null && ssmListResponse.getSsmList() != null && ssmListResponse.getSsmList().length > 0)
                        getView().displayOoredooSSM(Arrays.asList(ssmListResponse.getSsmList()));

                } else if (!"UnAuthorized-Android".equals(ssmListResponse.operationCode)){
                    if (ssmListResponse.getAlertMessage().isEmpty()) {
                        Utils.showErrorDialog(context, "", "SSMLocations", "", response.body().getOperationCode(), response.body().getOperationResult());
                    } else
                        Utils.showErrorDialog(context, ssmListResponse.getAlertMessage(), "SSMLocations", "", response.body().getOperationCode(), response.body().getOperationResult());
                }

                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<SSMListResponse> call, Throwable e) {
                Utils.showErrorDialog(context, "", "SSMLocations", "", "", "");
                if (getView() != null) getView().hideProgress();
            }
        });
    }

    /**
     * Builds a DeliveryDetailsRequest from the address fields and reports only success to the
     * view; every failure goes to the dialog with the request JSON attached.
     */
    @Override
    public void deliveryDetails(String msisdn, String building, String zone, String street, String additional, String confirmationEmail, Context context) {
        getView().showProgress();

        DeliveryDetailsRequest deliveryDetailsRequest = new DeliveryDetailsRequest(msisdn,building,zone,street,additional,confirmationEmail);
        // Serialized once up front so each error path can hand the exact submitted body to
        // Utils.showErrorDialog.
        String requestBodyToString = new Gson().toJson(deliveryDetailsRequest);

        AsyncReop.INSTANCE.deliveryDetails(deliveryDetailsRequest).enqueue(new Callback<EshopResponse>() {
            @Override
            public void onResponse(Call<EshopResponse> call, Response<EshopResponse> response) {

                if (response.body() == null) {
                    if (getView() != null) getView().hideProgress();
                    Utils.showErrorDialog(context, "", "DeliveryDetails", requestBodyToString, "", "");

                    return;
                }

                EshopResponse deliveryDetailsResponse = response.body();

                if (OoredooStroesPresenter.this.view == null) {
                    return;
                }


                if (deliveryDetailsResponse == null) {
                    getView().hideProgress();
                    return;
                }
                // Success carries no payload to the view; onDeliveryDetailsSuccess is the only
                // signal it gets.
                if (deliveryDetailsResponse.getResult()) {

                    getView().onDeliveryDetailsSuccess();

                } else if (!"UnAuthorized-Android".equals(deliveryDetailsResponse.operationCode)){
                    if (deliveryDetailsResponse.getAlertMessage().isEmpty()) {
                        Utils.showErrorDialog(context, "", "DeliveryDetails", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    } else
                        Utils.showErrorDialog(context, deliveryDetailsResponse.getAlertMessage(), "DeliveryDetails", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                }

                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<EshopResponse> call, Throwable e) {
                // Unlike the two location loaders, no dialog appears for a transport failure once
                // the view is stopped.
                if (OoredooStroesPresenter.this.view == null) {
                    return;
                }

                Utils.showErrorDialog(context, "", "DeliveryDetails", requestBodyToString, "", "");
                getView().hideProgress();
            }
        });
    }
}

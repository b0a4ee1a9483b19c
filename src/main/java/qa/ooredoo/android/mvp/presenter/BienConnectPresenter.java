/*
 * Builds a provisioning request from the customer, bank-account and tariff fields, sends it
 * through the shared AsyncReop repository and reports the outcome to a BienConnectContract view.
 * stopPresnter clears the view field, so each callback checks getView() first and drops results
 * that arrive after the screen has stopped. Progress is shown before the request is queued. Most
 * paths that reach the view hide it again, but a non-null response whose operationCode is
 * "UnAuthorized-Android" leaves progress showing and shows no message.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToBeINConnectRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.BienConnectInteractor;
import qa.ooredoo.android.mvp.view.BienConnectContract;
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BienConnectPresenter extends BasePresenter implements BienConnectContract.UserActionsListener {

    /**
     * A null value means the presenter is detached, and every callback tests for it before
     * updating the UI.
     */
    private BienConnectContract.View view;
    private BienConnectInteractor interactor;

    public BienConnectPresenter(BienConnectContract.View view,BienConnectInteractor interactor) {
        this.view = view;
        this.interactor= interactor;
    }

    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected BienConnectContract.View getView() {
        return view;
    }

    @Override
    public void activateBienConnect(String email, String qId, String firstName, String franchise, String iban, String accountNumber, String accountName, String tariffName, Context ctx) {

        // There is no null check here, so the view must still be attached when this method is
        // called.
        getView().showProgress();

        ProvisionToBeINConnectRequest request= new ProvisionToBeINConnectRequest(email, qId, firstName,  franchise,  iban,  accountNumber, accountName, tariffName);

        AsyncReop.INSTANCE.provisionToBeINConnect(request).enqueue(new Callback<ProvisionServiceResponse>() {
            @Override
            public void onResponse(Call<ProvisionServiceResponse> call, Response<ProvisionServiceResponse> response) {
                if (getView() == null)
                    return;
                // Retrofit leaves the body null for non-2xx HTTP responses, and that case is shown
                // as the generic service error string from resources.
                if ( response.body() == null) {
                    getView().hideProgress();
                    getView().showFailureMessage(ctx.getString(R.string.serviceError));
                    return;
                }
                ProvisionServiceResponse provisionServiceResponse = response.body();
                if (getView() != null) {
                    if (provisionServiceResponse == null) {
                        getView().hideProgress();
                        return;
                    }
                    // When the result is true, the whole response goes to the view. When it is
                    // false, the server's alert message is shown, unless the operationCode is
                    // "UnAuthorized-Android", in which case nothing is shown.
                    if (provisionServiceResponse.getResult()) {
                        getView().onActivatedBienConnect(provisionServiceResponse);
                    } else if (!"UnAuthorized-Android".equals(provisionServiceResponse.operationCode)) {
                        getView().showFailureMessage(provisionServiceResponse.getAlertMessage());
                    }
                    // The progress indicator is kept for the unauthorized code after both success
                    // and failure results.
                    if (!"UnAuthorized-Android".equals(provisionServiceResponse.operationCode))
                        getView().hideProgress();
                }
            }

            @Override
            public void onFailure(Call<ProvisionServiceResponse> call, Throwable t) {
                if(getView()==null)
                    return;

                // A transport or parsing failure shows an empty message string and then hides
                // progress.
                getView().showFailureMessage("");
                getView().hideProgress();
            }
        });




    }
}

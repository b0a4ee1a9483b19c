/*
 * Submits a fixed-line order: getSubmitResponse shows progress, packs its many string fields into
 * a SubmitOrderRequest, and enqueues it through AsyncReop.INSTANCE.submitOrder. The Retrofit
 * callback passes a successful result's fields to the view one by one. It shows an error dialog
 * for a failed result, except when the operation code is "UnAuthorized-Android", and on a
 * transport failure it tells the view and raises an in-app error. The request is also serialized
 * to JSON so each error path can include it in its report.
 */
package qa.ooredoo.android.mvp.presenter.fixedline;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.SubmitOrderRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.fixedline.FiberInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.fixedline.SubmitOrderContract;
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmitOrderPresenter extends BasePresenter implements SubmitOrderContract.UserActionsListener {
    private FiberInteractor fiberInteractor;
    private SubmitOrderContract.View view;


    public SubmitOrderPresenter(SubmitOrderContract.View view, FiberInteractor fiberInteractor) {
        this.view = view;
        this.fiberInteractor = fiberInteractor;
    }

    @Override
    protected SubmitOrderContract.View getView() {
        return view;
    }


    @Override
    public void stopPresnter() {
    }

    @Override
    public void getSubmitResponse(String customerType, String installationAddress, String productSummary, String plotNumber, String streetNumber, String zoneNumber, String buildingNumber, String typeOfProperty, String pickUpAddress, String productGroup, String familyName, String bookingType, String orderType, String contractLanguage, String street, String city, String phoneNumber, String alternatePhoneNumber, String email, String branch, String channel, String branchNum, Context context) {
        getView().showProgress();
        // The first request field is always the fixed string "App"; the remaining arguments follow
        // this method's parameter order, with context left out.
        final SubmitOrderRequest requestBody = new SubmitOrderRequest("App", customerType, installationAddress, productSummary, plotNumber, streetNumber, zoneNumber, buildingNumber, typeOfProperty, pickUpAddress, productGroup, familyName, bookingType, orderType, contractLanguage, street, city, phoneNumber, alternatePhoneNumber, email,  branch, channel, branchNum);
        // Serialized once before enqueueing so every callback path attaches the identical request
        // text to its error report.
        final String requestBodyToString = new Gson().toJson(requestBody);
        AsyncReop.INSTANCE.submitOrder(requestBody).enqueue(new Callback<FixedServicesResponse>() {
            @Override
            public void onResponse(Call<FixedServicesResponse> call, final Response<FixedServicesResponse> response) {
                // An empty body, which Retrofit gives for an unsuccessful HTTP status, gets a
                // generic dialog with no message and no operation code or result.
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context,"","SubmitOrder",requestBodyToString,"","");
                    return;
                }
                FixedServicesResponse data = response.body();
                // Past this point a callback that finds no view returns without hiding progress or
                // showing anything.
                if (view == null)
                    return;
                if (data == null) {
                    getView().hideProgress();
                    return;
                } else if (data.getResult()) {
                    // Only a true result reaches the view, which receives eighteen response fields
                    // in this fixed order; adding a field means changing the view method's
                    // signature as well.
                    view.onAvailableSubmitResponse(data.getDraftTrans(),data.getProductSummary(),data.getDeviceSummary(),data.getMonthlyRental(),data.getAppointmentDate(),data.getOrderStatus(),data.getElectricityNumber(),data.getLandlineNumber(),data.getAlertMessage(),data.getContactNumber(),data.getAccountNumber(),data.getInstallationAddress(),data.getSuccessMessage(),data.getTransCreationDate(),data.getTransType(),data.getTransCompletionDate(),data.getResult(),data.getHasAlert());
                } else if(!"UnAuthorized-Android".equals(data.operationCode)) {
                    // unauthorized responses get no error dialog
                    if(data.getAlertMessage().isEmpty())
                        Utils.showErrorDialog(context,"","SubmitOrder",requestBodyToString,response.body().getOperationCode(),response.body().getOperationResult());
                    else
                        Utils.showErrorDialog(context,data.getAlertMessage(),"SubmitOrder",requestBodyToString,response.body().getOperationCode(),response.body().getOperationResult());


                }
                // Runs after success and after any failed result, so progress is hidden on every
                // path that gets past the early returns.
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<FixedServicesResponse> call, Throwable t) {
                if (view == null)
                    return;
                // Transport failures notify the view with an empty message and raise an in-app
                // error carrying the serviceError string and the request JSON, rather than the
                // dialog used for bad responses.
                getView().onErrorResponse("");
                Utils.triggerInAppError(context.getString(R.string.serviceError), "", "SubmitOrder",requestBodyToString,"","");
                getView().hideProgress();
            }

        });


    }

}

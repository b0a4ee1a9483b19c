/*
 * Asks the backend for appointment time bands and hands them to the view, or reports failure
 * through an error dialog. getPickTimeBands shows progress, builds the request from item and days,
 * keeps its Gson JSON for error reports, and enqueues it on the shared AsyncReop instance.
 * Retrofit then calls back once, with either onResponse or onFailure. The view field is set only
 * in the constructor and stopPresnter leaves it untouched, so the callbacks keep using the same
 * view.
 */
package qa.ooredoo.android.mvp.presenter.fixedline;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.FetchTheAppointmentBandRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.fixedline.FiberInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.fixedline.FetchTheAppointmentBandContract;
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FetchTheAppointmentBandPresenter extends BasePresenter implements FetchTheAppointmentBandContract.UserActionsListener {

    private FetchTheAppointmentBandContract.View view;
    private FiberInteractor fiberInteractor;

    public FetchTheAppointmentBandPresenter(FetchTheAppointmentBandContract.View view, FiberInteractor fiberInteractor) {
        this.view = view;
        this.fiberInteractor = fiberInteractor;
    }

    @Override
    protected FetchTheAppointmentBandContract.View getView() {
        return view;
    }

    @Override
    public void getPickTimeBands(String item, String days, String deviceId, Context model) {
        getView().showProgress();
        FetchTheAppointmentBandRequest requestBody =new FetchTheAppointmentBandRequest(item,days,"");
        // The JSON is built once before enqueueing, so both callbacks attach the same request text
        // to their dialogs.
        String bodyToString=new Gson().toJson(requestBody);
        AsyncReop.INSTANCE.fetchTheAppointmentBand(requestBody).enqueue(new Callback<FixedServicesResponse>() {
            @Override
            public void onResponse(Call<FixedServicesResponse> call, Response<FixedServicesResponse> response) {
                // Runs before the view null check below. With no body there is no operation code
                // or result, so both are passed as empty strings.
                if (response.body()==null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(model, "", "FetchTheAppointmentBand", bodyToString, "", "");
                    return;
                }
                FixedServicesResponse fixedServicesResponse = response.body();
                if (view == null || fixedServicesResponse == null) {
                    return;
                }
                // On success the view gets the slot list and the hasAlert flag. A negative result
                // with the "UnAuthorized-Android" code opens no dialog, but progress is still
                // hidden below.
                if (fixedServicesResponse.getResult()) {
                    view.onAvailableTimeBands(fixedServicesResponse.getAppointmentSlotsList(),fixedServicesResponse.getHasAlert());
                } else if(!"UnAuthorized-Android".equals(fixedServicesResponse.operationCode)){
                    // getAlertMessage() must not return null here. An empty alert is passed as "",
                    // and any other text becomes the dialog message; both branches also pass the
                    // operation code and result read from the same body.
                    if (fixedServicesResponse.getAlertMessage().isEmpty()) {
                        Utils.showErrorDialog(model, "", "FetchTheAppointmentBand", bodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    } else {
                        Utils.showErrorDialog(model, fixedServicesResponse.getAlertMessage(), "FetchTheAppointmentBand", bodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    }
                }
                // Reached after the success, error and unauthorized cases alike, pairing with the
                // showProgress call at the start.
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<FixedServicesResponse> call, Throwable t) {
                // With no view there is nothing to update, so the method returns before showing a
                // dialog or hiding progress.
                if (view == null) {
                    return;
                }
                Utils.showErrorDialog(model, "", "FetchTheAppointmentBand", bodyToString, "", "");
                getView().hideProgress();

            }
        });
    }

    @Override
    public void stopPresnter() {

    }
}

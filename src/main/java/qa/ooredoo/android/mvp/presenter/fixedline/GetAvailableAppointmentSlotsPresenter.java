/*
 * Fetches appointment dates and time slots for an area and passes them to the view.
 * getAvailableDates shows progress, builds the request from areacode, keeps its Gson JSON for
 * error dialogs, and enqueues it on AsyncReop. A positive reply gives the view a default date, the
 * date list, the slot list and two flags. A negative reply opens an error dialog. A transport
 * failure uses the view's own failure message instead of a dialog. The view is set only in the
 * constructor and is not cleared by stopPresnter.
 */
package qa.ooredoo.android.mvp.presenter.fixedline;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetAvailableAppointmentSlotsRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.fixedline.FiberInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.fixedline.GetAvailableAppointmentSlotsContract;
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetAvailableAppointmentSlotsPresenter extends BasePresenter implements GetAvailableAppointmentSlotsContract.UserActionsListener {

    private GetAvailableAppointmentSlotsContract.View view;
    private FiberInteractor fiberInteractor;

    public GetAvailableAppointmentSlotsPresenter(GetAvailableAppointmentSlotsContract.View view, FiberInteractor fiberInteractor) {
        this.view = view;
        this.fiberInteractor = fiberInteractor;
    }

    @Override
    protected GetAvailableAppointmentSlotsContract.View getView() {
        return view;
    }

    @Override
    public void getAvailableDates(String areacode, String cityCode, Context model) {
        getView().showProgress();

        GetAvailableAppointmentSlotsRequest requestBody=new GetAvailableAppointmentSlotsRequest(areacode,"");
        // Serialized before enqueueing so the response callback can attach the request text to its
        // dialogs.
        String bodyToString=new Gson().toJson(requestBody);

        AsyncReop.INSTANCE.getAvailableAppointmentSlots(requestBody).enqueue(new Callback<FixedServicesResponse>() {
            @Override
            public void onResponse(Call<FixedServicesResponse> call, Response<FixedServicesResponse> response) {

                // Runs before the view check. With no body there is no operation code or result to
                // report, so both are empty.
                if(response.body()==null){
                    getView().hideProgress();
                    Utils.showErrorDialog(model,"","GetAvailableAppointmentSlots",bodyToString,"","");
                    return;
                }

                FixedServicesResponse fixedServicesResponse=response.body();
                if (view == null) {
                    return;
                }
                if(fixedServicesResponse==null){
                    getView().hideProgress();
                    return;
                }
                if (fixedServicesResponse.getResult()) {
                    // The result flag passed here is true, because this call sits inside the
                    // getResult() branch. hasAlert comes straight from the reply.
                    view.onAvailableDates(fixedServicesResponse.getDefaultAppointmentDate(),fixedServicesResponse.getAppointmentDateList(),fixedServicesResponse.getAppointmentSlotsList(),fixedServicesResponse.getResult(),fixedServicesResponse.getHasAlert());
                }
                else if(!"UnAuthorized-Android".equals(fixedServicesResponse.operationCode)){
                    // getAlertMessage() must be non-null. An empty alert is sent as "", and any
                    // other text becomes the dialog message, together with the reply's code and
                    // result.
                    if (fixedServicesResponse.getAlertMessage().isEmpty()) {
                        Utils.showErrorDialog(model, "", "GetAvailableAppointmentSlots", bodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    } else {
                        Utils.showErrorDialog(model, fixedServicesResponse.getAlertMessage(), "GetAvailableAppointmentSlots", bodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    }
                }
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<FixedServicesResponse> call, Throwable t) {
                if (view == null) {
                    return;
                }
                // Unlike the response error paths, this failure goes to the view with an empty
                // message rather than through Utils.showErrorDialog, so the request JSON is not
                // reported here.
                getView().showFailureMessage("");
                getView().hideProgress();
            }
        });
    }
    @Override
    public void stopPresnter() {

    }
}

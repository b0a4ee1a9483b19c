/*
 * Fetches child device details for a device type and number and passes them to the view.
 * getChildDevices shows progress and builds a request from the fixed "App" value, deviceType and
 * deviceNum. It serializes the request with Gson for error dialogs and enqueues it on AsyncReop. A
 * positive reply gives the view the device product details, a negative one opens an error dialog,
 * and a transport failure opens a generic dialog. The view is set only in the constructor, and
 * stopPresnter does not clear it.
 */
package qa.ooredoo.android.mvp.presenter.fixedline;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetChildDeviceDetailRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.fixedline.FiberInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.fixedline.GetChildDeviceContract;
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetChildDevicePresenter extends BasePresenter implements GetChildDeviceContract.UserActionsListener {

    private GetChildDeviceContract.View view;
    private FiberInteractor fiberInteractor;

    public GetChildDevicePresenter(GetChildDeviceContract.View view, FiberInteractor fiberInteractor) {
        this.view = view;
        this.fiberInteractor = fiberInteractor;
    }

    @Override
    protected GetChildDeviceContract.View getView() {
        return view;
    }

    @Override
    public void getChildDevices(String deviceType, String deviceNum, String deviceDesc, Context model) {
        getView().showProgress();

        GetChildDeviceDetailRequest requestBody=new GetChildDeviceDetailRequest("App",deviceType,deviceNum,"");
        // Serialized once so both callbacks report the same request text.
        String bodyToString=new Gson().toJson(requestBody);
        AsyncReop.INSTANCE.getChildDeviceDetail(requestBody).enqueue(new Callback<FixedServicesResponse>() {
            @Override
            public void onResponse(Call<FixedServicesResponse> call, Response<FixedServicesResponse> response) {
                // Runs before the view check. With no body there is no operation code or result,
                // so both are empty in the dialog.
                if(response.body()==null){
                    getView().hideProgress();
                    Utils.showErrorDialog(model,"","GetChildDeviceDetail",bodyToString,"","");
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
                    // The result flag passed is true, since this call is inside the getResult()
                    // branch. The device details and hasAlert come straight from the reply.
                    view.onAvailableDevices(fixedServicesResponse.getDeviceProductDetails(),fixedServicesResponse.getResult(),fixedServicesResponse.getHasAlert());
                }
                else if(!"UnAuthorized-Android".equals(fixedServicesResponse.operationCode)){
                    // getAlertMessage() must be non-null. An empty alert becomes "", and any other
                    // text is the dialog message, with the reply's code and result attached.
                    if (fixedServicesResponse.getAlertMessage().isEmpty()) {
                        Utils.showErrorDialog(model, "", "GetChildDeviceDetail", bodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    } else {
                        Utils.showErrorDialog(model, fixedServicesResponse.getAlertMessage(), "GetChildDeviceDetail", bodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    }
                }
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<FixedServicesResponse> call, Throwable t) {
                if (view == null) {
                    return;
                }
                // A transport failure has no code or result, so empty strings are sent alongside
                // the request JSON before progress is hidden.
                Utils.showErrorDialog(model,"","GetChildDeviceDetail",bodyToString,"","");

                getView().hideProgress();
            }
        });
    }

    @Override
    public void stopPresnter() {

    }
}

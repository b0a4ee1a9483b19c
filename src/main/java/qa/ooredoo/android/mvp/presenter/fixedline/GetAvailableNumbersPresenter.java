/*
 * Fetches the list of available numbers for an area code and passes it to the view, or shows an
 * error dialog. getAvailableNumbers shows progress, builds the request from areaCode, serializes
 * it with Gson for error reports, and enqueues it on AsyncReop. Retrofit then calls onResponse or
 * onFailure once. The view is assigned only in the constructor, and stopPresnter leaves it set.
 */
package qa.ooredoo.android.mvp.presenter.fixedline;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetAvailableNumbersRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.fixedline.FiberInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.fixedline.GetAvailableNumbersContract;
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetAvailableNumbersPresenter extends BasePresenter implements GetAvailableNumbersContract.UserActionsListener {

    private GetAvailableNumbersContract.View view;
    private FiberInteractor fiberInteractor;

    public GetAvailableNumbersPresenter(GetAvailableNumbersContract.View view, FiberInteractor fiberInteractor) {
        this.view = view;
        this.fiberInteractor = fiberInteractor;
    }

    @Override
    protected GetAvailableNumbersContract.View getView() {
        return view;
    }

    @Override
    public void getAvailableNumbers(String areaCode, String area, Context model) {
        getView().showProgress();
        GetAvailableNumbersRequest requestBody=new GetAvailableNumbersRequest(areaCode,"");
        // Built before enqueueing so both callbacks attach the same request text to their dialogs.
        String bodyToString=new Gson().toJson(requestBody);
        AsyncReop.INSTANCE.getAvailableNumbers(requestBody).enqueue(new Callback<FixedServicesResponse>() {
            @Override
            public void onResponse(Call<FixedServicesResponse> call, Response<FixedServicesResponse> response) {
                // Runs before the view check. Without a body there is no operation code or result,
                // so both are passed as empty strings.
                if(response.body()==null){
                    getView().hideProgress();
                    Utils.showErrorDialog(model,"","GetAvailableNumbers",bodyToString,"","");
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
                    // The view receives the number list and the hasAlert flag through
                    // OnAvailableNumbers, which is spelled with an upper-case O.
                    view.OnAvailableNumbers(fixedServicesResponse.getAvailableNumbersList(),fixedServicesResponse.getHasAlert());
                }
                else if(!"UnAuthorized-Android".equals(fixedServicesResponse.operationCode)){
                    // getAlertMessage() must be non-null. An empty alert is passed as "", and
                    // otherwise the alert text is the dialog message; both add the body's code and
                    // result.
                    if (fixedServicesResponse.getAlertMessage().isEmpty()) {
                        Utils.showErrorDialog(model, "", "GetAvailableNumbers", bodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    } else {
                        Utils.showErrorDialog(model, fixedServicesResponse.getAlertMessage(), "GetAvailableNumbers", bodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    }
                }
                // Shared exit for the success, error and unauthorized cases, matching the
                // showProgress call at the start.
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<FixedServicesResponse> call, Throwable t) {
                if (view == null) {
                    return;
                }
                // A transport failure has no code or result, so empty strings go with the request
                // JSON.
                Utils.showErrorDialog(model,"","GetAvailableNumbers",bodyToString,"","");

                getView().hideProgress();

            }
        });
    }

    @Override
    public void stopPresnter() {

    }
}

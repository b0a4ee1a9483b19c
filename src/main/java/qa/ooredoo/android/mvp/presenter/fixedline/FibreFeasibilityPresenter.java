/*
 * Checks whether fibre service is available for a given id and relays the outcome to the view.
 * checkFeasibility shows progress, sends a request that pairs the fixed label ELECTRICITY_NUMBER
 * with deviceId through AsyncReop, and keeps its Gson JSON for error reports. A positive result
 * gives the view the action details, and an unavailable outcome also raises an in-app error. A
 * negative result opens an error dialog. stopPresnter clears the view, and each callback checks
 * for that before using it, so replies arriving after stop are dropped.
 */
package qa.ooredoo.android.mvp.presenter.fixedline;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.FiberFeasibilityRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.fixedline.FiberInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.fixedline.FiberFeasibilityContract;
import qa.ooredoo.selfcare.sdk.model.response.FIberResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FibreFeasibilityPresenter extends BasePresenter implements FiberFeasibilityContract.UserActionsListener {

    private FiberFeasibilityContract.View view;
    private FiberInteractor fiberInteractor;

    public FibreFeasibilityPresenter(FiberFeasibilityContract.View view, FiberInteractor fiberInteractor) {
        this.view = view;
        this.fiberInteractor = fiberInteractor;
    }

    @Override
    public void stopPresnter() {

        // Clearing the view makes both callbacks return early, so a late reply neither updates a
        // detached view nor shows a dialog or in-app error.
        this.view = null;
    }

    @Override
    protected FiberFeasibilityContract.View getView() {
        return view;
    }

    @Override
    public void checkFeasibility(String deviceId, Context model) {
        getView().showProgress();
        FiberFeasibilityRequest requestBody = new FiberFeasibilityRequest("ELECTRICITY_NUMBER", deviceId);
        // Serialized once, so onResponse and onFailure attach identical request text.
        String bodyToString=new Gson().toJson(requestBody);
        AsyncReop.INSTANCE.fiberFeasibility(requestBody).enqueue(new Callback<FIberResponse>() {
            @Override
            public void onResponse(Call<FIberResponse> call, Response<FIberResponse> response) {
                // An empty body shows a generic dialog with no operation code. This check runs
                // after the view check.
                if (view == null) {
                    return;
                }
                if(response.body()==null){
                    getView().hideProgress();
                    Utils.showErrorDialog(model,"","FiberFeasibility",bodyToString,"","");
                    return;
                }
                FIberResponse fIberResponse=response.body();
                if (view == null) {
                    return;
                }
                if(fIberResponse==null){
                    getView().hideProgress();
                    return;
                }

                if(fIberResponse.getResult()){
                    // onFibreFeasible is skipped when actionDetails is null, yet the availability
                    // check below still runs. Example: result true, details present, available
                    // false, empty alert. The view gets the details, then an in-app error with the
                    // R.string.serviceError text, and then progress is hidden.
                    if(fIberResponse.getActionDetails()!=null){
                        view.onFibreFeasible(fIberResponse.getActionDetails(),fIberResponse.getAvailable(),fIberResponse.getNiMessage(),fIberResponse.getHasAlert());

                    }
                    if(fIberResponse.getAvailable()==false){
                        // getAlertMessage() must be non-null here. With an empty alert, the
                        // localized service error string is the first argument and the second is
                        // "". Otherwise the alert text fills both.
                        if(fIberResponse.getAlertMessage().isEmpty())
                             Utils.triggerInAppError(model.getString(R.string.serviceError),"","FiberFeasibility",bodyToString,response.body().getOperationCode(),response.body().getOperationResult());
                        else
                            Utils.triggerInAppError(fIberResponse.getAlertMessage(),fIberResponse.getAlertMessage(),"FiberFeasibility",bodyToString,response.body().getOperationCode(),response.body().getOperationResult());
                    }
                }
                else if(!"UnAuthorized-Android".equals(fIberResponse.operationCode)){
                    if (fIberResponse.getAlertMessage().isEmpty()){
                        Utils.showErrorDialog(model, "", "FiberFeasibility", bodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    }else {
                        Utils.showErrorDialog(model, fIberResponse.getAlertMessage(), "FiberFeasibility", bodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    }

                }
                // Hides progress on every path that passed the view and body checks, whether the
                // result was positive or negative.
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<FIberResponse> call, Throwable t) {
                if (view == null) {
                    return;
                }
                // A transport failure has no operation code or result, so both are sent as empty
                // strings alongside the request JSON.
                Utils.showErrorDialog(model, "", "FiberFeasibility", bodyToString, "","");
                getView().hideProgress();
            }
        });
    }
}

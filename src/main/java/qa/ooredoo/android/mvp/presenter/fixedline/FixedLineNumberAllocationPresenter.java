/*
 * Requests allocation of a service number and tells the view when it succeeds, or shows an error
 * dialog. getallocatedNumber shows progress, wraps sNum in a request, keeps its Gson JSON for
 * error reports, and enqueues the request on AsyncReop. Retrofit then calls onResponse or
 * onFailure once. The view is set only in the constructor, and stopPresnter does not clear it.
 */
package qa.ooredoo.android.mvp.presenter.fixedline;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.fixedline.FiberInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.fixedline.FixedNumberAllocationContract;
import qa.ooredoo.selfcare.sdk.model.response.Response;

import retrofit2.Call;
import retrofit2.Callback;

public class FixedLineNumberAllocationPresenter extends BasePresenter implements FixedNumberAllocationContract.UserActionsListener {

    private FixedNumberAllocationContract.View view;
    private FiberInteractor fiberInteractor;

    public FixedLineNumberAllocationPresenter(FixedNumberAllocationContract.View view, FiberInteractor fiberInteractor) {
        this.view = view;
        this.fiberInteractor = fiberInteractor;
    }

    @Override
    protected FixedNumberAllocationContract.View getView() {
        return view;
    }

    @Override
    public void getallocatedNumber(String sNum, Context model) {
        getView().showProgress();
        ServiceNumberRequest requestBody=new ServiceNumberRequest(sNum) ;
        String bodyToString=new Gson().toJson(requestBody);
        AsyncReop.INSTANCE.allocateServiceNumber(requestBody).enqueue(new Callback<Response>() {
            // The SDK type named Response is imported, so Retrofit's wrapper has to be written as
            // retrofit2.Response in this signature.
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // Runs before the view check. No body means no operation code or result, so empty
                // strings are passed for both.
                if(response.body()==null){
                    getView().hideProgress();
                    Utils.showErrorDialog(model,"","AllocateServiceNumber",bodyToString,"","");
                    return;
                }

                Response response1=response.body();
                if (view == null || response1==null) {
                    return;
                }
                // Success carries no data: onAllocation only signals that allocation went through.
                // Negative results with "UnAuthorized-Android" skip the dialog but still hide
                // progress below.
                if (response1.getResult()) {
                    view.onAllocation();
                }
                else if(!"UnAuthorized-Android".equals(response1.operationCode)){
                    // getAlertMessage() must be non-null. An empty alert becomes "" in the dialog;
                    // otherwise the alert text is shown, along with the code and result from the
                    // body.
                    if(response1.getAlertMessage().isEmpty()) {
                        Utils.showErrorDialog(model, "", "AllocateServiceNumber", bodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    }else{
                        Utils.showErrorDialog(model, response1.getAlertMessage(), "AllocateServiceNumber", bodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    }
                }
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                // Without a view, progress cannot be hidden, so the method returns before showing
                // the dialog.
                if (view == null) {
                    return;
                }
                Utils.showErrorDialog(model,"","AllocateServiceNumber",bodyToString,"","");
                getView().hideProgress();

            }
        });
    }

    @Override
    public void stopPresnter() {

    }
}

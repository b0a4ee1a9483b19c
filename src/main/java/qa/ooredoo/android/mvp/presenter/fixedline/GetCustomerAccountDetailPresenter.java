/*
 * Loads the details of one fixed-line account and passes the whole reply object to the view.
 * getCustomerAccountDetails shows progress, serializes the request for error reporting and
 * enqueues it through AsyncReop.INSTANCE. The callback forwards a successful reply or shows an
 * error dialog tagged GetCustomerAccountDetail.
 */
package qa.ooredoo.android.mvp.presenter.fixedline;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetCustomerAccountDetailRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.fixedline.FiberInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.fixedline.CustomerAccountDetailsContract;
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The constructor takes the interactor first and the view second, the reverse of the sibling
 * fixed-line presenters.
 */
public class GetCustomerAccountDetailPresenter  extends BasePresenter implements CustomerAccountDetailsContract.UserActionsListener{
    private FiberInteractor fiberInteractor;
    private CustomerAccountDetailsContract.View view;


    public GetCustomerAccountDetailPresenter(FiberInteractor fiberInteractor, CustomerAccountDetailsContract.View view) {
        this.fiberInteractor = fiberInteractor;
        this.view = view;
    }

    @Override
    protected CustomerAccountDetailsContract.View getView() {
        return view;
    }

    /**
     * The request holds only the account number; e.g. "4410" builds new
     * GetCustomerAccountDetailRequest("4410"), and its Gson form is what the dialogs report.
     */
    @Override
    public void getCustomerAccountDetails(String AccountNum,final Context context) {


        getView().showProgress();

        GetCustomerAccountDetailRequest request = new GetCustomerAccountDetailRequest(AccountNum);
        final String requestBodyToString=new Gson().toJson(request);
        AsyncReop.INSTANCE.getCustomerAccountDetail(request).enqueue(new Callback<FixedServicesResponse>() {

            @Override
            public void onResponse(Call<FixedServicesResponse> call, Response<FixedServicesResponse> response) {
                // A null body, as Retrofit gives for a non-2xx status, is reported with the
                // request body and an empty operation code and result.
                if (response.body()==null)
                {getView().hideProgress();
                    Utils.showErrorDialog(context,"","GetCustomerAccountDetail",requestBodyToString,"","");
                    return;}

                FixedServicesResponse fixedServicesResponse = response.body();

                if (view == null || fixedServicesResponse == null)
                    return;


                if (fixedServicesResponse.getResult()) {
                    // The view gets the entire FixedServicesResponse and reads the account fields
                    // it needs itself.
                    view.onAvailableCustomerAccountDetails(fixedServicesResponse);

                }
                else {
                    // Replies coded exactly "UnAuthorized-Android" show no dialog. Other failures
                    // show one with the server's alert text, or "" when getAlertMessage() is
                    // empty, together with the reply's code and result.
                    if(!"UnAuthorized-Android".equals(fixedServicesResponse.operationCode))
                    {
                        if(fixedServicesResponse.getAlertMessage().isEmpty()) {
                            Utils.showErrorDialog(context, "", "GetCustomerAccountDetail", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                        }else {
                            Utils.showErrorDialog(context,fixedServicesResponse.getAlertMessage(), "GetCustomerAccountDetail", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                        }
                    }
                }

                // Runs after both the success and the error branch, so progress ends whether or
                // not a dialog appeared.
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<FixedServicesResponse> call, Throwable t) {
                // Network or conversion failure: there is no reply, so code and result are passed
                // as empty strings.
                if (view == null ) return;
                Utils.showErrorDialog(context,"","GetCustomerAccountDetail",requestBodyToString,"","");
                getView().hideProgress();
            }
        });
    }



    @Override
    public void stopPresnter() {

    }
}

/*
 * Loads the details of one order on a fixed-line account and passes its summary, status, numbers
 * and transaction data to the view. getOrderDetailRequest shows progress, serializes the request
 * and enqueues it through AsyncReop.INSTANCE. A reply without a body, or with a failed result, is
 * shown in an error dialog tagged OrderDetails. A network failure instead calls
 * onNoAvailableOrders on the view.
 */
package qa.ooredoo.android.mvp.presenter.fixedline;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.OrderDetailsRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.fixedline.FiberInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.fixedline.OrderDetailsContract;
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailsPresenter extends BasePresenter implements OrderDetailsContract.UserActionsListener {

    private OrderDetailsContract.View view;
    private FiberInteractor fiberInteractor;
    public OrderDetailsPresenter(OrderDetailsContract.View view, FiberInteractor fiberInteractor) {
        this.view = view;
        this.fiberInteractor = fiberInteractor;
    }

    @Override
    protected OrderDetailsContract.View getView() {
        return view;
    }

    /**
     * The request holds the account number, the order ID and an empty third field; e.g. account
     * "4410" and order "O9" give new OrderDetailsRequest("4410", "O9", "").
     */
    @Override
    public void getOrderDetailRequest(String AccountNumber, String OrderId,final String Status, final Context context) {
        getView().showProgress();
        OrderDetailsRequest request = new OrderDetailsRequest(
                AccountNumber,
                OrderId,
                ""
        );
        // Serialized before enqueueing so the dialogs below can include the body that was sent.
        final String requestBodyToString=new Gson().toJson(request);
        AsyncReop.INSTANCE.orderDetails(request).enqueue(new Callback<FixedServicesResponse>() {
            @Override
            public void onResponse(Call<FixedServicesResponse> call, Response<FixedServicesResponse> response) {
                // Retrofit gives a null body for a non-2xx status. The dialog then shows the
                // request body with an empty code and result.
                if (response.body()==null)
                {getView().hideProgress();
                    Utils.showErrorDialog(context,"","OrderDetails",requestBodyToString,"","");
                    return;
                }
                   FixedServicesResponse fixedServicesResponse = response.body();

                if (view == null ) return;


                if (fixedServicesResponse == null) {
                    getView().hideProgress();
                    return;}


                if (fixedServicesResponse.getResult()) {

                    // The eight reply fields are passed by position, so their order must match the
                    // OnAvailableOrderDetails parameters: summary, status, the two numbers,
                    // creation date, type, completion date and hasAlert.
                    view.OnAvailableOrderDetails(fixedServicesResponse.getOrderProductSummary(),
                            fixedServicesResponse.getOrderStatus(),
                            fixedServicesResponse.getElectricityNumber(),
                            fixedServicesResponse.getLandlineNumber(),
                            fixedServicesResponse.getTransCreationDate(),
                            fixedServicesResponse.getTransType(),
                            fixedServicesResponse.getTransCompletionDate(),
                            fixedServicesResponse.getHasAlert()
                    );
                } else {
                    // Replies coded exactly "UnAuthorized-Android" show nothing here. Other failed
                    // results show the alert text, or "" when getAlertMessage() is empty, together
                    // with the reply's code and result.
                    if(!"UnAuthorized-Android".equals(fixedServicesResponse.operationCode)) {
                        if(fixedServicesResponse.getAlertMessage().isEmpty()) {
                            Utils.showErrorDialog(context, "", "OrderDetails", requestBodyToString,response.body().getOperationCode(), response.body().getOperationResult());
                        }else{
                            Utils.showErrorDialog(context,fixedServicesResponse.getAlertMessage(), "OrderDetails", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                        }
                    }
                }
                // Reached after success or after a failed result, so progress is hidden in both
                // cases.
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<FixedServicesResponse> call, Throwable t) {
                if (view == null ) return;

                // Unlike the reply paths, a network or conversion failure shows no dialog; the
                // view is told through onNoAvailableOrders with an empty string.
                view.onNoAvailableOrders("");
                getView().hideProgress();
            }
        });
    }


    @Override
    public void stopPresnter() {

    }

    }

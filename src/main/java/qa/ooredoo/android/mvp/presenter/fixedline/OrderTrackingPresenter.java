/*
 * Lists the order requests of one fixed-line account for the view. getOrderRequests shows
 * progress, builds and serializes the request and enqueues it through AsyncReop.INSTANCE. On
 * success the view gets the order statuses, the two numbers and the alert flag; otherwise an error
 * dialog tagged OrderTracking is shown.
 */
package qa.ooredoo.android.mvp.presenter.fixedline;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.OrderTrackingRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.fixedline.FiberInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.fixedline.OrderTrackingContract;
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderTrackingPresenter extends BasePresenter implements OrderTrackingContract.UserActionsListener {
    private OrderTrackingContract.View view;
    private FiberInteractor fiberInteractor;

    public OrderTrackingPresenter(OrderTrackingContract.View view, FiberInteractor fiberInteractor) {
        this.view = view;
        this.fiberInteractor = fiberInteractor;
    }

    @Override
    protected OrderTrackingContract.View getView() {
        return view;
    }

    /**
     * The request holds the account number and an empty second field; e.g. account "4410" gives
     * new OrderTrackingRequest("4410", "").
     */
    @Override
    public void getOrderRequests(String AccountNumber, String Status, final Context context) {
        getView().showProgress();
        OrderTrackingRequest request = new OrderTrackingRequest(AccountNumber, "");
        // JSON of the request, reused by every error dialog in the callbacks.
        final String requestBodyToString=new Gson().toJson(request);
        AsyncReop.INSTANCE.orderTracking(request).enqueue(new Callback<FixedServicesResponse>() {
            @Override
            public void onResponse(Call<FixedServicesResponse> call, Response<FixedServicesResponse> response) {
                // Retrofit leaves body() null for a non-2xx status. Progress is hidden first, and
                // the dialog gets an empty code and result.
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "OrderTracking", requestBodyToString, "", "");
                    return;
                }

                FixedServicesResponse fixedServicesResponse = response.body();

                if (view == null || fixedServicesResponse == null) return;


                if (fixedServicesResponse.getResult()) {

                    // Four reply fields go to the view by position, in the parameter order of
                    // OnAvailableOrderRequests.
                    view.OnAvailableOrderRequests(
                            fixedServicesResponse.getOrderStatuses(),
                            fixedServicesResponse.getElectricityNumber(),
                            fixedServicesResponse.getLandlineNumber(),
                            fixedServicesResponse.getHasAlert()
                    );
                } else {
                    // An operationCode of exactly "UnAuthorized-Android" suppresses the dialog.
                    // Calling equals on the literal also copes with a null code, which still shows
                    // a dialog.
                    if(!"UnAuthorized-Android".equals(fixedServicesResponse.operationCode)) {
                        // getAlertMessage() must not be null here. When it is empty the dialog
                        // text is ""; otherwise it is the server's alert.
                        if(fixedServicesResponse.getAlertMessage().isEmpty()) {
                            Utils.showErrorDialog(context, "", "OrderTracking", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                        }else {
                            Utils.showErrorDialog(context,  fixedServicesResponse.getAlertMessage(), "OrderTracking", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());

                        }
                }
                }
                // Hides progress after both the success and the error branch.
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<FixedServicesResponse> call, Throwable t) {
                // Failure without any reply: the dialog carries the request body and an empty code
                // and result.
                if (view == null) return;
                Utils.showErrorDialog(context, "","OrderTracking" , requestBodyToString, "", "");
                getView().hideProgress();
            }
        });
    }


    @Override
    public void stopPresnter() {

    }
}

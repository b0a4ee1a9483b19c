/*
 * Fetches the product rules for an internet type and gives them to the view. getProductDetails
 * shows progress, builds and serializes the request and enqueues it through AsyncReop.INSTANCE. On
 * success the callback passes the product rules and alert flag to the view; otherwise it shows an
 * error dialog tagged GetProductDetails.
 */
package qa.ooredoo.android.mvp.presenter.fixedline;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetProductDetailsRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.fixedline.FiberInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.fixedline.GetProductDetailsContract;
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetProductDetailsPresenter extends BasePresenter implements GetProductDetailsContract.UserActionsListener {

    private GetProductDetailsContract.View view;
    private FiberInteractor fiberInteractor;
    public GetProductDetailsPresenter(GetProductDetailsContract.View view, FiberInteractor fiberInteractor) {
        this.view = view;
        this.fiberInteractor = fiberInteractor;
    }

    @Override
    protected GetProductDetailsContract.View getView() {
        return view;
    }

    /**
     * The request is built from the fixed value "App", InternetType and an empty third field; e.g.
     * InternetType "T1" gives new GetProductDetailsRequest("App", "T1", "").
     */
    @Override
    public void getProductDetails(String InternetType,String PackageID, final Context context) {
        getView().showProgress();
        GetProductDetailsRequest request = new GetProductDetailsRequest(
                "App",
                InternetType,
                ""
        );
        // Kept as JSON so the error dialogs can report the body that was sent.
        final String requestBodyToString=new Gson().toJson(request);
        AsyncReop.INSTANCE.getProductDetails(request).enqueue(new Callback<FixedServicesResponse>() {
            @Override
            public void onResponse(Call<FixedServicesResponse> call, Response<FixedServicesResponse> response) {
                // Retrofit's body() is null for a non-2xx status, so the dialog here has no
                // operation code or result to show.
                if (response.body()==null)
                {getView().hideProgress();
                    Utils.showErrorDialog(context,"","GetProductDetails",requestBodyToString,"","");
                    return;
                }
                FixedServicesResponse fixedServicesResponse = response.body();

                if (view == null ) return;


                if (fixedServicesResponse == null) {
                    getView().hideProgress();
                    return;}


                if (fixedServicesResponse.getResult()) {

                    // Only two reply fields reach the view: the product rules and the hasAlert
                    // flag.
                    view.onAvailableProducts(fixedServicesResponse.getProductsRules(),fixedServicesResponse.getHasAlert());
                } else {
                    // A reply coded exactly "UnAuthorized-Android" produces no dialog. equals is
                    // called on the literal, so a null operationCode does not throw.
                    if(!"UnAuthorized-Android".equals(fixedServicesResponse.operationCode)) {
                        // An empty alert message makes the dialog text ""; otherwise the server's
                        // alert is shown. getAlertMessage() must not be null here.
                        if (fixedServicesResponse.getAlertMessage().isEmpty()) {
                            Utils.showErrorDialog(context, "", "GetProductDetails", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                        } else {
                            Utils.showErrorDialog(context,fixedServicesResponse.getAlertMessage(), "GetProductDetails", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                        }
                    }                }
                // Hides progress after either outcome of getResult().
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<FixedServicesResponse> call, Throwable t) {
                // On transport failure the dialog carries only the request body, with an empty
                // code and result.
                if (view == null ) return;
                Utils.showErrorDialog(context,"","GetProductDetails",requestBodyToString,"","");
                getView().hideProgress();
            }
        });
    }

    @Override
    public void stopPresnter() {

    }
}

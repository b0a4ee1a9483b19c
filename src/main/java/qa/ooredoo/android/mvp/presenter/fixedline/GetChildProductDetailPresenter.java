/*
 * Fetches the parent and child product details of one fixed-line account and package and hands
 * them to the view. getChildProductDetails shows progress, builds the request, keeps its JSON form
 * for error reporting and enqueues it through AsyncReop.INSTANCE. The callback then either passes
 * the reply's fields to the view or shows an error dialog tagged GetChildProductDetail, and it
 * hides progress on the paths that reach the view.
 */
package qa.ooredoo.android.mvp.presenter.fixedline;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetChildProductDetailRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.fixedline.FiberInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.fixedline.GetChildProductDetailsContract;
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps only the view and interactor given at construction. Each request has its own local copies
 * of the request body and context, so calls do not share state.
 */
public class GetChildProductDetailPresenter  extends BasePresenter implements GetChildProductDetailsContract.UserActionsListener {

    private GetChildProductDetailsContract.View view;
    private FiberInteractor fiberInteractor;
    public GetChildProductDetailPresenter(GetChildProductDetailsContract.View view, FiberInteractor fiberInteractor) {
        this.view = view;
        this.fiberInteractor = fiberInteractor;
    }

    @Override
    protected GetChildProductDetailsContract.View getView() {
        return view;
    }

    /**
     * The request carries the fixed value "App", the account number, the package ID and an empty
     * fourth field; e.g. account "4410" with package "P7" builds new
     * GetChildProductDetailRequest("App", "4410", "P7", "").
     */
    @Override
    public void getChildProductDetails(String AccountNumber, String PackageID, String InternetType, final Context context) {
        getView().showProgress();
        GetChildProductDetailRequest request = new GetChildProductDetailRequest(
                "App",
                AccountNumber,
                PackageID,
                ""
        );
       // Serialized once so each error dialog below can show the exact body that was sent.
       final String requestBodyToString=new Gson().toJson(request);
        AsyncReop.INSTANCE.getChildProductDetail(request).enqueue(new Callback<FixedServicesResponse>() {
            @Override
            public void onResponse(Call<FixedServicesResponse> call, Response<FixedServicesResponse> response) {
                // Retrofit leaves body() null for a non-2xx status or an empty body, so the dialog
                // gets the request body but an empty operation code and result.
                if (response.body()==null)
                {getView().hideProgress();
                    Utils.showErrorDialog(context,"","GetChildProductDetail",requestBodyToString,"","");
                    return;
                }
                FixedServicesResponse fixedServicesResponse = response.body();

                if (view == null ) return;


                if (fixedServicesResponse == null) {
                    getView().hideProgress();
                    return;}


                // On success the nine reply fields go to the view by position, so their order must
                // match the parameters of onAvailableChildProducts.
                if (fixedServicesResponse.getResult()) {

                    view.onAvailableChildProducts(
                            fixedServicesResponse.getParentProductDetails(),
                            fixedServicesResponse.getChildProductDetails(),
                            fixedServicesResponse.getInternetType(),
                            fixedServicesResponse.getAutoRenewal(),
                            fixedServicesResponse.getCoverage(),
                            fixedServicesResponse.getNote(),
                            fixedServicesResponse.getBeInMessage(),
                            fixedServicesResponse.getLiability(),
                            fixedServicesResponse.getHasAlert()
                    );
                } else {
                    // A reply whose operationCode is exactly "UnAuthorized-Android" gets no
                    // dialog; only the progress is hidden. Calling equals on the literal keeps a
                    // null code from throwing, and a null code still shows a dialog.
                    if(!"UnAuthorized-Android".equals(fixedServicesResponse.operationCode)) {
                        // getAlertMessage() must not return null here. An empty message sends ""
                        // as the dialog text; otherwise the server's alert is shown, in both cases
                        // with the reply's operation code and result.
                        if(fixedServicesResponse.getAlertMessage().isEmpty()) {
                            Utils.showErrorDialog(context, "", "GetChildProductDetail", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                        }else {
                            Utils.showErrorDialog(context,fixedServicesResponse.getAlertMessage(), "GetChildProductDetail", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                        }
                    }
                }
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<FixedServicesResponse> call, Throwable t) {
                // Called on network or conversion errors, where no reply exists, so operation code
                // and result are passed as empty strings.
                if (view == null ) return;
                Utils.showErrorDialog(context,"","GetChildProductDetail",requestBodyToString,"","");
                getView().hideProgress();
            }
        });

    }

    @Override
    public void stopPresnter() {

    }
}

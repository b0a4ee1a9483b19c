/*
 * Loads a postpaid bill summary and fetches the download URL of a bill's PDF, passing each to
 * BillInquiryContract.View. Both actions show progress, serialize their request for error dialogs
 * and enqueue the call on AsyncReop; the callbacks use the view field directly. A reply with a
 * true result but a null payload (download URL or bill inquiry) is treated as an error. A false
 * result is also an error unless its operation code is "UnAuthorized-Android". The final
 * hideProgress in onResponse runs for that code as well, and a network failure shows a generic
 * dialog.
 */
package qa.ooredoo.android.mvp.presenter.performance;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.BillInquiryRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetBillFileRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.performance.PerformanceInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.BaseContract;
import qa.ooredoo.android.mvp.view.performance.BillInquiryContract;
import qa.ooredoo.selfcare.sdk.model.response.BillQueryResponse;
import qa.ooredoo.selfcare.sdk.model.response.GetBillFileResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillInquiryPresenter extends BasePresenter implements BillInquiryContract.UserActionsListener {

    private PerformanceInteractor performanceInteractor;
    private BillInquiryContract.View view;

    public BillInquiryPresenter(BillInquiryContract.View view,
                                PerformanceInteractor performanceInteractor) {
        this.view = view;
        this.performanceInteractor = performanceInteractor;
    }

    @Override
    public void getBillPdfFile(String billNumber, Context context) {

        // Progress is shown synchronously, so the view must be set when this is called.
        view.showProgress();
        GetBillFileRequest getBillFileRequest = new GetBillFileRequest(billNumber);

        Gson g = new Gson();
        // The serialized request travels with every error dialog raised by this call.
        String requestBodyToString = g.toJson(getBillFileRequest);

        AsyncReop.INSTANCE.getBillFile(getBillFileRequest).enqueue(new Callback<GetBillFileResponse>() {
            @Override
            public void onResponse(Call<GetBillFileResponse> call, Response<GetBillFileResponse> response) {

                // A null body, as Retrofit returns for an unsuccessful status, gets a dialog
                // carrying only the operation name and request JSON.
                if (response.body() == null) {
                    view.hideProgress();
                    Utils.showErrorDialog(context, "", "GetBillFile", requestBodyToString, "", "");
                    view.hideProgress();
                    return;
                }


                if (view == null || response.body() == null) {
                    return;
                }

                // A true result alone is not enough. The reply must also carry a download URL,
                // otherwise it is reported like a failure.
                if (response.body().getResult()) {

                    if (response.body().getDownloadUrl() == null) {
                        view.hideProgress();

                        // An empty alert message passes an empty string as the dialog message;
                        // otherwise the server's alert text is shown. Both forms add the operation
                        // code and operation result.
                        if (response.body().getAlertMessage().isEmpty())
                            Utils.showErrorDialog(context, "", "GetBillFile",
                                    requestBodyToString,
                                    response.body().getOperationCode(),
                                    response.body().getOperationResult());
                        else
                            Utils.showErrorDialog(context, response.body().getAlertMessage(), "GetBillFile",
                                    requestBodyToString,
                                    response.body().getOperationCode(),
                                    response.body().getOperationResult());
                        return;
                    }
                    // Only a non-null URL reaches the view.
                    view.onGetBillPdfURL(response.body().getDownloadUrl());
                } else {

                    // Replies with the "UnAuthorized-Android" operation code get no dialog here,
                    // but they still fall through to hideProgress below.
                    if (!"UnAuthorized-Android".equals(response.body().operationCode)) {

                        if (response.body().getAlertMessage().isEmpty())
                            Utils.showErrorDialog(context, "", "GetBillFile",
                                    requestBodyToString, response.body().getOperationCode(),
                                    response.body().getOperationResult());
                        else
                            Utils.showErrorDialog(context, response.body().getAlertMessage(), "GetBillFile",
                                    requestBodyToString, response.body().getOperationCode(),
                                    response.body().getOperationResult());
                    }
                }

                view.hideProgress();

            }

            @Override
            public void onFailure(Call<GetBillFileResponse> call, Throwable t) {
                if (view == null)
                    return;
                // A transport failure gets the same generic dialog as a missing body.
                Utils.showErrorDialog(context, "", "GetBillFile", requestBodyToString, "", "");
                view.hideProgress();
            }
        });
    }

    @Override
    public void loadBillInquiry(String accountNumber, String postPaidNumber, Context context) {
        view.showProgress();
        // The request takes the account number first and the postpaid number second.
        BillInquiryRequest billInquiryRequest = new BillInquiryRequest(accountNumber, postPaidNumber);

        Gson g = new Gson();
        String requestBodyToString = g.toJson(billInquiryRequest);


        AsyncReop.INSTANCE.billInquiry(billInquiryRequest).enqueue(new Callback<BillQueryResponse>() {
            @Override
            public void onResponse(Call<BillQueryResponse> call, Response<BillQueryResponse> response) {
                if (response.body() == null) {
                    view.hideProgress();
                    Utils.showErrorDialog(context, "", "BillInquiry", requestBodyToString, "", "");
                    view.hideProgress();
                    return;
                }

                if (view == null || response.body() == null) {
                    return;
                }

                if (response.body().getResult()) {
                    // For example, a reply with result=true, billInquiry=null and an empty alert
                    // hides progress, shows a dialog with an empty message plus the request JSON,
                    // operation code and operation result, and then returns.
                    if (response.body().getBillInquiry() == null) {
                        view.hideProgress();

                        if (response.body().getAlertMessage().isEmpty())
                            Utils.showErrorDialog(context, "", "BillInquiry", requestBodyToString,
                                    response.body().getOperationCode(), response.body().getOperationResult());
                        else
                            Utils.showErrorDialog(context, response.body().getAlertMessage(),
                                    "BillInquiry", requestBodyToString,
                                    response.body().getOperationCode(), response.body().getOperationResult());
                        return;
                    }
                    // Only a non-null bill inquiry is passed to the view.
                    view.OnGetBillInquiry(response.body().getBillInquiry());
                } else {
                    // The same rule as the PDF call applies: "UnAuthorized-Android" replies skip
                    // the dialog but still reach hideProgress.
                    if (!"UnAuthorized-Android".equals(response.body().operationCode)) {
                        if (response.body().getAlertMessage().isEmpty())
                            Utils.showErrorDialog(context, "", "BillInquiry", requestBodyToString,
                                    response.body().getOperationCode(), response.body().getOperationResult());
                        else
                            Utils.showErrorDialog(context, response.body().getAlertMessage(),
                                    "BillInquiry", requestBodyToString,
                                    response.body().getOperationCode(), response.body().getOperationResult());
                    }
                }
                view.hideProgress();

            }

            @Override
            public void onFailure(Call<BillQueryResponse> call, Throwable t) {
                if (view == null)
                    return;
                // A network failure shows a dialog without server fields before hiding progress.
                Utils.showErrorDialog(context, "", "BillInquiry", requestBodyToString, "", "");
                view.hideProgress();
            }
        });
    }

    @Override
    protected BaseContract.View getView() {
        return null;
    }

    @Override
    public void stopPresnter() {
    }

}

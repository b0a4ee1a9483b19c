/*
 * Requests postpaid accounts for an account number and service number, then shows the subscriber
 * together with the logged-in user's accounts. Server-side failures and transport failures both
 * open an error dialog, which carries the serialized request and any operation code and result.
 * Responses whose operation code is "UnAuthorized-Android" are the one exception and show no
 * dialog.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Arrays;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PostpaidAccountsByQIDRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.OoredooAppInteractor;
import qa.ooredoo.android.mvp.view.PayAllaccountsBillsContract;
import qa.ooredoo.selfcare.sdk.model.response.SubscriberQueryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements only the contract interface and has no stop method, so view stays set for the
 * presenter's lifetime.
 */
public class PayBillsPresenter implements PayAllaccountsBillsContract.UserActionsListener {

    private PayAllaccountsBillsContract.View view;
    private OoredooAppInteractor interactor;

    public PayBillsPresenter(PayAllaccountsBillsContract.View view, OoredooAppInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void loadAllAccountBills(String accountNumber, String serviceNumber, final Context context) {

        // Shown before the request. Every callback path that passes the view check hides it again.
        view.showProgress();
        PostpaidAccountsByQIDRequest postpaidAccountsByQIDRequest = new PostpaidAccountsByQIDRequest(accountNumber, serviceNumber);
        String requestBody = new Gson().toJson(postpaidAccountsByQIDRequest);

        AsyncReop.INSTANCE.postpaidAccountsByQID(postpaidAccountsByQIDRequest).enqueue(new Callback<SubscriberQueryResponse>() {
            @Override
            public void onResponse(Call<SubscriberQueryResponse> call, Response<SubscriberQueryResponse> response) {

                if (response.body() != null) {
                    SubscriberQueryResponse subscriberQueryResponse = response.body();
                    if (view == null) {
                        return;
                    }
                    if (subscriberQueryResponse.getResult()) {
                        // The accounts come from Utils.getUser(), not from this response, and
                        // Arrays.asList gives the view a fixed-size list backed by that array.
                        view.onAllAccountBillsLoaded(subscriberQueryResponse != null ? subscriberQueryResponse.getSubscriber() : null, Arrays.asList(Utils.getUser().getAccounts()));
                    } else if (!"UnAuthorized-Android".equals(subscriberQueryResponse.operationCode)) {
                        // An empty alert message leads to a dialog with "" as its text. Otherwise
                        // the server's alert is shown.
                        if (subscriberQueryResponse.getAlertMessage().isEmpty()) {
                            Utils.showErrorDialog(context, "", "PostpaidAccountsByQID", requestBody, response.body().getOperationCode(), response.body().getOperationResult());
                        } else {

                            Utils.showErrorDialog(context, subscriberQueryResponse.getAlertMessage(), "PostpaidAccountsByQID", requestBody, response.body().getOperationCode(), response.body().getOperationResult());
                        }
                    }
                    view.hideProgress();
                } else {
                    // A null body has no operation code or result, so both are passed as empty
                    // strings.
                    Utils.showErrorDialog(context, "", "PostpaidAccountsByQID", requestBody, "", "");
                    view.hideProgress();
                }
            }

            @Override
            public void onFailure(Call<SubscriberQueryResponse> call, Throwable t) {
                if (view == null) {
                    return;
                }
                Utils.showErrorDialog(context, "", "PostpaidAccountsByQID", requestBody, "", "");
                view.hideProgress();
            }
        });
    }


}

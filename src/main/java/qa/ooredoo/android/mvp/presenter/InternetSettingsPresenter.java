/*
 * Fetches the internet settings of a service and hands them to the view, or shows an error dialog
 * built from the server's reply. getInternetSettings shows progress, keeps the request's JSON for
 * dialogs and enqueues the call. Each callback returns early once stopPresnter has cleared the
 * view, and on every remaining path it hides progress.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetInternetSettingsRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.InternetSettingsFetcher;
import qa.ooredoo.android.mvp.view.InternetSettingsContract;
import qa.ooredoo.selfcare.sdk.model.response.InternetSettingsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InternetSettingsPresenter extends BasePresenter implements InternetSettingsContract.UserActionsListener {


    InternetSettingsContract.View view;
    InternetSettingsFetcher fetcher;

    public InternetSettingsPresenter(InternetSettingsContract.View view, InternetSettingsFetcher fetcher) {
        this.view = view;
        this.fetcher = fetcher;
    }

    @Override
    public void stopPresnter() {
        this.view = null;
    }

    @Override
    protected InternetSettingsContract.View getView() {
        return view;
    }

    @Override
    public void getInternetSettings(String ServiceNumber, String CustomerNumber, Context context) {

        // The view must be set when this is called, so it must come before stopPresnter.
        getView().showProgress();

        GetInternetSettingsRequest request =new GetInternetSettingsRequest(ServiceNumber, CustomerNumber);
        String requestBodyToString =new Gson().toJson(request);
        AsyncReop.INSTANCE.getInternetSettings(request).enqueue(new Callback<InternetSettingsResponse>() {
            @Override
            public void onResponse(Call<InternetSettingsResponse> call, Response<InternetSettingsResponse> response) {

                // With no view, an empty body shows nothing. Otherwise progress is hidden and a
                // generic dialog carrying the request JSON is shown.
                if (response.body() == null) {
                    if (view == null) {
                        return;
                    }
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "GetInternetSettings", requestBodyToString, "", "");
                    return;
                }

                InternetSettingsResponse internetSettingsResponse = response.body();

                if (view == null) {
                    return;
                }

                if (internetSettingsResponse == null) {
                    getView().hideProgress();
                    return;
                }

                // A true result goes straight to the view. A false one may raise a dialog, and
                // both cases then hide progress.
                if (internetSettingsResponse.getResult()) {
                    view.onInternetSettings(internetSettingsResponse);
                } else {
                    // An UnAuthorized-Android code shows no dialog. Otherwise a non-empty alert
                    // message is used as the dialog text, and the operation code and result are
                    // passed along in both cases.
                    if (!"UnAuthorized-Android".equals(internetSettingsResponse.operationCode)){
                    if (internetSettingsResponse.getAlertMessage().isEmpty())
                        Utils.showErrorDialog(context, "", "GetInternetSettings", requestBodyToString, internetSettingsResponse.getOperationCode(), internetSettingsResponse.getOperationResult());
                    else
                        Utils.showErrorDialog(context, internetSettingsResponse.getAlertMessage(), "GetInternetSettings", requestBodyToString, internetSettingsResponse.getOperationCode(), internetSettingsResponse.getOperationResult());
                }}
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<InternetSettingsResponse> call, Throwable e) {
                // A transport failure after stopPresnter is ignored. Otherwise a generic dialog
                // with the request JSON is shown and progress is hidden.
                if (view == null) {
                    return;
                }
                Utils.showErrorDialog(context, "", "GetInternetSettings",requestBodyToString, "","" );
                getView().hideProgress();
            }
        });

    }
}

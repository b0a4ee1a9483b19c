/*
 * Loads the push-notification inbox for a service number and changes the read status of one
 * message, reporting to a NotificationInboxContract.View. Both actions show progress, serialise
 * their request with Gson so the JSON can be shown by Utils.showErrorDialog, enqueue the call on
 * AsyncReop.INSTANCE and branch on getResult() in the callback. Callbacks read the view field
 * directly and return as soon as stopPresnter has set it to null.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ChangePushReadStatusRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetOpushInboxRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.NotificationInboxFetcher;
import qa.ooredoo.android.mvp.view.NotificationInboxContract;
import qa.ooredoo.selfcare.sdk.model.response.ChangePushReadStatusResponse;
import qa.ooredoo.selfcare.sdk.model.response.InboxResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationInboxPresenter extends BasePresenter implements NotificationInboxContract.UserActionsListener {

    private NotificationInboxContract.View view;
    private NotificationInboxFetcher fetcher;

    public NotificationInboxPresenter(NotificationInboxContract.View view, NotificationInboxFetcher fetcher){
        this.view = view;
        this.fetcher = fetcher;
    }

    /**
     * Clears the view so pending inbox callbacks return without touching the UI.
     */
    @Override
    public void stopPresnter() { this.view = null; }

    @Override
    protected NotificationInboxContract.View getView() {return view;}

    /**
     * Fetches the inbox for serviceNumber and passes the whole response to onAvailableInboxData
     * when the server reports success.
     */
    @Override
    public void getInboxData(String serviceNumber, Context context) {
        getView().showProgress();

        GetOpushInboxRequest getOpushInboxRequest = new GetOpushInboxRequest(serviceNumber);
        String originalReqBodygetOpushInbox= new Gson().toJson(getOpushInboxRequest);

        AsyncReop.INSTANCE.getOpushInbox(getOpushInboxRequest).enqueue(new Callback<InboxResponse>() {

            @Override
            public void onResponse(Call<InboxResponse> call, Response<InboxResponse> response) {
                // Late responses after stopPresnter are dropped here, before any progress or
                // dialog call.
                if (view == null)
                    return;
                // A null body, as Retrofit gives for unsuccessful HTTP statuses, hides progress
                // and shows a dialog with only the operation name and request JSON.
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "GetOpushInbox", originalReqBodygetOpushInbox,  "", "");
                    return;
                }
                InboxResponse inboxResponse= response.body();
                if (view == null)
                    return;
                if (inboxResponse == null){
                    getView().hideProgress();
                    return;
                }

                // The view receives the full response object, not just the message list.
                if (inboxResponse.getResult()) {
                    view.onAvailableInboxData(inboxResponse);
                } else {
                    // "UnAuthorized-Android" failures are silent; every other failed result shows
                    // a dialog with the operation code and result.
                    if (!"UnAuthorized-Android".equals(inboxResponse.operationCode)) {
                        String alertMessage = inboxResponse.getAlertMessage();
                        // When the server alert text is empty the dialog gets an empty message;
                        // otherwise the server text is passed through.
                        if (alertMessage.isEmpty()) {
                            Utils.showErrorDialog(context, "", "GetOpushInbox",originalReqBodygetOpushInbox ,
                                    inboxResponse.getOperationCode(), inboxResponse.getOperationResult());
                        } else {
                            Utils.showErrorDialog(context, alertMessage, "GetOpushInbox", originalReqBodygetOpushInbox,
                                    inboxResponse.getOperationCode(), inboxResponse.getOperationResult());
                        }
                    }
                }
                // Reached after both the success and failure branches, so progress is hidden
                // whichever way the result went.
                getView().hideProgress();
            }
            @Override
            public void onFailure(Call<InboxResponse> call, Throwable t) {
                if (view == null)
                    return;
                // Transport errors have no server codes, so the dialog gets empty code and result
                // fields.
                Utils.showErrorDialog(context, "", "GetOpushInbox", originalReqBodygetOpushInbox, "","" );
                getView().hideProgress();
            }
        });
    }

    /**
     * Sends pushId and pushStatus unchanged to the read-status endpoint; a true result goes to
     * onChangeReadStatus with the full response.
     */
    @Override
    public void getChangeReadStatus(String pushId, String pushStatus, Context context) {
        getView().showProgress();

        ChangePushReadStatusRequest changePushReadStatusRequest
                = new ChangePushReadStatusRequest(pushId,pushStatus);
        String originalReqBodyChangePushReadStatus= new Gson().toJson(changePushReadStatusRequest);

        AsyncReop.INSTANCE.changePushReadStatus(changePushReadStatusRequest).enqueue(new Callback<ChangePushReadStatusResponse>() {

            @Override
            public void onResponse(Call<ChangePushReadStatusResponse> call, Response<ChangePushReadStatusResponse> response) {
                if (view == null)
                    return;
                // Null body hides progress first, then shows the dialog with just the operation
                // name and request JSON.
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "ChangePushReadStatus", originalReqBodyChangePushReadStatus,  "", "");
                    return;
                }
                ChangePushReadStatusResponse changePushReadStatusResponse= response.body();
                if (view == null)
                    return;
                if (changePushReadStatusResponse == null){
                    getView().hideProgress();
                    return;
                }

                if (changePushReadStatusResponse.getResult()) {
                    view.onChangeReadStatus(changePushReadStatusResponse);
                } else {
                    // Same rule as the inbox load: no dialog for "UnAuthorized-Android", otherwise
                    // a dialog carrying the server alert, operation code and result.
                    if (!"UnAuthorized-Android".equals(changePushReadStatusResponse.operationCode)) {
                        String alertMessage = changePushReadStatusResponse.getAlertMessage();
                        if (alertMessage.isEmpty()) {
                            Utils.showErrorDialog(context, "", "ChangePushReadStatus",originalReqBodyChangePushReadStatus ,
                                    changePushReadStatusResponse.getOperationCode(), changePushReadStatusResponse.getOperationResult());
                        } else {
                            Utils.showErrorDialog(context, alertMessage, "ChangePushReadStatus", originalReqBodyChangePushReadStatus,
                                    changePushReadStatusResponse.getOperationCode(), changePushReadStatusResponse.getOperationResult());
                        }
                    }
                }
                // Progress is hidden whether the status change succeeded or failed.
                getView().hideProgress();
            }
            @Override
            public void onFailure(Call<ChangePushReadStatusResponse> call, Throwable t) {
                if (view == null)
                    return;
                Utils.showErrorDialog(context, "", "ChangePushReadStatus", originalReqBodyChangePushReadStatus, "","" );
                getView().hideProgress();
            }
        });
    }
}

/*
 * Loads the friends-and-family number list for a service number and lets the user add, remove or
 * replace entries. Each action shows progress on the attached view and builds a request object. It
 * serializes that object with Gson into a string that is used only in error dialogs, then enqueues
 * the request through the shared AsyncReop repository. Callbacks read the view through getView at
 * each step, because stopPresnter can clear it while a call is still in flight. Success goes to a
 * view callback; a failed result shows an error dialog unless the operation code marks the
 * response as unauthorized.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ManageFriendsAndFamilyRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.FriendsAndFamilyNumbersInteractor;
import qa.ooredoo.android.mvp.view.FriendsAndFamilyNumbersContract;
import qa.ooredoo.selfcare.sdk.model.FaFNumber;
import qa.ooredoo.selfcare.sdk.model.response.FafResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Friends & Family Numbers presenter class
 *
 */
public class FriendsAndFamilyNumbersPresenter extends BasePresenter implements FriendsAndFamilyNumbersContract.UserActionsListener {

    private static final String TAG = "FriendsAndFamilyNumbers";

    /**
     * Set by the constructor and cleared by stopPresnter; every callback below treats null as "no
     * view attached" and returns without touching the UI.
     */
    private FriendsAndFamilyNumbersContract.View view;
    /**
     * Stored at construction; the requests in this class go through AsyncReop.INSTANCE, not
     * through this field.
     */
    protected FriendsAndFamilyNumbersInteractor interactor;


    /**
     * Friends & family numbers presenter class constructor
     */
    public FriendsAndFamilyNumbersPresenter(FriendsAndFamilyNumbersContract.View view, FriendsAndFamilyNumbersInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void stopPresnter() {
        // Only drops the view reference and does not cancel enqueued calls, so their callbacks may
        // still run afterwards and must check getView first.
        view = null;
    }

    @Override
    protected FriendsAndFamilyNumbersContract.View getView() {
        return this.view;
    }

    @Override
    public void loadFreeNumbers(String msisdn, Context context) {
        // Called without a null check, so each public action must be invoked while a view is
        // attached, between construction and stopPresnter.
        getView().showProgress();

        ServiceNumberRequest mServiceNumberRequest = new ServiceNumberRequest(msisdn);

        // Serialized before enqueueing so that every dialog in both callbacks can include the
        // request body as JSON.
        String requestBodyToString = new Gson().toJson(mServiceNumberRequest);

        // Asynchronous: the method returns at once and the outcome arrives in exactly one of the
        // two callbacks below.
        AsyncReop.INSTANCE.friendsAndFamilyNumbers(mServiceNumberRequest).enqueue(new Callback<FafResponse>() {
            @Override
            public void onResponse(Call<FafResponse> call, Response<FafResponse> response) {

                if (getView() == null) return;
                // A missing body, which Retrofit produces for non-2xx HTTP statuses, is handled
                // like a transport failure: progress is hidden and a dialog with an empty message
                // and empty codes is shown.
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "","FriendsAndFamilyNumbers",requestBodyToString,"","");
                    return;
                }
                FafResponse response1 = response.body();


                // Checked before and after the null-body branch. From here on, every view call needs the
                // view to still be attached.
                if (getView() == null) return;
                getView().hideProgress();
                if (response1 != null) {
                    // A result of true means the server accepted the request; a null number array
                    // is replaced with an empty one, so the view always receives an array.
                    if (response1.getResult()) {
                        if (response1.getFafNumbers() != null)
                            getView().onFreeNumbersLoaded(response1.getFafNumbers());
                        else
                            getView().onFreeNumbersLoaded(new FaFNumber[]{});
                        // The tile is refreshed from the whole response on success, and also on
                        // failure for every code except the unauthorized one.
                        getView().displayFreeNumbersTile(response1);
                    } else {
                        if (getView() == null) return;
                        // Unauthorized responses get no error dialog
                        if("UnAuthorized-Android".equals(response1.getOperationCode()))
                            return;

                        // The failed response is also handed to the tile before the dialog;
                        // hideProgress here repeats the earlier call.
                        getView().displayFreeNumbersTile(response1);
                        getView().hideProgress();

                        if (response1==null) return;
                        // An empty alert message gives a dialog with a blank message, and any
                        // other text is passed through. Both forms carry the operation code and
                        // result, so a response with alert "" and code X still reports X.
                        if (response1.getAlertMessage().isEmpty())
                            Utils.showErrorDialog(context,"","FriendsAndFamilyNumbers",requestBodyToString,response.body().getOperationCode(),response.body().getOperationResult());
                        else
                            Utils.showErrorDialog(context,response1.getAlertMessage(),"FriendsAndFamilyNumbers",requestBodyToString,response.body().getOperationCode(),response.body().getOperationResult());
                    }
                }
            }

            // Network or conversion failure: there is no server response, so the dialog gets empty
            // message, code and result.
            @Override
            public void onFailure(Call<FafResponse> call, Throwable t) {
                if (getView() == null) return;
                getView().hideProgress();
                Utils.showErrorDialog(context, "","FriendsAndFamilyNumbers", requestBodyToString, "", "");
            }
        });
    }

    @Override
    public void addFreeNumber(String msisdn, String freeNumber, Context context) {
        getView().showProgress();

        // ADD sends only the current number; the fourth argument stays empty and is filled only by
        // modifyFreeNumber.
        ManageFriendsAndFamilyRequest mManageFriendsAndFamilyRequest = new ManageFriendsAndFamilyRequest(msisdn,"ADD", freeNumber,"");

        String requestBodyToString = new Gson().toJson(mManageFriendsAndFamilyRequest);

        AsyncReop.INSTANCE.manageFriendsAndFamily(mManageFriendsAndFamilyRequest).enqueue(new Callback<FafResponse>() {
            @Override
            public void onResponse(Call<FafResponse> call, Response<FafResponse> response) {

                if (getView() == null) return;
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "","ManageFriendsAndFamily", requestBodyToString, "", "");
                    return;
                }
                if (getView() == null) return;
                getView().hideProgress();
                if (response.body()!=null) {
                    // On success the view receives the hasAlert flag and the alert message, so a
                    // successful add can still carry a message for the user.
                    if (response.body().getResult())
                        getView().onAddFreeNumber(response.body().getHasAlert(), response.body().getAlertMessage());
                    else {
                        // Unauthorized responses get no error dialog
                        if("UnAuthorized-Android".equals(response.body().getOperationCode()))
                            return;
                        else {
                            // Same dialog choice as the load path: blank message when the alert is
                            // empty, server text otherwise, always with the operation code and
                            // result.
                            if (response.body().getAlertMessage().isEmpty())
                                Utils.showErrorDialog(context, "", "ManageFriendsAndFamily", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                            else
                                Utils.showErrorDialog(context, response.body().getAlertMessage(), "ManageFriendsAndFamily", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                        }
                    }
                }
            }

            // Transport failure path: the dialog is labelled ManageFriendsAndFamily, like add,
            // delete and modify, with empty codes.
            @Override
            public void onFailure(Call<FafResponse> call, Throwable t) {
                if (getView() == null) return;

                getView().hideProgress();
                Utils.showErrorDialog(context, "","ManageFriendsAndFamily", requestBodyToString, "", "");
            }
        });
    }

    @Override
    public void deleteFreeNumber(String msisdn, String freeNumber, Context context) {
        getView().showProgress();

        // REMOVESINGLE targets one existing number, and the replacement argument stays empty.
        ManageFriendsAndFamilyRequest mManageFriendsAndFamilyRequest = new ManageFriendsAndFamilyRequest(msisdn,"REMOVESINGLE", freeNumber,"");

        String requestBodyToString = new Gson().toJson(mManageFriendsAndFamilyRequest);

        AsyncReop.INSTANCE.manageFriendsAndFamily(mManageFriendsAndFamilyRequest).enqueue(new Callback<FafResponse>() {
            @Override
            public void onResponse(Call<FafResponse> call, Response<FafResponse> response) {
                if (getView() == null) return;
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "","ManageFriendsAndFamily", requestBodyToString, "", "");
                    return;
                }
                if (getView() == null) return;
                getView().hideProgress();
                if (response.body()!=null) {
                    // Success reports through onDeleteFreeNumber with the same flag and message
                    // pair that the add path uses.
                    if (response.body().getResult())
                        getView().onDeleteFreeNumber(response.body().getHasAlert(), response.body().getAlertMessage());
                    else {
                        // Unauthorized responses get no error dialog
                        if("UnAuthorized-Android".equals(response.body().getOperationCode()))
                            return;
                        else {

                            // An unauthorized code has already returned, so only other failures
                            // reach this dialog.
                            if (response.body().getAlertMessage().isEmpty())
                                Utils.showErrorDialog(context, "", "ManageFriendsAndFamily", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                            else
                                Utils.showErrorDialog(context, response.body().getAlertMessage(), "ManageFriendsAndFamily", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FafResponse> call, Throwable t) {
                if (getView() == null) return;
                getView().hideProgress();
                Utils.showErrorDialog(context, "","ManageFriendsAndFamily", requestBodyToString, "", "");
            }
        });
    }

    @Override
    public void modifyFreeNumber(String msisdn, String freeNumber, String newFreeNumber, Context context) {
        getView().showProgress();

        // MODIFY is the only action that fills both numbers: the existing entry and its
        // replacement.
        ManageFriendsAndFamilyRequest mManageFriendsAndFamilyRequest = new ManageFriendsAndFamilyRequest(msisdn,"MODIFY", freeNumber,newFreeNumber);

        String requestBodyToString = new Gson().toJson(mManageFriendsAndFamilyRequest);

        AsyncReop.INSTANCE.manageFriendsAndFamily(mManageFriendsAndFamilyRequest).enqueue(new Callback<FafResponse>() {
            @Override
            public void onResponse(Call<FafResponse> call, Response<FafResponse> response) {
                if (getView() == null) return;
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "","ManageFriendsAndFamily", requestBodyToString, "", "");
                    return;
                }
                if (getView() == null) return;
                getView().hideProgress();
                if (response.body() != null) {
                    // Success reports through onModifyFreeNumber; failures follow the same
                    // unauthorized check and dialog rules as add and delete.
                    if (response.body().getResult())
                        getView().onModifyFreeNumber(response.body().getHasAlert(), response.body().getAlertMessage());
                    else {
                        // Unauthorized responses get no error dialog
                        if("UnAuthorized-Android".equals(response.body().getOperationCode()))
                            return;
                        else {
                            if (response.body().getAlertMessage().isEmpty())
                                Utils.showErrorDialog(context, "", "ManageFriendsAndFamily", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                            else
                                Utils.showErrorDialog(context, response.body().getAlertMessage(), "ManageFriendsAndFamily", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FafResponse> call, Throwable t) {
                // Same failure handling as add and delete; the dialog does not say which of the
                // three actions failed.
                if (getView() == null) return;
                getView().hideProgress();
                Utils.showErrorDialog(context, "","ManageFriendsAndFamily", requestBodyToString, "", "");
            }
        });
    }
}

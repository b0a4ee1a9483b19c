/*
 * Loads parking points for a service number and a given month, year, category and type, and passes
 * the outcome to a view. A successful reply goes to onParkingPointsLoaded. A reply with a false
 * result or a transport failure raises an in-app error through Utils.triggerInAppError, and most
 * such paths also call onUnSuccessfullPoints.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ParkFlexiPointsRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.ParkingPointsFetcher;
import qa.ooredoo.android.mvp.view.ParkingPointsContract;
import qa.ooredoo.selfcare.sdk.model.response.ParkingPoints;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ParkingPointsPresenter extends BasePresenter implements ParkingPointsContract.UserActionsListener{

    private ParkingPointsContract.View view;
    private ParkingPointsFetcher parkingPointsFetcher;

    public ParkingPointsPresenter(ParkingPointsContract.View view, ParkingPointsFetcher interactor) {
        this.view = view;
        this.parkingPointsFetcher = interactor;
    }

    /**
     * Leaves view in place, so the callbacks' null checks only fire if the presenter was built
     * with a null view.
     */
    @Override
    public void stopPresnter() {

    }

    @Override
    protected ParkingPointsContract.View getView(){
        return view;
    }

    @Override
    public void loadParkingPoints(String serviceNumber, String month, String year, String cat, String type, final Context context) {
        getView().showProgress();
        ParkFlexiPointsRequest parkFlexiPointsRequest = new ParkFlexiPointsRequest(serviceNumber, month, year, cat, type);
        // The JSON form of the request is used only as context in the error reports.
        String requestBody = new Gson().toJson(parkFlexiPointsRequest);
        AsyncReop.INSTANCE.parkFlexiPoints(parkFlexiPointsRequest).enqueue(new Callback<ParkingPoints>() {
            @Override
            public void onResponse(Call<ParkingPoints> call, Response<ParkingPoints> response) {

                if (response.body() != null) {
                    ParkingPoints parkingPoints = response.body();
                    // Returns before hideProgress, so a missing view or body leaves no progress to
                    // hide.
                    if (view == null || parkingPoints == null) {
                        return;
                    }
                    if (parkingPoints.getResult()) {
                        view.onParkingPointsLoaded(parkingPoints);
                    } else if (!"UnAuthorized-Android".equals(parkingPoints.operationCode)) {
                        // With no alert text the generic serviceError string resource is shown.
                        // Otherwise the server's alert message fills both of the first two
                        // arguments.
                        if (parkingPoints.getAlertMessage().isEmpty()) {
                            Utils.triggerInAppError(context.getString(R.string.serviceError), "", "ParkFlexiPoints", requestBody, response.body().getOperationCode(), response.body().getOperationResult());
                        } else {

                            Utils.triggerInAppError(parkingPoints.getAlertMessage(), parkingPoints.getAlertMessage(), "ParkFlexiPoints", requestBody, response.body().getOperationCode(), response.body().getOperationResult());
                        }
                        // Reached only for a false result whose operation code is not
                        // "UnAuthorized-Android". An unauthorized reply only hides progress.
                        getView().onUnSuccessfullPoints();
                    }
                    getView().hideProgress();
                } else {
                    // Null body: the progress is hidden and a generic error raised, without
                    // calling onUnSuccessfullPoints.
                    getView().hideProgress();
                Utils.triggerInAppError(context.getString(R.string.serviceError),"", "ParkFlexiPoints", requestBody, "", "");

                }
            }

            @Override
            public void onFailure(Call<ParkingPoints> call, Throwable t) {
                if (view == null) {
                    return;
                }
                Utils.triggerInAppError(context.getString(R.string.serviceError),"", "ParkFlexiPoints", requestBody, "", "");
                // A transport failure is reported both as an in-app error and through
                // onUnSuccessfullPoints before progress is hidden.
                getView().onUnSuccessfullPoints();
                getView().hideProgress();
            }
        });
    }
}

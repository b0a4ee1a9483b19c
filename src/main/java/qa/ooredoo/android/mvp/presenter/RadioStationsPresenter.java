/*
 * Loads the radio stations and hands them to the view as an ArrayList copied from the response
 * array. A missing body, a false result or a transport failure each show an error dialog built on
 * the application context. The exception is the "UnAuthorized-Android" operation code, which only
 * hides progress. stopPresnter sets the view to null, so the callbacks check it before use.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.RadioStationsFetcher;
import qa.ooredoo.android.mvp.view.RadioStationsContract;
import qa.ooredoo.selfcare.sdk.model.response.RadioStationsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RadioStationsPresenter extends BasePresenter implements RadioStationsContract.UserInteraction{

    private RadioStationsContract.View view;
    private RadioStationsFetcher radioStationsFetcher;

    @Override
    public void stopPresnter()
    {
      view = null;
    }

    @Override
    protected RadioStationsContract.View getView() {
      return view;
    }

    public RadioStationsPresenter(RadioStationsContract.View view,
                                  RadioStationsFetcher radioStationsFetcher)
    {
      this.view = view;
      this.radioStationsFetcher = radioStationsFetcher;
    }

    @Override
    public void getRadioStations(final Context context) {
        // hideProgress runs on the success path, in onFailure and on the error-dialog paths after
        // a response.
        view.showProgress();
        AsyncReop.INSTANCE.radioStations().enqueue(new Callback<RadioStationsResponse>() {
                @Override public void onResponse(Call<RadioStationsResponse> call,
                      Response<RadioStationsResponse> response) {

                    if (response.body() == null) {
                        // The dialog for a missing body is shown before the view check, so it
                        // appears even after the presenter has been stopped.
                        Utils.showErrorDialog(context.getApplicationContext(), "", "RadioStations", "", "", "");
                        if (view != null) view.hideProgress();
                        return;
                    }

                    if (view != null) {
                        // Stations are delivered only when the array is non-null and getResult()
                        // is true. A null array with a true result falls into the error branch.
                        if (response.body().getStations() != null && response.body().getResult()) {
                            // Arrays.asList wraps the array and new ArrayList copies it, so the
                            // view gets a resizable list separate from the response array.
                            view.onRadioStationsLoaded(new ArrayList<>(Arrays.asList(response.body().getStations())));
                            view.hideProgress();
                        } else {
                            view.hideProgress();
                            if (!"UnAuthorized-Android".equals(response.body().operationCode)) {
                                // A non-empty alert message becomes the dialog text; otherwise the
                                // text is empty. The operation code and result are passed in both
                                // cases.
                                if (response.body().getAlertMessage().isEmpty()) {
                                    Utils.showErrorDialog(context.getApplicationContext(), "", "RadioStations", "", response.body().getOperationCode(), response.body().getOperationResult());
                                } else
                                    Utils.showErrorDialog(context.getApplicationContext(), response.body().getAlertMessage(), "RadioStations", "", response.body().getOperationCode(), response.body()
                                            .getOperationResult());
                            }
                        }
                    }
                }

                @Override public void onFailure(Call<RadioStationsResponse> call,
                      Throwable throwable) {
                    if (view == null) return;


                    Utils.showErrorDialog(context.getApplicationContext(),"","RadioStations","","","");
                    view.hideProgress();
                }
            });
    }
}

/*
 * Loads international and local calling rates with one repository call and hands each list to a
 * CallingRatesContract view. stopPresnter nulls the view, so the callbacks return early once the
 * screen has stopped. Error paths show Utils.showErrorDialog with the "CallingRatesByCountry" tag,
 * and use empty strings wherever no alert text or operation details are available.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.view.CallingRatesContract;
import qa.ooredoo.selfcare.sdk.model.response.CallingRatesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallingRatesPresenter extends BasePresenter implements CallingRatesContract.UserActionListener {
    /**
     * This field is cleared by stopPresnter and read by the callbacks through getView().
     */
    CallingRatesContract.View view;

    public CallingRatesPresenter(CallingRatesContract.View view) {
        this.view = view;
    }

    @Override
    public void LoadCallingRates(Context ctx) {
        // The view must be attached at call time, because it is dereferenced here without a check.
        getView().showProgress();

        AsyncReop.INSTANCE.callingRatesByCountry().enqueue(new Callback<CallingRatesResponse>() {
            @Override
            public void onResponse(Call<CallingRatesResponse> call, Response<CallingRatesResponse> response) {
                // A missing body means the HTTP call was unsuccessful. The view check sits inside
                // this branch because no dialog is wanted once the view has stopped.
                if ( response.body() == null) {
                    if (getView() == null)
                        return;
                    getView().hideProgress();
                    Utils.showErrorDialog(ctx,"", "CallingRatesByCountry","", "", "");
                    return;
                }
                CallingRatesResponse callingRatesResponse = response.body();

                if(getView()!=null) {
                    // Progress is hidden before the result is inspected, so it also clears for the
                    // unauthorized operation code.
                    getView().hideProgress();
                    if (callingRatesResponse != null) {
                        if (callingRatesResponse.getResult()) {
                            // Each list is delivered only when it is non-null. A successful
                            // response may fill one list, both lists, or neither, and an empty
                            // result shows nothing.
                            if (callingRatesResponse.getCallingCountries() != null)
                                getView().onIntlRatesLoaded(callingRatesResponse.getCallingCountries());
                            if (callingRatesResponse.getLocalCallingRates() != null)
                                getView().onLocalRatesLoaded(callingRatesResponse.getLocalCallingRates());
                        } else if (!"UnAuthorized-Android".equals(callingRatesResponse.operationCode))
                            Utils.showErrorDialog(ctx,callingRatesResponse.getAlertMessage(), "CallingRatesByCountry","", callingRatesResponse.getOperationCode(), callingRatesResponse.getOperationResult());
                    }
                }
            }

            @Override
            public void onFailure(Call<CallingRatesResponse> call, Throwable t) {
                if(getView()==null)
                    return;

                getView().hideProgress();
                // Network or parsing failures show a dialog with no alert text and no operation
                // details.
                Utils.showErrorDialog(ctx,"","CallingRatesByCountry","","","");
            }
        });
    }

    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected CallingRatesContract.View getView() {
        return view;
    }
}

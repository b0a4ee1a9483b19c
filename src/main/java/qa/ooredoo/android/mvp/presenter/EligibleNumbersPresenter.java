package qa.ooredoo.android.mvp.presenter;

import android.content.Context;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.EligibleNumbersRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.EligibleNumbersFetcher;
import qa.ooredoo.android.mvp.view.EligibleNumbersContract;
import qa.ooredoo.selfcare.sdk.model.response.EligibleNumbersResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks which of the user's numbers may take part in an event.
 */
public class EligibleNumbersPresenter extends BasePresenter {

    private EligibleNumbersContract.View view;
    private EligibleNumbersFetcher fetcher;

    public EligibleNumbersPresenter(EligibleNumbersContract.View view, EligibleNumbersFetcher fetcher) {
        this.view = view;
        this.fetcher = fetcher;
    }

    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected EligibleNumbersContract.View getView() {
        return view;
    }

    public void getEligibleNumbers(String eventId, final Context context) {
        showStart();
        AsyncReop.INSTANCE.eligibleNumbers(new EligibleNumbersRequest(eventId)).enqueue(new Callback<EligibleNumbersResponse>() {
            @Override
            public void onResponse(Call<EligibleNumbersResponse> call, Response<EligibleNumbersResponse> response) {
                if (getView() == null)
                    return;
                getView().hideProgress();
                EligibleNumbersResponse body = response.body();
                if (body == null) {
                    getView().showFailureMessage(context.getString(R.string.serviceError));
                } else if (body.getResult()) {
                    getView().onEligibleNumbersAvailable(body);
                } else if (!"UnAuthorized-Android".equals(body.getOperationCode())) {
                    getView().showFailureMessage(body.getAlertMessage());
                }
            }

            @Override
            public void onFailure(Call<EligibleNumbersResponse> call, Throwable t) {
                showComplete();
                showFailure("");
            }
        });
    }
}

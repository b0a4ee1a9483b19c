package qa.ooredoo.android.mvp.presenter;

import android.content.Context;

import java.util.Arrays;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.AppResourcesFetcher;
import qa.ooredoo.android.mvp.view.AppLabelContract;
import qa.ooredoo.selfcare.sdk.model.response.LabelsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the app's text labels from the server and hands them to the view, which fills the shared
 * Localization store with them.
 */
public class AppResourcesPressnter extends BasePresenter {

    private AppLabelContract.View view;
    private AppResourcesFetcher fetcher;

    public AppResourcesPressnter(AppLabelContract.View view, AppResourcesFetcher fetcher) {
        this.view = view;
        this.fetcher = fetcher;
    }

    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected AppLabelContract.View getView() {
        return view;
    }

    /**
     * Same as loadAppLabels(), with a context for the service error text.
     */
    public void loadAppLabels(final Context context) {
        load(context);
    }

    public void loadAppLabels() {
        load(null);
    }

    private void load(final Context context) {
        showStart();
        AsyncReop.INSTANCE.appLabels().enqueue(new Callback<LabelsResponse>() {
            @Override
            public void onResponse(Call<LabelsResponse> call, Response<LabelsResponse> response) {
                if (getView() == null)
                    return;
                getView().hideProgress();
                LabelsResponse body = response.body();
                if (body == null) {
                    getView().showFailureMessage(context != null ? context.getString(R.string.serviceError) : "");
                    return;
                }
                if (body.getResult() && body.getLables() != null) {
                    getView().onLocalizationResLoaded(Arrays.asList(body.getLables()));
                } else if (!body.getResult()) {
                    getView().showFailureMessage(body.getAlertMessage());
                }
            }

            @Override
            public void onFailure(Call<LabelsResponse> call, Throwable t) {
                showComplete();
                showFailure("");
            }
        });
    }
}

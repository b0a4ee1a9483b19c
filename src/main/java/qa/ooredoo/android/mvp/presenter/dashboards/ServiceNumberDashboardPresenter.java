/*
 * Fetches the detailed subscriber record in the background and hands it to the view, or shows an
 * error dialog when the request fails or returns no body. It also converts SDK tariffs into
 * AdvancedTariff objects for subclasses. The view is fixed at construction and is never cleared,
 * so the callbacks use it without waiting on any detach step.
 */
package qa.ooredoo.android.mvp.presenter.dashboards;

import android.content.Context;

import qa.ooredoo.android.Models.AdvancedTariff;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.ServiceNumberInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.ServiceNumberContract;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.SubscriberQueryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Abstract, so it is only ever used through a subclass, which inherits the subscriber loading and
 * tariff conversion.
 */
public abstract class ServiceNumberDashboardPresenter extends BasePresenter
        implements ServiceNumberContract.UserActionsListener {
    private ServiceNumberInteractor serviceNumberInteractor;
    private ServiceNumberContract.View view;

    public ServiceNumberDashboardPresenter(ServiceNumberInteractor serviceNumberInteractor, ServiceNumberContract.View view) {
        this.serviceNumberInteractor = serviceNumberInteractor;
        this.view = view;
    }

    /**
     * The request takes no arguments, so serviceNumber does not shape it. The result arrives later
     * on the Retrofit callback thread. Progress is hidden only on the two error paths. On success
     * the subscriber goes to onDetailedSubscriberLoaded, and hiding the progress is left to the
     * view.
     */
    @Override
    public void loadDetailedSubscriber(String serviceNumber, final Context context) {

                AsyncReop.INSTANCE.detailedSubscriber()
                            .enqueue(new Callback<SubscriberQueryResponse>() {
                        @Override
                        public void onResponse(Call<SubscriberQueryResponse> call,
                                               Response<SubscriberQueryResponse> response) {

                            // Retrofit leaves the body null for unsuccessful HTTP responses, so
                            // those reach this branch and get the same dialog as a network
                            // failure.
                            if (response.body() == null) {
                                getView().hideProgress();

                                Utils.showErrorDialog(context, "",
                                        "DetailedSubscriber", "", "", "");


                            } else if (getView() != null && response.body() != null) {
                                // A body without a subscriber ends silently: there is no callback,
                                // no dialog, and the progress state is left unchanged.
                                if (response.body().getSubscriber() != null) {
                                    getView().onDetailedSubscriberLoaded(response.body().getSubscriber());

                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<SubscriberQueryResponse> call, Throwable t) {
                            getView().hideProgress();

                            Utils.showErrorDialog(context, "",
                                    "DetailedSubscriber", "", "", "");
                        }
                    });


    }


    /**
     * Maps one to one and keeps the order, so tariffs[i] becomes advancedTariffs[i]. An empty
     * array gives an empty array. The array itself must not be null, because reading .length would
     * throw a NullPointerException.
     */
    protected AdvancedTariff[] getAdvanedTarrifs(Tariff[] tariffs) {
        AdvancedTariff[] advancedTariffs = new AdvancedTariff[tariffs.length];
        for (int i = 0; i < tariffs.length; i++) {
            advancedTariffs[i] = new AdvancedTariff(tariffs[i]);
        }
        return advancedTariffs;
    }

    @Override
    public ServiceNumberContract.View getView() {
        return view;
    }
}

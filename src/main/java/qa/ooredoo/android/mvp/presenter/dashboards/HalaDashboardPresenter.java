package qa.ooredoo.android.mvp.presenter.dashboards;

import android.content.Context;

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.android.mvp.fetcher.HalaServiceInteractor;
import qa.ooredoo.android.mvp.view.HalaServiceNumberContract;
import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse;
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dashboard of a Hala line: the detailed subscriber (for the bill card of Hala Go lines), the line's
 * add-ons (handed to the view, which passes them to the subscriptions page) and the
 * Hala usage, after which the balance card, its validity rows, the data and minutes cards and the flexi points card are drawn.
 * An empty balance makes the view use the cached user's balance.
 */
public class HalaDashboardPresenter extends ServiceNumberDashboardPresenter {

    private HalaServiceNumberContract.View halaView;
    private HalaServiceInteractor interactor;

    public HalaDashboardPresenter(HalaServiceNumberContract.View view, HalaServiceInteractor interactor) {
        super(interactor, view);
        this.halaView = view;
        this.interactor = interactor;
    }

    @Override
    public void stopPresnter() {
        halaView = null;
    }

    public void fetchServiceNumberDashBoard(String serviceNumber, boolean isRefreshing, Context context) {
        halaView.showProgress();
        loadDetailedSubscriber(serviceNumber, context);
        AsyncReop.INSTANCE.prepaidSubscriptions(new ServiceNumberRequest(serviceNumber)).enqueue(new Callback<AddonsListResponse>() {
            @Override
            public void onResponse(Call<AddonsListResponse> call, Response<AddonsListResponse> response) {
                if (halaView != null && response.body() != null)
                    halaView.displaySubscription(response.body());
            }

            @Override
            public void onFailure(Call<AddonsListResponse> call, Throwable t) {
            }
        });
        interactor.loadHalaUsage(serviceNumber, new OnFinishedListener<HalaSmartBalanceResponse>() {
            @Override
            public void onSuccess(HalaSmartBalanceResponse response) {
                if (halaView == null)
                    return;
                halaView.onHalaUasAgeLoaded(response);
                halaView.displayBalance("");
                // the line's data card, whose breakdown lists the data kept apart (data cards, bonuses)
                if (!android.text.TextUtils.isEmpty(response.getData())) halaView.displayDataMIPLimited(response.getData(), false, "");
                // the line's minutes card, whose breakdown lists the plan's minutes and bonuses
                if (!android.text.TextUtils.isEmpty(response.getTotalLocalMinutes())) halaView.displayTotalUnits(response.getTotalLocalMinutes());
                // the flexi points of the line's flexi card or pack, whose card opens the parking screen
                if (!android.text.TextUtils.isEmpty(response.getFlexTotalRemainingPoints())) halaView.displayFlexPoints(response);
                halaView.displayLineValidaty();
            }

            @Override
            public void onFailure(String message, HalaSmartBalanceResponse response) {
                if (halaView == null)
                    return;
                halaView.displayBalance("");
            }

            @Override
            public void onComplete() {
                if (halaView != null)
                    halaView.hideProgress();
            }
        });
    }
}

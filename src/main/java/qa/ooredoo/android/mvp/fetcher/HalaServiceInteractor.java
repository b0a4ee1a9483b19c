package qa.ooredoo.android.mvp.fetcher;

import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.android.mvp.sync.HalaUsageTask;
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse;

/**
 * The service-number interactor of Hala (prepaid) lines.
 */
public class HalaServiceInteractor extends ServiceNumberInteractor {

    public HalaServiceInteractor() {
    }

    public static HalaServiceInteractor newInstance() {
        return new HalaServiceInteractor();
    }

    public void loadHalaUsage(String serviceNumber, OnFinishedListener<HalaSmartBalanceResponse> listener) {
        new HalaUsageTask(listener).execute(serviceNumber);
    }
}

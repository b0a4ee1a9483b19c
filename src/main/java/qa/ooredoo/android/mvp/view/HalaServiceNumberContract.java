package qa.ooredoo.android.mvp.view;

import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse;
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse;

public interface HalaServiceNumberContract {
    interface View extends ServiceNumberContract.View {
        void onHalaUasAgeLoaded(HalaSmartBalanceResponse halaSmartBalanceResponse);
        void displayBalance(String balance);
        void displayLineValidaty();
        void displaySubscription(AddonsListResponse addons);
        void displayDataMIPLimited(String balance, boolean isCapped, String cappedMessage);
        void displayFlexPoints(HalaSmartBalanceResponse halaSmartBalanceResponse);
        void displayTotalUnits(String units);
    }
}

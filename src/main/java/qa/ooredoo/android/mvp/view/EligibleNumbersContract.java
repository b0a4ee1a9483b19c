package qa.ooredoo.android.mvp.view;

import qa.ooredoo.selfcare.sdk.model.response.EligibleNumbersResponse;

public interface EligibleNumbersContract {
    interface View extends BaseContract.View {
        void onEligibleNumbersAvailable(EligibleNumbersResponse eligibleNumbersResponse);
    }
}

package qa.ooredoo.android.mvp.view.fixedline;

import android.content.Context;

import qa.ooredoo.android.mvp.view.BaseContract;
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse;

public interface CustomerAccountDetailsContract {
    interface View extends BaseContract.View {
        void onAvailableCustomerAccountDetails(FixedServicesResponse fixedServicesResponse);
    }

    interface UserActionsListener {
        void getCustomerAccountDetails(String AccountNum, Context context);
    }
}

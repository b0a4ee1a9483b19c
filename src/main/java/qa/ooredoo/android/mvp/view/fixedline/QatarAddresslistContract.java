package qa.ooredoo.android.mvp.view.fixedline;

import android.content.Context;

import qa.ooredoo.android.mvp.view.BaseContract;
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse;

public interface QatarAddresslistContract {
    interface View extends BaseContract.View {
        void onAvailableQatarAddressList(FixedServicesResponse response);
    }

    interface UserActionsListener {
        void getQatarAddresslist(Context context);
    }
}

package qa.ooredoo.android.mvp.view.fixedline;

import android.content.Context;

import qa.ooredoo.android.mvp.view.BaseContract;
import qa.ooredoo.selfcare.sdk.model.response.FSStatuses;

public interface OrderTrackingContract {
    interface View extends BaseContract.View {
        void OnAvailableOrderRequests(FSStatuses[] orderStatuses, String electricityNumber, String landlineNumber, boolean hasAlert);
    }

    interface UserActionsListener {
        void getOrderRequests(String AccountNumber, String Status, Context context);
    }
}

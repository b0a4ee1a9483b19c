package qa.ooredoo.android.mvp.view.fixedline;

import android.content.Context;

import qa.ooredoo.android.mvp.view.BaseContract;
import qa.ooredoo.selfcare.sdk.model.response.FSOrderProductSummary;

public interface OrderDetailsContract {
    interface View extends BaseContract.View {
        void OnAvailableOrderDetails(FSOrderProductSummary fsOrderProductSummary, String orderStatus, String electricityNumber, String landlineNumber, String transactionCreationDate, String transactionType, String transactionCompleteDate, boolean isOrderCompleted);
        void onNoAvailableOrders(String error);
    }

    interface UserActionsListener {
        void getOrderDetailRequest(String AccountNumber, String OrderId, String Status, Context context);
    }
}

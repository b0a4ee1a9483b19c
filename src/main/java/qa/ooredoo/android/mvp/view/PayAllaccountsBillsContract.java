package qa.ooredoo.android.mvp.view;

import android.content.Context;

import java.util.List;

import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriberAccount;
import qa.ooredoo.selfcare.sdk.model.Subscriber;

public interface PayAllaccountsBillsContract {
    interface View extends BaseContract.View {
        void onAllAccountBillsLoaded(Subscriber subscriber, List<AuthenticatedSubscriberAccount> accounts);
    }

    interface UserActionsListener {
        void loadAllAccountBills(String accountNumber, String serviceNumber, Context context);
    }
}

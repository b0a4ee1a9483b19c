package qa.ooredoo.android.mvp.view;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber;
import qa.ooredoo.selfcare.sdk.model.Subscriber;

public interface ServiceNumberContract {
    interface View extends BaseContract.View {
        void onDetailedSubscriberLoaded(Subscriber subscriber);
        void onServiceNumberLoaded(Subscriber subscriber);
        void onAuthenticatedServiceNumberLoaded(AuthenticatedSubscriber subscriber);
    }

    interface UserActionsListener {
        void loadDetailedSubscriber(String serviceNumber, Context context);
    }
}

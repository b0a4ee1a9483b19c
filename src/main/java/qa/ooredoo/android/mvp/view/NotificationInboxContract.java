package qa.ooredoo.android.mvp.view;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.response.ChangePushReadStatusResponse;
import qa.ooredoo.selfcare.sdk.model.response.InboxResponse;

public interface NotificationInboxContract {
    interface View extends BaseContract.View {
        void onAvailableInboxData(InboxResponse response);
        void onChangeReadStatus(ChangePushReadStatusResponse response);
    }

    interface UserActionsListener {
        void getInboxData(String serviceNumber, Context context);
        void getChangeReadStatus(String pushId, String pushStatus, Context context);
    }
}

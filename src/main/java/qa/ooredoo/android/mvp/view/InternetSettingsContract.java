package qa.ooredoo.android.mvp.view;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.response.InternetSettingsResponse;

public interface InternetSettingsContract {
    interface View extends BaseContract.View {
        void onInternetSettings(InternetSettingsResponse response);
    }

    interface UserActionsListener {
        void getInternetSettings(String ServiceNumber, String CustomerNumber, Context context);
    }
}

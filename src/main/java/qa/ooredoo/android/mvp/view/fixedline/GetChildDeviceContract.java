package qa.ooredoo.android.mvp.view.fixedline;

import android.content.Context;

import qa.ooredoo.android.mvp.view.BaseContract;
import qa.ooredoo.selfcare.sdk.model.response.FSDeviceProductDetails;

public interface GetChildDeviceContract {
    interface View extends BaseContract.View {
        void onAvailableDevices(FSDeviceProductDetails[] availableDevices, boolean hasMore, boolean isCached);
    }

    interface UserActionsListener {
        void getChildDevices(String deviceType, String deviceNum, String deviceDesc, Context model);
    }
}

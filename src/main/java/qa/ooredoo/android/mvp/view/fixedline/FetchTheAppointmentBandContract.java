package qa.ooredoo.android.mvp.view.fixedline;

import android.content.Context;

import qa.ooredoo.android.mvp.view.BaseContract;
import qa.ooredoo.selfcare.sdk.model.response.FSAppointmentSlotsList;

public interface FetchTheAppointmentBandContract {
    interface View extends BaseContract.View {
        void onAvailableTimeBands(FSAppointmentSlotsList[] fsAppointmentSlotsList, boolean isFromCache);
    }

    interface UserActionsListener {
        void getPickTimeBands(String item, String days, String deviceId, Context model);
    }
}

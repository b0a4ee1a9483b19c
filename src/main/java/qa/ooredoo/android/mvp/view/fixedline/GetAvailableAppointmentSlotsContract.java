package qa.ooredoo.android.mvp.view.fixedline;

import android.content.Context;

import qa.ooredoo.android.mvp.view.BaseContract;
import qa.ooredoo.selfcare.sdk.model.response.FSAppointmentDateList;
import qa.ooredoo.selfcare.sdk.model.response.FSAppointmentSlotsList;

public interface GetAvailableAppointmentSlotsContract {
    interface View extends BaseContract.View {
        void onAvailableDates(String defaultDate, FSAppointmentDateList[] appointmentDateLists, FSAppointmentSlotsList[] appointmentSlotsLists, boolean isFromCache, boolean isDefault);
    }

    interface UserActionsListener {
        void getAvailableDates(String areacode, String cityCode, Context model);
    }
}

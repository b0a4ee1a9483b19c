package qa.ooredoo.android.mvp.view;

import android.content.Context;

import java.util.List;

import qa.ooredoo.selfcare.sdk.model.response.RadioStation;

public interface RadioStationsContract {
    interface View extends BaseContract.View {
        void onRadioStationsLoaded(List<RadioStation> stations);
    }

    interface UserInteraction {
        void getRadioStations(Context context);
    }
}

package qa.ooredoo.android.mvp.view;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.response.ParkingPoints;

public interface ParkingPointsContract {
    interface View extends BaseContract.View {
        void onParkingPointsLoaded(ParkingPoints parkingPoints);
        void onUnSuccessfullPoints();
    }

    interface UserActionsListener {
        void loadParkingPoints(String serviceNumber, String month, String year, String cat, String type, Context context);
    }
}

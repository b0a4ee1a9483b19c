package qa.ooredoo.android.mvp.view;

import android.content.Context;

import java.util.List;

import qa.ooredoo.selfcare.sdk.model.OoredooStore;
import qa.ooredoo.selfcare.sdk.model.SelfServiceMachine;

public interface StoresContract {
    interface View extends BaseContract.View {
        void displayOoredooStores(List<OoredooStore> ooredooStores);
        void displayOoredooSSM(List<SelfServiceMachine> selfServiceMachines);
        void onDeliveryDetailsSuccess();
    }

    interface UserActionsListener {
        void loadOoredooStores(Context applicationContext);
        void loadSSMLocations(Context context);
        void deliveryDetails(String msisdn, String building, String zone, String street, String additional, String confirmationEmail, Context context);
    }
}

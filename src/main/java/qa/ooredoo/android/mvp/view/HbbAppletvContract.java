package qa.ooredoo.android.mvp.view;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse;

public interface HbbAppletvContract {
    interface View extends BaseContract.View {
        void onSuccess(ProvisionServiceResponse response);
    }

    interface Userinteraction {
        void onChangePlan(String ONTSerailNumber, String subNumber, String customerNo, String currentPackageID, String isRollOver, String OTVsererviceAction, String currentSelectedPackageID, Context context);
    }
}

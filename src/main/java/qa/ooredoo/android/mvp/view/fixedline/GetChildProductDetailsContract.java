package qa.ooredoo.android.mvp.view.fixedline;

import android.content.Context;

import qa.ooredoo.android.mvp.view.BaseContract;
import qa.ooredoo.selfcare.sdk.model.response.FSChildProductDetails;
import qa.ooredoo.selfcare.sdk.model.response.FSParentProductDetails;

public interface GetChildProductDetailsContract {
    interface View extends BaseContract.View {
        void onAvailableChildProducts(FSParentProductDetails[] fsParentProductDetails, FSChildProductDetails[] fsChildProductDetails, String internetPackage, String autoRenewal, String coverage, String note, String ooredoBein, String liability, boolean isActive);
    }

    interface UserActionsListener {
        void getChildProductDetails(String AccountNumber, String PackageID, String InternetType, Context context);
    }
}

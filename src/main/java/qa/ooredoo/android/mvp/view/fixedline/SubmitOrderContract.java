package qa.ooredoo.android.mvp.view.fixedline;

import android.content.Context;

import qa.ooredoo.android.mvp.view.BaseContract;

public interface SubmitOrderContract {
    interface View extends BaseContract.View {
        void onAvailableSubmitResponse(String txnNumber, String fibrePackagePlan, String device, String totalMonthly, String appointmentDate, String availableTime, String electricityNo, String mainLandlineNo, String errorMsg, String contactNumber, String accountNumber, String address, String message, String creationDate, String txnType, String requestDate, boolean isSuccess, boolean isDraft);
        void onErrorResponse(String errorMsg);
    }

    interface UserActionsListener {
        void getSubmitResponse(String customerType, String installationAddress, String productSummary, String plotNumber, String streetNumber, String zoneNumber, String buildingNumber, String typeOfProperty, String pickUpAddress, String productGroup, String familyName, String bookingType, String orderType, String contractLanguage, String street, String city, String phoneNumber, String alternatePhoneNumber, String email, String branch, String channel, String branchNum, Context context);
    }
}

package qa.ooredoo.android.mvp.view;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.FaFNumber;
import qa.ooredoo.selfcare.sdk.model.response.FafResponse;
import qa.ooredoo.selfcare.sdk.model.response.ManageFavoriteNumbersResponse;

public interface FriendsAndFamilyNumbersContract {
    interface View extends BaseContract.View {
        void onAddFreeNumber(boolean result, String message);
        void onDeleteFreeNumber(boolean result, String message);
        void onModifyFreeNumber(boolean result, String message);
        void onFreeNumbersLoaded(FaFNumber[] freeNumbers);
        void onAmaliFreeNumbersLoaded(String[] freeNumbers);
        void displayFreeNumbersTile(FafResponse fafResponse);
        void displayAmaliFreeNumbersTile(ManageFavoriteNumbersResponse manageFavoriteNumbersResponse);
    }

    interface UserActionsListener {
        void loadFreeNumbers(String msisdn, Context context);
        void addFreeNumber(String msisdn, String freeNumber, Context context);
        void deleteFreeNumber(String msisdn, String freeNumber, Context context);
        void modifyFreeNumber(String msisdn, String freeNumber, String newFreeNumber, Context context);
    }
}

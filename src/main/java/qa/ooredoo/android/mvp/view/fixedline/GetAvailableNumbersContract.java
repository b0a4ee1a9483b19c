package qa.ooredoo.android.mvp.view.fixedline;

import android.content.Context;

import qa.ooredoo.android.mvp.view.BaseContract;
import qa.ooredoo.selfcare.sdk.model.response.FSAvailableNumbersList;

public interface GetAvailableNumbersContract {
    interface View extends BaseContract.View {
        void OnAvailableNumbers(FSAvailableNumbersList[] availableNumbers, boolean hasAvailabeNumbers);
    }

    interface UserActionsListener {
        void getAvailableNumbers(String areaCode, String area, Context model);
    }
}

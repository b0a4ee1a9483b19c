package qa.ooredoo.android.mvp.view.fixedline;

import android.content.Context;

import qa.ooredoo.android.mvp.view.BaseContract;

public interface FixedNumberAllocationContract {
    interface View extends BaseContract.View {
        void onAllocation();
    }

    interface UserActionsListener {
        void getallocatedNumber(String sNum, Context model);
    }
}

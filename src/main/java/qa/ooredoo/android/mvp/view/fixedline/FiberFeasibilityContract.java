package qa.ooredoo.android.mvp.view.fixedline;

import android.content.Context;

import qa.ooredoo.android.mvp.view.BaseContract;

public interface FiberFeasibilityContract {
    interface View extends BaseContract.View {
        void onFibreFeasible(String actionDetails, boolean isFeasible, String msg, boolean hasActionDetails);
    }

    interface UserActionsListener {
        void checkFeasibility(String deviceId, Context model);
    }
}

package qa.ooredoo.android.mvp.view;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.Service;

public interface QIDVerificationContract {
    interface View extends BaseContract.View {
        void inValidQID();
        void onValidateSuccess();
    }

    interface UserActionsListener {
        void validateQID(Service service, String qid, Context context);
    }
}

package qa.ooredoo.android.mvp.view;

import qa.ooredoo.selfcare.sdk.model.response.ServiceListConfirmationResponse;

public interface ServiceListContract {
    interface View extends BaseContract.View {
        void onServiceListConfirmation(ServiceListConfirmationResponse serviceListConfirmationResponse);
    }
}

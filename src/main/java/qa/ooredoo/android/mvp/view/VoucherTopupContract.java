package qa.ooredoo.android.mvp.view;

import qa.ooredoo.selfcare.sdk.model.response.Response;

public interface VoucherTopupContract {
    interface View extends BaseContract.View {
        void onVoucherSuccess(Response response);
        void onVoucherFailure(Response response);
    }
}

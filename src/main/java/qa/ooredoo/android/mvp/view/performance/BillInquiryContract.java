package qa.ooredoo.android.mvp.view.performance;

import android.content.Context;

import qa.ooredoo.android.mvp.view.BaseContract;
import qa.ooredoo.selfcare.sdk.model.BillInquiry;

public interface BillInquiryContract {
    interface View extends BaseContract.View {
        void OnGetBillInquiry(BillInquiry billInquiry);
        void onGetBillPdfURL(String url);
    }

    interface UserActionsListener {
        void getBillPdfFile(String billNumber, Context context);
        void loadBillInquiry(String accountNumber, String postPaidNumber, Context context);
    }
}

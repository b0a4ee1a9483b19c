package qa.ooredoo.android.mvp.view;

import java.io.File;

public interface ServiceNumberBillContract {
    interface View extends BaseContract.View {
        void onPdfDownloaded(File file);
    }
}

package qa.ooredoo.android.mvp.view;

import qa.ooredoo.selfcare.sdk.model.response.PUKRetrievalResponse;

public interface PukContract {
    interface View extends BaseContract.View {
        void onPukCodeRetrieved(PUKRetrievalResponse response);
    }

    interface UserActionsListener {
        void loadPukCode(String qid, String serviceNumber);
    }
}

package qa.ooredoo.android.mvp.view.ooredooevents;

import java.util.List;

import qa.ooredoo.android.mvp.view.BaseContract;
import qa.ooredoo.selfcare.sdk.model.PromoEvent;
import qa.ooredoo.selfcare.sdk.model.response.Quiz;

public interface OoredooEventsContract {
    interface View extends BaseContract.View {
        void displayOoredooEvents(List<PromoEvent> promoEvents);
        void displayBackgroundImg(String imgUrl);
        void showErrorMessage(String errorMessage);
        void onLoadQuizes(Quiz[] quizes);
    }
}

package qa.ooredoo.android.mvp.view;

import java.util.List;

import qa.ooredoo.selfcare.sdk.model.response.Label;

public interface AppLabelContract {
    interface View extends BaseContract.View {
        void onLocalizationResLoaded(List<Label> labels);
    }
}

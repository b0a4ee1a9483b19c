package qa.ooredoo.android.mvp.view.ooredooevents.boxofjoy;

import android.util.ArrayMap;

import java.util.List;

import com.timwetech.generationon_sdk.api.to.UserProgression;
import qa.ooredoo.android.mvp.view.BaseContract;

public interface GifterBoxesContract {
    interface View extends BaseContract.View {
        void displayAvailableBoxes(ArrayMap<String, Long> availableBoxes);
        void displayBoxesBreakdown(List<UserProgression> userProgressions);
        void onRevealSuccess(String message);
        void onExchangePointsSuccess(String message);
        void onUserTier(long userTier, String userTierName);
        void showBackgroundImage(String imgUrl);
    }
}

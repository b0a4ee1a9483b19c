package qa.ooredoo.android.mvp.view.gamification;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import qa.ooredoo.android.facelift.models.AdvancedUserBox;
import qa.ooredoo.android.mvp.view.BaseContract;
import qa.ooredoo.selfcare.sdk.model.response.ExchangePointsResponse;
import qa.ooredoo.selfcare.sdk.model.response.GameInfoResponse;
import qa.ooredoo.selfcare.sdk.model.response.GameResultResponse;
import qa.ooredoo.selfcare.sdk.model.response.UserProgression;

public interface GamificationContract {
    interface View extends BaseContract.View {
        void onAvailableBoxes(GameInfoResponse gameInfoResponse);
        void onAvailableUserHistory(List<AdvancedUserBox> advancedUserBoxes);
        void onAvailableClaimBoxes(GameResultResponse gameResultResponse);
        void onAvailableProgression(HashMap<String, UserProgression> ranks);
        void onAvailableExchangePoints(ExchangePointsResponse pointsResponse);
    }

    interface UserActionsListener {
        void getAvailableBoxes(String authToken, String email, String language, Context context);
        void getUserProgression(String authToken, String email, String language, Context context);
        void getClaimBoxes(String authToken, String boxSerial, String boxTheme, String email, String language, Context context);
        void getExchangePoints(String authToken, String email, String exchangeType, String language, String offsetType, Context context);
        void getUserHistory(String authToken, String email, String language, Context context);
    }
}

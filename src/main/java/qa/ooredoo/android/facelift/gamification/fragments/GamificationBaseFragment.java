package qa.ooredoo.android.facelift.gamification.fragments;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.ObservableGetter;
import qa.ooredoo.android.facelift.fragments.FIrebaseEventsFragment;
import qa.ooredoo.android.facelift.models.AdvancedUserBox;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.mvp.fetcher.gamificationfetcher.GamificationInteractor;
import qa.ooredoo.android.mvp.presenter.gamification.GameInfoPresenter;
import qa.ooredoo.android.mvp.view.gamification.GamificationContract;
import qa.ooredoo.selfcare.sdk.model.response.ExchangePointsResponse;
import qa.ooredoo.selfcare.sdk.model.response.GameInfoResponse;
import qa.ooredoo.selfcare.sdk.model.response.GameResultResponse;
import qa.ooredoo.selfcare.sdk.model.response.UserProgression;

/**
 * Base of the game (boxes and tokens) screens. Screen name, error type and screen event default as in FIrebaseEventsFragment.
 * Each screen has its own game presenter and, while attached, observes the hosting activity's hub
 * (the tabs screen sends TokensEvent updates through it). Results a screen does not use are ignored.
 */
public abstract class GamificationBaseFragment extends FIrebaseEventsFragment implements GamificationContract.View, Observer {

    protected GameInfoPresenter gameInfoPresenter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ObservableGetter) ((ObservableGetter) context).getObservable().addObserver(this);
    }

    @Override
    public void onDetach() {
        if (getActivity() instanceof ObservableGetter) ((ObservableGetter) getActivity()).getObservable().deleteObserver(this);
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gameInfoPresenter = new GameInfoPresenter(this, GamificationInteractor.newInstance());
    }

    /** The number is the stored preferred number (ignoring case); with none stored, no number is. */
    protected boolean isPrimary(Context context, MyNumber myNumber) {
        String preferred = Utils.getPreferredNumber(context);
        return !preferred.isEmpty() && preferred.equalsIgnoreCase(myNumber.getNumber());
    }

    @Override
    public void update(Observable o, Object arg) {
    }

    @Override
    public void onAvailableBoxes(GameInfoResponse gameInfoResponse) {
    }

    @Override
    public void onAvailableUserHistory(List<AdvancedUserBox> advancedUserBoxes) {
    }

    @Override
    public void onAvailableClaimBoxes(GameResultResponse gameResultResponse) {
    }

    @Override
    public void onAvailableProgression(HashMap<String, UserProgression> ranks) {
    }

    @Override
    public void onAvailableExchangePoints(ExchangePointsResponse pointsResponse) {
    }
}

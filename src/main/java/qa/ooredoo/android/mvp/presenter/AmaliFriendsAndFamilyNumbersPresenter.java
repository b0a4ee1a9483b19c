package qa.ooredoo.android.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.android.mvp.fetcher.FavoritesNumbersInteractor;
import qa.ooredoo.android.mvp.view.FriendsAndFamilyNumbersContract;
import qa.ooredoo.selfcare.sdk.model.response.ManageFavoriteNumbersResponse;

/**
 * Free numbers of Amali (B2B) lines: their two favourite numbers instead of the friends-and-family
 * list. The view gets the numbers that are set and the reply for the free-numbers tile.
 */
public class AmaliFriendsAndFamilyNumbersPresenter extends FriendsAndFamilyNumbersPresenter {

    private static final String GET = "GET";

    private FavoritesNumbersInteractor favoritesNumbersInteractor;

    public AmaliFriendsAndFamilyNumbersPresenter(FriendsAndFamilyNumbersContract.View view,
                                                 FavoritesNumbersInteractor interactor) {
        super(view, interactor);
        this.favoritesNumbersInteractor = interactor;
    }

    @Override
    public void loadFreeNumbers(String msisdn, Context context) {
        getView().showProgress();
        favoritesNumbersInteractor.manageFavoriteNumbers(msisdn, GET, "", "",
                new OnFinishedListener<ManageFavoriteNumbersResponse>() {
                    @Override
                    public void onSuccess(ManageFavoriteNumbersResponse response) {
                        if (getView() == null)
                            return;
                        List<String> numbers = new ArrayList<>();
                        if (!TextUtils.isEmpty(response.getFavoriteNumber1()))
                            numbers.add(response.getFavoriteNumber1());
                        if (!TextUtils.isEmpty(response.getFavoriteNumber2()))
                            numbers.add(response.getFavoriteNumber2());
                        getView().onAmaliFreeNumbersLoaded(numbers.toArray(new String[0]));
                        getView().displayAmaliFreeNumbersTile(response);
                    }

                    @Override
                    public void onFailure(String message, ManageFavoriteNumbersResponse response) {
                        if (getView() == null)
                            return;
                        getView().onAmaliFreeNumbersLoaded(new String[]{});
                    }

                    @Override
                    public void onComplete() {
                        if (getView() != null)
                            getView().hideProgress();
                    }
                });
    }
}

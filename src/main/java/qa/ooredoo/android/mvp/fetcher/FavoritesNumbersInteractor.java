package qa.ooredoo.android.mvp.fetcher;

import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.android.mvp.sync.ManageFavoriteNumbersTask;
import qa.ooredoo.selfcare.sdk.model.response.ManageFavoriteNumbersResponse;

/**
 * Favourite numbers of Amali (B2B) lines, the counterpart of the friends-and-family numbers.
 */
public class FavoritesNumbersInteractor extends FriendsAndFamilyNumbersInteractor {

    public FavoritesNumbersInteractor() {
    }

    public static FavoritesNumbersInteractor newInstance() {
        return new FavoritesNumbersInteractor();
    }

    /**
     * The four values go to the task in this order: service number, action, first and second
     * favourite number.
     */
    public void manageFavoriteNumbers(String serviceNumber, String action, String favoriteNumber1,
                                      String favoriteNumber2, OnFinishedListener<ManageFavoriteNumbersResponse> listener) {
        new ManageFavoriteNumbersTask(listener).execute(serviceNumber, action, favoriteNumber1, favoriteNumber2);
    }
}

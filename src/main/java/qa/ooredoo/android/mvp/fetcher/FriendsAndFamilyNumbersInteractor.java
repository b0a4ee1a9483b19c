package qa.ooredoo.android.mvp.fetcher;

public class FriendsAndFamilyNumbersInteractor {

    public FriendsAndFamilyNumbersInteractor() {
    }

    public static FriendsAndFamilyNumbersInteractor newInstance() {
        return new FriendsAndFamilyNumbersInteractor();
    }
}

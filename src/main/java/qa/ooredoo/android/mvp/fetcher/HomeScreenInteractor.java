package qa.ooredoo.android.mvp.fetcher;

public class HomeScreenInteractor {

    public HomeScreenInteractor() {
    }

    public static HomeScreenInteractor newInstance() {
        return new HomeScreenInteractor();
    }
}

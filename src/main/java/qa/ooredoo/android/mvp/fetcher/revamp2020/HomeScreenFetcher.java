package qa.ooredoo.android.mvp.fetcher.revamp2020;

public class HomeScreenFetcher {

    public HomeScreenFetcher() {
    }

    public static HomeScreenFetcher newInstance() {
        return new HomeScreenFetcher();
    }
}

package qa.ooredoo.android.mvp.fetcher;

public class AppResourcesFetcher {

    public AppResourcesFetcher() {
    }

    public static AppResourcesFetcher newInstance() {
        return new AppResourcesFetcher();
    }
}

package qa.ooredoo.android.mvp.fetcher.sportday;

public class SportsDayFetcher {

    public SportsDayFetcher() {
    }

    public static SportsDayFetcher newInstance() {
        return new SportsDayFetcher();
    }
}

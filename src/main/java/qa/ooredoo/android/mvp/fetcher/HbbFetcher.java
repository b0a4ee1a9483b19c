package qa.ooredoo.android.mvp.fetcher;

public class HbbFetcher {

    public HbbFetcher() {
    }

    public static HbbFetcher newInstance() {
        return new HbbFetcher();
    }
}

package qa.ooredoo.android.mvp.fetcher;

public class RamadanSurpriseFetcher {

    public RamadanSurpriseFetcher() {
    }

    public static RamadanSurpriseFetcher newInstance() {
        return new RamadanSurpriseFetcher();
    }
}

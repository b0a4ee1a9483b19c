package qa.ooredoo.android.mvp.fetcher;

public class RadioStationsFetcher {

    public RadioStationsFetcher() {
    }

    public static RadioStationsFetcher newInstance() {
        return new RadioStationsFetcher();
    }
}

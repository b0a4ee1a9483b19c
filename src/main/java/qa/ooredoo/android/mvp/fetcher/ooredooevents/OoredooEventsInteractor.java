package qa.ooredoo.android.mvp.fetcher.ooredooevents;

public class OoredooEventsInteractor {

    public OoredooEventsInteractor() {
    }

    public static OoredooEventsInteractor newInstance() {
        return new OoredooEventsInteractor();
    }
}

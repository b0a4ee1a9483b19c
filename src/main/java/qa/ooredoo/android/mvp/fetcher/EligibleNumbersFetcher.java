package qa.ooredoo.android.mvp.fetcher;

public class EligibleNumbersFetcher {

    public EligibleNumbersFetcher() {
    }

    public static EligibleNumbersFetcher newInstance() {
        return new EligibleNumbersFetcher();
    }
}

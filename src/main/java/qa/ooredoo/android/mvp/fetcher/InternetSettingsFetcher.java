package qa.ooredoo.android.mvp.fetcher;

public class InternetSettingsFetcher {

    public InternetSettingsFetcher() {
    }

    public static InternetSettingsFetcher newInstance() {
        return new InternetSettingsFetcher();
    }
}

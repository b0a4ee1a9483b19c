package qa.ooredoo.android.mvp.fetcher;

public class EsimDetailsFetcher {

    public EsimDetailsFetcher() {
    }

    public static EsimDetailsFetcher newInstance() {
        return new EsimDetailsFetcher();
    }
}

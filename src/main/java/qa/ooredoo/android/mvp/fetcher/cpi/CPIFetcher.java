package qa.ooredoo.android.mvp.fetcher.cpi;

public class CPIFetcher {

    public CPIFetcher() {
    }

    public static CPIFetcher newInstance() {
        return new CPIFetcher();
    }
}

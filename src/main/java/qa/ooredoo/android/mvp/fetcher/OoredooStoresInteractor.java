package qa.ooredoo.android.mvp.fetcher;

public class OoredooStoresInteractor {

    public OoredooStoresInteractor() {
    }

    public static OoredooStoresInteractor newInstance() {
        return new OoredooStoresInteractor();
    }
}

package qa.ooredoo.android.mvp.fetcher;

public class OoredooAppInteractor {

    public OoredooAppInteractor() {
    }

    public static OoredooAppInteractor newInstance() {
        return new OoredooAppInteractor();
    }
}

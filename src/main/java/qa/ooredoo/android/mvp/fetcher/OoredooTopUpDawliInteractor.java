package qa.ooredoo.android.mvp.fetcher;

public class OoredooTopUpDawliInteractor {

    public OoredooTopUpDawliInteractor() {
    }

    public static OoredooTopUpDawliInteractor newInstance() {
        return new OoredooTopUpDawliInteractor();
    }
}

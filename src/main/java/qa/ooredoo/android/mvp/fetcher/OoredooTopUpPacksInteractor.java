package qa.ooredoo.android.mvp.fetcher;

public class OoredooTopUpPacksInteractor {

    public OoredooTopUpPacksInteractor() {
    }

    public static OoredooTopUpPacksInteractor newInstance() {
        return new OoredooTopUpPacksInteractor();
    }
}

package qa.ooredoo.android.mvp.fetcher;

public class OoredooTopUpPacksInteractorOld {

    public OoredooTopUpPacksInteractorOld() {
    }

    public static OoredooTopUpPacksInteractorOld newInstance() {
        return new OoredooTopUpPacksInteractorOld();
    }
}

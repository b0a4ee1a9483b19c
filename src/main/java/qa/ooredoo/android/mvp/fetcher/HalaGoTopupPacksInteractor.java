package qa.ooredoo.android.mvp.fetcher;

public class HalaGoTopupPacksInteractor {

    public HalaGoTopupPacksInteractor() {
    }

    public static HalaGoTopupPacksInteractor newInstance() {
        return new HalaGoTopupPacksInteractor();
    }
}

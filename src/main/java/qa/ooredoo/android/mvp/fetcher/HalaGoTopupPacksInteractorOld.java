package qa.ooredoo.android.mvp.fetcher;

public class HalaGoTopupPacksInteractorOld {

    public HalaGoTopupPacksInteractorOld() {
    }

    public static HalaGoTopupPacksInteractorOld newInstance() {
        return new HalaGoTopupPacksInteractorOld();
    }
}

package qa.ooredoo.android.mvp.fetcher;

public class NojoomInteractor {

    public NojoomInteractor() {
    }

    public static NojoomInteractor newInstance() {
        return new NojoomInteractor();
    }
}

package qa.ooredoo.android.mvp.fetcher;

public class BienConnectInteractor {

    public BienConnectInteractor() {
    }

    public static BienConnectInteractor newInstance() {
        return new BienConnectInteractor();
    }
}

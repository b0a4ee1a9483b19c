package qa.ooredoo.android.mvp.fetcher;

public class OffersInteractor {

    public OffersInteractor() {
    }

    public static OffersInteractor newInstance() {
        return new OffersInteractor();
    }
}

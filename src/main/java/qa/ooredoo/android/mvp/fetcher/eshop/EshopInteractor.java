package qa.ooredoo.android.mvp.fetcher.eshop;

public class EshopInteractor {

    public EshopInteractor() {
    }

    public static EshopInteractor newInstance() {
        return new EshopInteractor();
    }
}

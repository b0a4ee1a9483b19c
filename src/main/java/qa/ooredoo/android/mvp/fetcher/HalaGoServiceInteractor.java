package qa.ooredoo.android.mvp.fetcher;

public class HalaGoServiceInteractor {

    public HalaGoServiceInteractor() {
    }

    public static HalaGoServiceInteractor newInstance() {
        return new HalaGoServiceInteractor();
    }
}

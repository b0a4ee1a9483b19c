package qa.ooredoo.android.mvp.fetcher.fixedline;

public class FiberInteractor {

    public FiberInteractor() {
    }

    public static FiberInteractor newInstance() {
        return new FiberInteractor();
    }
}

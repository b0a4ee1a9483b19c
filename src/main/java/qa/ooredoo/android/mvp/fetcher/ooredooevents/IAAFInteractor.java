package qa.ooredoo.android.mvp.fetcher.ooredooevents;

public class IAAFInteractor {

    public IAAFInteractor() {
    }

    public static IAAFInteractor newInstance() {
        return new IAAFInteractor();
    }
}

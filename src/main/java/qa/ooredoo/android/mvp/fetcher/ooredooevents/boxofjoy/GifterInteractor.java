package qa.ooredoo.android.mvp.fetcher.ooredooevents.boxofjoy;

public class GifterInteractor {

    public GifterInteractor() {
    }

    public static GifterInteractor newInstance() {
        return new GifterInteractor();
    }
}

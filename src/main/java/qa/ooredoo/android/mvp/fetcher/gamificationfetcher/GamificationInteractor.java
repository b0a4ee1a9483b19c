package qa.ooredoo.android.mvp.fetcher.gamificationfetcher;

public class GamificationInteractor {

    public GamificationInteractor() {
    }

    public static GamificationInteractor newInstance() {
        return new GamificationInteractor();
    }
}

package qa.ooredoo.android.mvp.fetcher.performance;

public class PerformanceInteractor {

    public PerformanceInteractor() {
    }

    public static PerformanceInteractor newInstance() {
        return new PerformanceInteractor();
    }
}

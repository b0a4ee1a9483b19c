package qa.ooredoo.android.mvp.fetcher;

public class ServiceNumberInteractor {

    public ServiceNumberInteractor() {
    }

    public static ServiceNumberInteractor newInstance() {
        return new ServiceNumberInteractor();
    }
}

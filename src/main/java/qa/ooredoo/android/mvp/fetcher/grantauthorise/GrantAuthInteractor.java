package qa.ooredoo.android.mvp.fetcher.grantauthorise;

public class GrantAuthInteractor {

    public GrantAuthInteractor() {
    }

    public static GrantAuthInteractor newInstance() {
        return new GrantAuthInteractor();
    }
}

package qa.ooredoo.android.mvp.fetcher;

public class LoginInteractor {

    public LoginInteractor() {
    }

    public static LoginInteractor newInstance() {
        return new LoginInteractor();
    }
}

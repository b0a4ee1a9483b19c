package qa.ooredoo.android.mvp.fetcher;

public class PersonalizedBannerFetcher {

    public PersonalizedBannerFetcher() {
    }

    public static PersonalizedBannerFetcher newInstance() {
        return new PersonalizedBannerFetcher();
    }
}

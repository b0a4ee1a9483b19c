package qa.ooredoo.android.mvp.fetcher;

public class NotificationInboxFetcher {

    public NotificationInboxFetcher() {
    }

    public static NotificationInboxFetcher newInstance() {
        return new NotificationInboxFetcher();
    }
}

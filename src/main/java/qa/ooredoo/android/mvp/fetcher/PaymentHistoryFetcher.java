package qa.ooredoo.android.mvp.fetcher;

public class PaymentHistoryFetcher {

    public PaymentHistoryFetcher() {
    }

    public static PaymentHistoryFetcher newInstance() {
        return new PaymentHistoryFetcher();
    }
}

package qa.ooredoo.android.mvp.fetcher.transfercredit;

public class CreditTransferInteractor {

    public CreditTransferInteractor() {
    }

    public static CreditTransferInteractor newInstance() {
        return new CreditTransferInteractor();
    }
}

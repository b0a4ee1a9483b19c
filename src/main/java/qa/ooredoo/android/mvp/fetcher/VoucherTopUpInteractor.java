package qa.ooredoo.android.mvp.fetcher;

public class VoucherTopUpInteractor {

    public VoucherTopUpInteractor() {
    }

    public static VoucherTopUpInteractor newInstance() {
        return new VoucherTopUpInteractor();
    }
}

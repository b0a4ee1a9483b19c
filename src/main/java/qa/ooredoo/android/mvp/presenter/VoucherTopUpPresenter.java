package qa.ooredoo.android.mvp.presenter;

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.VoucherTopUpRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.VoucherTopUpInteractor;
import qa.ooredoo.android.mvp.view.VoucherTopupContract;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a scanned voucher code as a top-up for a service number. A true result goes to
 * onVoucherSuccess, any other reply to onVoucherFailure.
 */
public class VoucherTopUpPresenter extends BasePresenter {

    private VoucherTopupContract.View view;
    private VoucherTopUpInteractor interactor;

    public VoucherTopUpPresenter(VoucherTopupContract.View view, VoucherTopUpInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected VoucherTopupContract.View getView() {
        return view;
    }

    public void sendVoucher(String serviceNumber, String voucherCode) {
        showStart();
        AsyncReop.INSTANCE.voucherTopUp(new VoucherTopUpRequest(serviceNumber, voucherCode))
                .enqueue(new Callback<qa.ooredoo.selfcare.sdk.model.response.Response>() {
                    @Override
                    public void onResponse(Call<qa.ooredoo.selfcare.sdk.model.response.Response> call,
                                           Response<qa.ooredoo.selfcare.sdk.model.response.Response> response) {
                        if (getView() == null)
                            return;
                        getView().hideProgress();
                        qa.ooredoo.selfcare.sdk.model.response.Response body = response.body();
                        if (body == null) {
                            getView().showFailureMessage("");
                        } else if (body.getResult()) {
                            getView().onVoucherSuccess(body);
                        } else {
                            getView().onVoucherFailure(body);
                        }
                    }

                    @Override
                    public void onFailure(Call<qa.ooredoo.selfcare.sdk.model.response.Response> call, Throwable t) {
                        showComplete();
                        showFailure("");
                    }
                });
    }
}

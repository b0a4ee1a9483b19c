package qa.ooredoo.android.facelift.payments;

import android.os.Bundle;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.securecheckout.CheckoutButton;
import mobi.ixtevan.securecheckout.listener.PreCheckoutListener;
import qa.ooredoo.android.R;
import qa.ooredoo.android.events.UserInfoEvent;
import qa.ooredoo.android.facelift.models.MessageEvent;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.PaymentGateWayWebFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateQPayment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.models.TopUpPaymentTypes;

/**
 * Base of the screens that let the user choose how to pay (a bill, an order): holds the payment
 * options the screen lists with PaymentOptionsAdapter and receives the adapter's taps.
 */
public abstract class CommonPaymentScreenFragment extends RootFragment implements PaymentOptionsAdapter.OnPaymentOptionClickListener {

    protected List<TopUpPaymentTypes> paymentTypes = new ArrayList<>();

    /** Card payments always; Nojoom points only for one bill when the user may pay with them. */
    protected void createPayBillPaymentOptions(boolean showNojoom, boolean isPayAll) {
        paymentTypes.clear();
        paymentTypes.add(option(PaymentOptionsAdapter.TYPE_CREDIT_CARD, R.drawable.ic_payment_local_credit_card, getString(R.string.pay_with_credit_card)));
        paymentTypes.add(option(PaymentOptionsAdapter.TYPE_DEBIT_CARD, R.drawable.ic_payment_local_debit_card, getString(R.string.debit_card)));
        if (showNojoom && !isPayAll) {
            paymentTypes.add(option(PaymentOptionsAdapter.TYPE_NOJOOM, R.drawable.ic_nojoom_services, getString(R.string.nojoom_points_revamp)));
        }
    }

    /** An e-shop order: by card, or with MasterPass. */
    protected void createEShopPaymentOptions() {
        paymentTypes.clear();
        paymentTypes.add(option(PaymentOptionsAdapter.TYPE_CREDIT_CARD, R.drawable.ic_payment_local_credit_card, getString(R.string.pay_with_credit_card)));
        paymentTypes.add(option(PaymentOptionsAdapter.TYPE_MASTER_PASS, R.drawable.ic_payment_local_credit_card, getString(R.string.pay_with_master_pass)));
    }

    /**
     * Pays an e-shop order with MasterPass: the secure checkout button starts the wallet checkout
     * and continues it once the wallet asks for the order; a failed checkout shows the service error.
     */
    protected void initiateEshopSecurePassPayment(UserInfoEvent userInfoEvent, String amount, CheckoutButton checkoutButton, MessageEvent messageEvent) {
        checkoutButton.setPreCheckoutListener(new PreCheckoutListener() {
            @Override
            public void createCheckoutInstance(PreCheckoutHandler handler) {
                handler.continueCheckout();
            }

            @Override
            public void onCheckoutFailed(int errorCode) {
                Utils.showErrorDialog(getActivity(), getString(R.string.serviceError));
            }
        });
        checkoutButton.performClick();
    }

    @Override
    protected void logFirebaseEvent() {
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    private static TopUpPaymentTypes option(int type, int icon, String title) {
        TopUpPaymentTypes option = new TopUpPaymentTypes();
        option.setType(type);
        option.setIcon(icon);
        option.setTitle(title);
        return option;
    }

    @Override
    public void onCreditCardClicked() {
    }

    /**
     * Starts a debit card (QPay) payment of the account and opens the card page on top of this
     * screen; the due date goes along for the page's summary.
     */
    protected void getInitiateDebitCardPayment(String accountNumber, String amount, String dueDate) {
        Utils.showLoadingDialog(getActivity());
        AsyncReop.INSTANCE.initiateQPayment(new InitiateQPayment(accountNumber, amount, "http://m.operator.example/mobile/topupFinal.do"))
                .enqueue(new Callback<PaymentInitiationResponse>() {
                    @Override
                    public void onResponse(Call<PaymentInitiationResponse> call, Response<PaymentInitiationResponse> response) {
                        Utils.dismissLoadingDialog();
                        PaymentInitiationResponse body = response.body();
                        if (body == null || !body.getResult()) {
                            if (body == null || !"UnAuthorized-Android".equals(body.operationCode))
                                Utils.showErrorDialog(getActivity(), body == null ? getString(R.string.serviceError) : body.getAlertMessage());
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(Constants.PAYMENT_INITIATE_KEY, body.getInitiatedPayment());
                        bundle.putString("accountNo", accountNumber);
                        bundle.putString("paymentType", "DebitCard");
                        bundle.putBoolean("isBill", true);
                        bundle.putString("amount", amount);
                        bundle.putString("billDueDate", dueDate);
                        PaymentGateWayWebFragment fragment = new PaymentGateWayWebFragment();
                        fragment.setArguments(bundle);
                        if (getActivity() != null && getView() != null)
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .add(((ViewGroup) getView().getParent()).getId(), fragment)
                                    .addToBackStack(null).commitAllowingStateLoss();
                    }

                    @Override
                    public void onFailure(Call<PaymentInitiationResponse> call, Throwable t) {
                        Utils.dismissLoadingDialog();
                        Utils.showErrorDialog(getActivity(), getString(R.string.serviceError));
                    }
                });
    }
}

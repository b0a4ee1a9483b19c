package qa.ooredoo.android.facelift.fragments.homehelp.esims;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.BaseViewModel;
import qa.ooredoo.android.facelift.models.TopUpPaymentTypes;
import qa.ooredoo.android.facelift.payments.CommonPaymentScreenFragment;
import qa.ooredoo.android.facelift.payments.PaymentOptionsAdapter;

/**
 * Common base of the eSIM swap screens: the payment options of a swap (from
 * CommonPaymentScreenFragment) and the QR code step that follows a reset, which opens in its "on"
 * or "off" state as remote config says.
 */
public abstract class EsimFragment extends CommonPaymentScreenFragment {

    private static final String QR_CODE_KEY = "QRCode";

    /** Opens the QR code screen with the code shown. */
    public abstract void onQRCOdeOn();

    /** Opens the QR code screen with the code hidden. */
    public abstract void onQRCOdeOff();

    /** Card payments always; add to bill only when the swapping line may be billed. */
    protected void createSimSwapPaymentOptions(boolean showAddBill) {
        paymentTypes.clear();
        paymentTypes.add(option(PaymentOptionsAdapter.TYPE_CREDIT_CARD, R.drawable.ic_payment_local_credit_card, getString(R.string.pay_with_credit_card)));
        if (showAddBill) {
            paymentTypes.add(option(PaymentOptionsAdapter.TYPE_ADD_TO_BILL, R.drawable.ic_add_to_bill, getString(R.string.add_to_bill)));
        }
    }

    /** Fetches remote config, then opens the QR code screen "on" when its flag says "on", else "off". */
    protected void fetchRadioStatus() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.fetch().continueWithTask(fetched -> remoteConfig.activate()).addOnCompleteListener(requireActivity(), task -> {
            if (isAdded()) {
                if ("on".equalsIgnoreCase(remoteConfig.getString(QR_CODE_KEY))) {
                    onQRCOdeOn();
                } else {
                    onQRCOdeOff();
                }
            }
        });
    }

    /**
     * Shows the view model's server errors as a failure message while the view lives, ending its
     * loading state first.
     */
    protected void handleCloudError(BaseViewModel viewModel) {
        viewModel.getMCloudException().observe(getViewLifecycleOwner(), message -> {
            viewModel.isLoading(false);
            try {
                showFailureMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
                showFailureMessage(getString(R.string.serviceError));
            }
        });
    }

    private static TopUpPaymentTypes option(int type, int icon, String title) {
        TopUpPaymentTypes option = new TopUpPaymentTypes();
        option.setType(type);
        option.setIcon(icon);
        option.setTitle(title);
        return option;
    }
}

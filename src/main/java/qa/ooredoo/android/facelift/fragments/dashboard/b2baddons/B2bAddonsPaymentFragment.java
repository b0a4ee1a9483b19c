package qa.ooredoo.android.facelift.fragments.dashboard.b2baddons;

import java.util.ArrayList;

import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpConfirmationFragment;
import qa.ooredoo.android.facelift.models.KeyValue;
import qa.ooredoo.selfcare.sdk.model.Tariff;

/**
 * The payment summary of a business add-on: the top-up confirmation screen for the add-on's
 * number, benefits and tariff. The payment types the add-on allows travel in the arguments under
 * "paymentTypes".
 */
public class B2bAddonsPaymentFragment extends TopUpConfirmationFragment {

    public static B2bAddonsPaymentFragment newInstance(String selectedNumber, ArrayList<KeyValue> benefitItems, Tariff selectedTariff,
                                                       boolean isHala, boolean isHalaGo, double halaBalance, int colorRes, boolean isIddHala,
                                                       ArrayList paymentTypes) {
        B2bAddonsPaymentFragment fragment = new B2bAddonsPaymentFragment();
        fragment.setArguments(TopUpConfirmationFragment.newInstance(selectedNumber, benefitItems, selectedTariff, isHala, isHalaGo,
                halaBalance, colorRes, isIddHala).getArguments());
        fragment.requireArguments().putSerializable("paymentTypes", paymentTypes);
        return fragment;
    }
}

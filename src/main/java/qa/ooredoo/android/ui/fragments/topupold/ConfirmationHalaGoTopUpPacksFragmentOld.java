package qa.ooredoo.android.ui.fragments.topupold;

import qa.ooredoo.android.ui.fragments.ConfirmationHalaGoTopUpPacksFragment;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.TopUpTariff;

/**
 * The HalaGo pack confirmation as the old packs list opens it: with the pack's Tariff instead of a
 * top-up tariff. The pack's name and price are carried over, and the screen is the same.
 */
public class ConfirmationHalaGoTopUpPacksFragmentOld extends ConfirmationHalaGoTopUpPacksFragment {

    public static ConfirmationHalaGoTopUpPacksFragmentOld newInstance(Tariff tariff, String mobNum) {
        TopUpTariff topUpTariff = new TopUpTariff();
        topUpTariff.setName(tariff.getName());
        topUpTariff.setPrice(tariff.getPrice());
        ConfirmationHalaGoTopUpPacksFragmentOld fragment = new ConfirmationHalaGoTopUpPacksFragmentOld();
        fragment.setArguments(ConfirmationHalaGoTopUpPacksFragment.newInstance(topUpTariff, null, mobNum).getArguments());
        return fragment;
    }
}

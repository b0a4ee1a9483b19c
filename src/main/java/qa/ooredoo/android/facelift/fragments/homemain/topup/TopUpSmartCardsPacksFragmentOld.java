package qa.ooredoo.android.facelift.fragments.homemain.topup;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.adapters.OoredooTopUpPacksAdapterOld;

/**
 * The older page of the Hala smart cards: a number is typed or picked, its smart cards are listed.
 * The packs are those of the top-up product whose order is 3, for Hala, Hala Go and Shahry numbers alike.
 */
public class TopUpSmartCardsPacksFragmentOld extends OoredooTopUpPacksFragmentOld {

    private static final int PACK_ORDER = 3;

    @Override
    protected String getTopUpDetailsText() {
        return getString(R.string.hala_smart);
    }

    @Override
    protected String getTopupSelectText() {
        return getString(R.string.enter_or_select_number_please);
    }

    @Override
    protected String getTopupHeader() {
        return getString(R.string.hala_smart);
    }

    @Override
    protected int getHalaPackOrder() {
        return PACK_ORDER;
    }

    @Override
    protected int getHalaGOPackOrder() {
        return PACK_ORDER;
    }

    @Override
    protected int getShahryOrder() {
        return PACK_ORDER;
    }

    @Override
    protected String[] getServiceIds() {
        return new String[]{
                String.valueOf(Constants.HALA_TOPUP_SERVICE_CRM_ID),
                String.valueOf(Constants.HALAGO_TOPUP_SERVICE_CRM_ID),
                String.valueOf(Constants.SHAHRY_TOPUP_SERVICE_CRM_ID)
        };
    }

    @Override
    protected int getGridColumnsCount() {
        return 2;
    }

    @Override
    protected int getOoredooTopUpPacksAdapterViewItemType() {
        return OoredooTopUpPacksAdapterOld.TYPE_HALA_SMART_TOP_UP;
    }

    @Override
    protected String getGoogleAnaylticsScreenName() {
        return "Hala Smart Screen";
    }
}

package qa.ooredoo.android.facelift.fragments.homemain.topup;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.adapters.OoredooTopUpPacksAdapterOld;

/**
 * The older page of the data recharge packs: a number is typed or picked, its data packs are listed.
 * The packs are those of the top-up product whose order is 2, for Hala, Hala Go and Shahry numbers alike.
 */
public class TopUpDataRechargePacksFragmentOld extends OoredooTopUpPacksFragmentOld {

    private static final int PACK_ORDER = 2;

    @Override
    protected String getTopUpDetailsText() {
        return getString(R.string.data_recharge);
    }

    @Override
    protected String getTopupSelectText() {
        return getString(R.string.enter_or_select_number_please);
    }

    @Override
    protected String getTopupHeader() {
        return getString(R.string.data_recharge);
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
        return OoredooTopUpPacksAdapterOld.TYPE_DATA_RECHARGE_TOP_UP;
    }

    @Override
    protected String getGoogleAnaylticsScreenName() {
        return "Data Recharge Screen";
    }
}

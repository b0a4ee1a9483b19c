package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.ServicePackFragment;
import qa.ooredoo.selfcare.sdk.model.BillInquiry;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.TariffGroup;

/**
 * One plan page (ServicePackFragment) per tariff of the product, or per sub-tariff of the chosen
 * category when no tariffs are given. The subscribed plan's page is getMyPlanPosition().
 */
public class ServicesPacksViewPagerAdapter extends FragmentStatePagerAdapter {

    private final Tariff[] pages;
    private final Tariff[] subTariffs;
    private final TariffGroup planCategory;
    private final boolean isHala;
    private final String selectedNumber;
    private final BillInquiry billInquiry;
    private final Tariff myPlan;
    private int myPlanPosition;

    public ServicesPacksViewPagerAdapter(FragmentManager fm, Context context, Product product, Tariff[] tariffs, Tariff[] subTariffs,
                                         TariffGroup planCategory, TariffGroup tariffGroup, boolean isHala, boolean isMBB,
                                         String selectedNumber, BillInquiry billInquiry, Tariff myPlan) {
        super(fm);
        this.pages = tariffs != null ? tariffs : (subTariffs != null ? subTariffs : new Tariff[0]);
        this.subTariffs = subTariffs;
        this.planCategory = planCategory;
        this.isHala = isHala;
        this.selectedNumber = selectedNumber;
        this.billInquiry = billInquiry;
        this.myPlan = myPlan;
        for (int i = 0; i < pages.length; i++) {
            if (pages[i].getSubscribed() || (myPlan != null && myPlan.getCrmTariffId() == pages[i].getCrmTariffId())) {
                myPlanPosition = i;
                break;
            }
        }
    }

    public int getMyPlanPosition() {
        return myPlanPosition;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle b = new Bundle();
        b.putSerializable(Constants.TARIFFS_KEY, pages[position]);
        b.putSerializable(Constants.MY_TARIFF_KEY, myPlan);
        b.putInt(Constants.PACK_POSITION_KEY, position);
        b.putInt(Constants.MY_PACK_POSITION_KEY, myPlanPosition);
        b.putString(Constants.SELECTED_NUMBER_KEY, selectedNumber);
        b.putBoolean(Constants.IS_HALA_KEY, isHala);
        b.putBoolean(Constants.IS_HALA_SUBSCRIBED_KEY, pages[position].getSubscribed());
        b.putSerializable(Constants.BILL_INQUIRY_KEY, billInquiry);
        b.putSerializable(Constants.SUB_TARIFFS_KEY, subTariffs);
        b.putSerializable(Constants.PLAN_CATEGORY_KEY, planCategory);
        ServicePackFragment fragment = new ServicePackFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages[position].getName();
    }

    @Override
    public int getCount() {
        return pages.length;
    }
}

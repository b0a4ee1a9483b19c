package qa.ooredoo.android.mvp.view.revamp2020;

import android.content.Context;

import java.util.List;

import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.TotalBillAmountData;
import qa.ooredoo.android.mvp.view.BaseContract;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.UsageGraph;
import qa.ooredoo.selfcare.sdk.model.response.AllowanceCardResponse;
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse;
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse;
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer;

public interface HomeScreenView {
    interface View extends BaseContract.View {
        void onAcceptOffer();
        void onLoadingRoamingDetails(String flag, String countryName);
        void showBalances(String remainingData);
        void showSuspended(List<UsageGraph> graphs);
        void showThrottled(List<UsageGraph> usageGraphList);
        void showUsageGraphs(List<UsageGraph> graphs);
        void showAddons(List<Product> addOns);
        void showAllowances(List<AllowanceCardResponse> allowancesList);
        void showAvailableOffers(AvailableOffersResponse offersResponse);
        void showBillTotal(TotalBillAmountData response);
        void displayPoints(LmsMemberProfileResponse response);
        void showNojoomPoints();
        void showTheme();
        void showBoxesOfJoy();
    }

    interface UserActionsListener {
        void acceptOffer(String serviceNumber, SdfOffer offersData, Context context);
        void loadRoamingDetails(String serviceNumber, Context context);
        void loadMbbDashboard(String serviceNumber, Context context, boolean isShary2);
        void loadPoints(Context context);
        void loadOffers(String serviceNumber, String serviceType, boolean isShary2, Context context);
    }
}

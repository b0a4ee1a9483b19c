/*
 * Loads the postpaid add-on list for the number passed in the arguments, splits its products into
 * subscribed and not-subscribed lists, and hands them to the base class to render as cards.
 * onCreate reads the number and notification flag, onViewCreated starts the Retrofit request, and
 * its callback fills the shared crmProduct, subscribedProduct and notSubscribedProduct fields
 * before calling createSubscriptionsCards. While filtering, getAddonsList also pushes plan name,
 * suspension state and international unit updates to the parent ServiceDashboardContainerFragment.
 * When the screen was opened from a notification, the first adapter item is opened once as an
 * upgrade and the flag is then cleared.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.subscriptions;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import qa.ooredoo.android.Models.AdvancedTariff;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.fragments.dashboard.ServiceDashboardContainerFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionsMBBFragment extends SubscriptionsBaseFragment {
    
    /**
     * Bundle keys shared by newInstance and onCreate; the number is stored as a Serializable and
     * the notification flag as a boolean.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    
    /**
     * Set from the arguments and cleared after the first automatic upgrade click, so a later
     * response does not open it again.
     */
    private boolean fromNotifcation = false;
    
    public SubscriptionsMBBFragment() {
        // Required empty public constructor
    }
    
    public static SubscriptionsMBBFragment newInstance(MyNumber param1, boolean fromNotification) {
        SubscriptionsMBBFragment fragment = new SubscriptionsMBBFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2, fromNotification);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    protected String getErrorType() {
        return "Subs MBB Failed";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // myNumber is a base-class field; getSubscriptions and getServiceNumber dereference
            // it, so this fragment needs ARG_PARAM1 set.
            myNumber = (MyNumber) getArguments().getSerializable(ARG_PARAM1);
            fromNotifcation = getArguments().getBoolean(ARG_PARAM2);
        }
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts only once the view exists, so hideProgress and the card rendering in
        // the callback have views to act on.
        getSubscriptions();
    }
    
    @Override
    protected String getUpgradeProductID() {
        // The same constant is matched again in getAddonsList to refresh the plan's suspension
        // state.
        return Constants.MOBILE_BROADBAND_SIM_KEY;
    }
    
    @Override
    protected void getSubscriptions() {
        AsyncReop.INSTANCE.postpaidSubscriptions(myNumber.getNumber()).enqueue(new Callback<AddonsListResponse>() {
            @Override
            public void onResponse(Call<AddonsListResponse> call, Response<AddonsListResponse> response) {
                // A response without a body gets the same error dialog as a network failure, with
                // the progress indicator hidden first.
                if (response.body() == null) {
                    hideProgress();
                    
                    Utils.showErrorDialog(getActivity(), "", "PostpaidSubscriptions", myNumber.getNumber(), "", "");
                    
                    return;
                }
                
                AddonsListResponse addonsListResponse = response.body();
                
                try {
                    hideProgress();
                    
                    if (addonsListResponse != null) {
                        // Three cases fall back to the empty state: result false, a null product
                        // array, or an empty product array.
                        if (addonsListResponse.getResult()) {
                            if (addonsListResponse.getCrmProducts() != null && addonsListResponse.getCrmProducts().length > 0) {
                                crmProduct = new ArrayList<Product>(Arrays.asList(addonsListResponse.getCrmProducts()));
                                // Each call walks every product again and repeats the parent
                                // updates; the casts rely on getAddonsList returning an ArrayList.
                                subscribedProduct = (ArrayList<Product>) getAddonsList(addonsListResponse, true);
                                notSubscribedProduct = (ArrayList<Product>) getAddonsList(addonsListResponse, false);
                                createSubscriptionsCards(addonsListResponse.getCrmProducts());
                                
                                // Runs after createSubscriptionsCards so the adapter is filled;
                                // with three items, item 0 goes to onUpgradeProductClick and the
                                // flag becomes false, while with zero items nothing opens and the
                                // flag stays set.
                                if (fromNotifcation && addOnsTariffsAdapter.getItemCount() > 0) {
                                    AdvancedTariff advancedTariff = addOnsTariffsAdapter.getItem(0);
                                    onUpgradeProductClick(advancedTariff, null);
                                    fromNotifcation = false;
                                }
                            } else {
                                showNoSubscriptions();
                            }
                        } else {
                            showNoSubscriptions();
                        }
                    } else {
                        showNoSubscriptions();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            
            @Override
            public void onFailure(Call<AddonsListResponse> call, Throwable t) {
                // Called for network or conversion errors; progress is hidden before the dialog
                // appears.
                hideProgress();
                
                Utils.showErrorDialog(getActivity(), "", "PostpaidSubscriptions", myNumber.getNumber(), "", "");
            }
        });
    }
    
    // Filters add-on products by subscription state and updates the parent dashboard
    @Override
    protected List<Product> getAddonsList(AddonsListResponse addOnsListResponse, boolean isSubscribed) {
        
        // The product is added once per matching tariff, so in subscribed mode a product with two
        // matching tariffs is listed twice, while in not-subscribed mode the break stops after the
        // first match.
        List<Product> filteredPorducts = new ArrayList<>();
        for (Product product : addOnsListResponse.getCrmProducts()) {
            // Main products are never listed; they only feed the dashboard plan name through
            // refreshDashboard.
            if (product.getMainProduct()) {
                refreshDashboard(product);
            } else {
                Tariff tariffs[] = product.getAvailableTariffs();
                if (tariffs != null) {
                    for (Tariff tariff : tariffs) {
                        // A tariff matches when its subscribed state equals the requested mode or
                        // when it offers more than one action, so a multi-action tariff lands in
                        // both lists.
                        if ((tariff.getSubscribed() == isSubscribed) || tariff.getAvailableActions().length > 1) {
                            // Product IDs must parse as integers; a non-numeric ID throws
                            // NumberFormatException, which the callback's catch absorbs.
                            if (Integer.parseInt(product.getProductId()) != Constants.CRMIDs.shahrySubscription.getNumericType()) {
                                filteredPorducts.add(product);
                            }
                            
                            // A subscribed international key tariff makes the parent refresh its
                            // international unit.
                            if (Integer.parseInt(product.getProductId()) == Constants.CRMIDs.internationalKey.getNumericType() && tariff.getSubscribed()) {
                                ServiceDashboardContainerFragment serviceDashboardContainerFragment = (ServiceDashboardContainerFragment) getParentFragment();
                                if (serviceDashboardContainerFragment != null) {
                                    serviceDashboardContainerFragment.updateInternationalUnit();
                                }
                            }
                            
                            // The ID is trimmed and compared case-insensitively; an empty plan
                            // name is sent so only the suspension message and flag change.
                            if ((product.getProductId().trim().equalsIgnoreCase(Constants.MOBILE_BROADBAND_SIM_KEY) ||
                                    product.getProductId().trim().equalsIgnoreCase("1102")) && tariff.getSubscribed()) {
                                ServiceDashboardContainerFragment serviceDashboardContainerFragment = (ServiceDashboardContainerFragment) getParentFragment();
                                // Skipped while the base-class isPendingTermination flag is set.
                                if (serviceDashboardContainerFragment != null && !isPendingTermination) {
                                    serviceDashboardContainerFragment.updateServicePlanName("", tariff.getSuspendedMessage(), tariff.getIsSuspended(), "");
                                }
                            }
                            
                            // In not-subscribed mode only the first matching tariff of each
                            // product counts.
                            if (!isSubscribed) {
                                break;
                            }
                        }
                    }
                }
            }
        }
        return filteredPorducts;
    }
    
    
    /**
     * Sends the first subscribed tariff's name, suspension data and CRM tariff ID to the parent; a
     * main product without tariffs changes nothing.
     */
    private void refreshDashboard(Product product) {
        Tariff tariffs[] = product.getAvailableTariffs();
        if (tariffs == null) {
            return;
        }
        
        for (Tariff tariff : tariffs) {
            if (tariff.getSubscribed()) {
                ServiceDashboardContainerFragment serviceDashboardContainerFragment = (ServiceDashboardContainerFragment) getParentFragment();
                if (serviceDashboardContainerFragment != null) {
                    Log.d("", "getAddonsList: ");
                    if (!isPendingTermination) {
                        serviceDashboardContainerFragment.updateServicePlanName(tariff.getName(), tariff.getSuspendedMessage(), tariff.getIsSuspended(), String.valueOf(tariff.getCrmTariffId()));
                    }
                    // The break sits inside the parent check, so with a parent present only the
                    // first subscribed tariff is applied.
                    break;
                }
            }
        }
    }
    
    @Override
    public String getServiceNumber() {
        return myNumber.getNumber();
    }
    
    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Mbb Subscribed Addons";
    }
    
    @Override
    protected void logFirebaseEvent() {
        super.logFirebaseEvent();
        // Adds a screen_view event after the base class has done its own logging.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view,
                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.subscribedAddonsLandLine.getValue()));
    }
}

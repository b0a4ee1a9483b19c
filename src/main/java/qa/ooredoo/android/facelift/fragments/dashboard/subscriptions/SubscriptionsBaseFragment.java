/*
 * Shows the add-ons and plan that a service number is subscribed to, in a list with pull to
 * refresh, and turns taps on its rows into change-plan, resubscribe or unsubscribe flows.
 * Subclasses load data through getSubscriptions and pass the products to createSubscriptionsCards,
 * which builds the rows with getSubscribedAddonsList. getAddonsList filters a response and pushes
 * the current plan name up to the parent ServiceDashboardContainerFragment. A tap reaches
 * onProductClick, which picks a bottom sheet of actions by product kind; unsubscribing sends a
 * prepaid or postpaid deprovision request chosen by isHala. A successful unsubscribe broadcasts
 * "Unsubscribed", which UnsubscribeReceiver turns into a new getSubscriptions call.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.subscriptions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Models.AdvancedTariff;
import qa.ooredoo.android.Models.ProductResources;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.FirebaseCallback;
import qa.ooredoo.android.Utils.FirebasePlanHelper;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.events.PendingTerminationEvent;
import qa.ooredoo.android.events.QIDValidationEvent;
import qa.ooredoo.android.events.RefreshDashboardEvent;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.activities.Dashboard.DashboardAddOnsActivity;
import qa.ooredoo.android.facelift.activities.Dashboard.DashboardAddOnsTariffActivity;
import qa.ooredoo.android.facelift.activities.Dashboard.DashboardPlansCategoriesActivity;
import qa.ooredoo.android.facelift.adapters.AddOnsTariffsAdapter;
import qa.ooredoo.android.facelift.changeplan.ChangePlanActivity;
import qa.ooredoo.android.facelift.changeplan.b2b.B2BChangePlanActivity;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.custom.SubscribeDialog;
import qa.ooredoo.android.facelift.fragments.QIDVerificationBottomSheetFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.ServiceDashboardBaseFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.ServiceDashboardContainerFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.b2baddons.MyTransactionsActivity;
import qa.ooredoo.android.facelift.fragments.dashboard.b2baddons.TransactionsBottomSheetFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity;
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.subactions.SubscriptionAction;
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.subactions.SubscriptionActionsTypes;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.B2CAccountBillingInfoRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DeprovisionFromPostpaidServiceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DeprovisionFromPrepaidServiceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.OoredooOneDashBoardFragment;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.BillInquiry;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.TariffGroup;
import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse;
import qa.ooredoo.selfcare.sdk.model.response.B2CAccountBillingInfoResponse;
import qa.ooredoo.selfcare.sdk.model.response.NetflixResponse;
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base for the subscriptions screens: subclasses supply getSubscriptions and getUpgradeProductID.
 * The fragment itself is the adapter's click listener and the OTP listener handed to
 * SubscribeDialog, so row taps and OTP requests both come back into this class.
 */
public abstract class SubscriptionsBaseFragment extends ServiceDashboardBaseFragment implements AddOnsTariffsAdapter.ProductClickItemListener, SubscribeDialog.OnOtpRequiredListener {
    private static final String TAG = "SubscriptionsBaseFragme";
    /**
     * Static, so one value is shared by every instance of every subclass. It picks the prepaid
     * deprovision request over the postpaid one and is forwarded to the add-ons, tariff,
     * plan-category and subscribe screens.
     */
    public static boolean isHala = false;
    /**
     * Static flag that this class only forwards, in the bundle sent to DashboardAddOnsActivity.
     */
    public static boolean isHalaGo = false;
    /**
     * Products the user can still add. While it is null the add-ons entries ignore taps, and
     * createSubscriptionsCards hides both add-on entries when it is null or empty.
     */
    public ArrayList<Product> notSubscribedProduct;
    public ArrayList<Product> subscribedProduct;
    /**
     * Full product list, read only by the deep-link change-plan path to find the main product; the
     * loop variable in getSubscribedAddonsList shadows this name.
     */
    public ArrayList<Product> crmProduct;
    /**
     * Request code for change-plan screens started for a result; onActivityResult turns RESULT_OK
     * with this code into a sticky RefreshDashboardEvent.
     */
    protected static final int CHANGE_PLAN_REQUEST = 1542;
    /**
     * Source of the service number and service ID; getServiceNumber and getServiceId dereference
     * it with no null check, so it has to be set before any of the view logic runs.
     */
    protected MyNumber myNumber;
    protected AddOnsTariffsAdapter addOnsTariffsAdapter;
    /**
     * Tariff handed to provisionService; handleProvisionServiceResponse2 reads its name for the
     * unsubscribe analytics events. Not the same field as selectedTariff below.
     */
    Tariff selectedTarrif;
    /**
     * Row last tapped in onProductClick; unSubscribe deprovisions this one once a
     * QIDValidationEvent arrives.
     */
    private AdvancedTariff selectedTariff;
    /**
     * Kept in a field so the cancel listener built in handleProvisionServiceResponse2 can dismiss
     * the dialog it belongs to.
     */
    MyDialog myDialog;
    /**
     * Set only by onPendingTerminationEvent; while true, every call that would update the parent's
     * plan name is skipped.
     */
    protected boolean isPendingTermination;
    /**
     * Holds the body of the last prepaid deprovision reply; the postpaid branch of
     * provisionService does not store its reply here.
     */
    protected ProvisionServiceResponse response=null;
    SubscribeDialog.OnOtpRequiredListener listener=null;
    /**
     * Registered while the field initialises, which the Activity Result API needs before the
     * fragment reaches the created state. It receives the PIN screen's result: on RESULT_OK the
     * serialized response comes back under "data" and the alert text under "AlertMessage", which
     * is copied into the response before handleProvisionServiceResponse shows it. A cancelled
     * result does nothing; a missing extra throws inside the try and is only printed.
     */
    private ActivityResultLauncher<Intent> resultLauncher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            try {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    ProvisionServiceResponse response=(ProvisionServiceResponse)data.getSerializableExtra("data");
                    // The alert text travels as a separate extra, so it is written back into the
                    // response object before handling.
                    response.setAlertMessage(data.getStringExtra("AlertMessage"));
                    handleProvisionServiceResponse(response);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    });

    /**
     * Reloads the list when an "Unsubscribed" broadcast arrives, which
     * handleProvisionServiceResponse2 sends after a successful unsubscribe. Without a connection
     * nothing is reloaded, and exceptions, for example from a null activity, are printed and
     * dropped.
     */
    BroadcastReceiver UnsubscribeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if(Utils.isConnectingToInternet(getActivity()))
                    getSubscriptions();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * Implemented by subclasses to fetch the subscriptions; called on pull to refresh and from
     * UnsubscribeReceiver, and expected to feed createSubscriptionsCards.
     */
    protected abstract void getSubscriptions();

    /**
     * Status text of the last pending-termination event, stored alongside isPendingTermination.
     */
    private String statusMessage = "";
    /**
     * View references filled by bindView from fragment_subscriptions; they stay null until
     * onCreateView has run.
     */
    OoredooRegularFontTextView getMoreAddonsDes;
    RecyclerView rvSubscriptions;
    AppCompatImageView ivAddons;
    LinearLayout tvMessage;
    LinearLayout llNoSubscriptions;
    RelativeLayout rlSubscription;
    SwipeRefreshLayout swipeRefreshLayout;
    NestedScrollView nestedContainer;
    LinearLayout llAddOns;
    RelativeLayout topView;
    OoredooBoldFontTextView txtMoreSubscribtions;
    OoredooLinearLayout llAddOns2;

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Subscribed Addons";
    }

    /**
     * Inflates the layout and binds the views only; the adapter and listeners are attached later
     * in onViewCreated, which depends on these bindings.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_subscriptions, container, false);
        bindView(rootView);
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts with no rows; createSubscriptionsCards replaces its data once
        // products are loaded.
        addOnsTariffsAdapter = new AddOnsTariffsAdapter(new ArrayList<AdvancedTariff>(), this);
        rvSubscriptions.setAdapter(addOnsTariffsAdapter);

        //pull to refresh
        swipeRefreshLayout.setDistanceToTriggerSync(700);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // The swipe spinner is stopped at once and the fragment's own progress indicator is shown
        // instead while getSubscriptions runs; the large trigger distance of 700 makes an
        // accidental refresh less likely.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                showProgress();
                getSubscriptions();
            }
        });


        // The subtitle comes from Localization by key, with the bundled resource text passed as
        // the second argument.
        getMoreAddonsDes.setText(Localization.getString(Constants.DEFAULT_ADDONS_TITLE, ApplicationContextInjector.getApplicationContext().getString(R.string.internet_packs_passports_ncalling_keys_and_more)));
        // Same bundle and target as onViewCreated's sibling handler onViewClicked on llAddOns;
        // both ignore taps until notSubscribedProduct is loaded.
        llAddOns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notSubscribedProduct == null) return;

                Bundle bundle = new Bundle();
                bundle.putSerializable(Constants.ADD_ONS_PRODUCTSS_KEY, notSubscribedProduct);
                // The display number is sent as the raw service number as well.
                bundle.putString("serviceNumber", getServiceNumber());
                bundle.putString("displayNumber", getServiceNumber());
                bundle.putBoolean("isHala", isHala);
                bundle.putBoolean("isHalaGo", isHalaGo);
                // getServiceType also stores the matching "OfferType" preference as a side effect.
                bundle.putString("serviceType", getServiceType());

                Intent intent = new Intent(getActivity(), DashboardAddOnsActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        ((BaseScreenActivity) getActivity()).ivSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wired on the host's settings icon, which assumes the host is a
                // BaseScreenActivity. The sheet's callback dismisses itself first, then opens
                // MyTransactionsActivity for this fragment's number.
                TransactionsBottomSheetFragment fragment = TransactionsBottomSheetFragment.newInstance();
                fragment.setCallback(new TransactionsBottomSheetFragment.CallBack() {
                    @Override
                    public void transactionsCallBack() {
                        fragment.dismiss();
                            Intent intent1=new Intent(getActivity(), MyTransactionsActivity.class);
                            intent1.putExtra("msisdn",myNumber.getNumber());
                        startActivity(intent1);
                    }
                });
                fragment.show(getChildFragmentManager(),"TransactionsBottomSheetFragment");
            }
        });
    }

    /**
     * Called by subclasses once products arrive. It may start the change-plan flow for a deep
     * link, then rebuilds the rows and switches between the list and the empty state; an empty
     * adapter shows llNoSubscriptions and hides the list and top view.
     */
    protected void createSubscriptionsCards(Product[] products) {
        // Objects.equals lets a missing "deeplinkHost" extra compare as false. The extra stays on
        // the host intent, so every call made while it is set starts the change-plan flow again.
        if (Objects.equals(((BaseScreenActivity) getActivity()).getIntent().getStringExtra("deeplinkHost"), "ChangePlan")) {
            // Reads crmProduct, not the products argument, so crmProduct must already be filled
            // for the jump to happen.
            goToChangePlan(products);
        }

        // Rows come from getSubscribedAddonsList, with the subclass's upgrade product placed first
        // when it has a subscribed tariff.
        List<AdvancedTariff> subscribedAddonsList = getSubscribedAddonsList(products, getUpgradeProductID());
        addOnsTariffsAdapter.replaceData(subscribedAddonsList);
        if (addOnsTariffsAdapter.getItemCount() > 0) {
            llNoSubscriptions.setVisibility(View.GONE);
            rlSubscription.setVisibility(View.VISIBLE);
            topView.setVisibility(View.VISIBLE);
        } else {
            llNoSubscriptions.setVisibility(View.VISIBLE);
            rlSubscription.setVisibility(View.GONE);
            topView.setVisibility(View.GONE);
        }
        // With no products to add, both add-on entries are hidden; otherwise only llAddOns is
        // shown and llAddOns2 keeps whatever visibility it already had.
        if (notSubscribedProduct == null || notSubscribedProduct.size() < 1) {
            llAddOns.setVisibility(View.GONE);
            llAddOns2.setVisibility(View.GONE);
        } else
            llAddOns.setVisibility(View.VISIBLE);

    }

    /**
     * Finds the main product in crmProduct and opens the change-plan screen for it; no main
     * product or no tariff list returns without a message. B2B users go straight to
     * B2BChangePlanActivity, others first load the plan catalogue from Firebase and pass both
     * tariff lists.
     */
    private void goToChangePlan(Product[] products) {
        Product mainProduct = SubscriptionsUtilsKt.getMainProduct(crmProduct);
        if (mainProduct == null || mainProduct.getAvailableTariffs() == null) return;
        // The current plan's name and CRM tariff ID are read from getSubscribedTariff, which must
        // be non-null for the main product.
        if (Utils.isB2BUser()) {
            startActivity(
                    B2BChangePlanActivity.Companion.newIntent(
                            getActivity(),
                            getServiceNumber(),
                            mainProduct.getAvailableTariffs(),
                            mainProduct.getSubscribedTariff().getName(),
                            String.valueOf(mainProduct.getSubscribedTariff().getCrmTariffId()),
                            "change_plan",
                            0,
                            false,
                            ""
                    )
            );
        } else {
            // Progress shows while Firebase loads and is hidden in both callbacks; on error the
            // message is shown and no screen opens.
            showProgress();
            FirebasePlanHelper.fetchPlansFromFireBaseDB(new FirebaseCallback() {
                @Override
                public void onSuccess(@SuppressLint("RestrictedApi") @NotNull List<? extends Tariff> fireBasePlansList) {
                    // Started with startActivity rather than for a result, so unlike
                    // onUpgradeProductClick this path does not post RefreshDashboardEvent
                    // afterwards.
                    startActivity(
                            ChangePlanActivity.Companion.newIntent(
                                    getActivity(),
                                    getServiceNumber(),
                                    mainProduct.getAvailableTariffs(),
                                    FirebasePlanHelper.getTariffsArray(fireBasePlansList),
                                    mainProduct.getSubscribedTariff().getName(),
                                    String.valueOf(mainProduct.getSubscribedTariff().getCrmTariffId()),
                                    "change_plan",
                                    0,
                                    false,
                                    ""
                            )
                    );
                    hideProgress();
                }

                @Override
                public void onError(@NotNull String message) {
                    showFailureMessage(message);
                    hideProgress();
                }
            });
        }
    }

    /**
     * Product ID whose subscribed tariff becomes the first row in getSubscribedAddonsList.
     */
    protected abstract String getUpgradeProductID();

    /**
     * Both accessors read myNumber directly, so calling them before it is set throws
     * NullPointerException.
     */
    @Override
    public String getServiceNumber() {
        return myNumber.getNumber();
    }

    @Override
    public String getServiceId() {
        return myNumber.getServiceID();
    }


    /**
     * Unlike the empty case in createSubscriptionsCards, this also hides both add-on entries and
     * leaves topView as it is.
     */
    protected void showNoSubscriptions() {
        llNoSubscriptions.setVisibility(View.VISIBLE);
        rlSubscription.setVisibility(View.GONE);
        llAddOns.setVisibility(View.GONE);
        llAddOns2.setVisibility(View.GONE);
    }

    /**
     * The product must have an entry whose colour resource can be read; the fragment is passed as
     * the OTP listener, so an OTP request comes back to handleOtpRequired.
     */
    protected SubscribeDialog getSubscribeDialog(AdvancedTariff advancedTariff, ProductResources productResources) {
        return new SubscribeDialog(getActivity(), advancedTariff, advancedTariff.getTariffProduct(), getServiceNumber(), isHala, productResources.getColorResourceId(), this);
    }

    /**
     * The first matching case picks the flow, in this order: Netflix, e-gaming, non-main upgrade
     * rows, the main product, then any other row by its subscribed state and available actions.
     * Each sheet's callback handles its own action types, and the tapped row is kept in
     * selectedTariff for a later QID-driven unsubscribe.
     */
    @Override
    public void onProductClick(AdvancedTariff advancedTariff, View view) {
        Log.d(TAG, "onProductClick: ");
        selectedTariff=advancedTariff;
        Log.e("TARIFFID ====", "" + advancedTariff.getTariffProduct().getProductId());
        // Product IDs are compared ignoring case throughout this method.
        if (advancedTariff.getTariffProduct().getProductId().equalsIgnoreCase(Constants.NETFLIX)) {
            // Users logged in by MSISDN must pass QID verification before the Netflix options
            // appear; account users see them at once; with neither kind of user the tap does
            // nothing.
            if (Utils.getUserByMSISDN() != null) {
                Service currentService = new Service();
                // A fresh Service carries just the number and prepaid flag that the QID sheet
                // needs.
                currentService.setServiceNumber(myNumber.getNumber());
                currentService.setPrepaid(myNumber.isHala());
                QIDVerificationBottomSheetFragment fragment1 = QIDVerificationBottomSheetFragment.newInstance(currentService);
                fragment1.setCallback(new QIDVerificationBottomSheetFragment.Callback() {
                    @Override
                    public void onValidationSuccess(String qid) {
                        showNetflixOptions();
                    }
                });
                fragment1.show(getChildFragmentManager(), QIDVerificationBottomSheetFragment.class.getName());
            } else if (Utils.getUser() != null) {
                showNetflixOptions();
            }
        }
        else if (advancedTariff.getTariffProduct().getProductId().equalsIgnoreCase(Constants.EGAMING_PROD_ID)){
            // E-gaming rows offer change add-on, unsubscribe and close.
            SubscriptionsBottomSheetFragment fragment = SubscriptionsBottomSheetFragment.newInstance(new SubscriptionAction[]{new SubscriptionAction(getString(R.string.change_addons), SubscriptionActionsTypes.changeAddon), new SubscriptionAction(getResources().getString(R.string.Unsubscribe), SubscriptionActionsTypes.Unsubscribe), new SubscriptionAction(getResources().getString(R.string.close_label), SubscriptionActionsTypes.Dismiss)});
            fragment.setCallback(new SubscriptionsBottomSheetFragment.onActionViewClickListener() {
                @Override
                public void onActionClick(SubscriptionActionsTypes type) {
                    if (type == SubscriptionActionsTypes.changeAddon) {
                        // Change add-on reuses the upgrade routing in onUpgradeProductClick.
                        onUpgradeProductClick(advancedTariff, view);
                    }
                    if (type == SubscriptionActionsTypes.Unsubscribe) {
                        ProductResources productResources = Utils.productResourcesHashMap.get(advancedTariff.getTariffProduct().getProductId());
                        // Unsubscribe deprovisions the tapped row straight away; only the Netflix
                        // path asks for QID first.
                        provisionService(advancedTariff);
                    }
                    if(type == SubscriptionActionsTypes.Dismiss) {
                        fragment.dismiss();
                    }
                }
            });
            fragment.show(getChildFragmentManager(), SubscriptionsBottomSheetFragment.class.getName());
        } else if ((advancedTariff.isUpgradeProduct() || advancedTariff.isUpgradeTariff()) && !advancedTariff.getTariffProduct().getMainProduct()) {
            // Upgradeable rows that are not the main product offer change plan, unsubscribe and
            // close.
            SubscriptionsBottomSheetFragment fragment = SubscriptionsBottomSheetFragment.newInstance(new SubscriptionAction[]{new SubscriptionAction(getResources().getString(R.string.change_plan), SubscriptionActionsTypes.ChangePlan), new SubscriptionAction(getResources().getString(R.string.Unsubscribe), SubscriptionActionsTypes.Unsubscribe), new SubscriptionAction(getResources().getString(R.string.close_label), SubscriptionActionsTypes.Dismiss)});
            fragment.setCallback((SubscriptionActionsTypes type) -> {
                if (type == SubscriptionActionsTypes.ChangePlan) {

                    // When either companion check on OoredooOneDashBoardFragment is true, change
                    // plan shows a message instead of opening the flow.
                    if(OoredooOneDashBoardFragment.Companion.isOoredooOne()||OoredooOneDashBoardFragment.Companion.isOldOoredooOne()==true) {
                        showFailureMessage(getString(R.string.change_plan_msg));
                    } else {
                        onUpgradeProductClick(advancedTariff, view);
                    }
                }
                if (type == SubscriptionActionsTypes.Unsubscribe) {
                    ProductResources productResources = Utils.productResourcesHashMap.get(advancedTariff.getTariffProduct().getProductId());
                    provisionService(advancedTariff);

                }
                if(type == SubscriptionActionsTypes.Dismiss) {
                    fragment.dismiss();
                }

            });
            fragment.show(getChildFragmentManager(), SubscriptionsBottomSheetFragment.class.getName());
        } else if (advancedTariff.getTariffProduct().getMainProduct()) {
            // The main product offers only change plan and close; there is no unsubscribe for it.
            SubscriptionsBottomSheetFragment fragment = SubscriptionsBottomSheetFragment.newInstance(new SubscriptionAction[]{new SubscriptionAction(getResources().getString(R.string.change_plan), SubscriptionActionsTypes.ChangePlan), new SubscriptionAction(getResources().getString(R.string.close_label), SubscriptionActionsTypes.Dismiss)});
            fragment.setCallback(new SubscriptionsBottomSheetFragment.onActionViewClickListener() {
                @Override
                public void onActionClick(SubscriptionActionsTypes type) {
                    if (type == SubscriptionActionsTypes.ChangePlan) {
                        if(OoredooOneDashBoardFragment.Companion.isOoredooOne() ||OoredooOneDashBoardFragment.Companion.isOldOoredooOne()==true) {
                            showFailureMessage(getString(R.string.change_plan_msg));
                        } else {
                            onUpgradeProductClick(advancedTariff, view);
                        }
                    }

                    if(type == SubscriptionActionsTypes.Dismiss) {
                        fragment.dismiss();
                    }
                }
            });
            fragment.show(getChildFragmentManager(), SubscriptionsBottomSheetFragment.class.getName());
        } else {
            // A row that is not subscribed goes to the upgrade routing; a subscribed row needs a
            // non-empty action list, else the tap does nothing.
            if (!advancedTariff.getSubscribed()) {
                onUpgradeProductClick(advancedTariff, view);
            } else if (advancedTariff.getDecorated().getAvailableActions() != null && advancedTariff.getDecorated().getAvailableActions().length > 0) {
                // The first action that is RESUB, UNSUB or OFF, ignoring case, decides the sheet,
                // and the break keeps later actions from opening a second sheet. Example: actions
                // ["INFO", "OFF", "RESUB"] give the unsubscribe sheet at index 1 and RESUB is
                // never reached.
                for (int i = 0; i < advancedTariff.getDecorated().getAvailableActions().length; i++) {
                    if (advancedTariff.getDecorated().getAvailableActions()[i].equalsIgnoreCase("RESUB")) {
                        SubscriptionsBottomSheetFragment fragment = SubscriptionsBottomSheetFragment.newInstance(new SubscriptionAction[]{new SubscriptionAction(getResources().getString(R.string.resubscribe_bottom), SubscriptionActionsTypes.Resubscribe), new SubscriptionAction(getResources().getString(R.string.close_label), SubscriptionActionsTypes.Dismiss)});
                        fragment.setCallback(new SubscriptionsBottomSheetFragment.onActionViewClickListener() {
                            @Override
                            public void onActionClick(SubscriptionActionsTypes type) {
                                if (type == SubscriptionActionsTypes.Resubscribe) {
                                    ProductResources productResources = Utils.productResourcesHashMap.get(advancedTariff.getTariffProduct().getProductId());
                                    // Resubscribe reads the colour from
                                    // Utils.productResourcesHashMap, so the product ID must have
                                    // an entry there or this throws.
                                    new SubscribeDialog(getActivity(), advancedTariff, advancedTariff.getTariffProduct(), getServiceNumber(), isHala, productResources.getColorResourceId(), SubscriptionsBaseFragment.this).show();
                                }
                                if(type == SubscriptionActionsTypes.Dismiss) {
                                    fragment.dismiss();
                                }
                            }
                        });
                        fragment.show(getChildFragmentManager(), SubscriptionsBottomSheetFragment.class.getName());
                        break;
                    } else if (advancedTariff.getDecorated().getAvailableActions()[i].equalsIgnoreCase("UNSUB") || advancedTariff.getDecorated().getAvailableActions()[i].equalsIgnoreCase("OFF")) {
                        // UNSUB and OFF lead to the same unsubscribe sheet.
                        SubscriptionsBottomSheetFragment fragment = SubscriptionsBottomSheetFragment.newInstance(new SubscriptionAction[]{new SubscriptionAction(getResources().getString(R.string.Unsubscribe), SubscriptionActionsTypes.Unsubscribe), new SubscriptionAction(getResources().getString(R.string.close_label), SubscriptionActionsTypes.Dismiss)});
                        fragment.setCallback(new SubscriptionsBottomSheetFragment.onActionViewClickListener() {
                            @Override
                            public void onActionClick(SubscriptionActionsTypes type) {
                                if (type == SubscriptionActionsTypes.Unsubscribe) {
                                    ProductResources productResources = Utils.productResourcesHashMap.get(advancedTariff.getTariffProduct().getProductId());
                                    provisionService(advancedTariff);
                                }
                                if(type == SubscriptionActionsTypes.Dismiss) {
                                    fragment.dismiss();
                                }
                            }
                        });
                        fragment.show(getChildFragmentManager(), SubscriptionsBottomSheetFragment.class.getName());
                        break;
                    }
                }
            }
        }
    }

    /**
     * The receiver is registered on each resume and unregistered in onDestroy; any failure to
     * register is printed and ignored.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            IntentFilter filter = new IntentFilter("Unsubscribed");
            // The flags overload of registerReceiver exists from API 26; here it marks the
            // receiver as not exported, and older releases use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getActivity().registerReceiver(UnsubscribeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(UnsubscribeReceiver, filter);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The settings icon is hidden before the fragment leaves its host, since onViewCreated wired
     * it to this fragment.
     */
    @Override
    public void onDetach() {
        hideSettingsIcon();
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            // The activity may already be gone at this point; that and a receiver that was never
            // registered both end up in the printed exception.
            if(UnsubscribeReceiver !=null)
            getActivity().unregisterReceiver(UnsubscribeReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Routes an upgrade tap by product: the main product opens change plan for a result, a
     * non-main product with more than one possible group opens plan categories, and anything else
     * opens the tariff list. Users logged in by MSISDN first fetch billing info through
     * getBillForOTP, which repeats the same routing with a fresh bill inquiry.
     */
    @Override
    public void onUpgradeProductClick(AdvancedTariff advancedTariff, View view) {
        if (Utils.getUserByMSISDN() != null) {
            getBillForOTP(isMBB(),advancedTariff,view);
        } else {
            // The bill inquiry comes from the cached account and is null when there is no user or
            // no account for this number.
            BillInquiry billInquiry = (Utils.getUser() != null && getCurrentAccount(getServiceNumber(), Utils.getUser()) != null) ? getCurrentAccount(getServiceNumber(), Utils.getUser()).getBillInquiry() : null;

            if (advancedTariff.getTariffProduct().getMainProduct()) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Change plan"));
                if (Utils.isB2BUser()) {
                    // Started for a result with CHANGE_PLAN_REQUEST, so a successful change makes
                    // onActivityResult post RefreshDashboardEvent.
                    startActivityForResult(
                            B2BChangePlanActivity.Companion.newIntent(
                                    getActivity(),
                                    getServiceNumber(),
                                    advancedTariff.getTariffProduct().getAvailableTariffs(),
                                    advancedTariff.getName(),
                                    String.valueOf(advancedTariff.getCrmTariffId()),
                                    "change_plan",
                                    0,
                                    false,
                                    ""
                            ), CHANGE_PLAN_REQUEST
                    );
                } else {
                    // Progress covers the Firebase catalogue fetch and is hidden in both
                    // callbacks.
                    showProgress();
                    FirebasePlanHelper.fetchPlansFromFireBaseDB(new FirebaseCallback() {
                        @Override
                        public void onSuccess(@SuppressLint("RestrictedApi") @NotNull List<? extends Tariff> fireBasePlansList) {
                            startActivityForResult(
                                    ChangePlanActivity.Companion.newIntent(
                                            getActivity(),
                                            getServiceNumber(),
                                            advancedTariff.getTariffProduct().getAvailableTariffs(),
                                            FirebasePlanHelper.getTariffsArray(fireBasePlansList),
                                            advancedTariff.getName(),
                                            String.valueOf(advancedTariff.getCrmTariffId()),
                                            "change_plan",
                                            0,
                                            false,
                                            ""
                                    ), CHANGE_PLAN_REQUEST
                            );
                            hideProgress();
                        }

                        @Override
                        public void onError(@NotNull String message) {
                            hideProgress();
                            showFailureMessage(message);
                        }
                    });
                }
            } else if (!advancedTariff.getTariffProduct().getMainProduct() && advancedTariff.getTariffProduct().getPosibleGroups() != null && advancedTariff.getTariffProduct().getPosibleGroups().length > 1) {
                // Exactly one or no possible group falls through to the tariff-list branch below.
                Intent mainIntent = new Intent(getActivity(), DashboardPlansCategoriesActivity.class);
                mainIntent.putExtra(Constants.IS_HALA_KEY, isHala);
                mainIntent.putExtra(Constants.IS_MBB_KEY, isMBB());
                mainIntent.putExtra(Constants.TARIFFS_KEY, advancedTariff);
                mainIntent.putExtra(Constants.SELECTED_NUMBER_KEY, getServiceNumber());
                if (Utils.getUser() != null) {
                    // The bill inquiry is attached only for account users, and even then it may be
                    // null.
                    mainIntent.putExtra(Constants.BILL_INQUIRY_KEY, billInquiry);
                }
                startActivity(mainIntent);
            } else {
                Intent intent = new Intent(getActivity(), DashboardAddOnsTariffActivity.class);
                intent.putExtra("serviceNumber", getServiceNumber());
                intent.putExtra("isHala", isHala);
                intent.putExtra("product", advancedTariff.getTariffProduct());
                if (Utils.getUser() != null) {
                    intent.putExtra(Constants.BILL_INQUIRY_KEY, billInquiry);
                }
                startActivity(intent);
            }
        }
    }


    /**
     * Shares the given view under the "breakdownIcon" transition name; a null view falls back to a
     * plain start without animation.
     */
    protected void startTransitionActivity(Intent intent, View view) {
        if(view == null){
            startActivity(intent);
        }else {
            Pair<View, String> p1 = Pair.create(view, "breakdownIcon");
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), p1);
            startActivity(intent, options.toBundle());
        }
    }

    /**
     * Unlike startTransitionActivity there is no null-view fallback, so the shared-element
     * transition always uses the passed view.
     */
    @Override
    public void onUpgradeTariffClick(AdvancedTariff advancedTariff, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("serviceNumber", getServiceNumber());
        bundle.putBoolean("isHala", isHala);
        bundle.putSerializable("product", advancedTariff.getTariffProduct());

        Intent intent = new Intent(getActivity(), DashboardAddOnsTariffActivity.class);
        intent.putExtras(bundle);
        Pair<View, String> p1 = Pair.create(view, "breakdownIcon");
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), p1);
        startActivity(intent, options.toBundle());
    }

    /**
     * Bound to llAddOns in bindView; it builds the same bundle as the llAddOns2 handler and
     * returns early while the products are not loaded.
     */
    void onViewClicked() {
        if (notSubscribedProduct == null) return;

        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.ADD_ONS_PRODUCTSS_KEY, notSubscribedProduct);
        bundle.putString("serviceNumber", getServiceNumber());
        bundle.putString("displayNumber", getServiceNumber());
        bundle.putBoolean("isHala", isHala);
        bundle.putBoolean("isHalaGo", isHalaGo);
        bundle.putString("serviceType", getServiceType());

        Intent intent = new Intent(getActivity(), DashboardAddOnsActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Flattens each product's tariffs into AdvancedTariff rows and keeps the subscribed ones,
     * except that the subscribed tariff of the upgrade product is taken out and put first.
     * Example: product A (the upgrade ID) with t1 unsubscribed and t2 subscribed, then B with t3
     * subscribed: at t1 the upgrade branch picks t2 and remembers A, t2 is skipped as part of A,
     * t3 is added, and the result is [t2, t3].
     */
    private List<AdvancedTariff> getSubscribedAddonsList(Product[] products,String upgradeProductID) {
        List<AdvancedTariff> subscribedTariffs = new ArrayList<>();
        AdvancedTariff advancedTariff = null;
        Product upgradedProduct = null;

        // Products without a tariff list add no rows.
        for (Product crmProduct : products) {
            if (crmProduct.getAvailableTariffs() != null) {
                AdvancedTariff[] advancedTariffs = getAdvanedTarrifs(crmProduct.getAvailableTariffs());
                for (AdvancedTariff tariff : advancedTariffs) {
                    // The future plan name is resolved inside the same product's tariffs and is
                    // empty when no tariff matches.
                    tariff.setFuturePlanName(getFuturePlanName(tariff.getFutureTarriffID(), crmProduct.getAvailableTariffs()));
                    Log.d(TAG, "getSubscribedAddonsList: " + tariff.getFutureTarriffID());
                    // The upgrade branch runs on the first tariff of the matching product whatever
                    // its state. If that product has no subscribed tariff, advancedTariff stays
                    // null, the branch runs again for each of its tariffs, and the product adds no
                    // row at all.
                    if ((advancedTariff == null && crmProduct.getProductId().equalsIgnoreCase(upgradeProductID) && showUpgradeButtonsProducts(crmProduct.getProductId(), crmProduct.getMainProduct()))) {
                        advancedTariff = getSubscribedTariff(advancedTariffs);
                        upgradedProduct = crmProduct;
                    } else if (tariff.getSubscribed() && (upgradedProduct == null || !crmProduct.getProductId().equalsIgnoreCase(upgradedProduct.getProductId()))) {
                        // Any later product with the same ID as the upgrade product is skipped
                        // too, because the check compares IDs rather than instances.
                        tariff.setUpgradeProduct(crmProduct.getMainProduct());
                        tariff.setTariffProduct(crmProduct);
                        // Only rows of the upgrade product ID or the mobile broadband product can
                        // be marked upgradeable: when the product is main or has more than one
                        // tariff.
                        if (crmProduct.getProductId().equalsIgnoreCase(getUpgradeProductID()) || crmProduct.getProductId().equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
                            tariff.setUpgradeTariff(crmProduct.getMainProduct() || crmProduct.getAvailableTariffs().length > 1);
                            Log.d(TAG, "getSubscribedAddonsList2: " + tariff.getFutureTarriffID());
                        }
                        subscribedTariffs.add(tariff);
                    }
                }
            }
        }
        // Set only when the upgrade product had a subscribed tariff.
        if (advancedTariff != null) {
            advancedTariff.setTariffProduct(upgradedProduct);
            // upgradedProduct was chosen by matching upgradeProductID, so the first operand
            // already makes this true.
            advancedTariff.setUpgradeProduct(upgradedProduct.getProductId().equalsIgnoreCase(upgradeProductID)|| upgradedProduct.getMainProduct());
            // The icon is the first possible group that holds a subscribed tariff; products
            // without groups keep the default icon.
            if (upgradedProduct.getPosibleGroups() != null && upgradedProduct.getPosibleGroups().length > 0)
                advancedTariff.setUpgradeProductIcon(getSubscribedPossibleGroupIcon(upgradedProduct));
            // Inserted at index 0 after the loop so the upgrade row leads the list whatever the
            // product order.
            subscribedTariffs.add(0, advancedTariff);
        }

        return subscribedTariffs;
    }

    /**
     * Compares each CRM tariff ID as text, ignoring case. Example: future ID "205" with tariffs
     * 101 and 205 returns the second tariff's name; a null or unmatched ID returns an empty
     * string.
     */
    private String getFuturePlanName(String futureTarriffID, Tariff[] availableTariffs) {
        for (Tariff tariff : availableTariffs) {
            if (String.valueOf(tariff.getCrmTariffId()).equalsIgnoreCase(futureTarriffID)) {
                return tariff.getName();
            }
        }
        return "";
    }

    /**
     * False only for the SHAHRY_IDD product when it is not the main product; every other product
     * may become the upgrade row.
     */
    private boolean showUpgradeButtonsProducts(String productID, boolean isMainProduct) {
        return !(productID.equalsIgnoreCase(Constants.SHAHRY_IDD) && !isMainProduct);
    }

    /**
     * Returns the first subscribed tariff in array order, or null when none is subscribed.
     */
    private AdvancedTariff getSubscribedTariff(AdvancedTariff[] advancedTariffs) {
        for (int i = 0; i < advancedTariffs.length; i++) {
            if (advancedTariffs[i].getSubscribed()) {
                return advancedTariffs[i];
            }
        }
        return null;
    }

    /**
     * Walks groups in their listed order and returns the icon of the first group with a subscribed
     * tariff whose group ID matches; tariffs without a group are skipped, and no match gives an
     * empty string.
     */
    private String getSubscribedPossibleGroupIcon(Product upgradedProduct) {
        for (TariffGroup possibleGroup : upgradedProduct.getPosibleGroups()) {
            for (Tariff tariff : upgradedProduct.getAvailableTariffs()) {
                if (tariff.getTariffGroup() != null && tariff.getTariffGroup().getId() == possibleGroup.getId() && tariff.getSubscribed()) {
                    return possibleGroup.getIconUrl();
                }
            }
        }
        return "";
    }

    /**
     * Wraps each tariff in a new AdvancedTariff, keeping length and order; callers check the array
     * for null first, since a null array throws here.
     */
    protected AdvancedTariff[] getAdvanedTarrifs(Tariff[] array) {
        AdvancedTariff[] advancedTariffs = new AdvancedTariff[array.length];
        for (int i = 0; i < advancedTariffs.length; i++) {
            advancedTariffs[i] = new AdvancedTariff(array[i]);
        }
        return advancedTariffs;
    }

    /**
     * Filters the response's products by subscription state. Main products never enter the list;
     * they only refresh the plan name. A product ID that is not a number (NETFLIX) is none of the
     * numbered CRM products.
     */
    protected List<Product> getAddonsList(AddonsListResponse response, boolean subscriptions) {
        // With subscriptions true a product is added once for each matching tariff, so it can
        // appear more than once; with false the break after the first match adds it at most once.
        List<Product> subscriptonsList = new ArrayList<>();
        for (Product myProduct : response.getCrmProducts()) {
            // Main products stop here after refreshDashboard, even if they have tariffs that would
            // otherwise match.
            if (myProduct.getMainProduct()) {
                refreshDashboard(myProduct);

                continue;
            }

            // Products without tariffs are skipped without touching the parent.
            if (myProduct.getAvailableTariffs() == null) continue;
            for (Tariff myTariff : myProduct.getAvailableTariffs()) {
                // With no action list, a tariff matches only when its subscribed flag equals the
                // requested state.
                if (myTariff.getAvailableActions() == null) {
                    if (myTariff.getSubscribed() != subscriptions) continue;
                    // The shahrySubscription product never enters the list but can still update
                    // the parent's plan name below.
                    if (crmId(myProduct) != Constants.CRMIDs.shahrySubscription.getNumericType()) {
                        subscriptonsList.add(myProduct);
                    }

                    // A subscribed international-key product asks the parent to refresh its
                    // international unit; a missing parent is ignored.
                    if (crmId(myProduct) == Constants.CRMIDs.internationalKey.getNumericType() && myTariff.getSubscribed()) {
                        ServiceDashboardContainerFragment fragment = (ServiceDashboardContainerFragment) getParentFragment();
                        if (fragment != null) {
                            fragment.updateInternationalUnit();
                        }
                    }
                    // Plan name, suspension text and flag and CRM tariff ID are pushed up, unless
                    // a pending termination was reported.
                    if (crmId(myProduct) == Constants.CRMIDs.shahrySubscription.getNumericType() && myTariff.getSubscribed()) {
                        ServiceDashboardContainerFragment fragment = (ServiceDashboardContainerFragment) getParentFragment();
                        if (fragment != null) {
                            Log.d(TAG, "getAddonsList: ");
                            if(!isPendingTermination)
                                fragment.updateServicePlanName(myTariff.getName(), myTariff.getSuspendedMessage(), myTariff.getIsSuspended(), String.valueOf(myTariff.getCrmTariffId()));
                        }
                    }
                    // When collecting products that are not subscribed, one matching tariff is
                    // enough.
                    if (!subscriptions) break;
                } else {
                    // With an action list, a tariff also matches when it has more than one action,
                    // whatever its subscribed flag. Example: subscriptions false and a subscribed
                    // tariff with actions ["UNSUB", "RESUB"] still lists the product.
                    if (myTariff.getSubscribed() == subscriptions || myTariff.getAvailableActions().length > 1) {
                        if (crmId(myProduct) != Constants.CRMIDs.shahrySubscription.getNumericType()) {
                            subscriptonsList.add(myProduct);
                        }

                        if (crmId(myProduct) == Constants.CRMIDs.internationalKey.getNumericType() && myTariff.getSubscribed()) {
                            ServiceDashboardContainerFragment fragment = (ServiceDashboardContainerFragment) getParentFragment();
                            if (fragment != null) {
                                fragment.updateInternationalUnit();
                            }
                        }
                        if (crmId(myProduct) == Constants.CRMIDs.shahrySubscription.getNumericType() && myTariff.getSubscribed()) {
                            ServiceDashboardContainerFragment fragment = (ServiceDashboardContainerFragment) getParentFragment();
                            if (fragment != null) {
                                Log.d(TAG, "getAddonsList: ");
                                if(!isPendingTermination)
                                    fragment.updateServicePlanName(myTariff.getName(), myTariff.getSuspendedMessage(), myTariff.getIsSuspended(), String.valueOf(myTariff.getCrmTariffId()));
                            }
                        }
                        if (!subscriptions) break;
                    }
                }
            }
        }
        return subscriptonsList;
    }

    /**
     * Digit-only IDs become ints and others become -1, so they never equal a numbered CRM type.
     * Example: "1234" gives 1234 and "NETFLIX" gives -1; an all-digit ID past int range makes
     * parseInt throw.
     */
    private static int crmId(Product product) {
        return product.getProductId().matches("\\d+") ? Integer.parseInt(product.getProductId()) : -1;
    }

    /**
     * Pushes the first subscribed tariff of the main product to the parent as the plan name.
     */
    private void refreshDashboard(Product myProduct) {
        if (myProduct.getAvailableTariffs() == null) return;
        for (Tariff tariff : myProduct.getAvailableTariffs()) {
            if (tariff.getSubscribed()) {
                ServiceDashboardContainerFragment fragment = (ServiceDashboardContainerFragment) getParentFragment();
                if (fragment != null) {
                    Log.d(TAG, "getAddonsList: ");
                    if(!isPendingTermination)
                        fragment.updateServicePlanName(tariff.getName(), tariff.getSuspendedMessage(), tariff.getIsSuspended(), String.valueOf(tariff.getCrmTariffId()));
                    // The break sits inside the parent check, so with no parent the loop goes on
                    // but does nothing.
                    break;
                }
            }
        }
    }

    /**
     * For users logged in by MSISDN: fetches the account's billing info, then routes as
     * onUpgradeProductClick does, but the change-plan intents get true in the place where that
     * method passes false. The current account is looked up with no null check.
     */
    protected void getBillForOTP(boolean isMBB,AdvancedTariff advancedTariff,View view) {
        showProgress();

        // String.valueOf(false) sends the text "false" as the second field.
        B2CAccountBillingInfoRequest request = new B2CAccountBillingInfoRequest(getCurrentAccount(getServiceNumber(), Utils.getUserByMSISDN()).getAccountNumber(), String.valueOf(false));
        // The JSON body is kept only so the error dialog can show what was sent.
        String requestBodyToString = new Gson().toJson(request);
        AsyncReop.INSTANCE.b2CAccountBillingInfo(request)
                .enqueue(new Callback<B2CAccountBillingInfoResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<B2CAccountBillingInfoResponse> call, @NonNull Response<B2CAccountBillingInfoResponse> response) {
                        // A reply that lands after the fragment is detached is dropped before any
                        // view or progress call.
                        if (!isAdded())
                            return;

                        // A null body hides progress, shows the error dialog and stops the
                        // routing.
                        if (response.body() == null) {
                            hideProgress();
                            Utils.showErrorDialog(requireActivity(), "", "B2CAccountBillingInfo", requestBodyToString, "", "");
                            return;
                        }

                        B2CAccountBillingInfoResponse getB2CAccountBillingInfoResponse = response.body();
                        hideProgress();
                        // The bill inquiry is used only when the reply reports success; otherwise
                        // the screens open without it.
                        BillInquiry billInquiry = (getB2CAccountBillingInfoResponse != null && getB2CAccountBillingInfoResponse.getResult()) ? getB2CAccountBillingInfoResponse.getB2CAccountBillingInfo() : null;
                        if (advancedTariff.getTariffProduct().getMainProduct()) {
                            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Change plan"));
                            if (Utils.isB2BUser()) {
                                // Started for a result with CHANGE_PLAN_REQUEST, like the account
                                // path, so success refreshes the dashboard.
                                startActivityForResult(
                                        B2BChangePlanActivity.Companion.newIntent(
                                                getActivity(),
                                                getServiceNumber(),
                                                advancedTariff.getTariffProduct().getAvailableTariffs(),
                                                advancedTariff.getName(),
                                                String.valueOf(advancedTariff.getCrmTariffId()),
                                                "change_plan",
                                                0,
                                                true,
                                                ""
                                        ),CHANGE_PLAN_REQUEST
                                );
                            }
                            else {
                                // A second progress indicator covers the Firebase fetch after the
                                // billing reply.
                                showProgress();
                                FirebasePlanHelper.fetchPlansFromFireBaseDB(new FirebaseCallback() {
                                    @Override
                                    public void onSuccess(@SuppressLint("RestrictedApi") @NotNull List<? extends Tariff> fireBasePlansList) {
                                        startActivityForResult(
                                                ChangePlanActivity.Companion.newIntent(
                                                        getActivity(),
                                                        getServiceNumber(),
                                                        advancedTariff.getTariffProduct().getAvailableTariffs(),
                                                        FirebasePlanHelper.getTariffsArray(fireBasePlansList),
                                                        advancedTariff.getName(),
                                                        String.valueOf(advancedTariff.getCrmTariffId()),
                                                        "change_plan",
                                                        0,
                                                        true,
                                                        ""
                                                ),CHANGE_PLAN_REQUEST
                                        );
                                        hideProgress();
                                    }
                                    @Override
                                    public void onError(@NotNull String message) {
                                        showFailureMessage(message);
                                        hideProgress();
                                    }
                                });
                            }
                        } else if (!advancedTariff.getTariffProduct().getMainProduct() && advancedTariff.getTariffProduct().getPosibleGroups() != null && advancedTariff.getTariffProduct().getPosibleGroups().length > 1) {
                            Intent mainIntent = new Intent(getActivity(), DashboardPlansCategoriesActivity.class);
                            mainIntent.putExtra(Constants.IS_HALA_KEY, isHala);
                            mainIntent.putExtra(Constants.IS_MBB_KEY, isMBB());
                            mainIntent.putExtra(Constants.TARIFFS_KEY, advancedTariff);
                            mainIntent.putExtra(Constants.SELECTED_NUMBER_KEY, getServiceNumber());
                            if (Utils.getUser() != null) {
                                mainIntent.putExtra(Constants.BILL_INQUIRY_KEY, billInquiry);
                            }
                            startActivity(mainIntent);
                        } else {
                            Intent intent = new Intent(getActivity(), DashboardAddOnsTariffActivity.class);
                            intent.putExtra("serviceNumber", getServiceNumber());
                            intent.putExtra("isHala", isHala);
                            intent.putExtra("product", advancedTariff.getTariffProduct());
                            if (Utils.getUser() != null) {
                                intent.putExtra(Constants.BILL_INQUIRY_KEY, billInquiry);
                            }
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<B2CAccountBillingInfoResponse> call, @NonNull Throwable t) {
                    }
                });
    }

    /**
     * Handles results from startActivityForResult, not from resultLauncher, which is handled in
     * its own callback. A successful plan change posts a sticky RefreshDashboardEvent so that
     * subscribers registering later still receive it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == CHANGE_PLAN_REQUEST && resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().postSticky(new RefreshDashboardEvent());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregistering before super.onStop stops events from reaching a stopped fragment.
     */
    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }


    /**
     * Sticky, so an event posted before registration is still delivered when the fragment
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QIDValidationEvent event) {
        // Runs before the null check, so it deprovisions selectedTariff for any delivered event.
        unSubscribe();
        if (event == null) {
            return;
        }
        // Removing the sticky event keeps it from triggering another unsubscribe on the next
        // registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Only ever sets the flag to true, so after one active future termination the plan-name
     * updates stay off for this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPendingTerminationEvent(PendingTerminationEvent event) {
        if (event != null) {
            if (event.getMsisdnStatus().getIsFutureTerminationActive()) {
                isPendingTermination = true;
                statusMessage = event.getMsisdnStatus().getStatusText();
            }
        }
    }

    /**
     * Deprovisions the row from the last tap, which must have happened first since
     * deprvisionService dereferences it.
     */
    protected void unSubscribe() {
        deprvisionService(getActivity(),getServiceNumber(),selectedTariff);
    }

    /**
     * Shows the result dialogs itself: unlike provisionService it has no 1006 PIN step, logs no
     * analytics and sends no "Unsubscribed" broadcast.
     */
    private void deprvisionService(Context context,String serviceNumber,AdvancedTariff selectedTariff) {
        try {
            Utils.showLoadingDialog(context);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The handle feeds only the postpaid request; group and code feed only the prepaid one.
        String handel = selectedTariff.getSubscriptionHandle();
        String subsCode = selectedTariff.getSubscriptionCode();
        String subsGroup = selectedTariff.getServiceGroup();
        // The static isHala flag, not the tariff, picks the prepaid or postpaid endpoint.
        if (isHala) {
            DeprovisionFromPrepaidServiceRequest request = new DeprovisionFromPrepaidServiceRequest(serviceNumber, subsGroup, subsCode);
            String requestBodyToString = new Gson().toJson(request);
            AsyncReop.INSTANCE.deprovisionFromPrepaidService(request)
                    .enqueue(new Callback<ProvisionServiceResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<ProvisionServiceResponse> call, @NonNull Response<ProvisionServiceResponse> response) {

                            if (response.body() == null) {
                                Utils.dismissLoadingDialog();
                                Utils.showErrorDialog(requireActivity(), "", "DeprovisionFromPrepaidService", requestBodyToString, "", "");
                                return;
                            }

                            @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
                            ProvisionServiceResponse mProvisionServiceResponse = response.body();
                            Utils.dismissLoadingDialog();
                            // The loading dialog is dismissed before either the success or the
                            // error dialog is shown.
                            if (mProvisionServiceResponse != null && mProvisionServiceResponse != null && mProvisionServiceResponse.getResult()) {
                                Utils.showSuccessDialog(context, mProvisionServiceResponse.getAlertMessage());
                            } else {
                                if (mProvisionServiceResponse != null) {
                                    // A reply with the "UnAuthorized-Android" operation code shows
                                    // no dialog here.
                                    if (!"UnAuthorized-Android".equals(mProvisionServiceResponse.operationCode)) {
                                        // An empty alert text shows the error dialog without a
                                        // message, still passing the operation code and result.
                                        if (mProvisionServiceResponse.getAlertMessage().isEmpty()) {
                                            Utils.showErrorDialog(requireActivity(), "", "DeprovisionFromPrepaidService", requestBodyToString, mProvisionServiceResponse.getOperationCode(), mProvisionServiceResponse.getOperationResult());
                                        } else {
                                            Utils.showErrorDialog(requireActivity(), mProvisionServiceResponse.getAlertMessage(), "DeprovisionFromPrepaidService", requestBodyToString, mProvisionServiceResponse.getOperationCode(), mProvisionServiceResponse.getOperationResult());
                                        }
                                    }
                                } else
                                    Utils.showErrorDialog(context, "", "DeprovisionFromPrepaidService", requestBodyToString, "", "");
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ProvisionServiceResponse> call, @NonNull Throwable t) {

                        }
                    });

        } else {
            // Postpaid deprovisioning is keyed on the service number and subscription handle.
            DeprovisionFromPostpaidServiceRequest request = new DeprovisionFromPostpaidServiceRequest(serviceNumber, handel);
            String requestBodyToString = new Gson().toJson(request);
            AsyncReop.INSTANCE.deprovisionFromPostpaidService(request)
                    .enqueue(new Callback<ProvisionServiceResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<ProvisionServiceResponse> call, @NonNull Response<ProvisionServiceResponse> response) {

                            if (response.body() == null) {
                                Utils.dismissLoadingDialog();
                                Utils.showErrorDialog(context, "", "DeprovisionFromPostpaidService", requestBodyToString, "", "");
                                return;
                            }

                            @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
                            ProvisionServiceResponse mProvisionServiceResponse = response.body();
                            Utils.dismissLoadingDialog();
                            if (mProvisionServiceResponse != null && mProvisionServiceResponse != null && mProvisionServiceResponse.getResult()) {
                                Utils.showSuccessDialog(context, mProvisionServiceResponse.getAlertMessage());
                            } else {
                                if (mProvisionServiceResponse != null) {
                                    if (!"UnAuthorized-Android".equals(mProvisionServiceResponse.operationCode)) {
                                        if (mProvisionServiceResponse.getAlertMessage().isEmpty()) {
                                            Utils.showErrorDialog(context, "", "DeprovisionFromPostpaidService", requestBodyToString, mProvisionServiceResponse.getOperationCode(), mProvisionServiceResponse.getOperationResult());
                                        } else {
                                            Utils.showErrorDialog(context, mProvisionServiceResponse.getAlertMessage(), "DeprovisionFromPostpaidService", requestBodyToString, mProvisionServiceResponse.getOperationCode(), mProvisionServiceResponse.getOperationResult());
                                        }
                                    }
                                } else
                                    Utils.showErrorDialog(context, "", "DeprovisionFromPostpaidService", requestBodyToString, "", "");
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ProvisionServiceResponse> call, @NonNull Throwable t) {

                        }
                    });

        }
    }

    /**
     * Netflix rows offer the login-help page, unsubscribe and close; unsubscribe uses the Netflix
     * deprovision call rather than the add-on ones.
     */
    private void showNetflixOptions() {
        SubscriptionsBottomSheetFragment fragment = SubscriptionsBottomSheetFragment.newInstance(new SubscriptionAction[]{new SubscriptionAction(getString(R.string.netflix_forgot_pwd), SubscriptionActionsTypes.NetflixPromo), new SubscriptionAction(getResources().getString(R.string.Unsubscribe), SubscriptionActionsTypes.Unsubscribe), new SubscriptionAction(getResources().getString(R.string.close_label), SubscriptionActionsTypes.Dismiss)});
        fragment.setCallback(new SubscriptionsBottomSheetFragment.onActionViewClickListener() {
            @Override
            public void onActionClick(SubscriptionActionsTypes type) {
                // Opens the login-help page through an ACTION_VIEW intent, which hands it to
                // whatever app handles the link.
                if (type == SubscriptionActionsTypes.NetflixPromo) {
                    Uri uri = Uri.parse("https://www.netflix.com/qa-en/LoginHelp");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    getActivity().startActivity(intent);
                } else if (type == SubscriptionActionsTypes.Unsubscribe) {
                    // Deprovisions by service number only; the tapped tariff is not sent.
                    callNetflixDeProvision(myNumber.getNumber());
                }
            }
        });
        fragment.show(getChildFragmentManager(), SubscriptionsBottomSheetFragment.class.getName());
    }

    /**
     * Progress shows until a reply arrives; a null body, a refusal or an unauthorised code each
     * lead to the dialogs below.
     */
    private void callNetflixDeProvision(String number) {
        showProgress();
        ServiceNumberRequest request = new ServiceNumberRequest(number);
        String requestBodyToString = new Gson().toJson(request);
        AsyncReop.INSTANCE.deProvisioningToNetflix(request)
                .enqueue(new Callback<NetflixResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<NetflixResponse> call, @NonNull Response<NetflixResponse> response) {

                        // A null body shows the error dialog without operation code or result.
                        if (response.body() == null) {
                            hideProgress();
                            Utils.showErrorDialog(getActivity(), "", "DeProvisioningToNetflix", requestBodyToString, "", "");
                            return;
                        }

                        NetflixResponse mDataResponse = response.body();
                        hideProgress();
                        if (mDataResponse != null) {
                            if (mDataResponse.getResult()) {
                                Utils.showSuccessDialog(getActivity(), mDataResponse.getAlertMessage());
                            } else {
                                // As in the other calls, the "UnAuthorized-Android" code
                                // suppresses the error dialog.
                                if (!"UnAuthorized-Android".equals(mDataResponse.operationCode)) {
                                    if (mDataResponse.getAlertMessage().isEmpty()) {
                                        Utils.showErrorDialog(getActivity(), "", "DeProvisioningToNetflix", requestBodyToString, mDataResponse.getOperationCode(), mDataResponse.getOperationResult());
                                    } else {
                                        Utils.showErrorDialog(getActivity(), mDataResponse.getAlertMessage(), "DeProvisioningToNetflix", requestBodyToString, mDataResponse.getOperationCode(), mDataResponse.getOperationResult());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<NetflixResponse> call, @NonNull Throwable t) {
                    }
                });
    }

    /**
     * Maps the current service to an offer type and stores it as the "OfferType" preference,
     * checking shahry, mobile broadband, fibre voice, halaGO and then prepaid in that order;
     * anything else is "postpaid". When no service is found it returns "postpaid" without storing
     * the preference.
     */
    private String getServiceType() {
        // Each branch looks the service up again, so this runs up to six lookups for one answer.
        if (getCurrentService(getServiceNumber(), getUser()) == null) {
            return "postpaid";
        } else if (getCurrentService(getServiceNumber(), getUser()).getServiceId().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
            Utils.setPreference(getContext(), "OfferType", "postpaid");
            return "postpaid";
        } else if (getCurrentService(getServiceNumber(), getUser()).getServiceId().equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
            Utils.setPreference(getContext(), "OfferType", "mbb");
            return "mbb";
        } else if (getCurrentService(getServiceNumber(), getUser()).getServiceId().equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString())) {
            Utils.setPreference(getContext(), "OfferType", "landline");
            return "landline";
        } else if (getCurrentService(getServiceNumber(), getUser()).getServiceId().equalsIgnoreCase(Constants.CRMIDs.halaGO.toString())) {
            Utils.setPreference(getContext(), "OfferType", "halago");
            return "halago";
        } else if (getCurrentService(getServiceNumber(), getUser()).getPrepaid()) {
            Utils.setPreference(getContext(), "OfferType", "prepaid");
            return "prepaid";
        }
        Utils.setPreference(getContext(), "OfferType", "postpaid");
        return "postpaid";
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.myNumbersSubscriptions.getValue()));
    }

    /**
     * Called by SubscribeDialog when an operation needs a PIN; the PIN screen's result returns
     * through resultLauncher to handleProvisionServiceResponse.
     */
    @Override
    public void handleOtpRequired(String operationName,ProvisionServiceResponse response,String number) {
        Intent intent=new Intent(requireContext(), OfferPinActivity.class);
        intent.putExtra("number",number);
        intent.putExtra("type","");
        intent.putExtra("isAddon",true);
        intent.putExtra("operationName",operationName);
        intent.putExtra("message",response.alertMessage);
        // Launching through the registered launcher, not startActivityForResult, keeps this result
        // out of onActivityResult.
        resultLauncher.launch(intent);
    }

    /**
     * Result handler for the PIN screen. Operation codes 1000 to 1004 show no dialog; any other
     * code shows the alert text in a MyDialog that looks the same for success and failure; a null
     * response or a failure while building the dialog shows the generic service error.
     */
    private void handleProvisionServiceResponse(ProvisionServiceResponse response) {
        Utils.dismissLoadingDialog();
                    if (response != null) {
                        try {
                            if ("1000".equalsIgnoreCase(response.getOperationCode())
                                    || "1001".equalsIgnoreCase(response.getOperationCode())
                                    || "1002".equalsIgnoreCase(response.getOperationCode())
                                    || "1003".equalsIgnoreCase(response.getOperationCode())
                                    || "1004".equalsIgnoreCase(response.getOperationCode())) {
                                // no dialog for these codes
                            } else {
                                if (response.getResult()) {
                                    myDialog = new MyDialog(requireContext())
                                            .setMessage(response.getAlertMessage())
                                            .setCancelText(getResources().getString(R.string.close_label));
                                    myDialog.show();
                                } else {
                                    myDialog = new MyDialog(requireContext())
                                            .setMessage(response.getAlertMessage())
                                            .setCancelText(getResources().getString(R.string.close_label));
                                    myDialog.show();
                                }
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                            Utils.showErrorDialog(requireContext(), getString(R.string.serviceError));
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utils.showErrorDialog(requireContext(), getString(R.string.serviceError));
                        }
                    } else {
                        Utils.showErrorDialog(requireContext(), getString(R.string.serviceError));
                    }


    }

    /**
     * Sends a deprovision request for the given tariff, prepaid or postpaid by isHala, and passes
     * any reply not marked "UnAuthorized-Android" to handleProvisionServiceResponse2.
     */
    private void provisionService(Tariff advancedTariff) {
        // Stored first so the analytics in handleProvisionServiceResponse2 can name the tariff.
        this.selectedTarrif=advancedTariff;
        try {
            Utils.showLoadingDialog(requireContext());
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String number = getServiceNumber();
        String handel = advancedTariff.getSubscriptionHandle();
        String subsCode = advancedTariff.getSubscriptionCode();
        String subsGroup = advancedTariff.getServiceGroup();

        // Prepaid requests use service group and code, postpaid ones the subscription handle.
        if (isHala) {
            DeprovisionFromPrepaidServiceRequest request = new DeprovisionFromPrepaidServiceRequest(number, subsGroup, subsCode);
            String requestBodyToString = new Gson().toJson(request);
            AsyncReop.INSTANCE.deprovisionFromPrepaidService(request)
                    .enqueue(new Callback<ProvisionServiceResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<ProvisionServiceResponse> call, @NonNull Response<ProvisionServiceResponse> response) {

                            if (response.body() == null) {
                                Utils.showErrorDialog(requireContext(), "", "DeprovisionFromPrepaidService", requestBodyToString, "", "");
                                return;
                            }
                            // Only this prepaid branch keeps the reply in the response field.
                            SubscriptionsBaseFragment.this.response = response.body();
                            // The loading dialog is dismissed by handleProvisionServiceResponse2,
                            // so an unauthorised reply skips that call entirely.
                            if (!"UnAuthorized-Android".equals(SubscriptionsBaseFragment.this.response.operationCode)) {
                                handleProvisionServiceResponse2(SubscriptionsBaseFragment.this.response,"DeprovisionFromPrepaidService",requestBodyToString);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ProvisionServiceResponse> call, @NonNull Throwable t) {
                        }
                    });

        } else {
            // Built with getServiceNumber again rather than the number read above; both read
            // myNumber.
            DeprovisionFromPostpaidServiceRequest request = new DeprovisionFromPostpaidServiceRequest(getServiceNumber(), handel);
            String requestBodyToString = new Gson().toJson(request);
            AsyncReop.INSTANCE.deprovisionFromPostpaidService(request)
                    .enqueue(new Callback<ProvisionServiceResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<ProvisionServiceResponse> call, @NonNull Response<ProvisionServiceResponse> response) {

                            if (response.body() == null) {
                                Utils.showErrorDialog(requireContext(), "", "DeprovisionFromPostpaidService", requestBodyToString, "", "");
                                return;
                            }
                            if (!"UnAuthorized-Android".equals(response.body().operationCode)) {
                                handleProvisionServiceResponse2(response.body(),"DeprovisionFromPostpaidService",requestBodyToString);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ProvisionServiceResponse> call, @NonNull Throwable t) {

                        }
                    });

        }
    }

    /**
     * Turns a deprovision reply into user feedback. Codes 1000 to 1004 show nothing, 1006 asks for
     * a PIN, success logs two events and shows a dialog that triggers a reload, and failure logs,
     * shows the alert and reports an in-app error. A null reply only dismisses the loading dialog.
     */
    private void handleProvisionServiceResponse2(ProvisionServiceResponse response,String operationName,String requestBody) {
        if (response != null) {
            try {
                Utils.dismissLoadingDialog();
                // Dismissed first so every branch below, including the silent codes, clears the
                // loading dialog.
                if ("1000".equalsIgnoreCase(response.getOperationCode())
                        || "1001".equalsIgnoreCase(response.getOperationCode())
                        || "1002".equalsIgnoreCase(response.getOperationCode())
                        || "1003".equalsIgnoreCase(response.getOperationCode())
                        || "1004".equalsIgnoreCase(response.getOperationCode())) {
                    // no dialog for these codes
                } else if("1006".equalsIgnoreCase(response.getOperationCode())) {
                    // Code 1006 opens the PIN screen with the operation name matching the request
                    // that was sent; its result goes through resultLauncher to
                    // handleProvisionServiceResponse.
                    Intent intent=new Intent(requireContext(), OfferPinActivity.class);
                    intent.putExtra("number",getServiceNumber());
                    intent.putExtra("type","");
                    intent.putExtra("isAddon",true);
                    if(isHala){
                        intent.putExtra("operationName","DeprovisionFromPrepaidService");
                    }
                    else{
                        intent.putExtra("operationName","DeprovisionFromPostpaidService");
                    }
                    intent.putExtra("message",response.alertMessage);
                    resultLauncher.launch(intent);
                }
                else {
                    // On success both the unsubscribe event and a "Success" tracking event carry
                    // selectedTarrif's name, which provisionService set.
                    if (response.getResult()) {
                        Utils.dismissLoadingDialog();
                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.unsubscribe,Utils.getFirebaseSubscriptionsParams(getServiceNumber(),selectedTarrif.getName()));
                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.unsub_track, Utils.getFirebaseDynamicParams("Success", selectedTarrif.getName()));
                        // Closing the dialog through its cancel button or by dismissing it both
                        // send the "Unsubscribed" broadcast, which UnsubscribeReceiver uses to
                        // reload the list.
                        myDialog = new MyDialog(requireContext())
                                .setMessage(response.getAlertMessage())
                                .setCancelText(getResources().getString(R.string.close_label))
                                .setCancelListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        myDialog.dismiss();
                                        Intent intent = new Intent();
                                        intent.setAction("Unsubscribed");
                                        requireContext().sendBroadcast(intent);
                                    }
                                });
                        // The dismiss listener covers closing the dialog without pressing its
                        // cancel button.
                        myDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                Intent intent = new Intent();
                                intent.setAction("Unsubscribed");
                                requireContext().sendBroadcast(intent);
                            }
                        });
                        myDialog.show();
                    } else {
                        // Failure logs a "Fail" tracking event and shows the alert text, which may
                        // be empty.
                        Utils.dismissLoadingDialog();
                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.unsub_track, Utils.getFirebaseDynamicParams("Fail", selectedTarrif.getName()));
                        myDialog = new MyDialog(requireContext())
                                .setMessage(response.getAlertMessage())
                                .setCancelText(requireContext().getResources().getString(R.string.close_label));
                        myDialog.show();
                        // An empty alert reports the generic service error text as the in-app
                        // error; otherwise the alert text fills both message arguments.
                        if (response.getAlertMessage().isEmpty()) {
                            Utils.triggerInAppError(getResources().getString(R.string.serviceError), "", operationName, requestBody,response.getOperationCode(),response.getOperationResult());
                        } else {
                            Utils.triggerInAppError(response.getAlertMessage(), response.getAlertMessage(), operationName, requestBody,response.getOperationCode(),response.getOperationResult());
                        }
                    }
                }

            } catch (NullPointerException e) {
                // A NullPointerException while handling, for example a missing alert text, shows
                // the internet message and reports it as an in-app error with empty codes.
                e.printStackTrace();
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(requireContext(), getResources().getString(R.string.internetMessage));
                Utils.triggerInAppError(getResources().getString(R.string.internetMessage), "", operationName, requestBody,"", "");

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A null reply only clears the loading dialog and shows nothing.
            Utils.dismissLoadingDialog();
        }
    }

    /**
     * Called from onCreateView; every view field used in onViewCreated and later is assigned here.
     */
    private void bindView(View view) {
        rvSubscriptions = view.findViewById(R.id.rvSubscriptions);
        llNoSubscriptions = view.findViewById(R.id.llNoSubscriptions);
        nestedContainer = view.findViewById(R.id.nestedContainer);
        llAddOns = view.findViewById(R.id.llAddOns);
        rlSubscription = view.findViewById(R.id.rlSubscription);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        getMoreAddonsDes = view.findViewById(R.id.getMoreAddonsDes);
        tvMessage = view.findViewById(R.id.tvMessage);
        ivAddons = view.findViewById(R.id.ivAddons);
        topView = view.findViewById(R.id.topView);
        txtMoreSubscribtions = view.findViewById(R.id.txtMoreSubscribtions);
        llAddOns2 = view.findViewById(R.id.llAddOns2);

        // llAddOns routes to onViewClicked, while llAddOns2 gets its own inline handler in
        // onViewCreated.
        llAddOns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });
    }
}

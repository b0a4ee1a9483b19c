/*
 * Base screen for the dashboard of one service number. It inflates a single layout and wires up a
 * pull-to-refresh, an upgrade button, a plan header and two non-scrolling two-column grids, one
 * for tiles and one for add-on products. It leaves labels, images, presenter and refresh logic to
 * subclasses through abstract hooks. Presenter results come back through onServiceNumberLoaded or
 * onAuthenticatedServiceNumberLoaded, which find the matching service and account among the
 * subscriber's accounts and store them in the DataHolder singleton. The service number comes from
 * the fragment arguments, is copied into DataHolder on every read and is cleared there in
 * onDestroy.
 */
package qa.ooredoo.android.ui.fragments.dashboards;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dynatrace.android.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.Customs.OoredooSpinner;
import qa.ooredoo.android.Customs.SpaceItemDecorationHala;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.AddOnsProductsAdapter;
import qa.ooredoo.android.adapters.AddOnsTariffsAdapter;
import qa.ooredoo.android.adapters.ServiceNumberTilesAdapter;
import qa.ooredoo.android.events.UpdateDashboardEvent;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.ServiceNumberContract;
import qa.ooredoo.android.ui.fragments.OoredooBaseFragment;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriberAccount;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Subscriber;
import qa.ooredoo.selfcare.sdk.model.Tariff;

public abstract class ServiceNumberDashboardFragment extends OoredooBaseFragment implements ServiceNumberContract.View, ServiceNumberTilesAdapter.HalaClickItemListener, AddOnsTariffsAdapter.ProductClickItemListener, OoredooSpinner.OnSpinnerEventsListener, AddOnsProductsAdapter.ProductClickItemListener {


    public static String BACK_TO_STACK_TAG = "ServiceNumberDashboardFragment";

    /**
     * Argument key read by getServiceNumber, so the fragment's arguments bundle must carry the
     * number under this key.
     */
    public static String EXTRA_SERVICE_NUMBER = "extraServiceNumber";
    public static String EXTRA_TOPUP_SERVICE = "extraTopupService";
    private static final String TAG = "ServiceNumberDashboardF";
    private View parentView;
    private TextView tvChange;
    private ImageButton btnUpgrade;
    private View upgradeView;
    private RecyclerView recyclerViewHala;
    private ServiceNumberTilesAdapter serviceNumberTilesAdapter;
    private AddOnsProductsAdapter addOnsProductsAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView imgPlan;
    private OoredooFontTextView txtPlanName;

    protected boolean isCap = false;
    protected String alertMessage = "";
    /**
     * Assigned in onViewCreated and left protected so subclasses can show or hide the add-ons
     * section.
     */
    protected View addonsView;

    public ArrayList<Product> crmProducts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapters are built once per fragment instance, so the same instances are reattached
        // if the view is destroyed and recreated.
        serviceNumberTilesAdapter = new ServiceNumberTilesAdapter(this);
        addOnsProductsAdapter = new AddOnsProductsAdapter(new ArrayList<Product>(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service_number, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        // A pull of 1000 pixels is needed before a refresh fires, which keeps short scroll
        // gestures from reloading the dashboard.
        swipeRefreshLayout.setDistanceToTriggerSync(1000);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The Dynatrace enter and exit calls wrap the listener body, and the finally block
                // records the exit even if loading throws.
                Callback.onRefresh_enter();
                try {
                    // The swipe indicator is switched off at once, so it never stays spinning
                    // while loadDashboardData runs.
                    swipeRefreshLayout.setRefreshing(false);
                    loadDashboardData();
                } finally {
                    Callback.onRefresh_exit();
                }
            }
        });

        imgPlan = (ImageView) view.findViewById(R.id.imgPlan);
        // Both resources come from subclass hooks that run during view setup, before any data
        // arrives, so they must return valid drawable ids at that point.
        imgPlan.setImageResource(getImagePlan());
        imgPlan.setBackgroundResource(getImagePlanBackground());

        txtPlanName = (OoredooFontTextView) view.findViewById(R.id.txtPlanName);
        Service myService = getMyService();
        // The name stays at the layout default when the user was found but no service matches the
        // number.
        if (myService != null) {
            txtPlanName.setText(myService.getServiceName());
        }

        btnUpgrade = (ImageButton) view.findViewById(R.id.btnUpgrade);
        btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    onUpgradeButtonClick();
                } finally {
                    Callback.onClick_exit();
                }
            }
        });

        tvChange = (OoredooFontTextView) view.findViewById(R.id.tvChange);
        tvChange.setText(getUpgradeButtonTitle());

        upgradeView = view.findViewById(R.id.upgradeView);
        // GONE rather than INVISIBLE, so a hidden upgrade row also gives up its space.
        upgradeView.setVisibility(getVisibility() ? View.VISIBLE : View.GONE);

        parentView = view.findViewById(R.id.parentView);
        addonsView = view.findViewById(R.id.addonsView);

        recyclerViewHala = (RecyclerView) view.findViewById(R.id.listTiles);

        // Layout Managers:
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerViewHala.setLayoutManager(mLayoutManager);
        recyclerViewHala.setHasFixedSize(true);
        ViewCompat.setNestedScrollingEnabled(recyclerViewHala, false);

        // Item Decorator:
        recyclerViewHala.setAdapter(serviceNumberTilesAdapter);
        // Gives 5 dp of spacing in pixels, for example 10 px at a display density of 2.0. The same
        // decorator instance is reused for the add-ons grid.
        SpaceItemDecorationHala itemDecorator = new SpaceItemDecorationHala((int) Utils.convertDpToPixel(5, getActivity()));
        recyclerViewHala.addItemDecoration(itemDecorator);

        RecyclerView addonsRecyclerView = (RecyclerView) view.findViewById(R.id.listAddons);
        // Layout Managers:
        mLayoutManager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        addonsRecyclerView.setLayoutManager(mLayoutManager);
        ViewCompat.setNestedScrollingEnabled(addonsRecyclerView, false);
        addonsRecyclerView.setHasFixedSize(true);

        // Item Decorator:
        addonsRecyclerView.setAdapter(addOnsProductsAdapter);
        addonsRecyclerView.addItemDecoration(itemDecorator);

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
    }


    protected abstract void onUpgradeButtonClick();

    protected abstract void refresh();

    /**
     * Pull-to-refresh ends up here. The base version only empties both adapters, so refilling them
     * is left to overrides.
     */
    protected void loadDashboardData() {
        getTilesAdapter().clear();
        getAddOnsTariffsAdapter().clear();
    }

    protected abstract BasePresenter getPresenter();

    protected ServiceNumberTilesAdapter getTilesAdapter() {
        return serviceNumberTilesAdapter;
    }

    protected AddOnsProductsAdapter getAddOnsTariffsAdapter() {
        return addOnsProductsAdapter;
    }

    protected String getServiceNumber() {
        // Throws if the fragment was created without arguments. Each call also writes the number
        // into DataHolder as a side effect.
        String serviceNumber = getArguments().getString(EXTRA_SERVICE_NUMBER);
        DataHolder.getInstance().setServiceNumber(serviceNumber);
        return serviceNumber;
    }

    protected abstract String getGoogleAnaylticsScreenName();

    protected abstract String getUpgradeButtonTitle();

    protected abstract boolean getVisibility();

    protected abstract int getImagePlan();

    protected abstract int getImagePlanBackground();

    protected abstract String getPlanName();

    protected abstract String getServiceType();

    /**
     * Linear scan that returns the first service whose trimmed number equals the argument. The
     * argument itself is not trimmed: a stored "5551234 " matches "5551234", but an argument of "
     * 5551234" matches nothing. Null accounts, service lists and services are skipped, and null is
     * returned when nothing matches.
     */
    protected Service getCurrentService(String serviceNumber, Subscriber response) {
        for (Account account : response.getAccounts()) {
            if (account != null && account.getServices() != null) {
                for (Service service : account.getServices()) {
                    if (service != null && service.getServiceNumber().trim().equals(serviceNumber)) {
                        return service;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same matching rule as the Subscriber overload, applied to authenticated accounts.
     */
    protected Service getCurrentService(String serviceNumber, AuthenticatedSubscriber response) {
        for (AuthenticatedSubscriberAccount account : response.getAccounts()) {
            if (account != null && account.getServices() != null) {
                for (Service service : account.getServices()) {
                    if (service != null && service.getServiceNumber().trim().equals(serviceNumber)) {
                        return service;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Uses the same matching as getCurrentService but returns the owning account, so both lookups
     * agree on which entry is current.
     */
    protected Account getCurrentAccount(String serviceNumber, Subscriber response) {
        Log.d(TAG, "getCurrentAccount: " + serviceNumber);
        for (Account account : response.getAccounts()) {
            if (account != null && account.getServices() != null) {
                for (Service service : account.getServices()) {
                    if (service != null && service.getServiceNumber().trim().equals(serviceNumber)) {
                        return account;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Authenticated counterpart of the account lookup above. It returns null when no service
     * matches.
     */
    protected AuthenticatedSubscriberAccount getCurrentAccount(String serviceNumber, AuthenticatedSubscriber response) {
        for (AuthenticatedSubscriberAccount account : response.getAccounts()) {
            if (account != null && account.getServices() != null) {
                for (Service service : account.getServices()) {
                    if (service != null && service.getServiceNumber().trim().equals(serviceNumber)) {
                        return account;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Despite the name, this returns only the subscribed tariffs, keeping their original order.
     * The list is empty when none is subscribed.
     */
    protected List<Tariff> productHasMoreTariff(Product product) {
        List<Tariff> currentTariffs = new ArrayList<>();
        for (Tariff tariff : product.getAvailableTariffs()) {
            if (tariff.getSubscribed())
                currentTariffs.add(tariff);
        }

        return currentTariffs;
    }

    protected Service getMyService() {
        Service myService;
        // Prefers the full user and falls back to the MSISDN user. If neither exists, an empty
        // Service is returned instead of null, but null is still possible when a user exists
        // without a matching number.
        if (Utils.getUser() != null) {
            myService = getCurrentService(getServiceNumber(), Utils.getUser());
        } else if (Utils.getUserByMSISDN() != null) {
            myService = getCurrentService(getServiceNumber(), Utils.getUserByMSISDN());
        } else {
            myService = new Service();
        }
        return myService;
    }

    /**
     * Deliberately empty: this base screen takes no action for the bill-credit tile.
     */
    @Override
    public void onHalaGoBillCreditClick() {

    }


    @Override
    public void showProgress() {
        Log.d(TAG, "showProgress: ");
        parentView.setVisibility(View.GONE);
        super.showProgress();
    }

    @Override
    public void hideProgress() {
        Log.d(TAG, "hideProgress: ");
        super.hideProgress();
        parentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServiceNumberLoaded(Subscriber response) {
        DataHolder.getInstance().serCurrentService(getCurrentService(getServiceNumber(), response));
        DataHolder.getInstance().setAccount(getCurrentAccount(getServiceNumber(), response));
    }

    @Override
    public void onAuthenticatedServiceNumberLoaded(AuthenticatedSubscriber response) {
        DataHolder.getInstance().serCurrentService(getCurrentService(getServiceNumber(), response));
        DataHolder.getInstance().setAuthenticatedSubscriberAccount(getCurrentAccount(getServiceNumber(), response));
    }

    /**
     * Delivered on the main thread. Only offer-type updates, compared case-insensitively, trigger
     * the subclass refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateDashboardEvent event) {
        if (event.getUpdateType().equalsIgnoreCase(UpdateDashboardEvent.UPDATE_OFFER_TYPE))
            refresh();
    }

    @Override
    public void onSpinnerOpened() {
        Log.d(TAG, "onSpinnerOpened: ");
        // Freezes the tile grid's layout while the spinner popup is open, then unfreezes it in
        // onSpinnerClosed.
        recyclerViewHala.setLayoutFrozen(true);
    }

    @Override
    public void onSpinnerClosed() {
        Log.d(TAG, "onSpinnerClosed: ");
        recyclerViewHala.setLayoutFrozen(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DataHolder.getInstance().setServiceNumber(null);
        getPresenter().stopPresnter();
    }

    /**
     * Works only after onViewCreated, because txtPlanName is null until then.
     */
    protected void setPlanName(String planName) {
        txtPlanName.setText(planName);
    }
}

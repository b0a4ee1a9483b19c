/*
 * Shows the postpaid add-ons for a number, rendering cards from an AddonsListResponse that arrives
 * either as a PrepaidSubsEvent on the EventBus or from the Retrofit call in getSubscriptions. Both
 * paths fill crmProduct, subscribedProduct and notSubscribedProduct through the inherited
 * getAddonsList and then call createSubscriptionsCards, or call showNoSubscriptions when the
 * result is false or holds no products. The fragment listens on the bus only between onStart and
 * onStop, so a non-sticky event posted outside that window is not delivered. Only the event path
 * handles the notification flag, opening the first adapter item as an upgrade once.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.subscriptions;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.Models.AdvancedTariff;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.events.PrepaidSubsEvent;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionsShahryFragment extends SubscriptionsBaseFragment {
    
    /**
     * Bound in onViewCreated, so it is null until the view exists.
     */
    RecyclerView rvSubscriptions;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    
    /**
     * Cleared after the first automatic upgrade click so later events do not repeat it.
     */
    private boolean fromNotification = false;
    private static final String TAG = "SubscriptionsHalaFragme";
    
    
    public SubscriptionsShahryFragment() {
        // Required empty public constructor
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvSubscriptions = view.findViewById(R.id.rvSubscriptions);
        
    }
    
    /**
     * putBoolean unboxes the Boolean, so passing null for fromNotification throws
     * NullPointerException.
     */
    public static SubscriptionsShahryFragment newInstance(MyNumber param1, Boolean fromNotification) {
        SubscriptionsShahryFragment fragment = new SubscriptionsShahryFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2, fromNotification);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            myNumber = (MyNumber) getArguments().getSerializable(ARG_PARAM1);
            fromNotification = getArguments().getBoolean(ARG_PARAM2);
        }
        // Set on every create, whether or not arguments exist.
        isHala = false;
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, which keeps the fragment registered exactly once while
        // started; EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
    }
    
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
    
    @Override
    protected String getErrorType() {
        return "Subs Shahry Failed";
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PrepaidSubsEvent event) {
        Log.d(TAG, "onEvent: PrepaidSubsEvent");
        AddonsListResponse addonsListResponse = event.getAddonsListResponse();
        try {
            if (addonsListResponse != null) {
                if (addonsListResponse.getResult()) {
                    if (addonsListResponse.getCrmProducts() != null && addonsListResponse.getCrmProducts().length > 0) {
                        crmProduct = new ArrayList<Product>(Arrays.asList(addonsListResponse.getCrmProducts()));
                        subscribedProduct = (ArrayList<Product>) getAddonsList(addonsListResponse, true);
                        notSubscribedProduct = (ArrayList<Product>) getAddonsList(addonsListResponse, false);
                        createSubscriptionsCards(addonsListResponse.getCrmProducts());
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
        // Sits outside the try, so it also runs after the empty state or an exception; with zero
        // items nothing opens and the flag stays true for a later event.
        if (fromNotification && addOnsTariffsAdapter.getItemCount() > 0) {
            AdvancedTariff advancedTariff = addOnsTariffsAdapter.getItem(0);
            onUpgradeProductClick(advancedTariff, null);
            fromNotification = false;
        }
    }
    
    @Override
    protected String getUpgradeProductID() {
        return "452";
    }
    
    
    @Override
    protected void getSubscriptions() {
        // Follows the same result checks as onEvent but leaves the notification flag untouched.
        AsyncReop.INSTANCE.postpaidSubscriptions(myNumber.getNumber()).enqueue(new Callback<AddonsListResponse>() {
            @Override
            public void onResponse(Call<AddonsListResponse> call, Response<AddonsListResponse> response) {
                // A response without a body gets the error dialog, and the progress indicator is
                // hidden first.
                if (response.body() == null) {
                    hideProgress();
                    
                    Utils.showErrorDialog(getActivity(), "", "PostpaidSubscriptions", myNumber.getNumber(), "", "");
                    
                    return;
                }
                
                AddonsListResponse addonsListResponse = response.body();
                
                try {
                    hideProgress();
                    
                    if (addonsListResponse != null) {
                        if (addonsListResponse.getResult()) {
                            if (addonsListResponse.getCrmProducts() != null && addonsListResponse.getCrmProducts().length > 0) {
                                crmProduct = new ArrayList<Product>(Arrays.asList(addonsListResponse.getCrmProducts()));
                                subscribedProduct = (ArrayList<Product>) getAddonsList(addonsListResponse, true);
                                notSubscribedProduct = (ArrayList<Product>) getAddonsList(addonsListResponse, false);
                                createSubscriptionsCards(addonsListResponse.getCrmProducts());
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
                // Called for network or conversion errors; the dialog uses the same arguments as
                // the empty-body case.
                hideProgress();
                Utils.showErrorDialog(getActivity(), "", "PostpaidSubscriptions", myNumber.getNumber(), "", "");
            }
        });
    }
    
    @Override
    public String getServiceNumber() {
        // Depends on myNumber having been read from the arguments in onCreate.
        return myNumber.getNumber();
    }
    
    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Shahry Subscribed Addons";
    }
    
    @Override
    protected void logFirebaseEvent() {
        super.logFirebaseEvent();
        // Adds a screen_view event after the base class has done its own logging.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view,
                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.subscribedAddonsShahry.getValue()));
    }
}

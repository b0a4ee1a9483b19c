/*
 * Shows a line's subscribed add-ons from two sources. One is a PrepaidSubsEvent on EventBus,
 * delivered on the main thread while the fragment is started. The other is getSubscriptions, which
 * sends the line number to prepaidSubscriptions. Both paths fill crmProduct, subscribedProduct and
 * notSubscribedProduct in the same way, then build cards. onViewCreated marks the screen as isHala
 * and sets isHalaGo when the current service ID matches the halaGO CRM ID. Registering in onStart
 * and unregistering in onStop means events posted while the fragment is stopped are not received.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.subscriptions;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.events.PrepaidSubsEvent;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionsHalaFragment extends SubscriptionsBaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String TAG = "SubscriptionsHalaFragme";


    public RecyclerView rvSubscriptions;

    public static SubscriptionsHalaFragment newInstance(MyNumber number) {
        SubscriptionsHalaFragment fragment = new  SubscriptionsHalaFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, number);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // No default is set when arguments are missing; getServiceNumber and getSubscriptions
            // both use myNumber without a null check.
            myNumber = (MyNumber) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
        // isHala is set only after super.onViewCreated and bindView have returned.
        isHala = true;
        try {
            // The match ignores case; any exception, such as a missing current service or service
            // ID, is swallowed and isHalaGo keeps its previous value.
            if (getCurrentService(getServiceNumber(),getUser()).getServiceId().equalsIgnoreCase(Constants.CRMIDs.halaGO.toString()))
                isHalaGo = true;
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    protected String getUpgradeProductID() {
        // Empty upgrade product ID, unlike the fixed ID the other subscriptions fragment returns.
        return "";
    }

    @Override
    public void onStart() {
        super.onStart();
        // Must pair with the unregister in onStop; registering twice without unregistering makes
        // EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected String getErrorType() {
        return "Subscriptions Hala Failed";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PrepaidSubsEvent event) {
        Log.d(TAG, "onEvent: PrepaidSubsEvent");
        AddonsListResponse addonsListResponse = event.getAddonsListResponse();
        // A null response or a false result is ignored here; only an empty product list shows the
        // no-subscriptions state.
        if ((addonsListResponse != null)) {
            try {
                if (addonsListResponse.getResult()) {

                    if( addonsListResponse.getCrmProducts()!=null && addonsListResponse.getCrmProducts().length>0){
                        // Same split as getSubscriptions: all products, then subscribed (true) and
                        // not subscribed (false).
                        crmProduct = new ArrayList<>(Arrays.asList(addonsListResponse.getCrmProducts()));

                        subscribedProduct = (ArrayList) getAddonsList(addonsListResponse,true);
                        notSubscribedProduct = (ArrayList) getAddonsList(addonsListResponse,false);

                        createSubscriptionsCards(addonsListResponse.getCrmProducts());

                    }else{
                        showNoSubscriptions();
                    }

                }
            } catch (Exception e) {
                // Exceptions are printed and swallowed, so a bad event leaves the previous cards
                // in place.
                e.printStackTrace();
            }
        }

    }

    /**
     * No progress is shown here. hideProgress runs after a body arrives or after a network
     * failure, which shows the error dialog.
     */
    @Override
    protected void getSubscriptions() {

        ServiceNumberRequest request = new ServiceNumberRequest(myNumber.getNumber());

        String requestBodyToString = new Gson().toJson(request);
        Call<AddonsListResponse> call = AsyncReop.INSTANCE.prepaidSubscriptions(request);
        call.enqueue(new Callback<AddonsListResponse>() {
            @Override
            public void onResponse(Call<AddonsListResponse> call, Response<AddonsListResponse> response) {
                // A null body returns before hideProgress and only shows the error dialog.
                if (response.body() == null) {
                    Utils.showErrorDialog(getActivity(), "", "PrepaidSubscriptions", requestBodyToString, "", "");
                    return;
                }
                AddonsListResponse addonsListResponse = response.body();
                try {
                    hideProgress();
                    if ((addonsListResponse != null)) {
                        if (addonsListResponse.getResult()) {

                            if( addonsListResponse.getCrmProducts()!=null && addonsListResponse.getCrmProducts().length>0){
                                crmProduct = new ArrayList<>(Arrays.asList(addonsListResponse.getCrmProducts()));
                                subscribedProduct = (ArrayList) getAddonsList(addonsListResponse,true);
                                notSubscribedProduct = (ArrayList) getAddonsList(addonsListResponse,false);
                                createSubscriptionsCards(addonsListResponse.getCrmProducts());
                            }else{
                                showNoSubscriptions();
                            }

                        }  else {
                            // A false result shows the no-subscriptions state unless operationCode
                            // is "UnAuthorized-Android", which leaves the screen unchanged.
                            if(!"UnAuthorized-Android".equals(addonsListResponse.operationCode)){
                                showNoSubscriptions();
                            }
                        }
                    } else {
                        showNoSubscriptions();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AddonsListResponse> call, Throwable t) {
                hideProgress();
                // Shows the same dialog as a null body, with the serialized request for context.
                Utils.showErrorDialog(getActivity(), "", "PrepaidSubscriptions", requestBodyToString, "", "");
            }
        });

    }

    @Override
    public String getServiceNumber() {
        // The same number is sent in the prepaidSubscriptions request.
        return myNumber.getNumber();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Hala Subscribed Addons";
    }
    @Override
    protected void logFirebaseEvent() {
        super.logFirebaseEvent();
        // Logs a screen_view with the Hala screen ID after the base event.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.subscribedAddonsHala.getValue()));
    }

    private void bindView(View view) {
        rvSubscriptions = (RecyclerView) view.findViewById(R.id.rvSubscriptions);
    }
}

/*
 * Loads a line's add-on subscriptions and shows them as cards, then lets the user change plans or
 * browse add-ons. newInstance stores a MyNumber and a notification flag, and onViewCreated binds
 * the views and calls getSubscriptions. getSubscriptions sends the line service number and service
 * ID to retrieveHBBOTVLandlineSubscriptions. On success it fills crmProduct, subscribedProduct and
 * notSubscribedProduct, which the base class declares. If the flag is set, the first adapter item
 * is opened through onUpgradeProductClick once. The add-ons row opens a screen with the products
 * that were not subscribed.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.subscriptions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import qa.ooredoo.android.Models.AdvancedTariff;
import qa.ooredoo.android.Models.ProductResources;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.activities.Dashboard.DashboardHbbAddOnsActivity;
import qa.ooredoo.android.facelift.activities.Dashboard.DashboardPlansCategoriesActivity;
import qa.ooredoo.android.facelift.custom.HbbSubscribeDialog;
import qa.ooredoo.android.facelift.custom.SubscribeDialog;
import qa.ooredoo.android.facelift.fragments.dashboard.appletvhbb.HbbAppleTvChangePlansActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.OoredooOneDashBoardFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.RetrieveHBBOTVLandlineSubscriptionsRequest;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.selfcare.sdk.model.BillInquiry;
import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionsHBBFragment extends SubscriptionsBaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "SubscriptionsHBBFragmen";


    public RecyclerView rvSubscriptions;
    private View mLlAddOns;

    /**
     * Read from the arguments and cleared after the first automatic open, so a later reload does
     * not open the plan change again.
     */
    private boolean fromNotifcation = false;

    public static SubscriptionsHBBFragment newInstance(MyNumber number,boolean fromNotifcation) {
        SubscriptionsHBBFragment fragment = new  SubscriptionsHBBFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, number);
        args.putBoolean(ARG_PARAM2, fromNotifcation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Sets the base-class myNumber; getServiceNumber and getSubscriptions use it without a
            // null check.
            myNumber = (MyNumber) getArguments().getSerializable(ARG_PARAM1);
            fromNotifcation = getArguments().getBoolean(ARG_PARAM2);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
        getSubscriptions();
    }

    @Override
    protected String getErrorType() {
        return "Subs HBB Failed";
    }

    @Override
    protected SubscribeDialog getSubscribeDialog(AdvancedTariff tariff,
                                                 ProductResources productResources) {
        // The dialog gets the line service number from getMyService, not myNumber, and takes its
        // colour from productResources.
        return new HbbSubscribeDialog(getActivity(), tariff, tariff.getTariffProduct(),
                getMyService().getLineServiceNumber(), isHala,
                productResources.getColorResourceId());
    }

    @Override
    public void onProductClick(AdvancedTariff advancedTariff, View view) {
        super.onProductClick(advancedTariff, view);
    }

    @Override
    public void onUpgradeProductClick(AdvancedTariff product, View view){

        // When getUserByMSISDN returns a user, the OTP bill path handles the click and none of the
        // screens below open.
        if (Utils.getUserByMSISDN() != null) {
            getBillForOTP(isMBB(),product,view);
            return;
        }

        // The bill inquiry is null when there is no user or no account matches getServiceNumber;
        // getCurrentAccount is looked up twice.
        BillInquiry billInquiry = Utils.getUser() != null && getCurrentAccount(getServiceNumber(), Utils.getUser()) != null
                ? getCurrentAccount(getServiceNumber(), Utils.getUser()).getBillInquiry() : null;

        // Two or more possible groups open the category screen; a null array, zero groups or one
        // group take the else branch.
        if (product.getTariffProduct().getPosibleGroups() != null && product.getTariffProduct().getPosibleGroups().length > 1) {
            Intent intent = new Intent(getActivity(), DashboardPlansCategoriesActivity.class);
            intent.putExtra(Constants.IS_HALA_KEY, isHala);
            intent.putExtra(Constants.IS_MBB_KEY, isMBB());
            intent.putExtra(Constants.TARIFFS_KEY, product);
            intent.putExtra(Constants.SELECTED_NUMBER_KEY, getServiceNumber());
            if (Utils.getUser() != null) {
                // Added only when a user exists, though billInquiry can still be null here.
                intent.putExtra(Constants.BILL_INQUIRY_KEY, billInquiry);
            }
            startActivity(intent);

        } else {
            // The plan-change screen opens only when both companion checks on the dashboard
            // fragment return false; otherwise change_plan_msg is shown.
            if (!OoredooOneDashBoardFragment.Companion.isOoredooOne() && !OoredooOneDashBoardFragment.Companion.isOldOoredooOne()) {
                Intent intent = new Intent(getActivity(), HbbAppleTvChangePlansActivity.class);
                intent.putExtra("serviceNumber", getMyService().getLineServiceNumber());
                // Passes the whole crmProduct list from the last load; it is null if no load has
                // succeeded yet.
                intent.putExtra("crmProducts", crmProduct);
                startActivity(intent);
            } else {
                showFailureMessage(getString(R.string.change_plan_msg));
            }
        }
    }

    @Override
    protected String getUpgradeProductID() {
        return "452";
    }

    @Override
    protected void getSubscriptions() {
        // Progress is hidden again in both onResponse and onFailure.
        showProgress();

        RetrieveHBBOTVLandlineSubscriptionsRequest request = new RetrieveHBBOTVLandlineSubscriptionsRequest(
                getMyService().getLineServiceNumber(),myNumber.getServiceID());

        // Serialized once before enqueueing, so both error dialogs can show the request body.
        String requestBodyToString = new Gson().toJson(request);
        Call<AddonsListResponse> call = AsyncReop.INSTANCE.retrieveHBBOTVLandlineSubscriptions(request);
        call.enqueue(new Callback<AddonsListResponse>() {
            @Override
            public void onResponse(Call<AddonsListResponse> call, Response<AddonsListResponse> response) {
                AddonsListResponse addonsListResponse = response.body();

                // Hidden before the null check, so the spinner also stops when the body is null.
                hideProgress();

                // A null body only shows the error dialog; the product lists keep their previous
                // values.
                if (response.body() == null) {
                    Utils.showErrorDialog(getActivity(), "", "RetrieveHBBOTVLandlineSubscriptions", requestBodyToString, "", "");
                    return;
                }
                try {

                    hideProgress();
                    if ((addonsListResponse != null)) {
                        if (addonsListResponse.getResult()) {

                            if( addonsListResponse.getCrmProducts()!=null && addonsListResponse.getCrmProducts().length>0){
                                // crmProduct keeps every product, and getAddonsList splits them:
                                // true gives the subscribed ones, false the rest.
                                crmProduct = new ArrayList<>(Arrays.asList(addonsListResponse.getCrmProducts()));

                                subscribedProduct = (ArrayList) getAddonsList(addonsListResponse,true);
                                notSubscribedProduct = (ArrayList) getAddonsList(addonsListResponse,false);

                                // Cards are built from the raw product array, not from the split
                                // lists.
                                createSubscriptionsCards(addonsListResponse.getCrmProducts());

                                // Checking the adapter after the cards are built means an empty
                                // adapter skips the automatic open.
                                if(fromNotifcation && addOnsTariffsAdapter.getItemCount()>0){
                                    AdvancedTariff product = addOnsTariffsAdapter.getItem(0);
                                    // Passes a null view, so onUpgradeProductClick must not need
                                    // one on the paths it takes.
                                    onUpgradeProductClick(product,null);
                                    fromNotifcation = false;
                                }

                            }else{
                                // An empty or null product array gives the same no-subscriptions
                                // state as a false result.
                                showNoSubscriptions();
                            }

                        }  else {
                            showNoSubscriptions();
                        }


                    } else {
                        showNoSubscriptions();
                    }
                } catch (Exception e) {
                    // Any exception while building the cards is printed and swallowed; progress is
                    // already hidden, so the screen can stay partly filled.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AddonsListResponse> call, Throwable t) {
                // A network failure stops the progress and shows the error dialog.
                hideProgress();
                Utils.showErrorDialog(getActivity(), "", "RetrieveHBBOTVLandlineSubscriptions", requestBodyToString, "", "");
            }
        });

    }

    void onViewClicked() {
        // Does nothing until a successful load has set notSubscribedProduct.
        if (notSubscribedProduct != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(Constants.ADD_ONS_PRODUCTSS_KEY, notSubscribedProduct);
            // The line service number and the display number both come from getMyService and can
            // differ.
            bundle.putString("serviceNumber", getMyService().getLineServiceNumber());
            bundle.putString("displayNumber", getMyService().getServiceNumber());
            bundle.putBoolean("isHala", isHala);
            bundle.putBoolean("isHalaGo", isHalaGo);
            Intent intent = new Intent(getActivity(), DashboardHbbAddOnsActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public String getServiceNumber() {
        // Uses myNumber's number, while the request sends getMyService's line service number.
        return myNumber.getNumber();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "HBb Subscribed Addons";
    }
    @Override
    protected void logFirebaseEvent() {
        super.logFirebaseEvent();
        // Logs a screen_view with the landline screen ID after the base event.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.subscribedAddonsLandLine.getValue()));
    }

    private void bindView(View view) {
        rvSubscriptions = (RecyclerView) view.findViewById(R.id.rvSubscriptions);
        mLlAddOns = view.findViewById(R.id.llAddOns);
        // The add-ons row is the only entry point to onViewClicked.
        mLlAddOns.setOnClickListener(view1 -> onViewClicked());
    }
}

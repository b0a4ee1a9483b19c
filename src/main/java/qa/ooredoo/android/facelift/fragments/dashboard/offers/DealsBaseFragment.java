/*
 * Serves as the shared base for offer and deal screens inside a service dashboard. On creation it
 * builds an offers presenter with this fragment as its view, then sorts the current service into
 * an offer type string that it also saves in preferences. Upgrade taps either fetch account
 * billing info over the network first, when a user is found by MSISDN, or pick a screen straight
 * away from the tariff product: a B2B or consumer change-plan flow, a plan category list, or a
 * plan list. Add-on upgrades open the add-on tariff screen with a shared-element transition on
 * "breakdownIcon". The service number and id accessors return null here, and every lookup and
 * intent extra below uses their result.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import java.util.List;

import qa.ooredoo.android.Models.AdvancedTariff;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.FirebaseCallback;
import qa.ooredoo.android.Utils.FirebasePlanHelper;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.activities.Dashboard.DashboardAddOnsTariffActivity;
import qa.ooredoo.android.facelift.activities.Dashboard.DashboardPlansActivity;
import qa.ooredoo.android.facelift.activities.Dashboard.DashboardPlansCategoriesActivity;
import qa.ooredoo.android.facelift.changeplan.ChangePlanActivity;
import qa.ooredoo.android.facelift.changeplan.b2b.B2BChangePlanActivity;
import qa.ooredoo.android.facelift.fragments.dashboard.ServiceDashboardBaseFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.ServiceDashboardContainerFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.SubscriptionsBaseFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.B2CAccountBillingInfoRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.IplOfferEligibilityCheckResponse;
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.IplOfferOptInResponse;
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.ShourDataOfferResponse;
import qa.ooredoo.android.mvp.fetcher.OffersInteractor;
import qa.ooredoo.android.mvp.presenter.OffersPresenter;
import qa.ooredoo.android.mvp.view.OffersContract;
import qa.ooredoo.selfcare.sdk.model.BillInquiry;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.AcceptOfferResponse;
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse;
import qa.ooredoo.selfcare.sdk.model.response.B2CAccountBillingInfoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DealsBaseFragment extends ServiceDashboardBaseFragment implements OffersContract.View {

    /**
     * Set once in onCreate from getServiceType, so it holds one of "postpaid", "shahry", "mbb",
     * "landline", "halago" or "prepaid".
     */
    protected String type;
    /**
     * Created in onCreate with this fragment as its view; the view callbacks at the end of this
     * class do nothing.
     */
    protected OffersPresenter presenter;
    protected Product[] crmProducts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new OffersPresenter(this, OffersInteractor.newInstance());
        // getServiceType also writes the OfferType preference, so that preference is rewritten
        // each time the fragment is created.
        type = getServiceType();
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {
    }

    /**
     * Returns null here; getServiceType, getCurrentAccount and the SELECTED_NUMBER_KEY extras all
     * receive this value unless a subclass overrides it.
     */
    @Override
    public String getServiceNumber() {
        return null;
    }

    @Override
    public String getServiceId() {
        return null;
    }

    /**
     * Checks the service in a fixed order: the four CRM ids first, compared without regard to
     * case, then the prepaid flag, with postpaid as the fallback. The first match wins; for
     * example, a service whose id equals mobileBroadband returns "mbb" and stores "mbb" under
     * OfferType.
     */
    protected String getServiceType() {
        // With no current service it returns "postpaid" without writing the preference, so any
        // OfferType saved earlier stays in place.
        if (getCurrentService(getServiceNumber(), getUser()) == null)
            return "postpaid";


        // getCurrentService is looked up again for each branch rather than kept in a local
        // variable.
        if (getCurrentService(getServiceNumber(), getUser()).getServiceId().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
            Utils.setPreference(getContext(), "OfferType", "shahry");
            return "shahry";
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
        } else {
            Utils.setPreference(getContext(), "OfferType", "postpaid");
            return "postpaid";
        }

    }

    /**
     * Opens the screen that fits the tapped tariff product; tag is used as the shared-element view
     * only on the billing-fetch path.
     */
    public void onUpgradeProductClick(final AdvancedTariff tariffWrapper, final View tag) {
        // A user found by MSISDN takes the network path, where billing info is fetched before any
        // screen opens.
        if (Utils.getUserByMSISDN() != null) {
            getBillForOTP(isMBB(), tariffWrapper, tag);
        } else {

            // Stays null when there is no user or no account for the service number; the extras
            // below are still added whenever a user exists, so they may carry null.
            BillInquiry billInquiry = null;
            if (Utils.getUser() != null &&
                    getCurrentAccount(getServiceNumber(), Utils.getUser()) != null)
                billInquiry = getCurrentAccount(getServiceNumber(), Utils.getUser()).getBillInquiry();

            // A main product goes to a change-plan flow; other products go to the category or plan
            // list screens.
            if (tariffWrapper.getTariffProduct().getMainProduct()) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Change plan"));

                if (Utils.isB2BUser()) {


                    // B2B users go straight to the B2B change-plan screen, with no Firebase fetch;
                    // both change-plan branches use request code 1542.
                    Intent intent = B2BChangePlanActivity.Companion.newIntent(
                            getActivity(), getServiceNumber(),
                            tariffWrapper.getTariffProduct().getAvailableTariffs(),
                            tariffWrapper.getName(),
                            String.valueOf(tariffWrapper.getCrmTariffId()),
                            "change_plan",
                            0,
                            false, "");
                    startActivityForResult(intent, 1542);
                } else {
                    // Progress is shown before the asynchronous Firebase plan fetch and is hidden
                    // in both the success and the error callback.
                    showProgress();
                    FirebasePlanHelper.fetchPlansFromFireBaseDB(new FirebaseCallback() {
                        @Override
                        public void onSuccess(List<? extends Tariff> plans) {
                            // The change-plan screen gets both the product's available tariffs and
                            // the plans read from Firebase, turned into an array.
                            startActivityForResult(ChangePlanActivity.Companion.newIntent(
                                    getActivity(), getServiceNumber(),
                                    tariffWrapper.getTariffProduct().getAvailableTariffs(),
                                    FirebasePlanHelper.getTariffsArray(plans),
                                    tariffWrapper.getName(),
                                    String.valueOf(tariffWrapper.getCrmTariffId()),
                                    "change_plan",
                                    0,
                                    false, ""), 1542);
                            hideProgress();
                        }

                        @Override
                        public void onError(String error) {
                            showFailureMessage(error);
                            hideProgress();
                        }
                    });

                }
            } else if (tariffWrapper.getTariffProduct().getPosibleGroups() != null &&
                    tariffWrapper.getTariffProduct().getPosibleGroups().length > 1) {
                Intent intent = new Intent(getActivity(), DashboardPlansCategoriesActivity.class);
                intent.putExtra(Constants.IS_HALA_KEY, SubscriptionsBaseFragment.isHala);
                intent.putExtra(Constants.IS_MBB_KEY, isMBB());
                // The category screen gets the whole AdvancedTariff wrapper, while the plan list
                // below gets the product and its tariff array as separate extras.
                intent.putExtra(Constants.TARIFFS_KEY, tariffWrapper);
                intent.putExtra(Constants.SELECTED_NUMBER_KEY, getServiceNumber());
                if (Utils.getUser() != null)
                    intent.putExtra(Constants.BILL_INQUIRY_KEY, billInquiry);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), DashboardPlansActivity.class);
                intent.putExtra(Constants.IS_HALA_KEY, SubscriptionsBaseFragment.isHala);
                intent.putExtra(Constants.IS_MBB_KEY, isMBB());
                intent.putExtra(Constants.PRODUCT_KEY, tariffWrapper.getTariffProduct());
                intent.putExtra(Constants.TARIFFS_KEY, tariffWrapper.getTariffProduct().getAvailableTariffs());
                intent.putExtra(Constants.SELECTED_NUMBER_KEY, getServiceNumber());
                if (Utils.getUser() != null)
                    intent.putExtra(Constants.BILL_INQUIRY_KEY, billInquiry);
                startActivity(intent);
            }
        }
    }

    /**
     * The isMBB parameter picks which screen opens, but the IS_MBB_KEY extras take the value of
     * the isMBB() method.
     */
    protected void getBillForOTP(boolean isMBB, final AdvancedTariff tariffWrapper, final View tag) {
        showProgress();

        // Without an account for the service number, no request is sent and the service error is
        // shown at once.
        if (getCurrentAccount(getServiceNumber(), Utils.getUserByMSISDN()) == null) {
            hideProgress();
            showFailureMessage(getString(R.string.serviceError));
            return;
        }
        // The request carries the account number and the string "false" made by
        // String.valueOf(false).
        B2CAccountBillingInfoRequest accountBillingInfoRequest = new B2CAccountBillingInfoRequest(getCurrentAccount(getServiceNumber(), Utils.getUserByMSISDN()).getAccountNumber(), String.valueOf(false));
        Call<B2CAccountBillingInfoResponse> call = AsyncReop.INSTANCE.b2CAccountBillingInfo(accountBillingInfoRequest);
        call.enqueue(new Callback<B2CAccountBillingInfoResponse>() {
            @Override
            public void onResponse(Call<B2CAccountBillingInfoResponse> call, Response<B2CAccountBillingInfoResponse> response) {
                // A response that arrives after the fragment is detached is dropped, since
                // getString and startActivity need an attached fragment.
                if (!isAdded())
                    return;
                if (response.body() == null) {
                    hideProgress();
                    showFailureMessage(getString(R.string.serviceError));
                    return;
                }

                B2CAccountBillingInfoResponse b2CAccountBillingInfoResponse = response.body();
                hideProgress();
                // If getResult is false, billInquiry stays null and navigation still goes ahead
                // with a null BILL_INQUIRY_KEY extra.
                BillInquiry billInquiry = null;
                if (b2CAccountBillingInfoResponse != null && b2CAccountBillingInfoResponse.getResult())
                    billInquiry = b2CAccountBillingInfoResponse.getB2CAccountBillingInfo();

                // The MBB path passes the freshly fetched bill inquiry; the other path takes its
                // bill inquiry from the cached account of Utils.getUser() and opens with a
                // shared-element transition.
                if (isMBB) {
                    Intent intent = new Intent(getActivity(), DashboardPlansActivity.class);
                    intent.putExtra(Constants.IS_HALA_KEY, SubscriptionsBaseFragment.isHala);
                    intent.putExtra(Constants.IS_MBB_KEY, isMBB());
                    intent.putExtra(Constants.PRODUCT_KEY, tariffWrapper.getTariffProduct());
                    intent.putExtra(Constants.TARIFFS_KEY, tariffWrapper.getTariffProduct().getAvailableTariffs());
                    intent.putExtra(Constants.SELECTED_NUMBER_KEY, getServiceNumber());
                    intent.putExtra(Constants.BILL_INQUIRY_KEY, billInquiry);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), DashboardPlansCategoriesActivity.class);
                    intent.putExtra(Constants.IS_HALA_KEY, SubscriptionsBaseFragment.isHala);
                    intent.putExtra(Constants.IS_MBB_KEY, isMBB());
                    intent.putExtra(Constants.TARIFFS_KEY, tariffWrapper);
                    intent.putExtra(Constants.SELECTED_NUMBER_KEY, getServiceNumber());
                    if (Utils.getUser() != null)
                        intent.putExtra(Constants.BILL_INQUIRY_KEY, getCurrentAccount(getServiceNumber(), Utils.getUser()).getBillInquiry());
                    startTransitionActivity(intent, tag);
                }
            }

            @Override
            public void onFailure(Call<B2CAccountBillingInfoResponse> call, Throwable t) {
                // Progress is hidden even when the fragment is detached; only the error message
                // depends on isAdded.
                hideProgress();
                if (isAdded())
                    showFailureMessage(getString(R.string.serviceError));
            }
        });
    }

    /**
     * Pairs the given view with the transition name "breakdownIcon"; the shared-element animation
     * only links up if the started activity marks a view with that same name.
     */
    protected void startTransitionActivity(Intent i, View view) {
        Pair<View, String> p1 = Pair.create(view, "breakdownIcon");
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), p1);
        startActivity(i, options.toBundle());
    }

    /**
     * Sends the service number, the static isHala flag and the serializable product under the
     * plain keys "serviceNumber", "isHala" and "product", not under Constants keys.
     */
    public void onUpgradeTariffClick(AdvancedTariff tariffWrapper, View tag) {
        Bundle bundle = new Bundle();
        bundle.putString("serviceNumber", getServiceNumber());
        bundle.putBoolean("isHala", SubscriptionsBaseFragment.isHala);
        bundle.putSerializable("product", tariffWrapper.getTariffProduct());

        final Intent intent = new Intent(getActivity(), DashboardAddOnsTariffActivity.class);
        intent.putExtras(bundle);
        Pair<View, String> p = Pair.create(tag, "breakdownIcon");
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), p);
        startActivity(intent, options.toBundle());
    }

    /**
     * The number is stored in the DataHolder singleton before navigation. The cast throws
     * ClassCastException if the parent is another fragment type, and the call fails with
     * NullPointerException if there is no parent.
     */
    public void moveToScreen(Fragment fragment, String serviceNumber) {
        DataHolder.getInstance().setServiceNumber(serviceNumber);
        ((ServiceDashboardContainerFragment) getParentFragment()).navigateToOutsideFragment(fragment);
    }


    /**
     * Every OffersContract.View callback from here down is empty, so presenter results are ignored
     * unless a subclass overrides them.
     */
    @Override
    public void onOffersLoaded(AvailableOffersResponse availableOffersResponse) {
    }

    @Override
    public void onOfferActivated(Object response, String serviceId, String serviceNumber, String offerId) {

    }

    @Override
    public void onNetflixOfferActivated(AcceptOfferResponse response, String serviceId, String serviceNumber, String offerId) {

    }

    @Override
    public void onOfferFail() {

    }

    @Override
    public void onShahidOSNPreVerificationSuccess() {

    }

    @Override
    public void navigateToNetflixOTP(String phoneNumber, String otp) {

    }

    @Override
    public void onShahidOSNPreVerificationOTP(String phoneNumber, String otp) {

    }

    @Override
    public void onValidateOfferShourData(ShourDataOfferResponse shourDataOfferResponse) {

    }

    @Override
    public void onIPLOfferEligibility(IplOfferEligibilityCheckResponse iplOfferEligibilityCheckResponse) {

    }

    @Override
    public void onOptInIPLOffer(IplOfferOptInResponse iplOfferOptInResponse) {

    }

    @Override
    public void onOTPGenerated(String otp) {

    }
}

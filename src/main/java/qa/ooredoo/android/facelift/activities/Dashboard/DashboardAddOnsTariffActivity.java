/*
 * Shows the add-on tariffs of one product passed in the launching intent and takes the user from
 * tapping a tariff to subscribing to it. A tap first asks the backend for the key status, then
 * showBottomSheetOptions picks a path by user type, renewal options and CRM tariff id: a pack
 * dialog that can lead to a PIN screen, a payment-method lookup that opens the B2B payment screen,
 * or a direct auto-renewal provisioning call. PIN screen results return through onActivityResult
 * under request codes 1101 and 1102 and are handled with the tariff, URL and response kept in
 * fields, so those fields must be set before the results arrive. Network calls go through
 * AsyncReop.INSTANCE with Retrofit callbacks, each opened with showProgress and closed with
 * hideProgress. Success paths log Firebase and Adjust events and either show the alert in a dialog
 * that sends an "Unsubscribed" broadcast when it closes or open the e-gaming success screen.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qa.ooredoo.android.Models.ProductResources;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.AeSimpleSHA1;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger;
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs;
import qa.ooredoo.android.Utils.clevertapevents.CleverTapUserProfileKt;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.adapters.AvailablePackAdapter;
import qa.ooredoo.android.adapters.viewHolder.AvailablePackViewHolder;
import qa.ooredoo.android.facelift.custom.AvailablePackDialog;
import qa.ooredoo.android.facelift.custom.AvailableRoamingLikeHomePackDialog;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.dashboard.b2baddons.AddonsBottomSheetFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity;
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.egaming.EGamingSuccessActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PostpaidKeyStatusRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToPostpaidServiceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.TariffPaymentMethodRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.models.TopUpPaymentTypes;
import qa.ooredoo.android.mvp.fetcher.BienConnectInteractor;
import qa.ooredoo.android.mvp.presenter.BienConnectPresenter;
import qa.ooredoo.android.mvp.view.BienConnectContract;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.TariffBenefit;
import qa.ooredoo.selfcare.sdk.model.TariffGroup;
import qa.ooredoo.selfcare.sdk.model.response.PostpaidKeyStatusResponse;
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse;
import qa.ooredoo.selfcare.sdk.model.response.TariffPaymentMethodResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements BienConnectContract.View so the presenter created in onCreate can report back, for
 * example through onOTPGenerated.
 */
public class DashboardAddOnsTariffActivity extends BaseActivity implements BienConnectContract.View {

    /**
     * Service number from the "serviceNumber" extra; used for the key-status and provisioning
     * requests, the PIN screen and the analytics events.
     */
    protected String selectedNumber;
    protected BienConnectPresenter bienConnectPresenter;
    protected String serviceType;
    protected Product product;
    protected Tariff[] allTariffs;
    /**
     * Tariffs the adapter shows: despite the name it also keeps subscribed tariffs that offer more
     * than one action, and it is not assigned when the filter keeps nothing.
     */
    protected Tariff[] notSubscribedTariffs;
    protected TariffGroup[] possibleGroups;
    public RecyclerView rvAddOnsTariff;
    public ImageView ivClose;
    public ImageView ivBreakdownIcon;
    public OoredooBoldFontTextView tvTitle;
    public OoredooRegularFontTextView tvRemainingSomething;
    public RelativeLayout rlHeader;
    public OoredooRegularFontTextView tvMessage;
    public LinearLayout llMessage;
    protected ProductResources productResources;
    /**
     * Last provisioning response from callAutorenewal; the 1101 branch of onActivityResult passes
     * this field to onProvisionResponse.
     */
    protected ProvisionServiceResponse response = null;
    /**
     * From the "isHala" extra; selects prepaid or postpaid wording for CleverTap, which Adjust
     * event token is used, and hides the add-to-bill payment option when true.
     */
    protected boolean isHala;
    private CleverTapAPI cleverTapAPI;
    /**
     * Kept in a field so the click listener, built before showErrorDialog returns the dialog, can
     * reach the dialog at click time and dismiss it.
     */
    private MyDialog myDialog1;
    /**
     * Renewal answer carried by the CleverTap Charged event: "No" after the one-time choice, "Yes"
     * after auto-renewal, and empty until the bottom sheet is used.
     */
    private String clevertapRenewal="";
    /**
     * URL and tariff saved by gotoOfferPin and read back by onActivityResult after the PIN screen
     * returns with code 1101; a non-empty URL makes onProvisionResponse open the e-gaming success
     * screen.
     */
    private String eGamingUrl_ = "";
    private Tariff eGamingTariff = null;
    /**
     * Set only by gotoOfferPin; the 1102 branch of onActivityResult reads its name and price, so
     * gotoOfferPin must have run before that result arrives.
     */
    private Tariff selectedTariff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_add_ons_tariff);
        // Views must be bound before createAdapter and createTop, which write to them.
        init(this.getWindow().getDecorView());
        // The presenter reports back through this activity's contract methods, such as
        // onOTPGenerated.
        bienConnectPresenter = new BienConnectPresenter(this, BienConnectInteractor.newInstance());
        // Without extras product stays null and createAdapter dereferences it, so the launching
        // intent must carry a "product" extra.
        if (getIntent().getExtras() != null) {
            selectedNumber = getIntent().getExtras().getString("serviceNumber");
            serviceType = getIntent().getExtras().getString("serviceType");
            isHala = getIntent().getExtras().getBoolean("isHala");

            if (getIntent().getExtras().containsKey("product"))
                product = (Product) getIntent().getExtras().getSerializable("product");
            if (getIntent().getExtras().containsKey("tariffGroup"))
                possibleGroups = (TariffGroup[]) getIntent().getExtras().getSerializable("tariffGroup");
        }
        // createAdapter must run before createTop because it looks up productResources, which
        // createTop reads for the header colour, icon and status bar.
        createAdapter();
        createTop();

        // Two Firebase events with the same add-on detail screen parameters: a custom screenName
        // event and the standard screen_view event.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenName, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.addonDetailScreen.getValue()));
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.addonDetailScreen.getValue()));

    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        // Label handed to BaseActivity as this screen's analytics name.
        return "Sub Addons";
    }

    private void createTop() {
        // Header, icon tint and status bar all take the product colour from productResources; the
        // subtitle is a fixed string and the message row is hidden.
        rlHeader.setBackgroundColor(getColors(productResources.getColorResourceId()));
        ivBreakdownIcon.setImageResource(productResources.getImageResourceId());
        ivBreakdownIcon.setColorFilter(getColors(productResources.getColorResourceId()));
        tvTitle.setText(product.getProductName());
        tvRemainingSomething.setText(R.string.availablePackages);
        llMessage.setVisibility(View.GONE);

        Utils.setStatusBarColor(this.getWindow(), getColors(productResources.getColorResourceId()));
    }

    private void createAdapter() {
        // With no available tariffs this returns after productResources is looked up but before
        // any adapter is set.
        if (product.getAvailableTariffs() == null) {
            productResources = Utils.productResourcesHashMap.get(product.getProductId());
            return;
        }
        // The loop keeps a tariff if it is not subscribed or offers more than one action; a
        // subscribed tariff with one action is dropped, one with two actions stays.
        allTariffs = product.getAvailableTariffs();
        List<Tariff> tariffList = new ArrayList<>();
        for (Tariff item : allTariffs) {
            if (!item.getSubscribed() || item.getAvailableActions().length > 1)
                tariffList.add(item);
        }
        // If nothing passes the filter, notSubscribedTariffs is left unassigned and the adapter
        // receives whatever value it currently holds.
        if (tariffList.size() > 0) {
            notSubscribedTariffs = new Tariff[tariffList.size()];
            // toArray fills the pre-sized array in list order, so the list keeps the order of
            // product.getAvailableTariffs() minus the dropped items.
            notSubscribedTariffs = tariffList.toArray(notSubscribedTariffs);
        }
        // Colour and image resources are keyed by product id in a static map held by Utils.
        productResources = Utils.productResourcesHashMap.get(product.getProductId());
        setAdapter();
    }

    public void setAdapter() {
        // The adapter is subclassed only to supply a view holder whose click handler starts the
        // subscribe flow for the tapped tariff.
        AvailablePackAdapter availablePackAdapter = new AvailablePackAdapter(productResources.getColorResourceId(), notSubscribedTariffs, this) {

            @Override
            public AvailablePackViewHolder createViewHolder(View view, Context context, Tariff[] tariffs) {
                return new AvailablePackViewHolder(view, tariffs) {

                    @Override
                    public void onClickItem(Tariff[] clickedTariffs, int position) {
                        // Logs the click as product name and tariff name joined by "|", e.g.
                        // product "Data" and tariff "5GB" give "Data|5GB".
                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(product.getProductName() + "|" + clickedTariffs[position].getName()));
                        // The tariff is taken from the array the view holder was built with, and
                        // the key-status check always runs before any subscribe option is offered.
                        checkBeforeProvision(tariffs[position], selectedNumber);
                    }
                };
            }
        };
        rvAddOnsTariff.setAdapter(availablePackAdapter);
    }

    /**
     * Asks the backend for the key status of the tariff's subscription handle on the given number,
     * and only then calls showBottomSheetOptions; the progress indicator shown here is hidden on
     * every callback path.
     */
    protected void checkBeforeProvision(final Tariff tariff, String number) {
        showProgress();
        PostpaidKeyStatusRequest request = new PostpaidKeyStatusRequest(tariff.getSubscriptionHandle(), number);

        AsyncReop.INSTANCE.postpaidKeyStatus(request).enqueue(new Callback<PostpaidKeyStatusResponse>() {
            @Override
            public void onResponse(Call<PostpaidKeyStatusResponse> call, Response<PostpaidKeyStatusResponse> response) {
                // A missing body, as Retrofit gives for a non-successful HTTP response, ends the
                // flow with the generic service error.
                if (response.body() == null) {
                    hideProgress();
                    showFailureMessage(getString(R.string.serviceError));
                    return;
                }
                PostpaidKeyStatusResponse response1 = response.body();
                hideProgress();
                if (response1 != null) {
                    // A true result with an active promo first shows the backend alert; the
                    // subscribe options open only when the user clicks through that dialog.
                    if (response1.getResult()) {
                        if (response1.getIsPromoActive()) {
                            Utils.showProvisioningDialog(DashboardAddOnsTariffActivity.this, response1.getAlertMessage(), new View.OnClickListener() {

                                @Override
                                public void onClick(View view) {
                                    showBottomSheetOptions(tariff);
                                }
                            });
                        } else {
                            showBottomSheetOptions(tariff);
                        }
                    } else {
                        // A false result still proceeds unless the operation code is
                        // "UnAuthorized-Android", in which case this callback does nothing more.
                        if (!"UnAuthorized-Android".equals(response1.operationCode)) {
                            showBottomSheetOptions(tariff);
                        }
                    }
                } else {
                    showBottomSheetOptions(tariff);
                }

            }

            @Override
            public void onFailure(Call<PostpaidKeyStatusResponse> call, Throwable t) {
                hideProgress();
                showFailureMessage(getString(R.string.serviceError));
            }
        });
    }

    /**
     * Contract callbacks left empty; presenter calls to them have no effect on this screen.
     */
    @Override
    public void onActivatedBienConnect(ProvisionServiceResponse response) {

    }


    @Override
    public void hideProgressDelay() {

    }

    /**
     * Click target of the close icon, wired in init.
     */
    void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, supportFinishAfterTransition finishes the activity and
        // plays any shared-element exit transition in reverse.
        supportFinishAfterTransition();
    }

    /**
     * Saves the tariff and e-gaming URL in fields for onActivityResult, then opens the PIN screen
     * for the selected number under request code 1102, with the same code also put in the extras.
     */
    private void gotoOfferPin(String operationName, String message, Tariff tariff, String eGamingUrl) {
        eGamingTariff = tariff;
        selectedTariff = tariff;
        eGamingUrl_ = eGamingUrl;
        Intent intent = new Intent(DashboardAddOnsTariffActivity.this, OfferPinActivity.class);
        intent.putExtra("number", selectedNumber);
        intent.putExtra("type", "");
        intent.putExtra("isAddon", true);
        intent.putExtra("operationName", operationName);
        intent.putExtra("requestCode", 1102);
        intent.putExtra("message", message);
        startActivityForResult(intent, 1102);
    }

    /**
     * Builds the CleverTap Charged event. Benefits are matched by name ignoring case; with
     * benefits Validity=30 days and Description=Daily data, validity becomes "30 days",
     * description "Daily data" and the special offer stays empty. A later benefit with the same
     * name overwrites an earlier one.
     */
    private void chargedCleverTapEvent(Tariff tariff) {
        String specialOffer = "";
        String validity = "";
        String description = "";
        if (tariff.getBenefits() != null && tariff.getBenefits().length > 0) {
            for (TariffBenefit tempTariff : tariff.getBenefits()) {
                if (tempTariff.getName().equalsIgnoreCase("Validity")) {
                    validity = tempTariff.getValue();
                }
                if (tempTariff.getName().equalsIgnoreCase("Special Offer")) {
                    specialOffer = tempTariff.getValue();
                }
                if (tempTariff.getName().equalsIgnoreCase("Description")) {
                    description = tempTariff.getValue();
                }
            }
        }
        // isHala picks the plan type label; the price string is passed as it is and the renewal
        // flag comes from clevertapRenewal.
        String planType = isHala ? "Prepaid Addon" : "Postpaid Addon";
        HashMap<String, Object> mapChargedDetails = new HashMap<>();
        Map<String, Object> myMap = CleverTapUserProfileKt.getChargedMap(planType, description, tariff.getPrice(), "", "", clevertapRenewal, "App");
        // These keys are put after getChargedMap returns, so they replace any entries it made
        // under the same keys.
        myMap.put("Validity", validity);
        myMap.put("special Offer", specialOffer);
        myMap.put("Category", product.getProductName());
        CleverTapEventLogger.getInstance().logCleverTapEvent(CleverTapEventNameIDs.Charged.getValue(), myMap);
    }

    /**
     * Completes a provisioning attempt: on success it dismisses the loading dialog, logs to
     * Firebase, CleverTap and Adjust, then opens the e-gaming success screen or shows the alert;
     * on failure it logs a Firebase failure and shows the alert as an error.
     */
    private void onProvisionResponse(ProvisionServiceResponse response, Tariff tariff, String eGamingUrl) {
        if (response.getResult()) {
            Utils.dismissLoadingDialog();
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.sub_track, Utils.getFirebaseDynamicParams("Success", "Addons", tariff.getName()));
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.subscribe, Utils.getFirebaseSubscriptionsParams(selectedNumber, tariff.getName()));
            chargedCleverTapEvent(tariff);
            // The Adjust event token depends only on isHala; the same choice is made in
            // callAutorenewal and onActivityResult.
            AdjustEvent event = isHala ? new AdjustEvent("tb2awm") : new AdjustEvent("uwxjbn");
            event.addCallbackParameter("name", tariff.getName());
            event.addCallbackParameter("bundle", tariff.getName());
            if (Utils.getUserByMSISDN() != null) {
                // The service number of the first service of the first account is passed through
                // AeSimpleSHA1.AES256withSecret before being sent; the parameter is skipped when
                // Utils.getUserByMSISDN() returns null.
                event.addCallbackParameter("MSISDN", AeSimpleSHA1.AES256withSecret(Utils.getUserByMSISDN().getAccounts()[0].getServices()[0].getServiceNumber()));
            }
            event.addCallbackParameter("payment_option", "");
            // Revenue is parsed from the tariff's price string in QAR, e.g. "10" gives 10.0;
            // Double.parseDouble throws NumberFormatException for a price that is not a number.
            event.setRevenue(Double.parseDouble(tariff.getPrice()), "QAR");
            event.setOrderId("0");
            Adjust.trackEvent(event);

            // The URL tested is the one given to gotoOfferPin, but the success screen receives the
            // URL carried by the response.
            if (!eGamingUrl.isEmpty()) {
                Intent intent = new Intent(DashboardAddOnsTariffActivity.this, EGamingSuccessActivity.class);
                intent.putExtra("url", response.geteGamingUrl());
                intent.putExtra("message", response.getAlertMessage());
                startActivity(intent);
            } else {
                // The close button and the dismiss listener both send the "Unsubscribed" broadcast
                // action, so receivers registered for it hear of the dialog closing whichever way
                // it ends.
                MyDialog myDialog = new MyDialog(this).setMessage(response.getAlertMessage());
                myDialog.setCancelText(getResources().getString(R.string.close_label)).setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                        Intent intent = new Intent();
                        intent.setAction("Unsubscribed");
                        sendBroadcast(intent);
                    }
                });
                myDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        Intent intent = new Intent();
                        intent.setAction("Unsubscribed");
                        sendBroadcast(intent);
                    }
                });
                myDialog.show();
            }
        } else {
            Utils.dismissLoadingDialog();
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.sub_track, Utils.getFirebaseDynamicParams("Fail", "Addons", tariff.getName()));
            Utils.showErrorDialog(DashboardAddOnsTariffActivity.this, response.getAlertMessage());
        }
    }

    /**
     * Chooses how a tariff is bought. For B2B users, no renewal list and a CRM id equal to
     * MONTHLY_PASSPORT_ or LOCAL_DATA_UNLIMITED_ opens the pack dialog, no renewal list otherwise
     * loads payment methods, a non-empty list opens the one-time or auto-renewal sheet, and an
     * empty list opens the pack dialog. Other users get the roaming-like-home dialog for the
     * listed CRM ids and the pack dialog for the rest.
     */
    private void showBottomSheetOptions(Tariff tariff) {
        if (Utils.isB2BUser()) {
            if (tariff.getRenewalOptionList() == null) {
                if (tariff.getCrmTariffId() == Constants.MONTHLY_PASSPORT_ ||
                        tariff.getCrmTariffId() == Constants.LOCAL_DATA_UNLIMITED_) {
                    // Pack dialog callbacks: an OTP request goes to gotoOfferPin, and an e-gaming
                    // success opens its success screen under code 8899, which onActivityResult has
                    // no branch for.
                    new AvailablePackDialog(DashboardAddOnsTariffActivity.this, tariff, product, selectedNumber, isHala, new AvailablePackDialog.AvailablePackListener() {
                        @Override
                        public void onGenerateOtp(String operationName, String message, Tariff tariff, String eGamingUrl) {
                            gotoOfferPin(operationName, message, tariff, eGamingUrl);
                        }

                        @Override
                        public void oneGamingSuccess(ProvisionServiceResponse response) {
                            Intent intent = new Intent(DashboardAddOnsTariffActivity.this, EGamingSuccessActivity.class);
                            intent.putExtra("url", response.geteGamingUrl());
                            intent.putExtra("message", response.getAlertMessage());
                            startActivityForResult(intent, 8899);
                        }
                    }).show();
                } else {
                    // With an Amali id of 0 the CRM id is sent instead; e.g. Amali 0 and CRM 4321
                    // send "4321", while Amali 77 sends "77".
                    if (tariff.getTariffIdAmali() == 0) {
                        loadPaymentMethods(tariff.getCrmTariffId(), tariff);
                    } else {
                        loadPaymentMethods(tariff.getTariffIdAmali(), tariff);
                    }
                }
            } else if (tariff.getRenewalOptionList() != null && tariff.getRenewalOptionList().length > 0) {
                // The sheet is dismissed before either path starts, and each choice records the
                // renewal flag that the CleverTap Charged event will carry.
                AddonsBottomSheetFragment addonsBottomSheetFragment = AddonsBottomSheetFragment.newInstance(tariff);
                addonsBottomSheetFragment.setAddonsCallback(new AddonsBottomSheetFragment.AddonsCallback() {
                    @Override
                    public void onetime() {
                        clevertapRenewal ="No";
                        addonsBottomSheetFragment.dismiss();
                        // The one-time path sends the Amali id directly, without the fallback to
                        // the CRM id used above.
                        loadPaymentMethods(tariff.getTariffIdAmali(), tariff);
                    }

                    @Override
                    public void autoRenewal() {
                        clevertapRenewal ="Yes";
                        addonsBottomSheetFragment.dismiss();
                        // Auto-renewal provisions at once through callAutorenewal, with no
                        // payment-method step.
                        callAutorenewal(tariff);
                    }
                });
                addonsBottomSheetFragment.show(getSupportFragmentManager(), "");
            } else {
                // Reached when the renewal list exists but is empty.
                new AvailablePackDialog(DashboardAddOnsTariffActivity.this, tariff, product, selectedNumber, isHala, new AvailablePackDialog.AvailablePackListener() {
                    @Override
                    public void onGenerateOtp(String operationName, String message, Tariff tariff, String eGamingUrl) {
                        gotoOfferPin(operationName, message, tariff, eGamingUrl);
                    }

                    @Override
                    public void oneGamingSuccess(ProvisionServiceResponse response) {
                        Intent intent = new Intent(DashboardAddOnsTariffActivity.this, EGamingSuccessActivity.class);
                        intent.putExtra("url", response.geteGamingUrl());
                        intent.putExtra("message", response.getAlertMessage());
                        startActivityForResult(intent, 8899);
                    }
                }).show();
            }
        } else if (String.valueOf(tariff.getCrmTariffId()).equalsIgnoreCase(Constants.ROAMING_LIKE_HOME_TARIFF)
                || String.valueOf(tariff.getCrmTariffId()).equalsIgnoreCase("26562")
                || String.valueOf(tariff.getCrmTariffId()).equalsIgnoreCase("26563")
                || String.valueOf(tariff.getCrmTariffId()).equalsIgnoreCase("26564")
                || String.valueOf(tariff.getCrmTariffId()).equalsIgnoreCase("26565")
                || String.valueOf(tariff.getCrmTariffId()).equalsIgnoreCase("26567")
                || String.valueOf(tariff.getCrmTariffId()).equalsIgnoreCase("26568")
                || String.valueOf(tariff.getCrmTariffId()).equalsIgnoreCase("26569")
                || String.valueOf(tariff.getCrmTariffId()).equalsIgnoreCase("26570")
                || String.valueOf(tariff.getCrmTariffId()).equalsIgnoreCase("23711")) {
            // For non-B2B users the CRM id is turned into a string and compared with
            // ROAMING_LIKE_HOME_TARIFF and the listed ids; a match gets the roaming-like-home
            // dialog with the same listener behaviour as the pack dialog.
            new AvailableRoamingLikeHomePackDialog(DashboardAddOnsTariffActivity.this, tariff, product, selectedNumber, isHala, new AvailablePackDialog.AvailablePackListener() {
                @Override
                public void onGenerateOtp(String operationName, String message, Tariff tariff, String eGamingUrl) {
                    gotoOfferPin(operationName, message, tariff, eGamingUrl);
                }

                @Override
                public void oneGamingSuccess(ProvisionServiceResponse response) {
                    Intent intent = new Intent(DashboardAddOnsTariffActivity.this, EGamingSuccessActivity.class);
                    intent.putExtra("url", response.geteGamingUrl());
                    intent.putExtra("message", response.getAlertMessage());
                    startActivityForResult(intent, 8899);
                }
            }).show();
        } else {
            // Every other non-B2B tariff uses the standard pack dialog.
            new AvailablePackDialog(DashboardAddOnsTariffActivity.this, tariff, product, selectedNumber, isHala, new AvailablePackDialog.AvailablePackListener() {
                @Override
                public void onGenerateOtp(String operationName, String message, Tariff tariff, String eGamingUrl) {
                    gotoOfferPin(operationName, message, tariff, eGamingUrl);
                }

                @Override
                public void oneGamingSuccess(ProvisionServiceResponse response) {
                    Intent intent = new Intent(DashboardAddOnsTariffActivity.this, EGamingSuccessActivity.class);
                    intent.putExtra("url", response.geteGamingUrl());
                    intent.putExtra("message", response.getAlertMessage());
                    startActivityForResult(intent, 8899);
                }
            }).show();
        }
    }

    /**
     * Maps backend payment method names to TopUpPaymentTypes entries, ignoring case and keeping
     * backend order: "Credit Card" gives type 2, "Debit Card" type 5, and "Add to Bill" type 4
     * only when isHala is false; other names are dropped. E.g. ["debit card", "Add to Bill",
     * "Wallet"] with isHala true yields one entry of type 5. The array is iterated directly, so it
     * must not be null.
     */
    private ArrayList<TopUpPaymentTypes> oneTimeAddonPayment(String[] availablePayment) {
        ArrayList<TopUpPaymentTypes> topUpPaymentTypes = new ArrayList<>();

        for (String data : availablePayment) {
            if (data.equalsIgnoreCase("Credit Card")) {
                TopUpPaymentTypes topUpPaymentType = new TopUpPaymentTypes();
                topUpPaymentType.setType(2);
                topUpPaymentType.setIcon(R.drawable.ic_credit_card);
                topUpPaymentType.setTitle(getString(R.string.pay_with_credit_card));
                topUpPaymentType.setShowSubTitle(false);
                // Each entry is tinted with the product colour, so productResources must already
                // be set.
                topUpPaymentType.setColor(getResources().getColor(productResources.getColorResourceId()));
                topUpPaymentTypes.add(topUpPaymentType);
            }
            else if (data.equalsIgnoreCase("Debit Card")) {
                TopUpPaymentTypes topUpPaymentType = new TopUpPaymentTypes();
                topUpPaymentType.setType(5);
                topUpPaymentType.setIcon(R.drawable.ic_credit_card);
                topUpPaymentType.setTitle(getString(R.string.debit_card));
                topUpPaymentType.setShowSubTitle(false);
                topUpPaymentType.setColor(getResources().getColor(productResources.getColorResourceId()));
                topUpPaymentTypes.add(topUpPaymentType);
            }
            else if (data.equalsIgnoreCase("Add to Bill") && !isHala) {
                // Only reached when isHala is false; a name repeated in the input yields a
                // repeated entry, as with the other types.
                TopUpPaymentTypes topUpPaymentType = new TopUpPaymentTypes();
                topUpPaymentType.setType(4);
                topUpPaymentType.setIcon(R.drawable.ic_add_to_bill);
                topUpPaymentType.setTitle(getString(R.string.add_to_bill));
                topUpPaymentType.setShowSubTitle(false);
                topUpPaymentType.setColor(getResources().getColor(productResources.getColorResourceId()));
                topUpPaymentTypes.add(topUpPaymentType);
            }
        }
        return topUpPaymentTypes;
    }

    /**
     * Fetches the payment methods for a tariff id and, on a true result, opens the B2B payment
     * screen with the tariff, number and mapped payment types. The request is turned into JSON up
     * front so the error dialogs can carry it under the "TariffPaymentMethod" name.
     */
    void loadPaymentMethods(int tariffId, Tariff tariff) {
        showProgress();
        TariffPaymentMethodRequest request = new TariffPaymentMethodRequest(String.valueOf(tariffId));
        String requestBodyToString = new Gson().toJson(request);

        AsyncReop.INSTANCE.tariffPaymentMethod(request).enqueue(new Callback<TariffPaymentMethodResponse>() {
            @Override
            public void onResponse(Call<TariffPaymentMethodResponse> call, Response<TariffPaymentMethodResponse> response) {
                if (response.body() == null) {
                    hideProgress();
                    Utils.showErrorDialog(DashboardAddOnsTariffActivity.this,"", "TariffPaymentMethod", requestBodyToString, "", "");
                    return;
                }
                TariffPaymentMethodResponse response1 = response.body();
                hideProgress();
                // Only a true result navigates; the payment types are built from this response
                // just before the screen starts.
                if (response1.getResult()) {
                        Intent intent = new Intent(DashboardAddOnsTariffActivity.this, B2bAddonsPaymentActivity.class);
                        intent.putExtra("tariff", tariff);
                        intent.putExtra("selectedNumber", selectedNumber);
                        intent.putExtra("paymentTypes", oneTimeAddonPayment(response1.getAvailablePaymentMethods()));
                        startActivity(intent);
                } else {
                    try {
                        // An "UnAuthorized-Android" code shows no dialog here; any other failure
                        // shows the backend alert.
                        if (!"UnAuthorized-Android".equals(response1.operationCode)) {
                            myDialog1 = Utils.showErrorDialog(DashboardAddOnsTariffActivity.this, response1.getAlertMessage(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    myDialog1.dismiss();
                                }
                            });
                        }
                    }catch (Exception e){
                        // Any exception while building the failure dialog falls back to a dialog
                        // with an empty message, again dismissed through myDialog1.
                        e.printStackTrace();
                        myDialog1 =  Utils.showErrorDialog(DashboardAddOnsTariffActivity.this,"", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myDialog1.dismiss();
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<TariffPaymentMethodResponse> call, Throwable t) {
                hideProgress();
                Utils.showErrorDialog(DashboardAddOnsTariffActivity.this,"", "TariffPaymentMethod", requestBodyToString, "", "");
            }
        });
    }

    /**
     * Provisions the tariff with auto-renewal on the selected number and stores the response in
     * the response field before acting on it. Operation codes 1000 to 1004 stop after the loading
     * dialog is dismissed; otherwise a true result logs Firebase and Adjust success and shows the
     * alert, and a false one logs a failure and shows an error dialog with the request body and
     * operation code.
     */
    void callAutorenewal(Tariff tariff) {
        // Exceptions from showProgress are caught and printed, so the request below is still sent.
        try {
            showProgress();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String subscriptionHandle = tariff.getSubscriptionHandle();
        String subscriptionCode = tariff.getSubscriptionCode();
        String renewalCode = "";
        // The first renewal option supplies the renewal code, e.g. options with codes "R1" and
        // "R2" send "R1"; without a list the tariff's own subscription code is used. The bottom
        // sheet path reaches here only with a non-empty list, so index 0 exists there.
        if (tariff.getRenewalOptionList() != null) {
            renewalCode = tariff.getRenewalOptionList()[0].getRenewalSubscriptionCode();
        } else {
            renewalCode = subscriptionCode;
        }

        ProvisionToPostpaidServiceRequest pos = new ProvisionToPostpaidServiceRequest(selectedNumber, subscriptionHandle, renewalCode);

        // Turned into JSON once so every error dialog below can carry the request body under the
        // "ProvisionToPostpaidService" name.
        String requestBodyToString = new Gson().toJson(pos);

        AsyncReop.INSTANCE.provisionToPostpaidService(pos).enqueue(new Callback<ProvisionServiceResponse>() {
            @Override
            public void onResponse(Call<ProvisionServiceResponse> call, Response<ProvisionServiceResponse> response) {
                // Stored in the field rather than a local, so the 1101 branch of onActivityResult
                // can later hand it to onProvisionResponse.
                DashboardAddOnsTariffActivity.this.response = response.body();
                hideProgress();
                if (DashboardAddOnsTariffActivity.this.response != null) {
                    try {

                        Utils.dismissLoadingDialog();
                        // Codes are compared ignoring case and checked before getResult, so 1000
                        // to 1004 take precedence over the result flag.
                        if ("1000".equalsIgnoreCase(DashboardAddOnsTariffActivity.this.response.getOperationCode()) || "1001".equalsIgnoreCase(DashboardAddOnsTariffActivity.this.response.getOperationCode()) || "1002".equalsIgnoreCase(DashboardAddOnsTariffActivity.this.response.getOperationCode()) || "1003".equalsIgnoreCase(DashboardAddOnsTariffActivity.this.response.getOperationCode()) || "1004".equalsIgnoreCase(DashboardAddOnsTariffActivity.this.response.getOperationCode())) {
                            // these operation codes need no further handling
                        } else if (DashboardAddOnsTariffActivity.this.response.getResult()) {
                            Utils.dismissLoadingDialog();
                            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.subscribe, Utils.getFirebaseSubscriptionsParams(selectedNumber, tariff.getName()));
                            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.sub_track, Utils.getFirebaseDynamicParams("Success", "Addons", tariff.getName()));
                            // Same Adjust success event as in onProvisionResponse, but without the
                            // MSISDN parameter, and no CleverTap Charged event is logged here.
                            AdjustEvent event = isHala ? new AdjustEvent("tb2awm") : new AdjustEvent("uwxjbn");
                            event.addCallbackParameter("name", tariff.getName());
                            event.addCallbackParameter("bundle", tariff.getName());
                            event.addCallbackParameter("payment_option", "");
                            event.setRevenue(Double.parseDouble(tariff.getPrice()), "QAR");
                            event.setOrderId("0");
                            Adjust.trackEvent(event);
                            // Same close-and-dismiss broadcast of "Unsubscribed" as the success
                            // dialog in onProvisionResponse.
                            final MyDialog myDialog = new MyDialog(DashboardAddOnsTariffActivity.this).setMessage(DashboardAddOnsTariffActivity.this.response.getAlertMessage());
                            myDialog.setCancelText(getResources().getString(R.string.close_label)).setCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    myDialog.dismiss();
                                    Intent intent = new Intent();
                                    intent.setAction("Unsubscribed");
                                    sendBroadcast(intent);
                                }
                            });
                            myDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {

                                    Intent intent = new Intent();
                                    intent.setAction("Unsubscribed");
                                    sendBroadcast(intent);

                                }
                            });
                            myDialog.show();
                        } else {
                            Utils.dismissLoadingDialog();
                            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.sub_track, Utils.getFirebaseDynamicParams("Fail", "Addons", tariff.getName()));
                            MyDialog myDialog = new MyDialog(DashboardAddOnsTariffActivity.this);
                            // The error dialog is given the alert, the request body and the
                            // response operation code.
                            Utils.showErrorDialog(DashboardAddOnsTariffActivity.this, DashboardAddOnsTariffActivity.this.response.getAlertMessage(), "ProvisionToPostpaidService", requestBodyToString, DashboardAddOnsTariffActivity.this.response.getOperationCode(), DashboardAddOnsTariffActivity.this.response.getOperationCode());
                        }

                    } catch (NullPointerException e) {
                        // A NullPointerException while handling the response also logs a soc_error
                        // Firebase event before the generic error dialog; other exceptions show
                        // only the dialog.
                        e.printStackTrace();
                        Utils.dismissLoadingDialog();
                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.soc_error, Utils.getFirebaseDynamicParams("soc-error", getResources().getString(R.string.serviceError)));
                        Utils.showErrorDialog(DashboardAddOnsTariffActivity.this, "", "ProvisionToPostpaidService", requestBodyToString, "", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.dismissLoadingDialog();
                        Utils.showErrorDialog(DashboardAddOnsTariffActivity.this, "", "ProvisionToPostpaidService", requestBodyToString, "", "");
                    }
                } else {
                    // A null body gets the generic error dialog with the request body attached.
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(DashboardAddOnsTariffActivity.this, "", "ProvisionToPostpaidService", requestBodyToString, "", "");
                }
            }

            @Override
            public void onFailure(Call<ProvisionServiceResponse> call, Throwable t) {
                // A transport failure clears both the progress indicator and any loading dialog.
                hideProgress();
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(DashboardAddOnsTariffActivity.this, "", "ProvisionToPostpaidService", requestBodyToString, "", "");
            }
        });
    }


    /**
     * Presenter callback after an OTP is generated: opens the PIN screen for the given number and
     * type, using request code 1101 when the operation name is "ADDON" in any case and 1102
     * otherwise, with the code also put in the extras.
     */
    @Override
    public void onOTPGenerated(String operationName, String number, String type, String message) {
        Intent intent = new Intent(DashboardAddOnsTariffActivity.this, OfferPinActivity.class);
        intent.putExtra("number", number);
        intent.putExtra("type", type);
        intent.putExtra("isAddon", true);
        intent.putExtra("operationName", operationName);
        intent.putExtra("message", message);
        if (operationName.equalsIgnoreCase("ADDON")) {
            intent.putExtra("requestCode", 1101);
            startActivityForResult(intent, 1101);
        } else {
            intent.putExtra("requestCode", 1102);
            startActivityForResult(intent, 1102);
        }
    }

    /**
     * Acts only on RESULT_OK results carrying data for codes 1101 and 1102; other codes, 8899
     * among them, and cancelled results go no further than super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1101 && resultCode == RESULT_OK) {
            // 1101 hands the stored response field, tariff and URL to onProvisionResponse; none of
            // them are read from the returned intent.
            if (data != null) onProvisionResponse(response, this.eGamingTariff, this.eGamingUrl_);
        } else if (requestCode == 1102 && resultCode == RESULT_OK) {
            if (data != null) {
                // 1102 reads a Serializable Response from the "data" extra and shows its alert,
                // while the tariff name and price for analytics come from selectedTariff.
                qa.ooredoo.selfcare.sdk.model.response.Response response = (qa.ooredoo.selfcare.sdk.model.response.Response) data.getSerializableExtra("data");
                Utils.dismissLoadingDialog();
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.sub_track, Utils.getFirebaseDynamicParams("Success", "Addons", selectedTariff.getName()));
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.subscribe, Utils.getFirebaseSubscriptionsParams(selectedNumber, selectedTariff.getName()));

                AdjustEvent event = isHala ? new AdjustEvent("tb2awm") : new AdjustEvent("uwxjbn");
                event.addCallbackParameter("name", selectedTariff.getName());
                event.addCallbackParameter("bundle", selectedTariff.getName());
                if (Utils.getUserByMSISDN() != null) {
                    event.addCallbackParameter("MSISDN", AeSimpleSHA1.AES256withSecret(Utils.getUserByMSISDN().getAccounts()[0].getServices()[0].getServiceNumber()));
                }
                event.addCallbackParameter("payment_option", "");
                // Same price parsing as in onProvisionResponse, so a non-numeric price throws here
                // too.
                event.setRevenue(Double.parseDouble(selectedTariff.getPrice()), "QAR");
                event.setOrderId("0");
                Adjust.trackEvent(event);
                // Same close-and-dismiss broadcast of "Unsubscribed" as the other success dialogs.
                final MyDialog myDialog = new MyDialog(this).setMessage(response.getAlertMessage());
                myDialog.setCancelText(getResources().getString(R.string.close_label)).setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                        Intent intent = new Intent();
                        intent.setAction("Unsubscribed");
                        sendBroadcast(intent);
                    }
                });
                myDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {

                        Intent intent = new Intent();
                        intent.setAction("Unsubscribed");
                        sendBroadcast(intent);

                    }
                });
                myDialog.show();
            }
        }
    }

    /**
     * Binds the views by id from the decor view and makes the close icon behave like the back
     * button.
     */
    private void init(View view) {
        rvAddOnsTariff = (RecyclerView) view.findViewById(R.id.rvAddOnsTariff);
        ivClose = (ImageView) view.findViewById(R.id.ivClose);
        ivBreakdownIcon = (ImageView) view.findViewById(R.id.ivBreakdownIcon);
        tvTitle = (OoredooBoldFontTextView) view.findViewById(R.id.tvTitle);
        tvRemainingSomething = (OoredooRegularFontTextView) view.findViewById(R.id.tvRemainingSomething);
        rlHeader = (RelativeLayout) view.findViewById(R.id.rlHeader);
        tvMessage = (OoredooRegularFontTextView) view.findViewById(R.id.tvMessage);
        llMessage = (LinearLayout) view.findViewById(R.id.llMessage);
        ivClose.setOnClickListener(v -> onViewClicked());
    }
}

/*
 * Shows the add-on products for one service number and sends each tap to the matching purchase
 * flow. onCreate reads the product list and number details from the intent extras, then
 * createAdapter binds them to the list and installs the click handler. A tap picks one of several
 * flows: the product matching Constants.NETFLIX goes through a terms dialog and
 * callNetflixProvision. A pending contact-info update shows the CPI dialog. Several tariffs open a
 * tariff or group screen. A single B2B tariff goes to a pack dialog, a payment-method lookup or a
 * renewal sheet, and anything else goes through checkBeforeProvision. Fields set on a tap
 * (allTariffs, productResources) or before launching the PIN screen (eGamingTariff, eGamingUrl_)
 * are read later by asynchronous callbacks and onActivityResult.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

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
import qa.ooredoo.android.facelift.adapters.AddOnsAdapter;
import qa.ooredoo.android.facelift.custom.AvailablePackDialog;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.fragments.QIDVerificationBottomSheetFragment;
import qa.ooredoo.android.facelift.fragments.cpi.ContactInfoRequestActivity;
import qa.ooredoo.android.facelift.fragments.cpi.CpiDialogFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.NetflixTermsDialogFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.b2baddons.AddonsBottomSheetFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity;
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.egaming.EGamingSuccessActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PostpaidKeyStatusRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToPostpaidServiceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisioningToNetflixRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.TariffPaymentMethodRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.models.TopUpPaymentTypes;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.mvp.fetcher.BienConnectInteractor;
import qa.ooredoo.android.mvp.presenter.BienConnectPresenter;
import qa.ooredoo.android.mvp.view.BienConnectContract;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.TariffBenefit;
import qa.ooredoo.selfcare.sdk.model.response.NetflixResponse;
import qa.ooredoo.selfcare.sdk.model.response.PostpaidKeyStatusResponse;
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse;
import qa.ooredoo.selfcare.sdk.model.response.TariffPaymentMethodResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardAddOnsActivity extends BaseActivity implements BienConnectContract.View {
    /**
     * onActivityResult matches this request code to read the activation form data and call
     * activateBienConnect. It is protected so a subclass can start the form screen with it.
     */
    protected static final int REQUST_BEINCONNECT_CODE = 8844;
    protected RecyclerView rvAddons;
    protected AddOnsAdapter addOnsAdapter;
    /**
     * Single product passed to the pack dialogs in showBottomSheetOptions and read by chargedEvent
     * for its Category property; unlike products it is not filled from the intent here.
     */
    protected Product product;
    /**
     * List read from the intent extras that backs the adapter; every click position given to the
     * tap handler indexes into it.
     */
    protected ArrayList<Product> products;
    /**
     * Service number from the "serviceNumber" extra; it is the number sent in the Netflix,
     * key-status, payment and provisioning requests and passed on to the next screens.
     */
    protected String selectedNumber;
    protected String serviceType;
    protected boolean isHala;
    protected boolean isHalaGo;
    protected ProductResources productResources;
    /**
     * Number from the "displayNumber" extra; it is used only as the number sent to
     * activateBienConnect.
     */
    protected String displayNumber;
    /**
     * Available tariffs of the product tapped last, replaced on every tap; checkBeforeProvision
     * reads element 0 when its response arrives, so a tap must have set it first.
     */
    protected Tariff[] allTariffs;
    private MyDialog myDialog1;
    /**
     * Presenter built in onCreate with this activity as its view, so its results come back through
     * onActivatedBienConnect and onOTPGenerated.
     */
    protected BienConnectPresenter bienConnectPresenter;
    /**
     * These form fields are filled only from the JSON returned to onActivityResult and are sent
     * together to activateBienConnect; a key missing from that JSON leaves the later fields
     * unchanged.
     */
    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String email;
    private String password;
    private String rePassword;
    /**
     * Holds "Yes" or "No" after the user picks auto-renewal or one-time purchase in the renewal
     * sheet, and stays empty until then; chargedEvent passes it into the charged-event map.
     */
    private String clevertapRenewal = "";

    /**
     * Last provisioning response seen by callAutorenewal, overwritten on each response and left
     * null when the response body is null.
     */
    protected ProvisionServiceResponse response = null;

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Addons";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_addons);

        rvAddons = findViewById(R.id.rvAddons);

        // The presenter keeps a reference to this activity as its view, so the activity must
        // implement every BienConnectContract.View callback declared below.
        bienConnectPresenter = new BienConnectPresenter(this,
                BienConnectInteractor.newInstance());

        setTitle(R.string.add_ons);

        // Extras are read only when present; without them products stays null, the strings stay
        // null and both flags stay false before createAdapter runs.
        if (getIntent().getExtras() != null) {
            // Unchecked cast: the extra under Constants.ADD_ONS_PRODUCTSS_KEY must be a serialized
            // ArrayList of Product, or the cast fails here.
            products = (ArrayList<Product>) getIntent().getExtras().getSerializable(Constants.ADD_ONS_PRODUCTSS_KEY);
            selectedNumber = getIntent().getExtras().getString("serviceNumber");
            displayNumber = getIntent().getExtras().getString("displayNumber");
            serviceType = getIntent().getExtras().getString("serviceType");
            isHala = getIntent().getExtras().getBoolean("isHala");
            isHalaGo = getIntent().getExtras().getBoolean("isHalaGo");
        }
        // Must run after the extras are read, because the adapter and its click handler capture
        // the products list at this point.
        createAdapter();
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view,
                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.myNumbersSubscriptionsAddons.getValue()));

    }

    protected void createAdapter() {
        // The click handler checks in this order: Netflix product, then a required contact-info
        // update, then the number of tariffs, then B2B single-tariff rules. Only the first match
        // runs, and each branch ends by showing a dialog or starting a screen.
        addOnsAdapter = new AddOnsAdapter(this, R.layout.rv_service_item_add_on, products, new AddOnsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int clickedPosition, View icon) {
                // Both values are stored in fields before any branch so the asynchronous callbacks
                // started below, and oneTimeAddonPayment, see the product that was tapped.
                allTariffs = products.get(clickedPosition).getAvailableTariffs();
                productResources = Utils.productResourcesHashMap.get(products.get(clickedPosition).getProductId());
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.product_clicks,
                        Utils.getFirebaseProductParams(products.get(clickedPosition).getProductName()));

                // Product ids are compared without regard to case, so "netflix" and "NETFLIX" both
                // match this branch.
                if (products.get(clickedPosition).getProductId().equalsIgnoreCase(Constants.NETFLIX)) {
                    logFirebaseEvent();

                    // Nothing below runs until the user accepts the terms dialog; its callback
                    // dismisses it first and then picks a path by which user object is available.
                    NetflixTermsDialogFragment netflixTermsDialogFragment = NetflixTermsDialogFragment.newInstance();
                    netflixTermsDialogFragment.setCallback(new NetflixTermsDialogFragment.Callback() {
                        @Override
                        public void onClick() {
                            netflixTermsDialogFragment.dismiss();
                            // A user found by MSISDN must pass QID verification first. Otherwise,
                            // with a regular user object, the contact-info check runs directly.
                            // With neither, the accept click does nothing.
                            if (Utils.getUserByMSISDN() != null) {
                                Service service = new Service();
                                service.setServiceNumber(selectedNumber);
                                // The prepaid flag of the service handed to verification is taken
                                // from isHala.
                                service.setPrepaid(isHala);

                                QIDVerificationBottomSheetFragment qidVerificationBottomSheetFragment =
                                        QIDVerificationBottomSheetFragment.newInstance(service);
                                qidVerificationBottomSheetFragment.setCallback(new QIDVerificationBottomSheetFragment.Callback() {                            @Override
                                    public void onValidationSuccess(String bucketType) {
                                        // After a successful QID check, a required contact-info
                                        // update takes priority over provisioning;
                                        // callNetflixProvision runs only when no update is
                                        // required.
                                        if (Utils.getUser() != null &&
                                                Utils.getUser().getContactInfo() != null &&
                                                Utils.getUser().getContactInfo().getIsUpdateRequired()) {

                                            // Only the first popup option's enabled flag decides
                                            // whether the CPI dialog appears; when it is false
                                            // this path ends without a dialog or provisioning.
                                            boolean isCpiEnabled = RepositoriesInjector
                                                    .inMemoryNeedfulThingsRepository().get().getPopupOptions()[0].getIsEnabled();

                                            if (isCpiEnabled) {
                                                CpiDialogFragment cpiDialogFragment =
                                                        CpiDialogFragment.Companion.newInstance(false);
                                                cpiDialogFragment.setCallback(new CpiDialogFragment.Callback() {
                                                    @Override
                                                    public void onUpdate() {
                                                        cpiDialogFragment.dismiss();
                                                        Intent intent = new Intent(DashboardAddOnsActivity.this, ContactInfoRequestActivity.class);
                                                        startActivity(intent);
                                                    }

                                                    @Override
                                                    public void changePassword() {
                                                    }

                                                    @Override
                                                    public void skip() {
                                                        cpiDialogFragment.dismiss();
                                                    }
                                                });
                                                cpiDialogFragment.show(getSupportFragmentManager(), "");
                                            }
                                        } else {
                                            callNetflixProvision(selectedNumber, serviceType);
                                        }
                                    }
                                });
                                // The fragment's class name is used as its tag in the fragment
                                // manager.
                                qidVerificationBottomSheetFragment.show(getSupportFragmentManager(), QIDVerificationBottomSheetFragment.class.getName());
                            } else if (Utils.getUser() != null) {

                                // Same contact-info gate as the verified path, for users who are
                                // not looked up by MSISDN.
                                if (Utils.getUser() != null &&
                                        Utils.getUser().getContactInfo() != null &&
                                        Utils.getUser().getContactInfo().getIsUpdateRequired()) {
                                    boolean isCpiEnabled = RepositoriesInjector
                                            .inMemoryNeedfulThingsRepository().get().getPopupOptions()[0].getIsEnabled();

                                    if (isCpiEnabled) {
                                        CpiDialogFragment cpiDialogFragment =
                                                CpiDialogFragment.Companion.newInstance(false);
                                        cpiDialogFragment.setCallback(new CpiDialogFragment.Callback() {
                                            @Override
                                            public void onUpdate() {
                                                cpiDialogFragment.dismiss();
                                                Intent intent = new Intent(DashboardAddOnsActivity.this, ContactInfoRequestActivity.class);
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void skip() {
                                                cpiDialogFragment.dismiss();
                                            }

                                            @Override
                                            public void changePassword() {
                                            }
                                        });
                                        cpiDialogFragment.show(getSupportFragmentManager(), "");
                                        return;
                                    }

                                } else {
                                    callNetflixProvision(selectedNumber, serviceType);
                                }
                            }
                        }
                    });
                    // Showing the terms dialog ends the Netflix branch; the empty tag means it
                    // cannot be found later by tag.
                    netflixTermsDialogFragment.show(getSupportFragmentManager(), "");
                } else {

                    // Non-Netflix products pass the same contact-info gate before any tariff
                    // handling, so a required update blocks every purchase flow.
                    if (Utils.getUser() != null &&
                            Utils.getUser().getContactInfo() != null &&
                            Utils.getUser().getContactInfo().getIsUpdateRequired()) {
                        boolean isCpiEnabled = RepositoriesInjector
                                .inMemoryNeedfulThingsRepository().get().getPopupOptions()[0].getIsEnabled();

                        if (isCpiEnabled) {
                            CpiDialogFragment cpiDialogFragment =
                                    CpiDialogFragment.Companion.newInstance(false);
                            cpiDialogFragment.setCallback(new CpiDialogFragment.Callback() {
                                @Override
                                public void onUpdate() {
                                    cpiDialogFragment.dismiss();
                                    Intent intent = new Intent(DashboardAddOnsActivity.this, ContactInfoRequestActivity.class);
                                    startActivity(intent);
                                }

                                @Override
                                public void skip() {
                                    cpiDialogFragment.dismiss();
                                }

                                @Override
                                public void changePassword() {
                                }
                            });
                            cpiDialogFragment.show(getSupportFragmentManager(), "");
                        }
                    } else {
                        // More than one tariff means the user must choose. For example, with three
                        // tariffs and grouping enabled with non-null groups, the group screen
                        // opens. With grouping off, the tariff list opens. With one tariff, the
                        // branch below runs.
                        if (allTariffs.length > 1) {
                            // Both conditions are needed: grouping enabled with null groups falls
                            // through to the plain tariff screen, since the group screen is handed
                            // the groups as "tariffGroup".
                            if (products.get(clickedPosition).isEnableTariffGrouping() && products.get(clickedPosition).getPosibleGroups() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("serviceNumber", selectedNumber);
                                bundle.putString("serviceType", serviceType);
                                bundle.putSerializable("tariffGroup",
                                        products.get(clickedPosition).getPosibleGroups());
                                bundle.putBoolean("isHala", isHala);
                                bundle.putSerializable("product", products.get(clickedPosition));
                                Intent intent = new Intent(DashboardAddOnsActivity.this, DashBoardAddonsGroupActivity.class);
                                intent.putExtras(bundle);
                                // With an icon view, the scene transition shares it under the name
                                // "breakdownIcon", which the target screen must also use to
                                // animate it; without one the screen opens with no shared element.
                                if (icon != null) {
                                    String transitionName = "breakdownIcon";
                                    Pair<View, String> p1 = Pair.create(icon, transitionName);

                                    ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(DashboardAddOnsActivity.this, p1);
                                    startActivity(intent, activityOptions.toBundle());
                                } else {
                                    startActivity(intent);
                                }
                            } else {
                                // Same extras as the group screen except "tariffGroup", so the
                                // tariff screen receives the number, type, Hala flag and the whole
                                // product.
                                Bundle bundle = new Bundle();
                                bundle.putString("serviceNumber", selectedNumber);
                                bundle.putString("serviceType", serviceType);
                                bundle.putBoolean("isHala", isHala);
                                bundle.putSerializable("product", products.get(clickedPosition));
                                Intent intent = new Intent(DashboardAddOnsActivity.this, DashboardAddOnsTariffActivity.class);
                                intent.putExtras(bundle);
                                if (icon != null) {
                                    String transitionName = "breakdownIcon";
                                    Pair<View, String> p1 = Pair.create(icon, transitionName);

                                    ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(DashboardAddOnsActivity.this, p1);
                                    startActivity(intent, activityOptions.toBundle());
                                } else {
                                    startActivity(intent);
                                }
                            }
                        } else {

                            // The B2B rules apply only to exactly one tariff; a non-B2B user
                            // reaching this point goes to the key-status check with the first
                            // tariff's subscription handle.
                            if (Utils.isB2BUser() && products.get(clickedPosition).getAvailableTariffs().length == 1) {
                                Tariff tariff = products.get(clickedPosition).getAvailableTariffs()[0];
                                // A tariff with no renewal list is bought in one step: the two CRM
                                // ids named in Constants open the pack dialog at once, and any
                                // other tariff first loads its payment methods.
                                if (tariff.getRenewalOptionList() == null) {
                                    // CRM ids are compared as numbers, so the tariff must carry
                                    // exactly one of the two constant values.
                                    if (tariff.getCrmTariffId() == Constants.MONTHLY_PASSPORT_ || tariff.getCrmTariffId() == Constants.LOCAL_DATA_UNLIMITED_) {
                                        new AvailablePackDialog(DashboardAddOnsActivity.this, tariff,
                                                products.get(clickedPosition), selectedNumber, isHala, new AvailablePackDialog.AvailablePackListener() {
                                            @Override
                                            public void onGenerateOtp(@NonNull String operationName,
                                                                      @NonNull String message,
                                                                      @NonNull Tariff eGamingTariff,
                                                                      @NonNull String eGamingURL) {
                                                // An OTP request from the pack dialog stores the
                                                // eGaming tariff and URL and opens the PIN screen,
                                                // whose result comes back under request code 1102.
                                                gotoOfferPin(operationName, message, eGamingTariff, eGamingURL);
                                            }

                                            @Override
                                            public void oneGamingSuccess(@NonNull ProvisionServiceResponse provisionServiceResponse) {

                                            }
                                        }).show();
                                    } else {
                                        // The Amali id is preferred and the CRM id is used only
                                        // when the Amali id is 0; for example Amali 0 and CRM 512
                                        // requests methods for 512, while Amali 77 requests 77.
                                        if (tariff.getTariffIdAmali() == 0) {
                                            loadPaymentMethods(tariff.getCrmTariffId(), tariff);
                                        } else {
                                            loadPaymentMethods(tariff.getTariffIdAmali(), tariff);
                                        }
                                    }
                                } else {
                                    // Renewal options make the user choose between one-time and
                                    // auto-renewal; a non-null but empty renewal list shows
                                    // nothing here.
                                    if (tariff.getRenewalOptionList() != null && tariff.getRenewalOptionList().length > 0) {
                                        AddonsBottomSheetFragment addonsBottomSheetFragment =
                                                AddonsBottomSheetFragment.newInstance(tariff);
                                        addonsBottomSheetFragment.setAddonsCallback(new AddonsBottomSheetFragment.AddonsCallback() {
                                            @Override
                                            public void onetime() {
                                                // The renewal choice is recorded before the sheet
                                                // closes; this path passes the Amali id as is,
                                                // without the CRM fallback used above.
                                                clevertapRenewal = "No";
                                                addonsBottomSheetFragment.dismiss();

                                                loadPaymentMethods(tariff.getTariffIdAmali(), tariff);
                                            }

                                            @Override
                                            public void autoRenewal() {
                                                // Auto-renewal skips the payment screen and
                                                // provisions right away through callAutorenewal with
                                                // the first renewal option's code.
                                                clevertapRenewal = "Yes";
                                                addonsBottomSheetFragment.dismiss();
                                                callAutorenewal(tariff);
                                            }
                                        });
                                        addonsBottomSheetFragment.show(getSupportFragmentManager(), "");
                                    }
                                }
                            } else {
                                // The subscription handle of the first tariff is checked against
                                // the selected number before the pack dialog is offered.
                                checkBeforeProvision(products.get(clickedPosition), allTariffs[0].getSubscriptionHandle(), selectedNumber);
                            }
                        }
                    }
                }
            }
        }, isHalaGo);
        rvAddons.setAdapter(addOnsAdapter);
    }

    /**
     * The parameter products is a single Product and shadows the list field of the same name.
     * Every outcome that gets past the null-body check shows the pack dialog for allTariffs[0],
     * except a false result with operation code "UnAuthorized-Android", which shows nothing. An
     * active promo first shows an alert the user must confirm. The listeners here are empty, so
     * OTP and eGaming callbacks from these dialogs are not acted on.
     */
    protected void checkBeforeProvision(Product products, String handle, String number) {
        // Each callback path below hides or leaves this progress state; the request runs
        // asynchronously and its callbacks run on the main thread, which lets them show dialogs
        // directly.
        showProgress();
        AsyncReop.INSTANCE.postpaidKeyStatus(new PostpaidKeyStatusRequest(handle, number))
                .enqueue(new Callback<PostpaidKeyStatusResponse>() {
                    @Override
                    public void onResponse(Call<PostpaidKeyStatusResponse> call, final Response<PostpaidKeyStatusResponse> responsed) {
                        final PostpaidKeyStatusResponse response;
                        // A null body, as Retrofit gives for a non-success HTTP status, ends the
                        // flow with the service-error message and no pack dialog.
                        if (responsed.body() != null) {
                            response = responsed.body();
                        } else {
                            hideProgressDelay();
                            showFailureMessage(getString(R.string.serviceError));
                            return;
                        }
                        // From here on the progress indicator is hidden before any dialog
                        // decision, so the pack or promo dialog never shows over it.
                        hideProgress();

                        if (response != null) {
                            if (!response.getResult()) {
                                if (!"UnAuthorized-Android".equals(response.operationCode)) {
                                    new AvailablePackDialog(DashboardAddOnsActivity.this, allTariffs[0],
                                            products, selectedNumber, isHala, new AvailablePackDialog.AvailablePackListener() {
                                        @Override
                                        public void onGenerateOtp(@NonNull String operationName,
                                                                  @NonNull String message,
                                                                  @NonNull Tariff eGamingTariff,
                                                                  @NonNull String eGamingURL) {
                                        }

                                        @Override
                                        public void oneGamingSuccess(@NonNull ProvisionServiceResponse provisionServiceResponse) {

                                        }
                                    }).show();
                                }
                            } else {
                                // An active promo puts an alert in front of the purchase; the pack
                                // dialog is created only in the alert's click listener, after the
                                // user confirms.
                                if (response.getIsPromoActive()) {
                                    Utils.showProvisioningDialog(DashboardAddOnsActivity.this,
                                            response.getAlertMessage(),
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    new AvailablePackDialog(DashboardAddOnsActivity.this, allTariffs[0],
                                                            products, selectedNumber, isHala, new AvailablePackDialog.AvailablePackListener() {
                                                        @Override
                                                        public void onGenerateOtp(@NonNull String operationName,
                                                                                  @NonNull String message,
                                                                                  @NonNull Tariff eGamingTariff,
                                                                                  @NonNull String eGamingURL) {
                                                        }

                                                        @Override
                                                        public void oneGamingSuccess(@NonNull ProvisionServiceResponse provisionServiceResponse) {

                                                        }
                                                    }).show();
                                                }
                                            });
                                } else {
                                    new AvailablePackDialog(DashboardAddOnsActivity.this, allTariffs[0],
                                            products, selectedNumber, isHala, new AvailablePackDialog.AvailablePackListener() {
                                        @Override
                                        public void onGenerateOtp(@NonNull String operationName,
                                                                  @NonNull String message,
                                                                  @NonNull Tariff eGamingTariff,
                                                                  @NonNull String eGamingURL) {
                                        }

                                        @Override
                                        public void oneGamingSuccess(@NonNull ProvisionServiceResponse provisionServiceResponse) {

                                        }
                                    }).show();
                                }
                            }
                        } else {
                            new AvailablePackDialog(DashboardAddOnsActivity.this, allTariffs[0],
                                    products, selectedNumber, isHala, new AvailablePackDialog.AvailablePackListener() {
                                @Override
                                public void onGenerateOtp(@NonNull String operationName,
                                                          @NonNull String message,
                                                          @NonNull Tariff eGamingTariff,
                                                          @NonNull String eGamingURL) {
                                }

                                @Override
                                public void oneGamingSuccess(@NonNull ProvisionServiceResponse provisionServiceResponse) {

                                }
                            }).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<PostpaidKeyStatusResponse> call, Throwable t) {
                        hideProgress();
                        showFailureMessage(getString(R.string.serviceError));
                    }
                });

    }

    @Override
    public void onActivatedBienConnect(ProvisionServiceResponse provisionServiceResponse) {
        Utils.showSuccessDialog(this, provisionServiceResponse.getAlertMessage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The form screen returns a JSON string in the "data" extra with the form fields nested
        // under a "data" key; getString throws when a key is missing, so fields after it keep
        // their earlier values.
        if (requestCode == REQUST_BEINCONNECT_CODE && resultCode == Activity.RESULT_OK) {
            String dataCom = data.getStringExtra("data");
            String subscriptionHandle = data.getStringExtra("subscriptionHandle");
            String subscriptionCode = data.getStringExtra("subscriptionCode");
            try {
                JSONObject jsonObject = new JSONObject(dataCom);
                if (jsonObject.has("data")) {
                    JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                    firstName = jsonObjectData.getString("firstName");
                    lastName = jsonObjectData.getString("lastName");
                    phoneNumber = jsonObjectData.getString("phoneNumber");
                    email = jsonObjectData.getString("email");
                    password = jsonObjectData.getString("password");
                    rePassword = jsonObjectData.getString("rePassword");

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Activation runs even when parsing fails or the nested object is absent, using
            // whatever form values the fields hold at that moment.
            bienConnectPresenter.activateBienConnect(displayNumber,
                    subscriptionHandle, subscriptionCode, email, firstName, lastName, phoneNumber, password, this);
        }

        // Request code 1101 is checked independently of the activation code above; only 1101 and
        // 1102 form one chain.
        if (requestCode == 1101 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The PIN screen returns the serialized Netflix response in the "data" extra; a
                // false result leaves the user on this screen with nothing shown.
                NetflixResponse netflixLinkResponse = (NetflixResponse) data.getSerializableExtra("data");

                if (netflixLinkResponse.getResult()) {
                    // The response token is appended to the partner home address as its ptoken
                    // query value and opened with ACTION_VIEW, after which this activity finishes.
                    String url = "https://www.netflix.com/partner/home?ptoken=" + netflixLinkResponse.getToken();
                    Uri uri = Uri.parse(url);

                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                    startActivity(intent);
                    finish();

                }
            }
        } else if (requestCode == 1102 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                onProvisionResponse((ProvisionServiceResponse) data.getSerializableExtra("data"), eGamingTariff, eGamingUrl_);
            }
        }

    }

    protected void callNetflixProvision(final String number, final String type) {
        showProgress();

        // The request carries the number, the fixed "No" and empty-string fields, and the service
        // type; its JSON form is built once so every error dialog can show the request body.
        ProvisioningToNetflixRequest request = new ProvisioningToNetflixRequest(number, "No", "", type);
        String requestBodyToString = new Gson().toJson(request);
        AsyncReop.INSTANCE.provisioningToNetflix(request)
                .enqueue(new Callback<NetflixResponse>() {
                    @Override
                    public void onResponse(Call<NetflixResponse> call, final Response<NetflixResponse> response) {
                        final NetflixResponse netflixLinkResponse;
                        // A null body shows the error dialog with the operation name and request
                        // JSON but no alert, code or result.
                        if (response.body() != null) {
                            netflixLinkResponse = response.body();
                        } else {
                            hideProgress();
                            Utils.showErrorDialog(DashboardAddOnsActivity.this, "",
                                    "ProvisioningToNetflix", requestBodyToString, "", "");
                            return;
                        }
                        hideProgress();

                        if (netflixLinkResponse != null) {

                            // A response with operation code "UnAuthorized-Android" ends the flow
                            // here without any dialog.
                            if (!"UnAuthorized-Android".equals(netflixLinkResponse.operationCode)) {
                                // A regular user object is checked before a user found by MSISDN;
                                // when both exist, the regular-user rules below apply.
                                if (Utils.getUser() != null) {
                                    // For a regular user only operation code "1006" continues, to
                                    // the PIN screen under request code 1101; every other code
                                    // shows the error dialog with the response's code and result.
                                    if (netflixLinkResponse.getOperationCode().equalsIgnoreCase("1006")) {
                                        Intent intent = new Intent(DashboardAddOnsActivity.this,
                                                OfferPinActivity.class);
                                        intent.putExtra("number", number);
                                        intent.putExtra("type", type);
                                        intent.putExtra("isAddon", true);
                                        intent.putExtra("operationName", "ProvisioningToNetflix");
                                        // The request code is also put in the extras so the PIN
                                        // screen receives the same value it is started with.
                                        intent.putExtra("requestCode", 1101);
                                        intent.putExtra("message", netflixLinkResponse.getAlertMessage());
                                        startActivityForResult(intent, 1101);
                                        return;
                                    } else {
                                        Utils.showErrorDialog(DashboardAddOnsActivity.this,
                                                netflixLinkResponse.getAlertMessage(),
                                                "ProvisioningToNetflix", requestBodyToString,
                                                netflixLinkResponse.getOperationCode(), netflixLinkResponse.getOperationResult());
                                    }
                                } else if (Utils.getUserByMSISDN() != null) {
                                    if (netflixLinkResponse.getResult()) {
                                        String url = "https://www.netflix.com/partner/home?ptoken=" + netflixLinkResponse.getToken();
                                        Uri uri = Uri.parse(url);

                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                                        startActivity(intent);
                                    } else {
                                        Utils.showErrorDialog(DashboardAddOnsActivity.this,
                                                netflixLinkResponse.getAlertMessage(),
                                                "ProvisioningToNetflix", requestBodyToString, "", "");
                                    }
                                }


                            }
                        }


                    }

                    @Override
                    public void onFailure(Call<NetflixResponse> call, Throwable t) {
                        hideProgress();
                        Utils.showErrorDialog(DashboardAddOnsActivity.this, "",
                                "ProvisioningToNetflix", requestBodyToString, "", "");
                    }
                });
    }

    @Override
    public void hideProgressDelay() {

    }

    @Override
    public void onOTPGenerated(String operationName, String number, String type, String message) {
        Intent intent = new Intent(this, OfferPinActivity.class);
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

    protected void logFirebaseEvent() {
        // Logs a screen view for the Netflix subscription screen; the tap handler calls it before
        // showing the terms dialog.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view,
                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.netflixSubscription.getValue()));
    }

    /**
     * Chooses the purchase UI for one tariff of the single product field. It follows the B2B rules
     * of the tap handler, except that an empty renewal list opens the pack dialog. Non-B2B users
     * always get the pack dialog.
     */
    private void showBottomSheetOptions(final Tariff tariff) {

        if (Utils.isB2BUser()) {
            if (tariff.getRenewalOptionList() == null) {
                if (tariff.getCrmTariffId() == Constants.MONTHLY_PASSPORT_ || tariff.getCrmTariffId() == Constants.LOCAL_DATA_UNLIMITED_) {
                    new AvailablePackDialog(this, tariff,
                            product, selectedNumber, isHala, new AvailablePackDialog.AvailablePackListener() {
                        @Override
                        public void onGenerateOtp(@NonNull String operationName,
                                                  @NonNull String message,
                                                  @NonNull Tariff eGamingTariff,
                                                  @NonNull String eGamingURL) {
                            gotoOfferPin(operationName, message, eGamingTariff, eGamingURL);
                        }

                        @Override
                        public void oneGamingSuccess(@NonNull ProvisionServiceResponse provisionServiceResponse) {

                        }
                    }).show();
                } else {
                    if (tariff.getTariffIdAmali() == 0) {
                        loadPaymentMethods(tariff.getCrmTariffId(), tariff);
                    } else {
                        loadPaymentMethods(tariff.getTariffIdAmali(), tariff);
                    }
                }
            } else {
                // With a non-empty renewal list the user picks one-time or auto-renewal; an empty
                // list falls through to the plain pack dialog below.
                if (tariff.getRenewalOptionList() != null && tariff.getRenewalOptionList().length > 0) {
                    AddonsBottomSheetFragment addonsBottomSheetFragment =
                            AddonsBottomSheetFragment.newInstance(tariff);
                    addonsBottomSheetFragment.setAddonsCallback(new AddonsBottomSheetFragment.AddonsCallback() {
                        @Override
                        public void onetime() {
                            clevertapRenewal = "No";
                            addonsBottomSheetFragment.dismiss();

                            loadPaymentMethods(tariff.getTariffIdAmali(), tariff);
                        }

                        @Override
                        public void autoRenewal() {
                            clevertapRenewal = "Yes";
                            addonsBottomSheetFragment.dismiss();
                            callAutorenewal(tariff);
                        }
                    });
                    addonsBottomSheetFragment.show(getSupportFragmentManager(), "");
                } else {
                    // Empty renewal list: the tariff is offered through the pack dialog, as for a
                    // non-B2B user.
                    new AvailablePackDialog(this, tariff,
                            product, selectedNumber, isHala, new AvailablePackDialog.AvailablePackListener() {
                        @Override
                        public void onGenerateOtp(@NonNull String operationName,
                                                  @NonNull String message,
                                                  @NonNull Tariff eGamingTariff,
                                                  @NonNull String eGamingURL) {
                            gotoOfferPin(operationName, message, eGamingTariff, eGamingURL);
                        }

                        @Override
                        public void oneGamingSuccess(@NonNull ProvisionServiceResponse provisionServiceResponse) {

                        }
                    }).show();
                }
            }

        } else {
            // Non-B2B users skip the renewal and payment checks and always get the pack dialog,
            // whose OTP request leads to gotoOfferPin.
            new AvailablePackDialog(this, tariff,
                    product, selectedNumber, isHala, new AvailablePackDialog.AvailablePackListener() {
                @Override
                public void onGenerateOtp(@NonNull String operationName,
                                          @NonNull String message,
                                          @NonNull Tariff eGamingTariff,
                                          @NonNull String eGamingURL) {
                    gotoOfferPin(operationName, message, eGamingTariff, eGamingURL);
                }

                @Override
                public void oneGamingSuccess(@NonNull ProvisionServiceResponse provisionServiceResponse) {

                }
            }).show();
        }
    }

    /**
     * Maps the method names returned by the server to payment options, comparing names without
     * regard to case and keeping their order. For example, ["credit card", "Wallet", "Add to
     * Bill"] with isHala true gives one option of type 2, because unknown names are skipped and
     * bill payment is dropped for Hala.
     */
    private ArrayList<TopUpPaymentTypes> oneTimeAddonPayment(String[] methods) {
        ArrayList<TopUpPaymentTypes> paymentTypes = new ArrayList<>();

        for (int i = 0; i < methods.length; i++) {
            // Credit and debit cards share an icon but get types 2 and 5; a name listed twice
            // produces two entries.
            if (methods[i].equalsIgnoreCase("Credit Card")) {
                TopUpPaymentTypes paymentTypes1 = new TopUpPaymentTypes();
                paymentTypes1.setType(2);
                paymentTypes1.setIcon(R.drawable.ic_credit_card);
                paymentTypes1.setTitle(getString(R.string.pay_with_credit_card));
                paymentTypes1.setShowSubTitle(false);
                // The option color comes from productResources, so this method relies on the tap
                // handler having looked up resources for the tapped product.
                paymentTypes1.setColor(getResources().getColor(productResources.getColorResourceId()));
                paymentTypes.add(paymentTypes1);
            } else if (methods[i].equalsIgnoreCase("Debit Card")) {
                TopUpPaymentTypes paymentTypes1 = new TopUpPaymentTypes();
                paymentTypes1.setType(5);
                paymentTypes1.setIcon(R.drawable.ic_credit_card);
                paymentTypes1.setTitle(getString(R.string.debit_card));
                paymentTypes1.setShowSubTitle(false);
                paymentTypes1.setColor(getResources().getColor(productResources.getColorResourceId()));
                paymentTypes.add(paymentTypes1);
            } else if (methods[i].equalsIgnoreCase("Add to Bill")) {
                // Adding to the bill is offered only when isHala is false.
                if (!isHala) {
                    TopUpPaymentTypes paymentTypes1 = new TopUpPaymentTypes();
                    paymentTypes1.setType(4);
                    paymentTypes1.setIcon(R.drawable.ic_add_to_bill);
                    paymentTypes1.setTitle(getString(R.string.add_to_bill));
                    paymentTypes1.setShowSubTitle(false);
                    paymentTypes1.setColor(getResources().getColor(productResources.getColorResourceId()));
                    paymentTypes.add(paymentTypes1);
                }
            }
        }
        return paymentTypes;

    }

    /**
     * Asks the server which payment methods a tariff id allows and opens the B2B payment screen
     * with them; the id is sent as its decimal string.
     */
    private void loadPaymentMethods(final int tariffId, Tariff tariff) {
        showProgress();
        TariffPaymentMethodRequest request = new TariffPaymentMethodRequest(String.valueOf(tariffId));
        String requestBodyToString = new Gson().toJson(request);
        AsyncReop.INSTANCE.tariffPaymentMethod(request)
                .enqueue(new Callback<TariffPaymentMethodResponse>() {
                    @Override
                    public void onResponse(Call<TariffPaymentMethodResponse> call, Response<TariffPaymentMethodResponse> responsed) {
                        final TariffPaymentMethodResponse response;

                        // A null body ends with the empty error dialog, which still carries the
                        // operation name and request JSON.
                        if (responsed.body() != null) {
                            response = responsed.body();
                        } else {
                            hideProgress();
                            Utils.showErrorDialog(DashboardAddOnsActivity.this,
                                    "", "TariffPaymentMethod", requestBodyToString, "", "");
                            return;
                        }
                        hideProgress();
                        if (response != null) {
                            // Only a true result opens the payment screen; a false result hides
                            // progress and shows nothing.
                            if (response.getResult()) {
                                Intent newIntent = new Intent(DashboardAddOnsActivity.this, B2bAddonsPaymentActivity.class);
                                newIntent.putExtra("tariff", tariff);
                                newIntent.putExtra("selectedNumber", selectedNumber);
                                // The payment options are built from the response at the moment of
                                // the result, using the product colors from the last tap.
                                newIntent.putExtra("paymentTypes", oneTimeAddonPayment(response.getAvailablePaymentMethods()));
                                startActivity(newIntent);
                            }
                        } else {
                            try {
                                if (!"UnAuthorized-Android".equals(response.operationCode)) {
                                    if (response.getAlertMessage().isEmpty()) {
                                        Utils.showErrorDialog(DashboardAddOnsActivity.this,
                                                "", "TariffPaymentMethod", requestBodyToString, response.getOperationCode(), response.getOperationResult());
                                    } else {
                                        Utils.showErrorDialog(DashboardAddOnsActivity.this,
                                                response.getAlertMessage(), "TariffPaymentMethod", requestBodyToString, response.getOperationCode(), response.getOperationResult());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();

                                Utils.showErrorDialog(DashboardAddOnsActivity.this,
                                        "", "TariffPaymentMethod", requestBodyToString, "", "");
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<TariffPaymentMethodResponse> call, Throwable t) {
                        hideProgress();
                        Utils.showErrorDialog(DashboardAddOnsActivity.this,
                                "", "TariffPaymentMethod", requestBodyToString, "", "");
                    }
                });

    }

    /**
     * Provisions the tariff on the selected number straight away, for the auto-renewal choice;
     * callers reach it only after checking that the renewal list is non-empty.
     */
    void callAutorenewal(final Tariff tariffs) {
        try {
            showProgress();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String subHandle = tariffs.getSubscriptionHandle();

        // The tariff's own subscription code is the default and is replaced by the first renewal
        // option's renewal code whenever a renewal list exists, so index 0 must be present.
        String subCode = tariffs.getSubscriptionCode();
        if (tariffs.getRenewalOptionList() != null) {
            subCode = tariffs.getRenewalOptionList()[0].getRenewalSubscriptionCode();
        }


        // The request pairs the selected number with the tariff's subscription handle and the
        // chosen code; its JSON is kept for the error dialogs below.
        ProvisionToPostpaidServiceRequest request = new ProvisionToPostpaidServiceRequest(selectedNumber, subHandle, subCode);
        String requestBodyToString = new Gson().toJson(request);
        AsyncReop.INSTANCE.provisionToPostpaidService(request).enqueue(new Callback<ProvisionServiceResponse>() {
            @Override
            public void onResponse(Call<ProvisionServiceResponse> call, Response<ProvisionServiceResponse> responsed) {
                // The body is stored in the shared response field before the null check, so the
                // field is null after an empty reply.
                response = responsed.body();
                hideProgress();

                if (response != null) {
                    try {
                        Utils.dismissLoadingDialog();
                        // Operation codes "1000" to "1004" and "UnAuthorized-Android" end the flow
                        // with only the loading dialog dismissed. For example, "1003" shows
                        // nothing, while another code with a true result reaches the success
                        // branch.
                        if (!"1000".equalsIgnoreCase(response.getOperationCode())
                                && !"1001".equalsIgnoreCase(response.getOperationCode())
                                && !"1002".equalsIgnoreCase(response.getOperationCode())
                                && !"1003".equalsIgnoreCase(response.getOperationCode())
                                && !"1004".equalsIgnoreCase(response.getOperationCode())
                                && !"UnAuthorized-Android".equals(response.operationCode)) {
                            if (response.getResult()) {
                                Utils.dismissLoadingDialog();

                                // On success the subscribe and sub_track Firebase events are
                                // logged before the Adjust event, so they are sent even if the
                                // revenue step below throws.
                                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.subscribe, Utils.getFirebaseSubscriptionsParams(selectedNumber, tariffs.getName()));
                                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.sub_track, Utils.getFirebaseDynamicParams("Success", "Addons", tariffs.getName()));

                                // The Adjust event token depends on isHala, and revenue is parsed
                                // from the tariff price string with a fixed order id "0".
                                AdjustEvent event = isHala ? new AdjustEvent("tb2awm") : new AdjustEvent("uwxjbn");
                                event.addCallbackParameter("name", tariffs.getName());
                                event.addCallbackParameter("bundle", tariffs.getName());
                                event.addCallbackParameter("payment_option", "");
                                // A price that does not parse as a double throws here; the generic
                                // catch below then shows the empty error dialog instead of the
                                // success dialog.
                                event.setRevenue(Double.parseDouble(tariffs.getPrice()), "QAR");
                                event.setOrderId("0");
                                Adjust.trackEvent(event);

                                // Both the close button and any dismissal send a broadcast with
                                // action "Unsubscribed", so receivers registered for that action
                                // are told when the success dialog goes away.
                                final MyDialog myDialog = new MyDialog(DashboardAddOnsActivity.this).setMessage(response.getAlertMessage());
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
                                    public void onDismiss(DialogInterface dialog) {
                                        Intent intent = new Intent();
                                        intent.setAction("Unsubscribed");
                                        sendBroadcast(intent);
                                    }
                                });
                                myDialog.show();
                            } else {
                                Utils.dismissLoadingDialog();
                                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.sub_track, Utils.getFirebaseDynamicParams("Fail", "Addons", tariffs.getName()));
                                final MyDialog myDialog = new MyDialog(DashboardAddOnsActivity.this);
                                Utils.showErrorDialog(DashboardAddOnsActivity.this,
                                        response.getAlertMessage(), "ProvisionToPostpaidService", requestBodyToString,
                                        response.getOperationCode(), response.getOperationResult());
                            }
                        }

                    } catch (NullPointerException e) {
                        e.printStackTrace();

                        Utils.dismissLoadingDialog();
                        Utils.showErrorDialog(DashboardAddOnsActivity.this,
                                "", "ProvisionToPostpaidService", requestBodyToString, "", "");
                    } catch (Exception e) {
                        e.printStackTrace();

                        Utils.dismissLoadingDialog();
                        Utils.showErrorDialog(DashboardAddOnsActivity.this,
                                "", "ProvisionToPostpaidService", requestBodyToString, "", "");
                    }

                } else {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(DashboardAddOnsActivity.this,
                            "", "ProvisionToPostpaidService", requestBodyToString, "", "");
                }
            }

            @Override
            public void onFailure(Call<ProvisionServiceResponse> call, Throwable t) {
                hideProgress();
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(DashboardAddOnsActivity.this,
                        "", "ProvisionToPostpaidService", requestBodyToString, "", "");
            }
        });

    }

    /**
     * Set by gotoOfferPin before the PIN screen opens and read when its 1102 result arrives; they
     * start empty and null and keep the values from the last call.
     */
    private String eGamingUrl_ = "";
    private Tariff eGamingTariff = null;

    /**
     * Remembers the eGaming tariff and URL for the 1102 result, then opens the PIN screen for the
     * selected number with an empty type.
     */
    private void gotoOfferPin(@NonNull String operationName,
                              @NonNull String message,
                              @NonNull Tariff eGamingTariff,
                              @NonNull String eGamingURL) {
        this.eGamingTariff = eGamingTariff;
        this.eGamingUrl_ = eGamingURL;
        Intent intent = new Intent(this,
                OfferPinActivity.class);
        intent.putExtra("number", selectedNumber);
        intent.putExtra("type", "");
        intent.putExtra("isAddon", true);
        intent.putExtra("operationName", operationName);
        intent.putExtra("requestCode", 1102);
        intent.putExtra("message", message);
        startActivityForResult(intent, 1102);
    }

    /**
     * Handles a provisioning result returned by the PIN screen. On success it logs the events and
     * then picks the success screen or dialog by the stored URL. On failure it shows the alert
     * message.
     */
    private void onProvisionResponse(@NonNull ProvisionServiceResponse response,
                                     @NonNull Tariff tariff,
                                     @NonNull String eGamingUrl) {
        if (response.getResult()) {
            Utils.dismissLoadingDialog();

            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.sub_track,
                    Utils.getFirebaseDynamicParams("Success", "Addons", tariff.getName()));
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.subscribe,
                    Utils.getFirebaseSubscriptionsParams(selectedNumber, tariff.getName()));

            AdjustEvent event = isHala ? new AdjustEvent("tb2awm") : new AdjustEvent("uwxjbn");
            event.addCallbackParameter("name", tariff.getName());
            event.addCallbackParameter("bundle", tariff.getName());
            // When a user is found by MSISDN, the first service number of the first account is
            // passed through AeSimpleSHA1.AES256withSecret and sent as the "MSISDN" parameter
            // instead of the raw number.
            if (Utils.getUserByMSISDN() != null) {
                String serviceNumber = Utils.getUserByMSISDN().getAccounts()[0].getServices()[0].getServiceNumber();
                serviceNumber = AeSimpleSHA1.AES256withSecret(serviceNumber);
                event.addCallbackParameter("MSISDN", serviceNumber);
            }
            event.addCallbackParameter("payment_option", "");
            // As in callAutorenewal, revenue comes from parsing the tariff price string, so the
            // price must be numeric.
            event.setRevenue(Double.parseDouble(tariff.getPrice()), "QAR");
            event.setOrderId("0");
            Adjust.trackEvent(event);

            // The stored URL only decides the branch; the success screen is given the eGaming URL
            // from the response. For example, a stored "" shows the dialog, and a stored non-empty
            // URL opens EGamingSuccessActivity.
            if (!eGamingUrl.isEmpty()) {
                Intent intent = new Intent(DashboardAddOnsActivity.this, EGamingSuccessActivity.class);

                intent.putExtra("message", response.getAlertMessage());
                intent.putExtra("url", response.geteGamingUrl());

                startActivity(intent);
            } else {
                // Same closing behavior as the auto-renewal success dialog: closing or dismissing
                // sends the "Unsubscribed" broadcast.
                final MyDialog myDialog = new MyDialog(DashboardAddOnsActivity.this).setMessage(response.getAlertMessage());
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
                    public void onDismiss(DialogInterface dialog) {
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
            // Failure logs a sub_track "Fail" event and shows only the response's alert message.
            Utils.showErrorDialog(DashboardAddOnsActivity.this, response.getAlertMessage());
        }
    }

    /**
     * Builds and logs a CleverTap charged event for a tariff from its benefits, the prepaid flag,
     * the renewal choice and the product name.
     */
    private void chargedEvent(Tariff tariff) {
        String type = "";
        String validity = "";
        String specialOffer = "";
        String category = "";

        if (tariff.getBenefits() != null && tariff.getBenefits().length > 0) {
            // Benefit names are matched without regard to case; if a name appears twice, the later
            // value wins, and missing benefits leave the empty defaults.
            for (TariffBenefit tariffBenefit : tariff.getBenefits()) {
                if (tariffBenefit.getName().equalsIgnoreCase("Validity")) {
                    validity = tariffBenefit.getValue();
                }
                if (tariffBenefit.getName().equalsIgnoreCase("Special Offer")) {
                    specialOffer = tariffBenefit.getValue();
                }
                if (tariffBenefit.getName().equalsIgnoreCase("Description")) {
                    category = tariffBenefit.getValue();
                }
            }
        }
        Map<String, Object> eventProps = new HashMap<>();
        // The type label depends only on isHala, and the Description benefit is passed as the
        // category argument.
        type = isHala ? "Prepaid Addon" : "Postpaid Addon";
        eventProps = CleverTapUserProfileKt.getChargedMap(type, category, tariff.getPrice(), "",
                "", clevertapRenewal, "App");
        eventProps.put("Validity", validity);
        eventProps.put("special Offer", specialOffer);
        // The product name is put under "Category" after the map is built, so any value
        // getChargedMap stored under that key is replaced; this reads the single product field.
        eventProps.put("Category", product.getProductName());
        CleverTapEventLogger.getInstance().logCleverTapEvent(CleverTapEventNameIDs.Charged.getValue(), eventProps
        );


    }
}

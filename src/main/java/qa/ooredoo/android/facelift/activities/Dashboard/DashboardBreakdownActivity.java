/*
 * Shows the detail screen for one balance category and, below it, a list of add-on products the
 * user can buy for the same number. The header, summary and child rows come from a BreakdownData
 * parcel in the launching intent, and the add-ons come from a serializable extra. onCreate binds
 * the views, fills the header through createTop (which also logs a Firebase screen view) and hands
 * the children to the breakdown adapter. Tapping an add-on does one of four things, depending on
 * the product id and how many tariffs it offers: it opens top-up, shows a service error, runs a
 * key-status check before the pack dialog, or opens the tariff picker. The tapped product's
 * tariffs are kept in allTariffs, and the asynchronous check reads that field later.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.Models.BreakdownData;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.adapters.AddOnsAdapter;
import qa.ooredoo.android.facelift.adapters.DashboardBreakdownRecyclerViewAdapter;
import qa.ooredoo.android.facelift.custom.AvailablePackDialog;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PostpaidKeyStatusRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.PostpaidKeyStatusResponse;
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardBreakdownActivity extends BaseActivity {
    /**
     * Log tag of 23 characters, within the tag length older Android releases accept.
     */
    private static final String TAG = "DashboardBreakdownActiv";
    /**
     * Read from the launching intent. When the extra is absent it stays null, createTop is never
     * called, and the header keeps its layout defaults.
     */
    BreakdownData breakdownData;
    public ImageView ivClose;
    public ImageView ivBreakdownIcon;
    public OoredooBoldFontTextView tvTitle;
    public RelativeLayout rlHeader;
    public OoredooRegularFontTextView tvMessage;
    public LinearLayout llMessage;
    public OoredooBoldFontTextView tvRemainingTotal;
    public RecyclerView rvBreakdown;
    public RecyclerView rvAddons;
    public LinearLayout llAddOns;
    public OoredooRegularFontTextView tvRemainingSomething;
    public ImageView ivUnlimited;
    public LinearLayout llValue;
    /**
     * Number that the add-on actions apply to. It is forwarded to top-up, the tariff screen and
     * the key-status request, and is null when the extra is missing.
     */
    String serviceNumber;
    /**
     * Add-on products from the intent. The adapter's click handler indexes this list by the tapped
     * position.
     */
    private ArrayList<Product> addonsProduct;
    /**
     * Both flags come from intent extras and default to false. isHala goes to the tariff screen
     * and the pack dialogs, isHalaGo only to the add-ons adapter.
     */
    boolean isHala = false;
    boolean isHalaGo = false;
    /**
     * Tariffs of the most recently tapped add-on. Each tap overwrites them before branching, and
     * the key-status callback reads index 0 when it opens a dialog, so it always sees the latest
     * tap's tariffs.
     */
    private Tariff[] allTariffs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_breakdown);
        bindView();
        // The adapter is attached empty so the list is set up even when no breakdown parcel
        // arrives. replaceData fills it only when one does.
        DashboardBreakdownRecyclerViewAdapter adapter =
                new DashboardBreakdownRecyclerViewAdapter(this,
                                                          R.layout
                                                                  .breakdown_card_item,
                                                          Color.BLACK, null);
        rvBreakdown.setAdapter(adapter);
        if (getIntent() != null) {
            if (getIntent().hasExtra(Constants.BREAKDOWN_ITEMS)) {
                breakdownData = getIntent().getParcelableExtra(Constants.BREAKDOWN_ITEMS);
                if (breakdownData != null) {
                    // Runs only with a non-null parcel, which createTop relies on for every field
                    // it reads.
                    createTop();
                    Log.d(TAG, "onCreate: ");
                    adapter.replaceData(breakdownData.getChildren());
                }
            }
            // These extras are read whatever the breakdown block found; a missing flag gives
            // false.
            isHala = getIntent().getBooleanExtra(Constants.IS_HALA_KEY, false);
            isHalaGo = getIntent().getBooleanExtra(Constants.IS_HALA_GO_KEY, false);
            serviceNumber = getIntent().getStringExtra(Constants.SELECTED_NUMBER_KEY);

            if (getIntent().hasExtra(Constants.ADD_ONS_PRODUCTSS_KEY)) {
                // The runtime cast checks only that the extra is an ArrayList. The element type is
                // unchecked, so the list must hold Product objects or the adapter fails when it
                // reads them.
                addonsProduct =
                        (ArrayList<Product>) getIntent().getSerializableExtra(Constants.ADD_ONS_PRODUCTSS_KEY);
                // The add-on section shows only for a non-empty list and a non-B2B user. Every
                // other path, including a missing intent or extra, hides the whole section.
                if (addonsProduct != null && addonsProduct.size() > 0 && !Utils.isB2BUser()) {
                    createAddonsAdapter();
                } else {
                    llAddOns.setVisibility(View.GONE);
                }

            } else {
                llAddOns.setVisibility(View.GONE);
            }

        } else {
            llAddOns.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Dashboard Breakdown";
    }

    /**
     * Builds the add-on list. Its click handler routes each product by id first and then by how
     * many tariffs the product has.
     */
    private void createAddonsAdapter() {

        AddOnsAdapter addOnsAdapter =
                new AddOnsAdapter(this, R.layout.rv_service_item_add_on, addonsProduct,
                                  (positions, view) -> {

                                      // Stored in the field before any branch so the later
                                      // key-status callback can read allTariffs[0]. The product-id
                                      // checks run first, so card products never look at the
                                      // tariff count.
                                      allTariffs = addonsProduct.get(positions).getAvailableTariffs();
                                      if (addonsProduct.get(positions).getProductId()
                                              .equalsIgnoreCase(Constants.DATA_RECHARGE_CARD_PRODUCT_ID)) {
                                          // Data recharge card, matched by product id ignoring
                                          // case. Top-up opens with only the service number; no
                                          // tariff is chosen here.
                                          Intent intent = new Intent(DashboardBreakdownActivity.this, TopUpActivity.class);
                                          Bundle bundle = new Bundle();
                                          bundle.putString(Constants.SELECTED_NUMBER_KEY, serviceNumber);
                                          intent.putExtras(bundle);
                                          startActivity(intent);


                                      } else if (addonsProduct.get(positions).getProductId()
                                              .equalsIgnoreCase(Constants.FLEX_CARD_PRODUCT_ID)) {
                                          // Flex card follows the same top-up path as the data
                                          // recharge card.
                                          Intent intent = new Intent(DashboardBreakdownActivity.this, TopUpActivity.class);
                                          Bundle bundle = new Bundle();
                                          bundle.putString(Constants.SELECTED_NUMBER_KEY, serviceNumber);
                                          intent.putExtras(bundle);
                                          startActivity(intent);


                                      } else if (addonsProduct.get(positions).getProductId()
                                              .equalsIgnoreCase(Constants.PASSPORT_CARD_PRODUCT_ID)) {
                                          // Passport card also goes to top-up with the service
                                          // number only.
                                          Intent intent = new Intent(DashboardBreakdownActivity.this, TopUpActivity.class);
                                          Bundle bundle = new Bundle();
                                          bundle.putString(Constants.SELECTED_NUMBER_KEY, serviceNumber);
                                          intent.putExtras(bundle);
                                          startActivity(intent);

                                      } else if (allTariffs.length == 0) {
                                          showFailureMessage(getString(R.string.serviceError));
                                      } else if (allTariffs.length <= 1) {

                                          checkBeforeProvision(addonsProduct.get(positions),
                                                               allTariffs[0].getSubscriptionHandle(),
                                                               serviceNumber);

                                      } else {
                                          // Two or more tariffs: the choice moves to the tariff
                                          // screen. That screen receives the number, the isHala
                                          // flag and the whole product under plain string keys.
                                          Bundle b = new Bundle();
                                          b.putString("serviceNumber", serviceNumber);
                                          b.putBoolean("isHala", isHala);
                                          b.putSerializable("product", addonsProduct.get(positions));

                                          Intent intent = new Intent(this, DashboardAddOnsTariffActivity.class);
                                          intent.putExtras(b);

                                          // The tapped row's view is shared under the transition
                                          // name breakdownIcon. The animation pairs it with the
                                          // view bearing that name on the next screen.
                                          startActivity(intent, ActivityOptionsCompat.
                                                  makeSceneTransitionAnimation(this,
                                                                               Pair.create(view, "breakdownIcon"))
                                                  .toBundle());
                                      }


                                  }, isHalaGo);
        rvAddons.setAdapter(addOnsAdapter);

    }

    /**
     * Fills the header from breakdownData. The category colour tints the header background, the
     * icon and the status bar.
     */
    private void createTop() {
        rlHeader.setBackgroundColor(breakdownData.getColor());
        ivBreakdownIcon.setImageResource(breakdownData.getIcon());
        ivBreakdownIcon.setColorFilter(breakdownData.getColor());
        tvTitle.setText(breakdownData.getValue());
        if (breakdownData.isHasMessage()) {
            llMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(breakdownData.getMessage());
        } else {
            llMessage.setVisibility(View.GONE);
        }
        tvRemainingSomething.setText(getString(R.string.remaining_total));
        // Unlimited is checked before 64-unlimited, so a parcel with both flags keeps the image
        // already on ivUnlimited. Only the 64 case swaps in ic_unlimited_64.
        if (breakdownData.isUnlimited()) {
            tvRemainingTotal.setVisibility(View.GONE);
            ivUnlimited.setVisibility(View.VISIBLE);
        } else if (breakdownData.is64Unlimited()) {
            tvRemainingTotal.setVisibility(View.GONE);
            ivUnlimited.setVisibility(View.VISIBLE);
            ivUnlimited.setImageResource(R.drawable.ic_unlimited_64);
        } else {
            tvRemainingTotal.setVisibility(View.VISIBLE);
            ivUnlimited.setVisibility(View.GONE);
            // With no value text, the title is shown instead at the xxlarge size. getDimension
            // returns pixels, hence COMPLEX_UNIT_PX.
            if (TextUtils.isEmpty(breakdownData.getValue())) {
                tvRemainingTotal.setText(breakdownData.getTitle());
                tvRemainingTotal.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
                        R.dimen.text_size_xxlarge));
            } else {
                tvRemainingTotal.setText(breakdownData.getValue());
            }
        }
        if (breakdownData.isShowValue()) {
            llValue.setVisibility(View.GONE);
        } else {
            llValue.setVisibility(View.GONE);
        }
        Utils.setStatusBarColor(getWindow(), breakdownData.getColor());
        // Called from here, so a screen view is logged only when a breakdown parcel was received.
        logFireBaseEvent();
    }

    /**
     * Close-icon handler wired in bindView; it goes back.
     */
    void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Asks the backend for the key status of the tariff's subscription handle on this number, with
     * a progress indicator shown until a reply or failure arrives. A null body or a failed call
     * shows the service error. result true with an active promo shows the provisioning alert and
     * opens the pack dialog when the alert's button is clicked. result true without a promo opens
     * the dialog at once. result false opens it unless operationCode is UnAuthorized-Android.
     */
    private void checkBeforeProvision(Product selectedProduct, String subscriptionHandler,
                                      String serviceNumber) {
        showProgress();
        AsyncReop.INSTANCE.postpaidKeyStatus(new PostpaidKeyStatusRequest(subscriptionHandler,
                                                                          serviceNumber)).enqueue(new Callback<PostpaidKeyStatusResponse>() {
            @Override
            public void onResponse(Call<PostpaidKeyStatusResponse> call,
                                   Response<PostpaidKeyStatusResponse> response) {
                // Non-2xx replies also have a null body, so they end here rather than in
                // onFailure.
                if (response.body() == null) {
                    hideProgress();
                    showFailureMessage(getString(R.string.serviceError));
                    return;
                }
                hideProgress();

                PostpaidKeyStatusResponse postpaidKeyStatusResponse = response.body();
                if (postpaidKeyStatusResponse != null) {
                    if (postpaidKeyStatusResponse.getResult()) {
                        // With a promo active, the dialog waits until the user clicks the alert's
                        // button. The alert text comes from the response.
                        if (postpaidKeyStatusResponse.getIsPromoActive()) {
                            Utils.showProvisioningDialog(DashboardBreakdownActivity.this,
                                                         postpaidKeyStatusResponse.getAlertMessage(),
                                                         new View.OnClickListener() {
                                                             @Override
                                                             public void onClick(View v) {
                                                                 // allTariffs is read at click time, so it reflects
                                                                 // the last add-on tapped before this button was
                                                                 // clicked.
                                                                 AvailablePackDialog dialog = new AvailablePackDialog(
                                                                                                                      DashboardBreakdownActivity.this,
                                                                                                                      allTariffs[0],
                                                                                                                      selectedProduct, serviceNumber, isHala,
                                                                                                                      new AvailablePackDialog.AvailablePackListener() {
                                                                                                                          @Override
                                                                                                                          public void onGenerateOtp(String productId, String productName,
                                                                                                                                                    Tariff tariff, String oneGamingId) {

                                                                                                                          }

                                                                                                                          @Override
                                                                                                                          public void oneGamingSuccess(ProvisionServiceResponse response) {

                                                                                                                          }
                                                                                                                      });
                                                                 dialog.show();
                                                             }
                                                         });
                        } else {
                            AvailablePackDialog dialog = new AvailablePackDialog(DashboardBreakdownActivity.this,
                                                                                 allTariffs[0],
                                                                                 selectedProduct, serviceNumber, isHala,
                                                                                 new AvailablePackDialog.AvailablePackListener() {
                                                                                     @Override
                                                                                     public void onGenerateOtp(String productId, String productName,
                                                                                                               Tariff tariff, String oneGamingId) {

                                                                                     }

                                                                                     @Override
                                                                                     public void oneGamingSuccess(ProvisionServiceResponse response) {

                                                                                     }
                                                                                 });
                            dialog.show();
                        }

                    } else {
                        // For the UnAuthorized-Android operation code no dialog opens here, and
                        // progress has already been hidden.
                        if (!"UnAuthorized-Android".equals(postpaidKeyStatusResponse.operationCode)) {
                            AvailablePackDialog dialog = new AvailablePackDialog(DashboardBreakdownActivity.this,
                                                                                 allTariffs[0],
                                                                                 selectedProduct, serviceNumber, isHala, new AvailablePackDialog.AvailablePackListener() {
                                                                                                                         @Override
                                                                                                                         public void onGenerateOtp(String productId, String productName,
                                                                                                                                                   Tariff tariff, String oneGamingId) {

                                                                                                                         }

                                                                                                                         @Override
                                                                                                                         public void oneGamingSuccess(ProvisionServiceResponse response) {

                                                                                                                         }
                                                                                                                     });
                            dialog.show();
                        }
                    }
                } else {
                    AvailablePackDialog dialog = new AvailablePackDialog(DashboardBreakdownActivity.this,
                                                                         allTariffs[0],
                                                                         selectedProduct, serviceNumber, isHala, new AvailablePackDialog.AvailablePackListener() {
                                                                                                                 @Override
                                                                                                                 public void onGenerateOtp(String productId, String productName,
                                                                                                                                           Tariff tariff, String oneGamingId) {

                                                                                                                 }

                                                                                                                 @Override
                                                                                                                 public void oneGamingSuccess(ProvisionServiceResponse response) {

                                                                                                                 }
                                                                                                             });
                    dialog.show();
                }
            }

            @Override
            public void onFailure(Call<PostpaidKeyStatusResponse> call, Throwable t) {
                // Network or conversion errors: progress is hidden before the service error is
                // shown.
                hideProgress();
                showFailureMessage(getString(R.string.serviceError));
            }
        });

    }

    /**
     * Maps the breakdown title, compared ignoring case, to a Firebase screen-view id. The title
     * must be non-null, and titles other than the four matched ones log nothing.
     */
    void logFireBaseEvent() {

        if (breakdownData.getTitle().equalsIgnoreCase("units")) {
            FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(
                                              FirbaseScreenNameIDs.myNumbersUnits.getValue()));
        } else if (breakdownData.getTitle().equalsIgnoreCase("data")) {
            FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(
                                              FirbaseScreenNameIDs.myNumbersData.getValue()));
        } else if (breakdownData.getTitle().equalsIgnoreCase("International Minutes")) {
            FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(
                                              FirbaseScreenNameIDs.myNumbersIddMins.getValue()));
        } else if (breakdownData.getTitle().equalsIgnoreCase("Other Balances")) {
            FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(
                                              FirbaseScreenNameIDs.myNumbersOtherBalances.getValue()));
        }


    }

    /**
     * Looks up every view and must run after setContentView and before createTop or the add-on
     * code, which write to these fields. The close icon's click goes back.
     */
    private void bindView() {
        this.ivClose = (ImageView) findViewById(R.id.ivClose);

        this.ivClose .setOnClickListener(view -> {        onViewClicked();}
        );

        this.ivBreakdownIcon = (ImageView) findViewById(R.id.ivBreakdownIcon);

        this.tvTitle = (OoredooBoldFontTextView) findViewById(R.id.tvTitle);

        this.rlHeader = (RelativeLayout) findViewById(R.id.rlHeader);

        this.tvMessage = (OoredooRegularFontTextView) findViewById(R.id.tvMessage);

        this.llMessage = (LinearLayout) findViewById(R.id.llMessage);

        this.tvRemainingTotal = (OoredooBoldFontTextView) findViewById(R.id.tvRemainingTotal);

        this.rvBreakdown = (RecyclerView) findViewById(R.id.rvBreakdown);

        this.rvAddons = (RecyclerView) findViewById(R.id.rvAddons);

        this.llAddOns = (LinearLayout) findViewById(R.id.llAddOns);

        this.tvRemainingSomething = (OoredooRegularFontTextView) findViewById(R.id.tvRemainingSomething);

        this.ivUnlimited = (ImageView) findViewById(R.id.ivUnlimited);

        this.llValue = (LinearLayout) findViewById(R.id.llValue);

    }
}

/*
 * Shows a travel screen where the user picks one of two tabs, Shahry or Hala, then searches for a
 * country and sees which of its telecom networks are supported and which are not. onCreate binds
 * and styles the views, and getCountry fills the two country arrays from an in-memory cache or
 * from a Retrofit call, which handleOorefooPassportAvailabilityListResponse stores. A tab click
 * builds customACTVAdapter over the matching array and opens the dropdown after a delay. Picking
 * an item sets the flag icon and calls setData, which rebuilds the network chips and records the
 * telecoms later shown in the rates dialog. The adapter field stays null until a tab with a
 * non-empty array is clicked, so the text watcher checks it for null.
 */
package qa.ooredoo.android.facelift.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ReplacementSpan;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;

import qa.ooredoo.android.Customs.InstantAutoComplete;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooSpinnerSameIndex;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.FontCache;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.adapters.CustomCountryFlagACTVAdapter;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.homemain.HomeOtherServicesFragment;
import qa.ooredoo.android.facelift.fragments.homemain.StandardRoamingRatesDialogFragment;
import qa.ooredoo.android.facelift.fragments.homeservices.HomeServicesFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.selfcare.sdk.model.OoredooPassport;
import qa.ooredoo.selfcare.sdk.model.OoredooPassportCountry;
import qa.ooredoo.selfcare.sdk.model.OoredooPassportTelecom;
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportAvailabilityListResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reports RESULT_CANCELED on back. Its state lives in the view fields filled by bindView and in
 * the arrays and telecom fields set by the load and selection callbacks.
 */
public class TravellingActivity extends BaseActivity {

    private static final String TAG = "TravellingActivity";
    /**
     * Adapter over whichever country array the last tab click chose. Each tab click that finds a
     * non-empty array replaces it; otherwise the previous adapter is kept.
     */
    CustomCountryFlagACTVAdapter customACTVAdapter;
    /**
     * Set true by onHalaClicked and false by onShahryClicked.
     */
    boolean isHala = false;
    /**
     * Taken from the response's Shahry array. Stays null until a response carrying both arrays is
     * handled.
     */
    OoredooPassportCountry[] ooredooPassports;
    /**
     * Taken from the response's Hala array, under the same both-arrays rule as ooredooPassports.
     */
    OoredooPassportCountry[] ooredooPassportsHala;

    /**
     * Reruns the adapter's filter with the trimmed text of the box, so typing " qa " filters on
     * "qa".
     */
    TextWatcher textWatcher = new TextWatcher() {

        // Runs before the edit lands, so getText still returns the old text. When after is below
        // 1, the edit removes characters without inserting any, and the filter is reapplied with
        // the text as it was before the edit.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (after < 1) {
                if (customACTVAdapter != null) {
                    customACTVAdapter.getFilter().filter(actvCountries.getText().toString().trim());
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Runs after every edit, including the setText calls in the item click and in
        // onACTVCountriesClicked, so those refilter the list too.
        @Override
        public void afterTextChanged(Editable s) {
            if (customACTVAdapter != null) {
                customACTVAdapter.getFilter().filter(actvCountries.getText().toString().trim());
            }
        }
    };
    /**
     * Last supported and last unsupported telecom that setData saw for the chosen country; each
     * rates button passes one of them to the dialog.
     */
    public OoredooPassportTelecom ooredooPassportPartner, ooredooPassportNonPartner;
    public InstantAutoComplete actvCountries;
    public OoredooSpinnerSameIndex simpleSpinner;
    public AppBarLayout appBar;
    public CollapsingToolbarLayout collapsingToolbar;
    public Toolbar toolbar;
    public ImageView toolbarImage, ivShahry, ivHala, ivArrow;
    public OoredooLinearLayout llShahry, llHala, llTop, llParent;
    public LinearLayout llInfo, llHalaShahry;
    public CoordinatorLayout coordinator;
    public OoredooBoldFontTextView tvShahry, tvHala, passportTitle;
    public OoredooRelativeLayout rlCountrySpinner, subscribeBtn;
    public FlowLayout supoortedNetworkLL, notSupoortedNetworkLL;
    public OoredooLinearLayout llRates;
    public OoredooBoldFontTextView btnViewPartnersOoredooPassport, btnViewNonPartnersOoredooPassport;
    public LinearLayout roamingDetailsView;
    public View recommendedView;

    /**
     * Order matters here: bindView must follow setContentView because it looks up views in that
     * layout, and every later step uses the fields it fills. getCountry starts loading before the
     * placeholder chip and the listeners are attached; on the cache path it fills the arrays
     * synchronously, inside the call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traveling);
        bindView();
        // Asks the coordinator to have the window insets dispatched again now that its children
        // exist.
        ViewCompat.requestApplyInsets(coordinator);
        Utils.setStatusBarColor(getWindow(), getColors(R.color.travel));
        if (Localization.isArabic()) {
            actvCountries.setTypeface(FontCache.getFont(this, Constants.REGULAR_AR));
        } else {
            actvCountries.setTypeface(FontCache.getFont(this, Constants.REGULAR));
        }
        // The keyboard shows a Done action for the country box.
        actvCountries.setImeOptions(EditorInfo.IME_ACTION_DONE);


        // Rates stay hidden until the first country is picked from the dropdown.
        llRates.setVisibility(View.GONE);

        if (Localization.isArabic()) {
            collapsingToolbar.setCollapsedTitleTypeface(FontCache.getFont(TravellingActivity.this, Constants.REGULAR_AR));
            collapsingToolbar.setExpandedTitleTypeface(FontCache.getFont(TravellingActivity.this, Constants.REGULAR_AR));
        } else {
            collapsingToolbar.setCollapsedTitleTypeface(FontCache.getFont(TravellingActivity.this, Constants.REGULAR));
            collapsingToolbar.setExpandedTitleTypeface(FontCache.getFont(TravellingActivity.this, Constants.REGULAR));
        }
        passportTitle.setText(Localization.getString(Constants.PASSPORT_TITLE, ApplicationContextInjector.getApplicationContext().getString(R.string.passport)));

        getCountry();

        // invisible placeholder chip in the supported networks layout
        FlowLayout.LayoutParams lparams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        // Styled like the chips in setData but without a stroke. It has empty text, and INVISIBLE
        // still keeps its space in the layout, so the flow holds one chip's height before any
        // country is picked; setData later removes it with removeAllViews.
        OoredooRegularFontTextView tvMoq = new OoredooRegularFontTextView(this);
        tvMoq.setText("");
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(40);
        tvMoq.setTextColor(getColors(R.color.grey_text_middle));
        gd.setColor(getColors(R.color.edit_Text_background));
        tvMoq.setBackground(gd);
        // Horizontal padding is 15 dp converted to pixels, but the vertical padding of 10, the
        // margins of 15 and the corner radius of 40 are raw pixels, so those do not scale with
        // screen density.
        tvMoq.setPadding(Utils.convertDiptoPix(this, 15), 10, Utils.convertDiptoPix(this, 15), 10);

        if (Localization.isArabic()) {
            tvMoq.setTypeface(FontCache.getFont(this, Constants.REGULAR_AR));
        } else {
            tvMoq.setTypeface(FontCache.getFont(this, Constants.REGULAR));
        }
        lparams.setMargins(15, 15, 15, 15);
        tvMoq.setLayoutParams(lparams);
        tvMoq.setVisibility(View.INVISIBLE);
        supoortedNetworkLL.addView(tvMoq);


        setCountriesAdapter();
    }

    /**
     * Logs a screen view on every resume, not only on first start, so coming back from another
     * activity counts again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.traveling.getValue()));
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Traveling";
    }

    /**
     * Wires the autocomplete box: item selection, text filtering and a dismiss listener. Threshold
     * 0 lets the dropdown open with no typed characters, but it is set only when an adapter with
     * more than one item is already attached at this point.
     */
    private void setCountriesAdapter() {
        if (actvCountries.getAdapter() != null && actvCountries.getAdapter().getCount() > 1) {
            actvCountries.setThreshold(0);
        }
        actvCountries.requestFocus();
        actvCountries.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Handles a pick from the dropdown: it shows the name and flag in the box, fills the
            // network chips, hides the keyboard and clears the filter so the next dropdown lists
            // every country.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowID) {
                // The rates block is shown before setData runs, because setData hides it again
                // when the picked country has no telecoms.
                llRates.setVisibility(View.VISIBLE);
                actvCountries.setText(customACTVAdapter.getItem(position).getCountry().trim());


                // createBitmapCountry returns either a decoded Bitmap or an Integer resource id;
                // the id is 0 when no flag drawable matches the name.
                Object image = createBitmapCountry(customACTVAdapter.getItem(position).getCountry(), customACTVAdapter.getItem(position).getFlag());
                if (image instanceof Bitmap) {

                    // Bitmap flags keep their intrinsic size. In Arabic the flag goes in the right
                    // slot; otherwise it goes in the left slot.
                    BitmapDrawable ob = new BitmapDrawable(getResources(), (Bitmap) image);
                    if (Localization.isArabic()) {
                        actvCountries.setCompoundDrawablesWithIntrinsicBounds(null, null, ob, null);
                    } else {
                        actvCountries.setCompoundDrawablesWithIntrinsicBounds(ob, null, null, null);
                    }
                } else {
                    // A resource flag is sized to 50 dp wide and the box's measured height, and
                    // setCompoundDrawables uses bounds that are already set on the drawable. An id
                    // of 0 gives a null drawable, which empties that slot.
                    Drawable d = ((int) image) != 0 ? getResources().getDrawable((int) image) : null;

                    if (d != null) {
                        d.setBounds(0, 0, (int) Utils.convertDpToPixel(50, TravellingActivity.this), actvCountries.getMeasuredHeight());
                    }
                    if (Localization.isArabic()) {
                        actvCountries.setCompoundDrawables(null, null, d, null);
                    } else {
                        actvCountries.setCompoundDrawables(d, null, null, null);
                    }
                }
                actvCountries.setCompoundDrawablePadding((int) Utils.convertDpToPixel(5, TravellingActivity.this));


                setData(customACTVAdapter.getItem(position));

                Utils.hideSoftKeyboard(TravellingActivity.this);
                // Resets the filter so the adapter no longer holds a narrowed list, since the
                // setText above has just filtered on the chosen name.
                customACTVAdapter.getFilter().filter("");


            }
        });

        // From here on, every edit in the box refilters through the watcher.
        actvCountries.addTextChangedListener(textWatcher);


        // The dismiss listener does nothing. Any exception thrown while attaching it only prints a
        // stack trace.
        try {
            actvCountries.setOnDismissListener(new AutoCompleteTextView.OnDismissListener() {
                @Override
                public void onDismiss() {


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Prefers the base64 flag: a non-empty string is decoded and turned into a Bitmap. If the
     * string is empty, or decoding throws, it falls back to a drawable looked up by a name built
     * from the country.
     */
    private Object createBitmapCountry(String countryName, String base64) {
        try {
            if (!TextUtils.isEmpty(base64)) {
                byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                return decodedByte;
            }
        } catch (Exception e) {
            // fall back to the bundled flag drawable below
        }

        // The name is lower-cased and trimmed, and brackets, braces and parentheses are dropped.
        // Apostrophes, spaces, hyphens and commas become underscores, and & becomes "and": "Bosnia
        // & Herzegovina" gives flag_bosnia_and_herzegovina, and "Cote d'Ivoire" gives
        // flag_cote_d_ivoire. getIdentifier returns 0 when no drawable has that name.
        return (getResources().getIdentifier("flag_" + countryName.toLowerCase().trim().replace("[", "").replace("]", "").replace("{", "").replace("}", "").replace("(", "").replace(")", "").replace("'", "_").replace(" ", "_").replace("-", "_").replace("&", "and").replace(",", "_").trim(), "drawable", "qa.ooredoo.android"));
    }

    /**
     * Clears the box and opens the dropdown. The setText also triggers the text watcher, so the
     * adapter is refiltered on the empty string.
     */
    void onACTVCountriesClicked() {
        actvCountries.setText("");
        actvCountries.showDropDown();
    }

    /**
     * Selects the Shahry tab and deselects Hala, shows the country row, collapses the app bar
     * without animation and swaps the top block for the info block. The adapter is rebuilt over
     * the Shahry array only when that array is non-empty; otherwise the previous adapter stays,
     * which may be the Hala one or null. showCountries then opens the dropdown after a delay.
     */
    void onShahryClicked() {

        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams("Traveling Shahry Select Country"));
        llHala.setSelected(false);
        llHala.setPressed(false);
        tvHala.setSelected(false);
        tvHala.setPressed(false);

        llShahry.setSelected(true);
        llShahry.setPressed(true);
        tvShahry.setPressed(true);
        tvShahry.setSelected(true);
        if (rlCountrySpinner.getVisibility() == View.GONE)
            rlCountrySpinner.setVisibility(View.VISIBLE);
        appBar.setExpanded(false, false);
        llTop.setVisibility(View.GONE);
        llInfo.setVisibility(View.VISIBLE);
        isHala = false;
        if (ooredooPassports != null && ooredooPassports.length > 0)
            customACTVAdapter = new CustomCountryFlagACTVAdapter(TravellingActivity.this, 0, ooredooPassports);

        // Sets the adapter here only when the box already has one; showCountries sets it in every
        // case one second later.
        if (actvCountries.getAdapter() != null)

            actvCountries.setAdapter(customACTVAdapter);
        showCountries();

    }

    /**
     * Posts to a Handler bound to the calling thread's looper, here the main thread. After 1000 ms
     * it hides the top block, drops any touch listener on the box, attaches the current adapter
     * and opens the dropdown. Two tab clicks within a second queue two runs, and each uses
     * whatever adapter is current when it fires.
     */
    private void showCountries() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                llTop.setVisibility(View.GONE);

                actvCountries.setOnTouchListener(null);

                actvCountries.setAdapter(customACTVAdapter);
                actvCountries.showDropDown();
            }
        }, 1000);
    }

    /**
     * Same steps as onShahryClicked with the tab states swapped and isHala set to true. The
     * adapter is built over the Hala array under the same non-empty rule.
     */
    void onHalaClicked() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams("Traveling Hala Select Country"));
        llHala.setSelected(true);
        llHala.setPressed(true);
        tvHala.setSelected(true);
        tvHala.setPressed(true);

        llShahry.setSelected(false);
        llShahry.setPressed(false);
        tvShahry.setPressed(false);
        tvShahry.setSelected(false);

        if (rlCountrySpinner.getVisibility() == View.GONE)
            rlCountrySpinner.setVisibility(View.VISIBLE);
        appBar.setExpanded(false, false);
        llTop.setVisibility(View.GONE);
        llInfo.setVisibility(View.VISIBLE);
        isHala = true;


        if (ooredooPassportsHala != null && ooredooPassportsHala.length > 0)
            customACTVAdapter = new CustomCountryFlagACTVAdapter(TravellingActivity.this, 0, ooredooPassportsHala);

        if (actvCountries.getAdapter() != null)

            actvCountries.setAdapter(customACTVAdapter);

        showCountries();


    }

    /**
     * Opens the dropdown and keeps the typed text, unlike a click on the box itself, which clears
     * it.
     */
    void onIvArrowClicked() {
        actvCountries.showDropDown();
    }

    /**
     * The static comingFromTraveling flags on both fragment classes stay set after this activity
     * ends. finish only schedules the close, so startActivity after it still runs.
     */
    void onSubscribeBtnClicked() {
        finish();
        HomeOtherServicesFragment.comingFromTraveling = true;
        HomeServicesFragment.comingFromTraveling = true;
        startActivity(new Intent(TravellingActivity.this, TopUpActivity.class));
    }

    /**
     * Opens the rates dialog for the last supported telecom recorded by setData. setData hides
     * this button when the chosen country has no supported network.
     */
    void onViewPartnersOoredooPassport() {
        StandardRoamingRatesDialogFragment.newInstance(ooredooPassportPartner).show(getSupportFragmentManager(), "tag");
    }

    /**
     * Opens the rates dialog for the last unsupported telecom recorded by setData, under the same
     * hiding rule for its own button.
     */
    void onViewNonPartnersOoredooPassport() {
        StandardRoamingRatesDialogFragment.newInstance(ooredooPassportNonPartner).show(getSupportFragmentManager(), "tag");
    }

    /**
     * Gives RESULT_CANCELED to any caller that started this screen for a result, then lets the
     * default back handling close it.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * Looks up every view in the layout set by onCreate and routes each click to its handler
     * method. It must run after setContentView, or the lookups return null.
     */
    private void bindView() {
        this.toolbarImage = (ImageView) findViewById(R.id.toolbarImage);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsingToolbar);
        this.appBar = (AppBarLayout) findViewById(R.id.appBar);
        this.ivShahry = (ImageView) findViewById(R.id.ivShahry);
        this.tvShahry = (OoredooBoldFontTextView) findViewById(R.id.tvShahry);
        this.llShahry = (OoredooLinearLayout) findViewById(R.id.llShahry);
        this.ivHala = (ImageView) findViewById(R.id.ivHala);
        this.tvHala = (OoredooBoldFontTextView) findViewById(R.id.tvHala);
        this.llHala = (OoredooLinearLayout) findViewById(R.id.llHala);
        this.llHalaShahry = (LinearLayout) findViewById(R.id.llHalaShahry);
        this.llTop = (OoredooLinearLayout) findViewById(R.id.llTop);
        this.simpleSpinner = (OoredooSpinnerSameIndex) findViewById(R.id.simpleSpinner);
        this.actvCountries = (InstantAutoComplete) findViewById(R.id.actvCountries);
        this.ivArrow = (ImageView) findViewById(R.id.ivArrow);
        this.rlCountrySpinner = (OoredooRelativeLayout) findViewById(R.id.rlCountrySpinner);
        this.supoortedNetworkLL = (FlowLayout) findViewById(R.id.supoortedNetworkLL);
        this.notSupoortedNetworkLL = (FlowLayout) findViewById(R.id.notSupoortedNetworkLL);
        this.subscribeBtn = (OoredooRelativeLayout) findViewById(R.id.subscribeBtn);
        this.llRates = (OoredooLinearLayout) findViewById(R.id.llRates);
        this.llInfo = (LinearLayout) findViewById(R.id.llInfo);
        this.llParent = (OoredooLinearLayout) findViewById(R.id.llParent);
        this.coordinator = (CoordinatorLayout) findViewById(R.id.coordinator);
        this.btnViewPartnersOoredooPassport = (OoredooBoldFontTextView) findViewById(R.id.btnViewPartnersOoredooPassport);
        this.recommendedView = findViewById(R.id.recommendedView);
        this.btnViewNonPartnersOoredooPassport = (OoredooBoldFontTextView) findViewById(R.id.btnViewNonPartnersOoredooPassport);
        this.roamingDetailsView = (LinearLayout) findViewById(R.id.roamingDetailsView);
        this.passportTitle = (OoredooBoldFontTextView) findViewById(R.id.passportTitle);

        this.actvCountries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onACTVCountriesClicked();
            }
        });

        this.llShahry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShahryClicked();
            }
        });

        this.llHala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHalaClicked();
            }
        });

        this.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIvArrowClicked();
            }
        });

        this.subscribeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubscribeBtnClicked();
            }
        });


        this.btnViewPartnersOoredooPassport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewPartnersOoredooPassport();
            }
        });

        this.btnViewNonPartnersOoredooPassport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewNonPartnersOoredooPassport();
            }
        });
    }

    /**
     * Rebuilds both chip flows for the picked country. A null country or an empty telecom array
     * hides the rates and the details and returns, leaving the old chips in place. Otherwise both
     * flows are cleared, including the placeholder from onCreate, and each telecom becomes a chip
     * in the supported or the unsupported flow according to getPassportSupport. For telecoms A
     * supported, B not and C supported, the supported flow shows A and C, ooredooPassportPartner
     * ends as C and ooredooPassportNonPartner as B.
     */
    private void setData(OoredooPassportCountry itemValue) {


        if (itemValue == null || itemValue.getTelecoms() == null || itemValue.getTelecoms().length <= 0) {
            llRates.setVisibility(View.GONE);
            roamingDetailsView.setVisibility(View.GONE);
            return;
        }
        roamingDetailsView.setVisibility(View.VISIBLE);
        supoortedNetworkLL.removeAllViews();
        notSupoortedNetworkLL.removeAllViews();
        if (itemValue.getTelecoms() != null && itemValue.getTelecoms().length > 0) {
            for (int i = 0; i < itemValue.getTelecoms().length; i++) {
                FlowLayout.LayoutParams lparams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                OoredooRegularFontTextView tvMoq = new OoredooRegularFontTextView(this);
                tvMoq.setText(itemValue.getTelecoms()[i].getTelecom());
                GradientDrawable gd = new GradientDrawable();
                gd.setCornerRadius(40);
                tvMoq.setTextColor(getColors(R.color.grey_text_middle));
                gd.setColor(getColors(R.color.edit_Text_background));
                gd.setStroke(Utils.convertDiptoPix(this, 1), getColors(R.color.edit_Text_strok));
                tvMoq.setBackground(gd);
                tvMoq.setPadding(Utils.convertDiptoPix(this, 15), 10, Utils.convertDiptoPix(this, 15), 10);

                if (Localization.isArabic()) {
                    tvMoq.setTypeface(FontCache.getFont(this, Constants.REGULAR_AR));
                } else {
                    tvMoq.setTypeface(FontCache.getFont(this, Constants.REGULAR));
                }
                lparams.setMargins(15, 0, 15, 15);
                tvMoq.setLayoutParams(lparams);

                // Each supported telecom overwrites the partner field, so the last one in the
                // array wins.
                if (itemValue.getTelecoms()[i].getPassportSupport()) {
                    ooredooPassportPartner = itemValue.getTelecoms()[i];
                    supoortedNetworkLL.addView(tvMoq);
                } else {
                    // Unsupported telecoms get a second chip styled the same way. It takes this
                    // iteration's layout params, because the first chip is not added in this
                    // branch.
                    OoredooRegularFontTextView tvMoq2 = new OoredooRegularFontTextView(this);
                    tvMoq2.setText(itemValue.getTelecoms()[i].getTelecom());
                    ooredooPassportNonPartner = itemValue.getTelecoms()[i];
                    GradientDrawable gd2 = new GradientDrawable();
                    gd2.setCornerRadius(40);
                    tvMoq2.setTextColor(getColors(R.color.grey_text_middle));
                    gd2.setColor(getColors(R.color.edit_Text_background));
                    gd2.setStroke(Utils.convertDiptoPix(this, 1), getColors(R.color.edit_Text_strok));
                    tvMoq2.setBackground(gd2);
                    tvMoq2.setPadding(Utils.convertDiptoPix(this, 15), 10, Utils.convertDiptoPix(this, 15), 10);

                    if (Localization.isArabic()) {
                        tvMoq2.setTypeface(FontCache.getFont(this, Constants.REGULAR_AR));
                    } else {
                        tvMoq2.setTypeface(FontCache.getFont(this, Constants.REGULAR));
                    }
                    lparams.setMargins(15, 0, 15, 15);
                    tvMoq2.setLayoutParams(lparams);

                    notSupoortedNetworkLL.addView(tvMoq2);
                }
            }
            // An empty supported flow gets a single "none" chip in white on the primary colour,
            // and both the recommended view and the partner button are hidden. Otherwise both are
            // shown.
            if (supoortedNetworkLL.getChildCount() == 0) {
                FlowLayout.LayoutParams lparams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                OoredooRegularFontTextView tvMoq = new OoredooRegularFontTextView(this);
                tvMoq.setText(R.string.none);
                GradientDrawable gd = new GradientDrawable();
                gd.setCornerRadius(40);
                tvMoq.setTextColor(getColors(R.color.white));
                gd.setColor(getColors(R.color.colorPrimary));
                gd.setStroke(Utils.convertDiptoPix(this, 1), getColors(R.color.edit_Text_strok));
                tvMoq.setBackground(gd);
                tvMoq.setPadding(Utils.convertDiptoPix(this, 15), 10, Utils.convertDiptoPix(this, 15), 10);

                if (Localization.isArabic()) {
                    tvMoq.setTypeface(FontCache.getFont(this, Constants.REGULAR_AR));
                } else {
                    tvMoq.setTypeface(FontCache.getFont(this, Constants.REGULAR));
                }
                lparams.setMargins(15, 0, 15, 15);
                tvMoq.setLayoutParams(lparams);
                supoortedNetworkLL.addView(tvMoq);


                recommendedView.setVisibility(View.GONE);
                btnViewPartnersOoredooPassport.setVisibility(View.GONE);
            }else {
                recommendedView.setVisibility(View.VISIBLE);
                btnViewPartnersOoredooPassport.setVisibility(View.VISIBLE);
            }

            // The unsupported flow follows the same rule; only the non-partner button depends on
            // it.
            if (notSupoortedNetworkLL.getChildCount() == 0) {
                FlowLayout.LayoutParams lparams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                OoredooRegularFontTextView tvMoq = new OoredooRegularFontTextView(this);
                tvMoq.setText(R.string.none);
                GradientDrawable gd = new GradientDrawable();
                gd.setCornerRadius(40);
                tvMoq.setTextColor(getColors(R.color.white));
                gd.setColor(getColors(R.color.colorPrimary));
                gd.setStroke(Utils.convertDiptoPix(this, 1), getColors(R.color.edit_Text_strok));
                tvMoq.setBackground(gd);
                tvMoq.setPadding(Utils.convertDiptoPix(this, 15), 10, Utils.convertDiptoPix(this, 15), 10);

                if (Localization.isArabic()) {
                    tvMoq.setTypeface(FontCache.getFont(this, Constants.REGULAR_AR));
                } else {
                    tvMoq.setTypeface(FontCache.getFont(this, Constants.REGULAR));
                }
                lparams.setMargins(15, 0, 15, 15);
                tvMoq.setLayoutParams(lparams);
                notSupoortedNetworkLL.addView(tvMoq);
                btnViewNonPartnersOoredooPassport.setVisibility(View.GONE);
            } else {
                btnViewNonPartnersOoredooPassport.setVisibility(View.VISIBLE);
            }


        } else {
            roamingDetailsView.setVisibility(View.GONE);
        }
    }

    /**
     * Span that paints its text over a filled rounded rectangle, with white text. As an inner
     * class it uses the activity to convert dp. Its width equals the text width, so it adds no
     * side padding.
     */
    public class RoundedBackgroundSpan extends ReplacementSpan {
        int backgroundColor = 0;
        int textColor = 0;
        /**
         * Radius in pixels, not dp.
         */
        private final int CORNER_RADIUS = 20;

        public RoundedBackgroundSpan() {
            super();
            backgroundColor = Color.parseColor("#5ACFE2");
            textColor = Color.WHITE;
        }

        /**
         * The rectangle spans the text width and extends 5 dp above the line top and 5 dp below
         * the line bottom, so it can reach into neighbouring lines. The background is drawn first,
         * then the paint colour is switched for the text, and the shared paint keeps the text
         * colour afterwards.
         */
        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            RectF rect = new RectF(x, top - Utils.convertDpToPixel(5, TravellingActivity.this), x + measureText(paint, text, start, end), bottom + Utils.convertDpToPixel(5, TravellingActivity.this));
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, paint);
            paint.setColor(textColor);
            canvas.drawText(text, start, end, x, y, paint);
        }

        /**
         * Reports the rounded text width, so a width of 42.6 px gives 43. fm is left unchanged, so
         * the line height comes from the surrounding text.
         */
        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return Math.round(paint.measureText(text, start, end));
        }

        private float measureText(Paint paint, CharSequence text, int start, int end) {
            return paint.measureText(text, start, end);
        }
    }

    /**
     * Shared by the cache path, the network path and failures, so it hides the progress first in
     * every case. The arrays are stored and the response cached only when both lists are non-null;
     * a successful response missing either list changes nothing and shows no error. A false result
     * shows the response's alert message, and a null response shows the generic service error.
     */
    private void handleOorefooPassportAvailabilityListResponse(OoredooPassportAvailabilityListResponse response) {
        hideProgress();
        if (response != null) {
            if (response.getResult()) {
                if (response.getHala() != null && response.getShahry() != null) {
                    // Caching here lets the next getCountry skip the network while the cache
                    // reports no forced update.
                    RepositoriesInjector.inMemoryOoredooPassportCountries().cacheResponse(response);
                    ArrayList<OoredooPassport> ooredooPassportArrayList = new ArrayList<>();
                    if (response.getShahry() != null) {
                        ooredooPassports = response.getShahry();
                    }

                    if (response.getHala() != null) {
                        ooredooPassportsHala = response.getHala();
                    }


                }
            } else {
                Utils.showErrorDialog(TravellingActivity.this, response.getAlertMessage());
            }
        } else {
            Utils.showErrorDialog(TravellingActivity.this, getString(R.string.serviceError));
        }

    }


    /**
     * Shows progress, then either hands the cached response to the handler at once or requests the
     * list with Retrofit, whose callbacks run on the main thread on Android. Every path ends in a
     * hideProgress call.
     */
    public void getCountry() {
        showProgress();

        if (!RepositoriesInjector.inMemoryOoredooPassportCountries().forceUpdate()) {
            handleOorefooPassportAvailabilityListResponse(RepositoriesInjector.inMemoryOoredooPassportCountries().loadCachedResponse());
            return;
        }
        AsyncReop.INSTANCE.ooredooPassportCountries().enqueue(new retrofit2.Callback<OoredooPassportAvailabilityListResponse>() {
            @Override
            public void onResponse(Call<OoredooPassportAvailabilityListResponse> call, Response<OoredooPassportAvailabilityListResponse> response) {
                // A missing body, as Retrofit gives for an HTTP error status, hides progress and
                // shows an error without touching the arrays.
                if (response.body() == null) {
                    hideProgress();
                    Utils.showErrorDialog(TravellingActivity.this, "", "OoredooPassportCountries", "", "", "");
                    return;
                }
                handleOorefooPassportAvailabilityListResponse(response.body());
                // A false result first gets the handler's dialog and then an in-app error report,
                // unless the operation code is UnAuthorized-Android. An empty alert message is
                // replaced by the service error string.
                if (response.body().getResult() == false && !"UnAuthorized-Android".equals(response.body().operationCode)) {
                    if (response.body().getAlertMessage().length() == 0)
                        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "OoredooPassportCountries", "", response.body().getOperationCode(), response.body().getOperationResult());
                    else
                        Utils.triggerInAppError(response.body().getAlertMessage(), response.body().getAlertMessage(), "OoredooPassportCountries", "", response.body().getOperationCode(), response.body().getOperationResult());
                }
            }

            @Override
            public void onFailure(Call<OoredooPassportAvailabilityListResponse> call, Throwable t) {
                // A network failure goes through the null path, which shows the generic service
                // error.
                handleOorefooPassportAvailabilityListResponse(null);
            }
        });
    }


    /**
     * Linear search that matches country names case-insensitively and stops at the first hit:
     * "Qatar" matches "qatar", and an empty list returns false.
     */
    private boolean contains(ArrayList<OoredooPassport> ooredooPassportArrayList, OoredooPassport ooredooPassport) {
        for (OoredooPassport ooredooPassport1 : ooredooPassportArrayList) {
            if (ooredooPassport1.getCountry().equalsIgnoreCase(ooredooPassport.getCountry()))
                return true;
        }
        return false;
    }

}

/*
 * Shows passport roaming rates for a chosen country under one of two cards, Shahry or Hala.
 * onCreateView binds the views, hides the rates panel and calls getCountry, which loads both
 * countries arrays from the server and arms a one-shot touch listener that attaches the current
 * adapter to the country field. Tapping a card builds a CustomCountryFlagACTVAdapter over that
 * card's array, and picking an item puts its flag beside the field and passes the country to
 * setData, which fills the rate rows and the supported and unsupported network chips. The dismiss
 * listener and the item click handler share countryPicked, so closing the list before any pick
 * backs out of the screen.
 */
package qa.ooredoo.android.facelift.fragments.homemain;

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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ReplacementSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;

import qa.ooredoo.android.Customs.InstantAutoComplete;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooSpinnerSameIndex;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.FontCache;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.adapters.CustomCountryFlagACTVAdapter;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpPassportCardFragmentOld;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.OoredooPassportCountry;
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportAvailabilityListResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @Description Fragment to show Passport Rates for Shahry and Hala cards.
 */

public class TravellingFragment extends RootFragment {


    public ImageView toolbarImage;
    public Toolbar toolbar;
    public  CollapsingToolbarLayout collapsingToolbar;
    public AppBarLayout appBar;
    public  ImageView ivShahry;
    public OoredooBoldFontTextView tvShahry;
    public OoredooLinearLayout llShahry;
    public  ImageView ivHala;
    public OoredooBoldFontTextView tvHala;
    public OoredooLinearLayout llHala;
    public LinearLayout llHalaShahry;
    public OoredooLinearLayout llTop;
    public OoredooSpinnerSameIndex spinCountry;
    public InstantAutoComplete actvCountries;
    public ImageView ivArrow;
    public  OoredooRelativeLayout rlCountrySpinner;
    public OoredooRegularFontTextView callingInsideCountryTV;
    public OoredooBoldFontTextView rateInsideCountryTV;
    public OoredooLinearLayout callingInsideCountryLL;
    public  OoredooRegularFontTextView callingQatarTV;
    public OoredooBoldFontTextView rateQatarTV;
    public OoredooLinearLayout callingQatarLL;
    public OoredooRegularFontTextView callingAnotherCountryTV;
    public OoredooBoldFontTextView rateAnotherCountryTV;
    public OoredooLinearLayout callingAnotherCountryLL;
    public  OoredooRegularFontTextView receivingCallTV;
    public OoredooBoldFontTextView rateReceivingCallTV;
    public OoredooLinearLayout receivingCallLL;
    public OoredooRegularFontTextView sendingSMSTV;
    public OoredooBoldFontTextView rateSendingSMSTV;
    public OoredooLinearLayout sendingSMSLL;
    public  OoredooRegularFontTextView internetTV;
    public OoredooBoldFontTextView rateInternetTV;
    public OoredooLinearLayout internetLL;
    public FlowLayout supoortedNetworkLL;
    public OoredooBoldFontTextView tvNotAvailable;
    public FlowLayout notSupoortedNetworkLL;
    public View subscribeBtn;
    public OoredooLinearLayout llRates;
    public LinearLayout llInfo;
    public OoredooLinearLayout llParent;
    public CoordinatorLayout coordinator;
    /**
     * Plain View references to the same views as actvCountries, llShahry, llHala and subscribeBtn,
     * looked up again by the same ids in bindView and used there only to attach click listeners.
     */
    private View mActvCountries;
    private View mLlShahry;
    private View mLlHala;
    private View mSubscribeBtn;
    /**
     * Adapter for the country dropdown, rebuilt by each card tap and null until the first one. The
     * item click handler reads the picked country from it, and the text watcher filters through
     * it.
     */
    CustomCountryFlagACTVAdapter customACTVAdapter;
    /**
     * Set to true by onHalaClicked and to false by onShahryClicked.
     */
    boolean isHala = false;
    /**
     * Set when a country is picked from the dropdown. The dismiss listener installed in
     * onCreateView leaves the screen only while this is false, and nothing in this class clears it
     * after onCreateView.
     */
    private boolean countryPicked = false;
    /**
     * Country arrays for the Shahry and Hala cards, filled from the server response in getCountry
     * and null until that succeeds.
     */
    OoredooPassportCountry[] ooredooPassports, ooredooPassportsHala;

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Traveling";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getErrorType() {
        return "Travelling Failed";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_traveling, container, false);
        bindView(rootView);

        // Asks the framework to dispatch window insets to the coordinator again for the newly
        // inflated layout.
        ViewCompat.requestApplyInsets(coordinator);
        // The country field uses the Arabic regular font when the app language is Arabic, the
        // Latin regular font otherwise.
        actvCountries.setTypeface(Localization.isArabic() ? FontCache.getFont(getActivity(), Constants.REGULAR_AR)
                : FontCache.getFont(getActivity(), Constants.REGULAR));

        // Rates stay hidden until a country is picked. The dismiss listener below uses that
        // visibility and countryPicked to tell a pick from a cancel.
        llRates.setVisibility(View.GONE);
        countryPicked = false;
        // The card chooser starts visible; the one-shot touch listener set up in getCountry hides
        // it on the first touch of the country field.
        llHalaShahry.setVisibility(View.VISIBLE);
        // Starts the asynchronous load and returns at once; its callback runs later, after the
        // rest of onCreateView has finished.
        getCountry();

        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
                FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        // create an invisible placeholder textview
        OoredooTextView textView = new  OoredooTextView(getActivity());
        textView.setText("");
        // Same rounded grey chip style that setData uses for network names: 15 px corners, 20 px
        // padding and 15 px margins.
        GradientDrawable gd = new GradientDrawable();

        gd.setCornerRadius(15);
        textView.setTextColor(Color.parseColor("#000000"));

        gd.setColor(Color.parseColor("#EBEBEB"));
        textView.setBackground(gd);
        textView.setPadding(20, 20, 20, 20);
        textView.setTypeface(Localization.isArabic() ? Localization.getGESSLight(getActivity())
                : Localization.getFuturaMedium(getActivity()));
        params.setMargins(15, 15, 15, 15);
        textView.setLayoutParams(params);
        // finally, add the textview to layout
        textView.setVisibility(View.INVISIBLE);
        // INVISIBLE still takes layout space, so this empty chip keeps its padded size in the
        // supported list until the first setData call removes all its children.
        supoortedNetworkLL.addView(textView);

        // Runs before the dismiss listener below is set, so the empty listener this method
        // installs is replaced by that one.
        setCountriesAdapter();
        actvCountries.setOnDismissListener(new  AutoCompleteTextView.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Example: the user opens the list and taps outside it without choosing; llRates
                // is still GONE and countryPicked is false, so the activity goes back. After a
                // pick, both checks fail and later dismissals keep the screen.
                if(llRates.getVisibility() == View.GONE && !countryPicked) {
                    getActivity().onBackPressed();
                }
            }
        });
        return rootView;
    }

    /**
     * Prepares the country field: shows the list at once only if an adapter with more than one
     * entry is already attached, then installs the item click handler and the filtering text
     * watcher. In onCreateView this runs before any of this class's code has attached an adapter.
     */
    private void setCountriesAdapter() {
        if (actvCountries.getAdapter() != null) {
            if (actvCountries.getAdapter().getCount() > 1) {
                actvCountries.showDropDown();
            }
        }
        actvCountries.setThreshold(0);
        actvCountries.requestFocus();

        // Handles a pick: shows the rates, writes the country name, puts its flag on the start
        // side of the field, fills the rates through setData, hides the keyboard and resets the
        // filter.
        actvCountries.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dynatrace enter and exit calls wrap the handler; exit sits in the finally block
                // so it runs even when the body throws.
                Callback.onItemClick_enter(view, position);
                try {
                    // The dismiss listener checks this flag and the visibility of llRates, so
                    // setting both here keeps that listener from leaving the screen.
                    countryPicked = true;
                    llRates.setVisibility(View.VISIBLE);
                    // Replaces the typed text with the trimmed name; this change also fires the
                    // text watcher, which refilters on the name.
                    actvCountries.setText(customACTVAdapter.getItem(position).getCountry().trim());
                    // Yields a decoded Bitmap, a drawable resource id (0 when no bundled flag
                    // matches), or null when the Base64 data decodes to no image.
                    Object flagImage = createBitmapCountry(customACTVAdapter.getItem(position).getCountry(),
                            customACTVAdapter.getItem(position).getFlag());
                    if (flagImage instanceof Bitmap) {
                        Bitmap bitmap = (Bitmap) flagImage;
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(getActivity().getResources(), bitmap);
                        // The flag goes on the right in Arabic and on the left otherwise, the
                        // start side for each reading direction.
                        if (Localization.isArabic()) {
                            actvCountries.setCompoundDrawablesWithIntrinsicBounds
                                    (
                                            null,
                                            null,
                                            bitmapDrawable,
                                            null
                                    );
                        } else {
                            actvCountries.setCompoundDrawablesWithIntrinsicBounds
                                    (
                                            bitmapDrawable,
                                            null,
                                            null,
                                            null
                                    );
                        }
                    } else {
                        // An id of 0 and a null result are both turned into a null drawable, which
                        // clears the flag slot when set below.
                        Drawable draw = flagImage instanceof Integer && (Integer) flagImage != 0 ? getResources().getDrawable((Integer) flagImage) : null;
                        if (draw != null) {
                            // setCompoundDrawables draws with the bounds already on the drawable,
                            // so the flag is sized here to 50 dp wide and the field's measured
                            // height, while the Bitmap path takes its intrinsic size instead.
                            draw.setBounds(0, 0, (int) Utils.convertDpToPixel(50, getActivity()), actvCountries.getMeasuredHeight());
                        }
                        if (Localization.isArabic()) {
                            actvCountries.setCompoundDrawables(null, null, draw, null);
                        } else {
                            actvCountries.setCompoundDrawables(draw, null, null, null);
                        }
                    }

                    // 5 dp gap between the flag and the country name.
                    actvCountries.setCompoundDrawablePadding((int) Utils.convertDpToPixel(5, getActivity()));
                    setData(customACTVAdapter.getItem(position));

                    Utils.hideSoftKeyboard(getActivity());
                    // Resets the filter to an empty query after the name was written, so the next
                    // opening of the dropdown lists every country instead of only the picked one.
                    customACTVAdapter.getFilter().filter("");
                } finally {
                    Callback.onItemClick_exit();
                }
            }
        });

        actvCountries.addTextChangedListener(textWatcher);
        try {
            // A no-op listener; onCreateView sets its own dismiss listener right after this method
            // returns, replacing it.
            actvCountries.setOnDismissListener(new  AutoCompleteTextView.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Keeps the adapter's filter in step with the field text, trimmed of outer spaces; it does
     * nothing while customACTVAdapter is null.
     */
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // after < 1 means the change removes characters and inserts none. The filter then runs
            // on the text as it stands before the deletion, and afterTextChanged filters again on
            // the result; deleting the last letter of "Qata" filters on "Qata" and then on "Qat".
            if (after < 1) {
                if (customACTVAdapter != null) {
                    customACTVAdapter.getFilter().filter(actvCountries.getText().toString().trim());
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (customACTVAdapter != null) {
                customACTVAdapter.getFilter().filter(actvCountries.getText().toString().trim());
            }
        }
    };

    /**
     * Returns the decoded Base64 flag bitmap, or else the id of the bundled flag drawable for the country.
     */
    private Object createBitmapCountry(String country, String htmlContent) {
        // Base64.decode throws IllegalArgumentException on malformed input, and the empty catch
        // turns that into a fallback to the bundled drawable lookup. If the bytes decode but are
        // not an image, decodeByteArray returns null and that null is what the caller gets.
        try {
            // Null or empty Base64 data skips straight to the drawable lookup.
            if (!TextUtils.isEmpty(htmlContent)) {
                byte[] decodedString = Base64.decode(htmlContent, Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                return decodedByte;
            }
        } catch (Exception e) {

        }

        try {
            // Builds a resource name from the country: lowercase, strip square brackets, braces
            // and parentheses, turn apostrophes, spaces, hyphens and commas into underscores and &
            // into "and". "Korea (South)" becomes flag_korea_south and "Bosnia & Herzegovina"
            // becomes flag_bosnia_and_herzegovina; getIdentifier returns 0 when no drawable in
            // package qa.ooredoo.android has that name.
            int resourceId = getActivity().getResources()
                    .getIdentifier("flag_" + country.toLowerCase().trim().replace("[", "").replace("]", "")
                            .replace("{", "").replace("}", "").replace("(", "").replace(")", "")
                            .replace("'", "_").replace(" ", "_").replace("-", "_").replace("&", "and").replace(",", "_").trim(), "drawable", "qa.ooredoo.android");
            return resourceId;
        } catch (Exception e) {

        }
        // Reached only when the lookup above throws; the same lookup runs again here outside any
        // try, so a second failure goes to the caller.
        return getActivity().getResources()
                .getIdentifier("flag_" + country.toLowerCase().trim().replace("[", "")
                        .replace("]", "").replace("{", "").replace("}", "")
                        .replace("(", "").replace(")", "").replace("'", "_")
                        .replace(" ", "_").replace("-", "_")
                        .replace("&", "and").replace(",", "_")
                        .trim(), "drawable", "qa.ooredoo.android");
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Span that paints its text in white over a filled rounded rectangle whose colour is set in
     * the constructor.
     */
    public class RoundedBackgroundSpan extends ReplacementSpan {

        /**
         * Corner radius in pixels, used for both axes of drawRoundRect.
         */
        private  int CORNER_RADIUS = 20;

        private int backgroundColor = 0;
        private int textColor = 0;

        public RoundedBackgroundSpan() {
            super();
            backgroundColor = Color.parseColor("#5ACFE2");
            textColor = Color.WHITE;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            // The rectangle spans the measured text width starting at x, and reaches 5 dp above
            // the line top and 5 dp below the line bottom.
            final RectF rect = new RectF(x, top - Utils.convertDpToPixel(5,getActivity()), x + measureText(paint, text, start, end), bottom + Utils.convertDpToPixel(5,getActivity()));
            // The paint is first set to the fill colour for the rectangle, then to the text colour
            // so the text is drawn on top of it.
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, paint);
            paint.setColor(textColor);
            canvas.drawText(text, start, end, x, y, paint);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The span's width is the rounded text width; fm is left untouched, so the span does
            // not change the line height and the extra 5 dp drawn in draw lies outside the
            // measured line.
            return Math.round(paint.measureText(text, start, end));
        }

        private float measureText(Paint paint, CharSequence text, int start, int end) {
            return paint.measureText(text, start, end);
        }
    }

    @Override
    protected void logFirebaseEvent() {

    }

    void onACTVCountriesClicked() {
        // Clearing the text makes the watcher filter on an empty string before the list is shown.
        actvCountries.setText("");
        actvCountries.showDropDown();
    }

    /**
     * Marks the Shahry card selected and pressed and the Hala card not, reveals the country field,
     * and builds an adapter over the Shahry countries. The new adapter goes into the field only
     * when one is already attached; before the first touch on the field, the touch listener from
     * getCountry attaches it instead.
     */
    void onShahryClicked() {
        llHala.setSelected(false);
        llHala.setPressed(false);
        tvHala.setSelected(false);
        tvHala.setPressed(false);

        llShahry.setSelected(true);
        llShahry.setPressed(true);
        tvShahry.setPressed(true);
        tvShahry.setSelected(true);
        if (rlCountrySpinner.getVisibility() == View.GONE) {
            rlCountrySpinner.setVisibility(View.VISIBLE);
        }
        isHala = false;

        customACTVAdapter = new CustomCountryFlagACTVAdapter(getActivity(), 0, ooredooPassports);
        if (actvCountries.getAdapter() != null) {
            actvCountries.setAdapter(customACTVAdapter);
        }
    }

    /**
     * Mirror of onShahryClicked for the Hala card, building the adapter over ooredooPassportsHala.
     */
    void onHalaClicked() {
        llHala.setSelected(true);
        llHala.setPressed(true);
        tvHala.setSelected(true);
        tvHala.setPressed(true);

        llShahry.setSelected(false);
        llShahry.setPressed(false);
        tvShahry.setPressed(false);
        tvShahry.setSelected(false);
        if (rlCountrySpinner.getVisibility() == View.GONE) {
            rlCountrySpinner.setVisibility(View.VISIBLE);
        }
        isHala = true;
        customACTVAdapter = new CustomCountryFlagACTVAdapter(getActivity(), 0, ooredooPassportsHala);

        if (actvCountries.getAdapter() != null) {
            actvCountries.setAdapter(customACTVAdapter);
        }
    }

    void onSubscribeBtnClicked() {
        // Uses add rather than replace, so this fragment stays in the container under the new one,
        // and the back stack entry makes back return here. commitAllowingStateLoss lets the commit
        // go through even after the activity has saved its state.
        getActivity().getSupportFragmentManager().beginTransaction().
                add(R.id.content, new TopUpPassportCardFragmentOld(),
                        "going to passport screen").addToBackStack("going to passport screen").commitAllowingStateLoss();
    }

    /**
     * Looks up every view by id and casts it to its layout type, then attaches the four click
     * listeners. It must run before any other method touches these fields, as onCreateView ensures
     * by calling it first.
     */
    private void bindView(View view) {
        toolbarImage = (ImageView) view.findViewById(R.id.toolbarImage);
         toolbar = (Toolbar) view.findViewById(R.id.toolbar);
         collapsingToolbar = (CollapsingToolbarLayout) view.findViewById(R.id.collapsingToolbar);
        appBar = (AppBarLayout) view.findViewById(R.id.appBar);
         ivShahry = (ImageView) view.findViewById(R.id.ivShahry);
        tvShahry = (OoredooBoldFontTextView) view.findViewById(R.id.tvShahry);
         llShahry = (OoredooLinearLayout) view.findViewById(R.id.llShahry);
        ivHala = (ImageView) view.findViewById(R.id.ivHala);
        tvHala = (OoredooBoldFontTextView) view.findViewById(R.id.tvHala);
        llHala = (OoredooLinearLayout) view.findViewById(R.id.llHala);
         llHalaShahry = (LinearLayout) view.findViewById(R.id.llHalaShahry);
         llTop = (OoredooLinearLayout) view.findViewById(R.id.llTop);
        spinCountry = (OoredooSpinnerSameIndex) view.findViewById(R.id.simpleSpinner);
        actvCountries = (InstantAutoComplete) view.findViewById(R.id.actvCountries);
        ivArrow = (ImageView) view.findViewById(R.id.ivArrow);
        rlCountrySpinner = (OoredooRelativeLayout) view.findViewById(R.id.rlCountrySpinner);
        callingInsideCountryTV = (OoredooRegularFontTextView) view.findViewById(R.id.callingInsideCountryTV);
        rateInsideCountryTV = (OoredooBoldFontTextView) view.findViewById(R.id.rateInsideCountryTV);
         callingInsideCountryLL = (OoredooLinearLayout) view.findViewById(R.id.callingInsideCountryLL);
        callingQatarTV = (OoredooRegularFontTextView) view.findViewById(R.id.callingQatarTV);
        rateQatarTV = (OoredooBoldFontTextView) view.findViewById(R.id.rateQatarTV);
         callingQatarLL = (OoredooLinearLayout) view.findViewById(R.id.callingQatarLL);
        callingAnotherCountryTV = (OoredooRegularFontTextView) view.findViewById(R.id.callingAnotherCountryTV);
        rateAnotherCountryTV = (OoredooBoldFontTextView) view.findViewById(R.id.rateAnotherCountryTV);
         callingAnotherCountryLL = (OoredooLinearLayout) view.findViewById(R.id.callingAnotherCountryLL);
        receivingCallTV = (OoredooRegularFontTextView) view.findViewById(R.id.receivingCallTV);
        rateReceivingCallTV = (OoredooBoldFontTextView) view.findViewById(R.id.rateReceivingCallTV);
         receivingCallLL = (OoredooLinearLayout) view.findViewById(R.id.receivingCallLL);
        sendingSMSTV = (OoredooRegularFontTextView) view.findViewById(R.id.sendingSMSTV);
        rateSendingSMSTV = (OoredooBoldFontTextView) view.findViewById(R.id.rateSendingSMSTV);
         sendingSMSLL = (OoredooLinearLayout) view.findViewById(R.id.sendingSMSLL);
        internetTV = (OoredooRegularFontTextView) view.findViewById(R.id.internetTV);
        rateInternetTV = (OoredooBoldFontTextView) view.findViewById(R.id.rateInternetTV);
        internetLL = (OoredooLinearLayout) view.findViewById(R.id.internetLL);
        supoortedNetworkLL = (FlowLayout) view.findViewById(R.id.supoortedNetworkLL);
        tvNotAvailable = (OoredooBoldFontTextView) view.findViewById(R.id.tvNotAvailable);
        notSupoortedNetworkLL = (FlowLayout) view.findViewById(R.id.notSupoortedNetworkLL);
        subscribeBtn = view.findViewById(R.id.subscribeBtn);
         llRates = (OoredooLinearLayout) view.findViewById(R.id.llRates);
         llInfo = (LinearLayout) view.findViewById(R.id.llInfo);
         llParent = (OoredooLinearLayout) view.findViewById(R.id.llParent);
        coordinator = (CoordinatorLayout) view.findViewById(R.id.coordinator);
        mActvCountries = view.findViewById(R.id.actvCountries);
        mLlShahry = view.findViewById(R.id.llShahry);
        mLlHala = view.findViewById(R.id.llHala);
        mSubscribeBtn = view.findViewById(R.id.subscribeBtn);



        // Each of the four listeners forwards to one on...Clicked method, wrapped in the same
        // Dynatrace enter and exit pattern as the item click handler.
        mActvCountries.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {
                onACTVCountriesClicked();
            } finally {
                Callback.onClick_exit();
            }
        });
        mLlShahry.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {
                onShahryClicked();
            } finally {
                Callback.onClick_exit();
            }
        });
        mLlHala.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {
                onHalaClicked();
            } finally {
                Callback.onClick_exit();
            }
        });
        mSubscribeBtn.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {
                onSubscribeBtnClicked();
            } finally {
                Callback.onClick_exit();
            }
        });
    }

    /**
     * Fills the rate rows from the first telecom only and sorts every telecom's name into the
     * supported or unsupported chip list. A null country or an empty telecom list hides the whole
     * rates panel and returns, leaving the earlier rows and chips as they were.
     */
    private void setData(OoredooPassportCountry country) {
        if (country == null || country.getTelecoms() == null || country.getTelecoms().length <= 0) {
            llRates.setVisibility(View.GONE);
            return;
        }

        // Each rate row is shown only when its string is non-empty, with a unit string appended:
        // qr_min for the four call rows, qr_sms for SMS and qr_mb for internet. A same-country
        // rate of "1.5" shows as "1.5" followed by the qr_min text.
        if (TextUtils.isEmpty(country.getTelecoms()[0].getCallingSameCountryRate())) {
            callingInsideCountryLL.setVisibility(View.GONE);
        } else {
            callingInsideCountryLL.setVisibility(View.VISIBLE);
            rateInsideCountryTV.setText(country.getTelecoms()[0].getCallingSameCountryRate() + getActivity().getString(R.string.qr_min));
        }

        if (TextUtils.isEmpty(country.getTelecoms()[0].getCallingQatarRate())) {
            callingQatarLL.setVisibility(View.GONE);
        } else {
            callingQatarLL.setVisibility(View.VISIBLE);
            rateQatarTV.setText(country.getTelecoms()[0].getCallingQatarRate() + getActivity().getString(R.string.qr_min));
        }

        if (TextUtils.isEmpty(country.getTelecoms()[0].getCallingAnotherCountryRate())) {
            callingAnotherCountryLL.setVisibility(View.GONE);
        } else {
            callingAnotherCountryLL.setVisibility(View.VISIBLE);
            rateAnotherCountryTV.setText(country.getTelecoms()[0].getCallingAnotherCountryRate() + getActivity().getString(R.string.qr_min));
        }

        if (TextUtils.isEmpty(country.getTelecoms()[0].getReceivingCallsRate())) {
            receivingCallLL.setVisibility(View.GONE);
        } else {
            receivingCallLL.setVisibility(View.VISIBLE);
            rateReceivingCallTV.setText(country.getTelecoms()[0].getReceivingCallsRate() + getActivity().getString(R.string.qr_min));
        }

        if (TextUtils.isEmpty(country.getTelecoms()[0].getSmsRate())) {
            sendingSMSLL.setVisibility(View.GONE);
        } else {
            sendingSMSLL.setVisibility(View.VISIBLE);
            rateSendingSMSTV.setText(country.getTelecoms()[0].getSmsRate() + getActivity().getString(R.string.qr_sms));
        }

        if (TextUtils.isEmpty(country.getTelecoms()[0].getInternetRate())) {
            internetLL.setVisibility(View.GONE);
        } else {
            internetLL.setVisibility(View.VISIBLE);
            rateInternetTV.setText(country.getTelecoms()[0].getInternetRate() + getActivity().getString(R.string.qr_mb));
        }



        // Removes the chips of any earlier pick, and on the first call the invisible placeholder
        // added in onCreateView.
        supoortedNetworkLL.removeAllViews();
        notSupoortedNetworkLL.removeAllViews();

        if (country.getTelecoms() != null && country.getTelecoms().length > 0) {

            // Telecoms with passport support are listed in supoortedNetworkLL, the others in
            // notSupoortedNetworkLL.
            for (int i = 0; i < country.getTelecoms().length; i++) {

                // Two chips are built for each telecom but only one is added, chosen by
                // getPassportSupport. With telecom A supported and B not, chip A goes into the
                // supported list and chip B into the other.
                FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
                        FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                // create a new textview
                OoredooTextView textView = new  OoredooTextView(getActivity());
                textView.setText(country.getTelecoms()[i].getTelecom());
                GradientDrawable gd = new GradientDrawable();

                gd.setCornerRadius(15);
                textView.setTextColor(Color.parseColor("#000000"));

                gd.setColor(Color.parseColor("#EBEBEB"));
                textView.setBackground(gd);
                textView.setPadding(20, 20, 20, 20);
                textView.setTypeface(Localization.isArabic() ? Localization.getGESSLight(getActivity())
                        : Localization.getFuturaMedium(getActivity()));
                params.setMargins(15, 0, 15, 15);
                textView.setLayoutParams(params);
                // finally, add the textview to layout
                if (country.getTelecoms()[i].getPassportSupport()) {
                    supoortedNetworkLL.addView(textView);
                }
                // create a new textview
                OoredooTextView textView2 = new  OoredooTextView(getActivity());
                textView2.setText(country.getTelecoms()[i].getTelecom());
                GradientDrawable gd2 = new GradientDrawable();

                gd2.setCornerRadius(15);
                textView2.setTextColor(Color.parseColor("#000000"));

                gd2.setColor(Color.parseColor("#EBEBEB"));
                textView2.setBackground(gd2);
                textView2.setPadding(20, 20, 20, 20);
                textView2.setTypeface(Localization.isArabic() ? Localization.getGESSLight(getActivity())
                        : Localization.getFuturaMedium(getActivity()));
                params.setMargins(15, 0, 15, 15);
                textView2.setLayoutParams(params);
                // finally, add the textview to layout

                if (!country.getTelecoms()[i].getPassportSupport()) {
                    notSupoortedNetworkLL.addView(textView2);
                }
            }

            // An empty supported list gets a "none" chip in the primary colour with white text and
            // hides the subscribe button; with at least one supported network the button is shown.
            if (supoortedNetworkLL.getChildCount() == 0) {
                FlowLayout.LayoutParams params3 = new FlowLayout.LayoutParams(
                        FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                // create a new textview
                OoredooTextView textView3 = new  OoredooTextView(getActivity());
                textView3.setText(R.string.none);
                GradientDrawable gd3 = new GradientDrawable();

                gd3.setCornerRadius(15);
                textView3.setTextColor(getActivity().getResources().getColor(R.color.white));

                gd3.setColor(getActivity().getResources().getColor(R.color.colorPrimary));
                textView3.setBackground(gd3);
                textView3.setPadding(20, 20, 20, 20);
                textView3.setTypeface(Localization.isArabic() ? Localization.getGESSLight(getActivity())
                        : Localization.getFuturaMedium(getActivity()));
                params3.setMargins(15, 0, 15, 15);
                textView3.setLayoutParams(params3);
                supoortedNetworkLL.addView(textView3);
                subscribeBtn.setVisibility(View.GONE);
            } else {
                subscribeBtn.setVisibility(View.VISIBLE);
            }
            // Same "none" chip for an empty unsupported list; the subscribe button does not depend
            // on this side.
            if (notSupoortedNetworkLL.getChildCount() == 0) {
                FlowLayout.LayoutParams params3 = new FlowLayout.LayoutParams(
                        FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                // create a new textview
                OoredooTextView textView3 = new  OoredooTextView(getActivity());
                textView3.setText(R.string.none);
                GradientDrawable gd3 = new GradientDrawable();

                gd3.setCornerRadius(15);
                textView3.setTextColor(getActivity().getResources().getColor(R.color.white));

                gd3.setColor(getActivity().getResources().getColor(R.color.colorPrimary));
                textView3.setBackground(gd3);
                textView3.setPadding(20, 20, 20, 20);
                textView3.setTypeface(Localization.isArabic() ? Localization.getGESSLight(getActivity())
                        : Localization.getFuturaMedium(getActivity()));
                params3.setMargins(15, 0, 15, 15);
                textView3.setLayoutParams(params3);
                notSupoortedNetworkLL.addView(textView3);
            }
        } else {
            subscribeBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the Passport countries for the Shahry and Hala cards from the server
     */
    public void getCountry() {
        // The loading dialog is dismissed on every path through both callbacks, and always before
        // any error dialog appears.
        Utils.showLoadingDialog(getActivity());
        // Retrofit's enqueue runs the request in the background and delivers onResponse or
        // onFailure on the Android main thread, so the callbacks touch views directly.
        AsyncReop.INSTANCE.ooredooPassportCountries().enqueue(new retrofit2.Callback<OoredooPassportAvailabilityListResponse>() {
            @Override
            public void onResponse(Call<OoredooPassportAvailabilityListResponse> call, Response<OoredooPassportAvailabilityListResponse> response) {

                // Retrofit gives a null body for non-success HTTP statuses, and that case shows a
                // generic error dialog.
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(requireActivity(), "", "OoredooPassportCountries", "", "", "");

                    return;
                }

                OoredooPassportAvailabilityListResponse objOoredooResponse = response.body();
                Utils.dismissLoadingDialog();

                if (objOoredooResponse != null) {
                    if (objOoredooResponse.getResult()) {

                        // Both arrays are stored and the field armed only when both lists are
                        // present; if either is missing, nothing is stored and no error is shown.
                        if (objOoredooResponse.getHala() != null && objOoredooResponse.getShahry() != null) {
                            new ArrayList<>();
                            if (objOoredooResponse.getShahry() != null) {
                                ooredooPassports = objOoredooResponse.getShahry();
                            }
                            if (objOoredooResponse.getHala() != null) {
                                ooredooPassportsHala = objOoredooResponse.getHala();
                            }
                            // One-shot listener: the first touch hides the card chooser, removes
                            // itself and attaches whichever adapter the last card tap built.
                            // Returning true consumes that touch, so it does not also reach the
                            // field's own handling.
                            actvCountries.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    llHalaShahry.setVisibility(View.GONE);
                                    actvCountries.setOnTouchListener(null);
                                    actvCountries.setAdapter(customACTVAdapter);
                                    return true;
                                }
                            });
                        }
                    } else {
                        //Alert the user with description from the server
                        if ("UnAuthorized-Android".equals(objOoredooResponse.operationCode)) {
                            // no dialog for unauthorized responses
                        } else if (objOoredooResponse.getAlertMessage().isEmpty()) {
                            // With an empty alert message the dialog gets only the operation code
                            // and result; the next branch passes the server's alert message as the
                            // dialog text.
                            Utils.showErrorDialog(requireActivity(), "", "OoredooPassportCountries", "", response.body().getOperationCode(),response.body().getOperationResult());
                        } else {
                            Utils.showErrorDialog(requireActivity(), objOoredooResponse.getAlertMessage() , "OoredooPassportCountries", "", response.body().getOperationCode(),response.body().getOperationResult());
                        }

                    }
                } else {
                    Utils.showErrorDialog(getActivity(), "", "OoredooPassportCountries", "", "", "");
                }
            }

            @Override
            public void onFailure(Call<OoredooPassportAvailabilityListResponse> call, Throwable t) {
                // A network or conversion failure only removes the loading dialog; no error is
                // shown, and the country arrays keep whatever values they had.
                Utils.dismissLoadingDialog();
            }
        });
    }

}

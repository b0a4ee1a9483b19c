/*
 * Shows roaming rates per country. On view creation, getCountry loads two country arrays,
 * ooredooPassports (Shahry) and ooredooPassportsHala (Hala), and installs the Shahry and Hala
 * toggle listeners. Each toggle builds customACTVAdapter over its array for the autocomplete
 * field. The first touch on the field hides the top sections, and the resulting layout transition
 * installs the selection, click and text handlers. Picking a country calls setData, which fills
 * the rate rows and splits that country's telecoms into supported and not-supported chips. If the
 * dropdown is dismissed before any country is picked, the fragment navigates back.
 */
package qa.ooredoo.android;

import android.animation.LayoutTransition;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import qa.ooredoo.android.Customs.InstantAutoComplete;
import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooSpinnerSameIndex;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.CustomCountryFlagACTVAdapter;
import qa.ooredoo.android.adapters.CustomCountryFlagAdapter;
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpPassportCardFragmentOld;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.OoredooPassportCountry;
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportAvailabilityListResponse;

import retrofit2.Response;

/**
 * Registers itself as the click listener for subscribeBtn and closeIV, but onClick has a branch
 * only for the subscribe button id, so tapping closeIV does nothing.
 */
public class TravellingFragment extends BaseFragment implements View.OnClickListener {

    View separatorV2;
    InstantAutoComplete actvCountries;
    LinearLayout llParent, llTop, llRates;
    OoredooLinearLayout llHalaShahry;
    RelativeLayout rlCountrySpinner;
    OoredooSpinnerSameIndex spinCountry;
    ImageView closeIV;
    /**
     * Both arrays are assigned in getCountry's response callback, and the toggle listeners that
     * read them are installed in the same callback. The spinner touch handler sorts
     * ooredooPassports in place.
     */
    OoredooPassportCountry[] ooredooPassports, ooredooPassportsHala;
    /**
     * The transition already attached to llParent. Its listener installs the autocomplete
     * handlers, and each toggle click sets it on llParent again.
     */
    LayoutTransition layoutTransition;
    private OoredooButton subscribeBtn = null;
    private OoredooLinearLayout callingInsideCountryLL = null;
    private OoredooLinearLayout callingQatarLL = null;
    private OoredooLinearLayout callingAnotherCountryLL = null;
    private OoredooLinearLayout receivingCallLL = null;
    private OoredooLinearLayout sendingSMSLL = null;
    private OoredooLinearLayout internetLL = null;
    private OoredooTextView rateInsideCountryTV = null;
    private OoredooTextView rateQatarTV = null;
    private OoredooTextView rateAnotherCountryTV = null;
    private OoredooTextView rateReceivingCallTV = null;
    private OoredooTextView rateSendingSMSTV = null;
    private OoredooTextView rateInternetTV = null;
    private OoredooTextView countryNameTV = null;
    /**
     * Flow rows of rounded chips: one for telecoms that support the passport, one for those that
     * don't.
     */
    private FlowLayout supoortedNetworkLL = null;
    private FlowLayout notSupoortedNetworkLL = null;
    private FrameLayout layout_MainMenu;
    /**
     * Stays null until one of the toggles is clicked, which is why the TextWatcher checks it
     * before filtering. A new adapter replaces it on each toggle click.
     */
    CustomCountryFlagACTVAdapter customACTVAdapter;
    /**
     * True after the Hala toggle is clicked and false after the Shahry toggle.
     */
    boolean isHala = false;
    private OoredooTextView tvAvailable;
    TextView tvShahry;
    TextView tvHala;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.passport_popup, container, false);
        separatorV2 = rootView.findViewById(R.id.separatorV2);
        actvCountries = (InstantAutoComplete) rootView.findViewById(R.id.actvCountries);
        llParent = (LinearLayout) rootView.findViewById(R.id.llParent);
        llTop = (LinearLayout) rootView.findViewById(R.id.llTop);
        llRates = (LinearLayout) rootView.findViewById(R.id.llRates);
        llHalaShahry = (OoredooLinearLayout) rootView.findViewById(R.id.llHalaShahry);
        rlCountrySpinner = (RelativeLayout) rootView.findViewById(R.id.rlCountrySpinner);
        spinCountry = (OoredooSpinnerSameIndex) rootView.findViewById(R.id.simpleSpinner);
        closeIV = (ImageView) rootView.findViewById(R.id.closeIV);
        subscribeBtn = rootView.findViewById(R.id.subscribeBtn);
        closeIV = rootView.findViewById(R.id.closeIV);
        callingInsideCountryLL = rootView.findViewById(R.id.callingInsideCountryLL);
        callingQatarLL = rootView.findViewById(R.id.callingQatarLL);
        callingAnotherCountryLL = rootView.findViewById(R.id.callingAnotherCountryLL);
        receivingCallLL = rootView.findViewById(R.id.receivingCallLL);
        sendingSMSLL = rootView.findViewById(R.id.sendingSMSLL);
        internetLL = rootView.findViewById(R.id.internetLL);
        supoortedNetworkLL = rootView.findViewById(R.id.supoortedNetworkLL);
        notSupoortedNetworkLL = rootView.findViewById(R.id.notSupoortedNetworkLL);
        // These two views are only hidden below, so they need no fields.
        OoredooTextView tvWeThink = (OoredooTextView) rootView.findViewById(R.id.tvWeThink);
        OoredooTextView tvConnectedOperatorValue = (OoredooTextView) rootView.findViewById(R.id.tvConnectedOperatorValue);
        rateInsideCountryTV = rootView.findViewById(R.id.rateInsideCountryTV);
        rateQatarTV = rootView.findViewById(R.id.rateQatarTV);
        rateAnotherCountryTV = rootView.findViewById(R.id.rateAnotherCountryTV);
        rateReceivingCallTV = rootView.findViewById(R.id.rateReceivingCallTV);
        rateSendingSMSTV = rootView.findViewById(R.id.rateSendingSMSTV);
        rateInternetTV = rootView.findViewById(R.id.rateInternetTV);
        countryNameTV = rootView.findViewById(R.id.countryNameTV);
        tvAvailable = (OoredooTextView) rootView.findViewById(R.id.tvAvailable);
        tvShahry = rootView.findViewById(R.id.tvShahry);
        tvHala = rootView.findViewById(R.id.tvHala);

        // Arabic text uses the GESS light face and other languages use Futura; the same choice is
        // repeated for every chip created later.
        if (Localization.isArabic()) {
            tvShahry.setTypeface(Localization.getGESSLight(getActivity()));
            tvHala.setTypeface(Localization.getGESSLight(getActivity()));
        } else {
            tvShahry.setTypeface(Localization.getFuturaBook(getActivity()));
            tvHala.setTypeface(Localization.getFuturaBook(getActivity()));
        }
        subscribeBtn.setOnClickListener(this);
        closeIV.setOnClickListener(this);
        actvCountries.setTypeface((Localization.isArabic()) ? Localization.getGESSLight(this.getActivity()) : Localization.getFuturaMedium(this.getActivity()));
        // Starting state: the rates block is hidden, and the top text and toggle bar are shown
        // until a country is chosen.
        closeIV.setVisibility(View.GONE);
        llRates.setVisibility(View.GONE);
        tvConnectedOperatorValue.setVisibility(View.GONE);
        llTop.setVisibility(View.VISIBLE);
        llHalaShahry.setVisibility(View.VISIBLE);
        tvWeThink.setVisibility(View.GONE);
        countryNameTV.setVisibility(View.GONE);
        // Starts the asynchronous country request. The toggles have no listeners until its
        // response arrives.
        getCountry();
        // Builds an empty chip that is INVISIBLE but not GONE, so it still takes up layout space.
        // The supported-network row therefore keeps one chip's height before any country is
        // picked. The first setData call removes it with removeAllViews.
        FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        OoredooTextView tv = new OoredooTextView(getActivity());
        tv.setText("");
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(15.0f);
        tv.setTextColor(Color.parseColor("#000000"));
        gradientDrawable.setColor(Color.parseColor("#EBEBEB"));
        tv.setBackground(gradientDrawable);
        tv.setPadding(20, 20, 20, 20);
        tv.setTypeface(Localization.isArabic() ? Localization.getGESSLight(getActivity()) : Localization.getFuturaMedium(getActivity()));
        lp.setMargins(15, 15, 15, 15);
        tv.setLayoutParams(lp);
        tv.setVisibility(View.INVISIBLE);
        supoortedNetworkLL.addView(tv);
        // setDuration on a LayoutTransition applies the 300 ms to every change type it animates.
        layoutTransition = llParent.getLayoutTransition();
        layoutTransition.setDuration(300);
        layoutTransition.addTransitionListener(new LayoutTransition.TransitionListener() {
            @Override
            public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {

            }

            @Override
            public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
                // Once llTop has fully disappeared, the remaining children are pinned to the top
                // instead of keeping the layout's previous gravity.
                if (view.getId() == llTop.getId() && transitionType == LayoutTransition.DISAPPEARING) {
                    llParent.setGravity(Gravity.TOP);
                }
                // CHANGE_DISAPPEARING fires for rlCountrySpinner when it shifts because a sibling
                // was removed. That happens after the field's first touch hides llHalaShahry and
                // llTop, and only then are the autocomplete handlers wired up.
                if (view.getId() == rlCountrySpinner.getId() && transitionType == LayoutTransition.CHANGE_DISAPPEARING) {
                    // The list opens automatically only when the adapter holds more than one
                    // entry; a list of zero or one country stays closed.
                    if ((actvCountries.getAdapter() != null) && (actvCountries.getAdapter().getCount() > 1))
                        actvCountries.showDropDown();
                    actvCountries.setThreshold(0);
                    actvCountries.requestFocus();
                    actvCountries.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            actvCountries.setText("");
                            actvCountries.showDropDown();
                        }
                    });
                    actvCountries.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long position) {
                            // Showing llRates also changes what the dismiss check at the bottom of
                            // onCreateView sees, since that check tests llRates for GONE.
                            llRates.setVisibility(View.VISIBLE);
                            actvCountries.setText(customACTVAdapter.getItem(i).getCountry().trim());
                            // createBitmapCountry returns a Bitmap when the item carries a Base64
                            // flag and a drawable id otherwise. A null result matches neither
                            // branch's type test and leaves the field with no flag.
                            Object object =  createBitmapCountry(customACTVAdapter.getItem(i).getCountry(), customACTVAdapter.getItem(i).getFlag());
                            if (object instanceof Bitmap) {
                                Bitmap bmp = (Bitmap) object;
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(getActivity().getResources(), bmp);
                                // The flag goes on the right in Arabic and on the left otherwise,
                                // so it sits at the start of the text in both directions.
                                if (Localization.isArabic())
                                    actvCountries.setCompoundDrawablesWithIntrinsicBounds(null, null, bitmapDrawable, null);
                                else
                                    actvCountries.setCompoundDrawablesWithIntrinsicBounds(bitmapDrawable, null, null, null);
                            } else {
                                // An id of 0 means getIdentifier found no drawable with that name,
                                // so no image is shown.
                                int id = (object instanceof Integer) ? (int) object : 0;
                                Drawable myImage = (id != 0) ? getResources().getDrawable(id) : null;
                                if(myImage!=null) {
                                    // setCompoundDrawables, unlike the WithIntrinsicBounds
                                    // variant, draws only within bounds set beforehand. The flag
                                    // is therefore sized to 50 dp wide and the field's measured
                                    // height.
                                    myImage.setBounds(0, 0, (int) Utils.convertDpToPixel(50.0f, getActivity()), actvCountries.getMeasuredHeight());
                                }
                                if (Localization.isArabic())
                                    actvCountries.setCompoundDrawables(null, null, myImage, null);
                                else
                                    actvCountries.setCompoundDrawables(myImage, null, null, null);
                            }
                            actvCountries.setCompoundDrawablePadding((int) Utils.convertDpToPixel(5.0f, getActivity()));
                            // Fills the rate rows and network chips from the picked country.
                            setData(customACTVAdapter.getItem(i));
                            Utils.hideSoftKeyboard(getActivity());
                            // Resets the filter after the chosen name was written into the field,
                            // so the next time the dropdown opens it lists every country rather
                            // than just the match.
                            customACTVAdapter.getFilter().filter("");
                        }
                    });
                    // From here on, each text edit refilters the current adapter through
                    // textWatcher.
                    actvCountries.addTextChangedListener(textWatcher);
                    try {
                        // Replaces the dismiss listener set further below in onCreateView. Once
                        // the autocomplete is active, closing the dropdown no longer leaves the
                        // screen.
                        actvCountries.setOnDismissListener(new AutoCompleteTextView.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Sets the transition, with its listener attached, back on llParent.
        llParent.setLayoutTransition(layoutTransition);
        // Until the transition handler replaces it, dismissing the dropdown while no country is
        // shown (llRates still GONE) acts like a back press.
        actvCountries.setOnDismissListener(new AutoCompleteTextView.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (llRates.getVisibility() == View.GONE) {
                    getActivity().onBackPressed();
                }
            }
        });

        return rootView;
    }

    // Returns the decoded flag Bitmap when a Base64 icon is given, otherwise the id of the matching flag drawable.
    private Object createBitmapCountry(String country, String icon){
        try {
            // A non-empty icon is treated as Base64 image data. If decodeByteArray cannot decode
            // the bytes it returns null, and the caller then shows no flag.
            if(!TextUtils.isEmpty(icon)) {
                byte[] decodedString = Base64.decode(icon, Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                return decodedByte;
            }
            else{
                try {
                    // Builds a drawable name from the country name: lowercase, brackets and
                    // parentheses removed, apostrophes, spaces, hyphens and commas turned into
                    // underscores, and & spelled out. For example, "Bosnia & Herzegovina" becomes
                    // "bosnia_&_herzegovina" and then "flag_bosnia_and_herzegovina". getIdentifier
                    // returns 0 if no drawable has that name.
                    return getActivity().getResources().getIdentifier("flag_" + country.toLowerCase().trim().replace("[", "").replace("]", "").replace("{", "").replace("}", "").replace("(", "").replace(")", "").replace("'", "_").replace(" ", "_").replace("-", "_").replace("&", "and").replace(",", "_").trim(), "drawable", "qa.ooredoo.android");
                }
                catch(Exception ex){
                    // Repeats the same name-based lookup as the try block above.
                    return getActivity().getResources().getIdentifier("flag_" + country.toLowerCase().trim().replace("[", "").replace("]", "").replace("{", "").replace("}", "").replace("(", "").replace(")", "").replace("'", "_").replace(" ", "_").replace("-", "_").replace("&", "and").replace(",", "_").trim(), "drawable", "qa.ooredoo.android");
                }
            }
        }
        catch(Exception ex){
            // Reached when Base64.decode throws on malformed icon data, so a bad icon falls back
            // to the drawable looked up by country name.
            return getActivity().getResources().getIdentifier("flag_" + country.toLowerCase().trim().replace("[", "").replace("]", "").replace("{", "").replace("}", "").replace("(", "").replace(")", "").replace("'", "_").replace(" ", "_").replace("-", "_").replace("&", "and").replace(",", "_").trim(), "drawable", "qa.ooredoo.android");
        }
    }
    /**
     * Refilters customACTVAdapter with the field's trimmed text, both before deletions and after
     * every change. Nothing is filtered while no toggle has created an adapter.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // after < 1 means the changed range is being replaced by nothing, which is a pure
            // deletion. Here the filter still uses the text as it was before the characters are
            // removed.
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
            // Runs on every edit, including text set from code, such as the chosen name written in
            // by the item click.
            if (customACTVAdapter != null) {
                customACTVAdapter.getFilter().filter(actvCountries.getText().toString().trim());
            }
        }
    };
    /**
     * Shows the rates of the first telecom only, but makes a chip for every telecom. With no
     * telecom array, or an empty one, it just hides the rates block.
     */
    private void setData(OoredooPassportCountry data) {
        if (data != null && data.getTelecoms() != null && data.getTelecoms().length>0 ) {
            countryNameTV.setText(data.getCountry());

            // All six rows are made visible first, so a row hidden for the previous country comes
            // back when the new one has a value for it.
            callingInsideCountryLL.setVisibility(View.VISIBLE);
            callingQatarLL.setVisibility(View.VISIBLE);
            callingAnotherCountryLL.setVisibility(View.VISIBLE);
            receivingCallLL.setVisibility(View.VISIBLE);
            sendingSMSLL.setVisibility(View.VISIBLE);
            internetLL.setVisibility(View.VISIBLE);
            // Each row is hidden when its rate is empty. Otherwise the unit string is appended to
            // the raw value: per minute for calls, per SMS for messages and per MB for internet.
            if (TextUtils.isEmpty(data.getTelecoms()[0].getCallingSameCountryRate()))
                callingInsideCountryLL.setVisibility(View.GONE);
            else
                rateInsideCountryTV.setText(data.getTelecoms()[0].getCallingSameCountryRate() + getActivity().getString(R.string.qr_min));

            if (TextUtils.isEmpty(data.getTelecoms()[0].getCallingQatarRate()))
                callingQatarLL.setVisibility(View.GONE);
            else
                rateQatarTV.setText(data.getTelecoms()[0].getCallingQatarRate() + getActivity().getString(R.string.qr_min));

            if (TextUtils.isEmpty(data.getTelecoms()[0].getCallingAnotherCountryRate()))
                callingAnotherCountryLL.setVisibility(View.GONE);
            else
                rateAnotherCountryTV.setText(data.getTelecoms()[0].getCallingAnotherCountryRate() + getActivity().getString(R.string.qr_min));

            if (TextUtils.isEmpty(data.getTelecoms()[0].getReceivingCallsRate()))
                receivingCallLL.setVisibility(View.GONE);
            else
                rateReceivingCallTV.setText(data.getTelecoms()[0].getReceivingCallsRate() + getActivity().getString(R.string.qr_min));

            if (TextUtils.isEmpty(data.getTelecoms()[0].getSmsRate()))
                sendingSMSLL.setVisibility(View.GONE);
            else
                rateSendingSMSTV.setText(data.getTelecoms()[0].getSmsRate() + getActivity().getString(R.string.qr_sms));

            if (TextUtils.isEmpty(data.getTelecoms()[0].getInternetRate()))
                internetLL.setVisibility(View.GONE);
            else
                rateInternetTV.setText(data.getTelecoms()[0].getInternetRate() + getActivity().getString(R.string.qr_mb));

            // Clears the chips of the previous country, and on the first call the invisible
            // placeholder added in onCreateView.
            supoortedNetworkLL.removeAllViews();
            notSupoortedNetworkLL.removeAllViews();
            if (data.getTelecoms() != null && data.getTelecoms().length > 0) {
                // Telecoms with passport support get a chip in supoortedNetworkLL, the others one in
                // notSupoortedNetworkLL.
                for (int i = 0; i < data.getTelecoms().length; i++) {
                    // One LayoutParams object serves both chips of a telecom. Only one of the two
                    // is added, because the passport-support flag picks exactly one row.
                    FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                    OoredooTextView tv = new OoredooTextView(getActivity());
                    tv.setText(data.getTelecoms()[i].getTelecom());
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(15.0f);
                    tv.setTextColor(Color.parseColor("#000000"));
                    gradientDrawable.setColor(Color.parseColor("#EBEBEB"));
                    tv.setBackground(gradientDrawable);
                    tv.setPadding(20, 20, 20, 20);
                    tv.setTypeface(Localization.isArabic() ? Localization.getGESSLight(getActivity()) : Localization.getFuturaMedium(getActivity()));
                    lp.setMargins(15, 0, 15, 15);
                    tv.setLayoutParams(lp);
                    // For example, telecoms A (support true) and B (support false) put an A chip
                    // in the supported row and a B chip in the not-supported row.
                    if(data.getTelecoms()[i].getPassportSupport())
                        supoortedNetworkLL.addView(tv);
                    OoredooTextView tv2 = new OoredooTextView(getActivity());
                    tv2.setText(data.getTelecoms()[i].getTelecom());
                    GradientDrawable gradientDrawable2 = new GradientDrawable();
                    gradientDrawable2.setCornerRadius(15.0f);
                    tv2.setTextColor(Color.parseColor("#000000"));
                    gradientDrawable2.setColor(Color.parseColor("#EBEBEB"));
                    tv2.setBackground(gradientDrawable2);
                    tv2.setPadding(20, 20, 20, 20);
                    tv2.setTypeface(Localization.isArabic() ? Localization.getGESSLight(getActivity()) : Localization.getFuturaMedium(getActivity()));
                    lp.setMargins(15, 0, 15, 15);
                    tv2.setLayoutParams(lp);
                    if(!data.getTelecoms()[i].getPassportSupport())
                        notSupoortedNetworkLL.addView(tv2);
                }
                // With no supported telecom, the row shows a single "none" chip in the primary
                // colour and the subscribe button is hidden. Otherwise the button is shown.
                if (supoortedNetworkLL.getChildCount() == 0) {
                    FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                    OoredooTextView tv = new OoredooTextView(getActivity());
                    tv.setText(R.string.none);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(15.0f);
                    tv.setTextColor(getActivity().getResources().getColor(R.color.white));
                    gradientDrawable.setColor(getActivity().getResources().getColor(R.color.colorPrimary));
                    tv.setBackground(gradientDrawable);
                    tv.setPadding(20, 20, 20, 20);
                    tv.setTypeface(Localization.isArabic() ? Localization.getGESSLight(getActivity()) : Localization.getFuturaMedium(getActivity()));
                    lp.setMargins(15, 0, 15, 15);
                    tv.setLayoutParams(lp);
                    supoortedNetworkLL.addView(tv);
                    subscribeBtn.setVisibility(View.GONE);
                } else
                    subscribeBtn.setVisibility(View.VISIBLE);
                // The not-supported row gets the same "none" chip when every telecom supports the
                // passport.
                if (notSupoortedNetworkLL.getChildCount() == 0) {
                    FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                    OoredooTextView tv2 = new OoredooTextView(getActivity());
                    tv2.setText(R.string.none);
                    GradientDrawable gradientDrawable2 = new GradientDrawable();
                    gradientDrawable2.setCornerRadius(15.0f);
                    tv2.setTextColor(getActivity().getResources().getColor(R.color.white));
                    gradientDrawable2.setColor(getActivity().getResources().getColor(R.color.colorPrimary));
                    tv2.setBackground(gradientDrawable2);
                    tv2.setPadding(20, 20, 20, 20);
                    tv2.setTypeface(Localization.isArabic() ? Localization.getGESSLight(getActivity()) : Localization.getFuturaMedium(getActivity()));
                    lp.setMargins(15, 0, 15, 15);
                    tv2.setLayoutParams(lp);
                    notSupoortedNetworkLL.addView(tv2);
                }
            } else {
                subscribeBtn.setVisibility(View.GONE);
                separatorV2.setVisibility(View.GONE);
            }
        } else {
            llRates.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Adds the passport top-up screen over R.id.content without removing this fragment, and
        // puts the transaction on the back stack so back returns to this screen.
        if (view.getId() == R.id.subscribeBtn) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.content, new TopUpPassportCardFragmentOld(), "going to passport screen")
                    .addToBackStack("going to passport screen")
                    .commit();
        }
    }

    /**
     * A span that draws its text in white over a rounded light-blue box. The box reaches 5 dp
     * above and below the line but no wider than the text. It calls getActivity, so it works only
     * while the fragment is attached.
     */
    public class RoundedBackgroundSpan extends ReplacementSpan {

        /**
         * The corner radius is passed straight to drawRoundRect, so it is in pixels, not dp.
         */
        private int CORNER_RADIUS = 20;
        private int backgroundColor = 0;
        private int textColor = 0;

        public RoundedBackgroundSpan() {
            super();
            backgroundColor = Color.parseColor("#5ACFE2");
            textColor = Color.WHITE; //text color;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, Paint paint) {
            // The box starts at the span's x and spans the measured text width; only its top and
            // bottom are padded by 5 dp.
            RectF rect = new RectF(x, top - Utils.convertDpToPixel(5.0f, getActivity()), x + measureText(paint, text, start, end), bottom + Utils.convertDpToPixel(5.0f, getActivity()));
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, paint);
            paint.setColor(textColor);
            canvas.drawText(text, start, end, x, y, paint);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The reported width is the rounded text width, so the layout reserves no extra room
            // beyond the text itself.
            return Math.round(paint.measureText(text, start, end));
        }

        private float measureText(Paint paint, CharSequence text, int start, int end) {
            return paint.measureText(text, start, end);
        }
    }

    /**
     * Shows a loading dialog and requests the country lists asynchronously. Every path through the
     * callback dismisses the dialog.
     */
    public void getCountry() {
        Utils.showLoadingDialog(getActivity());
        final retrofit2.Call<OoredooPassportAvailabilityListResponse> call = AsyncReop.INSTANCE.ooredooPassportCountries();
        call.enqueue(new retrofit2.Callback<OoredooPassportAvailabilityListResponse>() {
            @Override
            public void onResponse(retrofit2.Call<OoredooPassportAvailabilityListResponse> call, Response<OoredooPassportAvailabilityListResponse> response) {
                // A response with no body, such as a non-success HTTP status, ends with a generic
                // error dialog.
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(requireActivity(),"", "OoredooPassportCountries", "", "", "");
                    return;
                }
                final OoredooPassportAvailabilityListResponse ooredooPassportListResponse = response.body();
                Utils.dismissLoadingDialog();
                if (ooredooPassportListResponse != null) {
                    if (ooredooPassportListResponse.getResult()) {
                        // Listeners are installed only when both arrays are present. If either is
                        // missing the toggles stay inert and the field is never given an adapter.
                        if (ooredooPassportListResponse.getHala() != null && ooredooPassportListResponse.getShahry() != null) {
                            ArrayList<String> countryNames = new ArrayList<String>();
                            if (ooredooPassportListResponse.getShahry() != null)
                                ooredooPassports = ooredooPassportListResponse.getShahry();
                            if (ooredooPassportListResponse.getHala() != null)
                                ooredooPassportsHala = ooredooPassportListResponse.getHala();
                            // Marks Hala as selected, restores the spinner row and builds an
                            // adapter over the Hala array. The field is given that adapter only if
                            // it already has one. Before the first touch, the touch handler below
                            // attaches it instead.
                            tvHala.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    tvHala.setSelected(true);
                                    tvHala.setPressed(true);
                                    tvHala.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                                    tvShahry.setBackgroundColor(getResources().getColor(R.color.white));
                                    tvShahry.setSelected(false);
                                    if (rlCountrySpinner.getVisibility() == View.GONE) {
                                        rlCountrySpinner.setVisibility(View.VISIBLE);
                                    }
                                    isHala = true;
                                    customACTVAdapter = new CustomCountryFlagACTVAdapter(getActivity(),  0, ooredooPassportsHala);
                                    if(actvCountries.getAdapter()!=null) {
                                        actvCountries.setAdapter(customACTVAdapter);
                                    }
                                    llParent.setLayoutTransition(layoutTransition);
                                }
                            });
                            // Mirror of the Hala toggle, but built over the Shahry array.
                            tvShahry.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    tvHala.setSelected(false);
                                    tvShahry.setSelected(true);
                                    tvShahry.setPressed(true);
                                    tvHala.setBackgroundColor(getResources().getColor(R.color.white));
                                    tvShahry.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                                    if (rlCountrySpinner.getVisibility() == View.GONE) {
                                        rlCountrySpinner.setVisibility(View.VISIBLE);
                                    }
                                    isHala = false;
                                    customACTVAdapter = new CustomCountryFlagACTVAdapter(getActivity(), 0, ooredooPassports);
                                    if(actvCountries.getAdapter()!=null)
                                        actvCountries.setAdapter(customACTVAdapter);
                                    llParent.setLayoutTransition(layoutTransition);
                                }
                            });
                            // The first touch on the field hides the toggle bar and top text,
                            // which starts the transition that installs the autocomplete handlers.
                            // The handler clears itself so it runs only once, attaches whichever
                            // adapter the last toggle built, and consumes the touch by returning
                            // true.
                            actvCountries.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent motionEvent) {
                                    llHalaShahry.setVisibility(View.GONE);
                                    llTop.setVisibility(View.GONE);
                                    llParent.setGravity(Gravity.TOP);
                                    actvCountries.setOnTouchListener(null);
                                    actvCountries.setAdapter(customACTVAdapter);
                                    return true;
                                }
                            });
                            // The first touch on the spinner also removes itself. It always uses
                            // the Shahry array, whichever toggle is chosen, and sorts it in place
                            // ignoring case, so "albania" sorts before "Algeria".
                            spinCountry.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent motionEvent) {
                                    llTop.setVisibility(View.GONE);
                                    llParent.setGravity(Gravity.TOP);
                                    spinCountry.setOnTouchListener(null);
                                    ooredooPassports = ooredooPassportListResponse.getShahry();
                                    Arrays.sort(ooredooPassports, new Comparator<OoredooPassportCountry>() {
                                        @Override
                                        public int compare(OoredooPassportCountry p1, OoredooPassportCountry p2) {
                                            return p1.getCountry().compareToIgnoreCase(p2.getCountry());
                                        }
                                    });
                                    CustomCountryFlagAdapter adapter = new CustomCountryFlagAdapter(getActivity(), ooredooPassports);
                                    spinCountry.setAdapter(adapter);
                                    return true;
                                }
                            });
                        }

                    } else {
                        // An unauthorized operation code shows no dialog. Otherwise the server's
                        // alert message is shown when it is non-empty, along with the operation
                        // code and result.
                        if (!"UnAuthorized-Android".equals(ooredooPassportListResponse.operationCode)) {
                            if (ooredooPassportListResponse.getAlertMessage().isEmpty()) {
                                Utils.showErrorDialog(requireActivity(),"", "OoredooPassportCountries", "", response.body().getOperationCode(), response.body().getOperationResult());
                            } else {
                                Utils.showErrorDialog(requireActivity(),ooredooPassportListResponse.getAlertMessage(), "OoredooPassportCountries", "", response.body().getOperationCode(), response.body().getOperationResult());
                            }
                        }
                    }
                } else {
                    Utils.showErrorDialog(requireActivity(),"", "OoredooPassportCountries", "", "", "");
                }
            }

            @Override
            public void onFailure(retrofit2.Call<OoredooPassportAvailabilityListResponse> call, Throwable t) {
                // A network or parsing failure dismisses the loading dialog and shows a generic
                // error.
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(requireActivity(),"", "OoredooPassportCountries", "", "", "");
            }
        });
    }
}

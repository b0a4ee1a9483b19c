/*
 * Shows calling rates on two tabs: a local list and an international section where the user picks
 * a country and sees that country's rates. onCreateView inflates the layout and binds the view
 * fields. onViewCreated creates the presenter with this fragment as its view, wires the tab and
 * one-shot touch listeners, and then starts loading. Results come back through onLocalRatesLoaded
 * and onIntlRatesLoaded. The international callback builds the country adapter and an empty rates
 * list, then arms a layout transition whose end activates the autocomplete. customACTVAdapter is
 * shared by the touch listener, the selection handler and the text watcher.
 */
package qa.ooredoo.android;

import android.animation.LayoutTransition;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.Customs.InstantAutoComplete;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooSpinnerSameIndex;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.CallingRateCountryFlagACTVAdapter;
import qa.ooredoo.android.adapters.CallingRatesIntlRecyclerAdapter;
import qa.ooredoo.android.adapters.CallingRatesLocalRecyclerAdapter;
import qa.ooredoo.android.mvp.presenter.CallingRatesPresenter;
import qa.ooredoo.android.mvp.view.CallingRatesContract;
import qa.ooredoo.android.ui.fragments.OoredooBaseFragment;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.selfcare.sdk.model.response.CallingCountry;

public class CallingRatesFragment extends OoredooBaseFragment implements CallingRatesContract.View {

    public OoredooLinearLayout llLocalIntl;
    public OoredooFontTextView tvLocal;
    public OoredooFontTextView tvInternational;
    public LinearLayout llTop;
    public RecyclerView rvLocalRates;
    public RecyclerView rvIntlRates;
    public ConstraintLayout constraintLIntlRates;
    public OoredooLinearLayout llIntlContainor;
    /**
     * Created in onViewCreated with this fragment as its contract view, so its callbacks reach
     * onLocalRatesLoaded and onIntlRatesLoaded.
     */
    private CallingRatesPresenter presenter;
    public OoredooRelativeLayout rlCountrySpinner;
    public OoredooSpinnerSameIndex simpleSpinner;
    public InstantAutoComplete actvCountries;
    public ImageView ivArrow;
    /**
     * Null until onIntlRatesLoaded runs, which is why the text watcher checks it before filtering.
     */
    private CallingRateCountryFlagACTVAdapter customACTVAdapter;
    private boolean isHala = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_calling_rates, container, false);
        // Fills every view field; all listeners wired in onViewCreated depend on these being
        // non-null.
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new CallingRatesPresenter(this);
        // Local tab: highlights tvLocal, shows the local list and hides the whole international
        // section; it repeats the state set by onLocalRatesLoaded.
        tvLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvLocal.setSelected(true);
                tvLocal.setPressed(true);
                tvLocal.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                tvInternational.setBackgroundColor(getResources().getColor(R.color.white));
                rvLocalRates.setVisibility(View.VISIBLE);
                constraintLIntlRates.setVisibility(View.GONE);
                tvInternational.setSelected(false);
            }
        });
        // International tab: the mirror of the local handler, showing constraintLIntlRates instead
        // of rvLocalRates.
        tvInternational.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvLocal.setSelected(false);
                tvInternational.setSelected(true);
                tvInternational.setPressed(true);
                tvLocal.setBackgroundColor(getResources().getColor(R.color.white));
                tvInternational.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

                rvLocalRates.setVisibility(View.GONE);
                constraintLIntlRates.setVisibility(View.VISIBLE);

            }
        });

        // One-shot listener: the first touch hides llTop, removes itself and re-attaches the
        // country adapter. Returning true consumes that touch, so the text view does not react to
        // it; later touches reach the view normally.
        actvCountries.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                llTop.setVisibility(View.GONE);
                actvCountries.setOnTouchListener(null);
                actvCountries.setAdapter(customACTVAdapter);
                return true;
            }
        });

        // Same one-shot pattern for the spinner: the first touch only hides llTop and is consumed.
        simpleSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                llTop.setVisibility(View.GONE);
                simpleSpinner.setOnTouchListener(null);
                return true;
            }
        });

        // Loading starts after all listeners are wired, so results arrive on fully prepared views.
        presenter.LoadCallingRates(requireContext());
    }

    @Override
    public void onIntlRatesLoaded(CallingCountry[] callingCountries) {
        // Switches the visible section to international but does not change the tab highlight.
        rvLocalRates.setVisibility(View.GONE);
        constraintLIntlRates.setVisibility(View.VISIBLE);
        customACTVAdapter = new CallingRateCountryFlagACTVAdapter(getActivity(), 0, callingCountries);
        actvCountries.setAdapter(customACTVAdapter);
        // The rates list starts empty; it is filled when a country is picked, where it is cast
        // back from rvIntlRates.getAdapter().
        CallingRatesIntlRecyclerAdapter adapter = new CallingRatesIntlRecyclerAdapter(getActivity());
        rvIntlRates.setAdapter(adapter);
        rvIntlRates.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        setLayoutTransition();
    }

    @Override
    public void onLocalRatesLoaded(CallingCountry[] callingCountries) {
        rvLocalRates.setVisibility(View.VISIBLE);
        constraintLIntlRates.setVisibility(View.GONE);
        tvLocal.setSelected(true);
        tvLocal.setPressed(true);
        tvLocal.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvInternational.setBackgroundColor(getResources().getColor(R.color.white));
        tvInternational.setSelected(false);

        // replaceDate loads the rows before the adapter is attached to the list.
        CallingRatesLocalRecyclerAdapter adapter = new CallingRatesLocalRecyclerAdapter(getActivity());
        adapter.replaceDate(callingCountries);
        rvLocalRates.setAdapter(adapter);
        rvLocalRates.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    LayoutTransition layoutTransition;

    /**
     * Requires constraintLIntlRates to already own a LayoutTransition; otherwise
     * getLayoutTransition returns null and setDuration throws.
     */
    private void setLayoutTransition() {

        layoutTransition = constraintLIntlRates.getLayoutTransition();
        // The 300 ms duration applies to every transition type on this container.
        layoutTransition.setDuration(300);
        layoutTransition.addTransitionListener(new LayoutTransition.TransitionListener() {
            @Override
            public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {

            }

            @Override
            public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
                // CHANGE_DISAPPEARING on rlCountrySpinner fires after it has finished moving
                // because another child of the container went away, such as llTop being hidden by
                // the first touch.
                if (view.getId() == rlCountrySpinner.getId() && transitionType == LayoutTransition.CHANGE_DISAPPEARING) {
                    // The dropdown opens automatically only when there is more than one country to
                    // choose from.
                    if (actvCountries.getAdapter() != null && actvCountries.getAdapter().getCount() > 1)
                        actvCountries.showDropDown();
                    // AutoCompleteTextView treats a threshold of zero or less as 1, so filtering
                    // starts after the first typed character.
                    actvCountries.setThreshold(0);
                    actvCountries.requestFocus();
                    // Clearing the text fires the text watcher, which filters with an empty string
                    // and restores the full list before the dropdown reopens.
                    actvCountries.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            actvCountries.setText("");
                            actvCountries.showDropDown();
                        }
                    });
                    actvCountries.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Setting the text also fires the text watcher, which filters the list
                            // down to the chosen name.
                            actvCountries.setText(customACTVAdapter.getItem(position).getCountry().trim());


                            // The result is either a decoded Bitmap or an Integer drawable id, and
                            // 0 means no flag was found.
                            Object result = createBitmapCountry(customACTVAdapter.getItem(position).getCountry(), customACTVAdapter.getItem(position).getFlag());
                            if (result instanceof Bitmap) {
                                Drawable d = new BitmapDrawable(getActivity().getResources(), (Bitmap) result);
                                // In Arabic the flag goes on the right side so it leads the
                                // right-to-left text.
                                if (Localization.isArabic()) {
                                    actvCountries.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
                                } else {
                                    actvCountries.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
                                }
                            } else {
                                // A missing id (0), or a failed decode that returned null, leaves
                                // d null and clears the flag on that side.
                                Drawable d = result instanceof Integer && (Integer) result != 0 ? getResources().getDrawable((Integer) result) : null;
                                if (d != null) {
                                    // setCompoundDrawables does not size the drawable itself, so
                                    // bounds are set explicitly: 50 dp wide and as tall as the
                                    // text view.
                                    d.setBounds(0, 0, (int) Utils.convertDpToPixel(50, getActivity()), actvCountries.getMeasuredHeight());
                                }
                                if (Localization.isArabic()) {
                                    actvCountries.setCompoundDrawables(null, null, d, null);

                                } else {
                                    actvCountries.setCompoundDrawables(d, null, null, null);
                                }
                            }
                            actvCountries.setCompoundDrawablePadding((int) Utils.convertDpToPixel(5, getActivity()));

                            Utils.hideSoftKeyboard(getActivity());
                            // Resets the filter so the next dropdown lists every country again.
                            customACTVAdapter.getFilter().filter("");

                            // A null or empty rates array hides the rates container. Otherwise the
                            // adapter created in onIntlRatesLoaded receives the selected country's
                            // rates.
                            if (customACTVAdapter.getItem(position).getCallingRates() != null) {
                                if (customACTVAdapter.getItem(position).getCallingRates().length > 0) {
                                    llIntlContainor.setVisibility(View.VISIBLE);
                                    CallingRatesIntlRecyclerAdapter adapter = (CallingRatesIntlRecyclerAdapter) rvIntlRates.getAdapter();
                                    adapter.replaceDate(customACTVAdapter.getItem(position).getCallingRates());
                                } else {
                                    llIntlContainor.setVisibility(View.GONE);
                                }
                            } else {
                                llIntlContainor.setVisibility(View.GONE);
                            }
                        }
                    });
                    actvCountries.addTextChangedListener(textWatcher);
                }
            }
        });

        // Re-applies the same transition object now that it has the duration and listener set.
        constraintLIntlRates.setLayoutTransition(layoutTransition);

    }

    // Returns a decoded Bitmap when a Base64 flag is given, otherwise a drawable resource id
    private Object createBitmapCountry(String name, String flag) {
        // Any exception during decoding, such as invalid Base64, falls through to the same
        // name-based resource lookup used when no flag string is given.
        try {

            if (!TextUtils.isEmpty(flag)) {

                byte[] decodedString = Base64.decode(flag, Base64.DEFAULT);
                // decodeByteArray returns null when the bytes are not an image, so the caller then
                // receives neither a Bitmap nor an Integer.
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                return decodedByte;
            } else {

                // Builds a drawable name from the country name. For example, "Bosnia &
                // Herzegovina" is lowercased, spaces become "_" and "&" becomes "and", giving
                // "flag_bosnia_and_herzegovina"; "Cote d'Ivoire" becomes "flag_cote_d_ivoire".
                String resourceName = "flag_" + name.toLowerCase().trim().replace("[", "").replace("]",
                        "").replace("{", "").replace("}", "").replace("(", "").replace(")", "").replace("'", "_").replace(" ", "_")
                        .replace("-", "_").replace("&", "and").replace(",", "_").trim();
                // getIdentifier returns 0 when no drawable with that name exists in the package.
                return getActivity().getResources().getIdentifier(resourceName, "drawable", "qa.ooredoo.android");

            }
        } catch (Exception e) {
             return getActivity().getResources().getIdentifier("flag_" + name.toLowerCase().trim().replace("[", "").replace("]",
                    "").replace("{", "").replace("}", "").replace("(", "").replace(")", "").replace("'", "_").replace(" ", "_")
                    .replace("-", "_").replace("&", "and").replace(",", "_").trim(), "drawable", "qa.ooredoo.android");
        }
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // after < 1 means the edit removes characters without inserting any. At this point
            // getText still holds the text before the deletion, and that text is used as the
            // filter.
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
            // Refilters on every edit using the trimmed current text, skipped while the country
            // adapter has not been created yet.
            if (customACTVAdapter != null) {
                customACTVAdapter.getFilter().filter(actvCountries.getText().toString().trim());
            }
        }
    };

    /**
     * Looks up every view from the inflated layout; it must run before onViewCreated, which it
     * does from onCreateView.
     */
    private void bindView(View view) {
        llLocalIntl = view.findViewById(R.id.llLocalIntl);
        tvLocal = view.findViewById(R.id.tvLocal);
        tvInternational = view.findViewById(R.id.tvInternational);
        rvLocalRates = view.findViewById(R.id.rvLocalRates);
        rvIntlRates = view.findViewById(R.id.rvIntlRates);
        constraintLIntlRates = view.findViewById(R.id.constraintLIntlRates);
        llTop = view.findViewById(R.id.llTop);
        llIntlContainor = view.findViewById(R.id.llIntlContainor);
        rlCountrySpinner = view.findViewById(R.id.rlCountrySpinner);
        simpleSpinner = view.findViewById(R.id.simpleSpinner);
        actvCountries = view.findViewById(R.id.actvCountries);
        ivArrow = view.findViewById(R.id.ivArrow);
    }
}

/*
 * Shows the offers available for one service number and lets the user narrow them with category
 * chips. The number arrives as a serialized MyNumber argument. onCreateView works out an offer
 * type string from the current service and creates an OffersPresenter, which swipe-to-refresh and
 * offer activation use to request offers again. onOffersLoaded is the contract callback and is
 * also called for each AvailableOffersEvent, which EventBus delivers only between onStart and
 * onStop. Category selection is shared with FilterItemClickListener through selectedCategories and
 * the two chip layouts, and getBillForOTP fetches billing data on a background task before opening
 * a plans screen.
 */
package qa.ooredoo.android.facelift.fragments.dashboard;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.Models.AdvancedTariff;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.events.AvailableOffersEvent;
import qa.ooredoo.android.events.PrepaidSubsEvent;
import qa.ooredoo.android.facelift.activities.Dashboard.DashboardPlansActivity;
import qa.ooredoo.android.facelift.activities.Dashboard.DashboardPlansCategoriesActivity;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.QIDVerificationBottomSheetFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.SubscriptionsBaseFragment;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.mvp.fetcher.OffersInteractor;
import qa.ooredoo.android.mvp.presenter.OffersPresenter;
import qa.ooredoo.android.mvp.view.OffersContract;
import qa.ooredoo.selfcare.sdk.model.BillInquiry;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.AcceptOfferResponse;
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse;
import qa.ooredoo.selfcare.sdk.model.response.B2CAccountBillingInfoResponse;
import qa.ooredoo.selfcare.sdk.model.response.OfferCategoryResponse;
import qa.ooredoo.selfcare.sdk.model.response.OffersData;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class DealsFragment extends ServiceDashboardBaseFragment implements OffersContract.View {
    private final static String TAG = "DealsFragment";
    /**
     * Bundle key under which newInstance stores the MyNumber and onCreate reads it back.
     */
    protected static final String ARG_PARAM1 = "param1";

    /**
     * Kept from ButterKnife.bind in onCreateView and released in onDestroyView, so the bound view
     * fields do not keep an old view hierarchy alive.
     */
    Unbinder unbinder;

    @Override
    protected String getErrorType() {
        return "Deals Failed";
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Deals";
    }





    @BindView(R.id.rvDeals)
    RecyclerView rvDeals;
    @BindView(R.id.flSelectedFilterItems)
    FlowLayout flSelectedFilterItems;
    @BindView(R.id.llNoDeals)
    LinearLayout llNoDeals;

    /**
     * Stays null if the fragment was created without arguments, yet getServiceNumber, getServiceId
     * and the refresh listener dereference it, so the fragment should be built through
     * newInstance.
     */
    protected MyNumber myNumber;

    /**
     * One of "shahry", "mbb", "landline", "halago", "prepaid" or "postpaid", set by
     * getServiceType; it is the first argument of every getOffers call.
     */
    protected String type;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private boolean isQNDActivated;


    /**
     * Puts the number in the arguments Bundle so it survives when the framework recreates the
     * fragment through the empty constructor.
     */
    public static DealsFragment newInstance(MyNumber mnum) {
        DealsFragment fragment = new DealsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, mnum);
        fragment.setArguments(args);
        return fragment;
    }

    public DealsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            myNumber = (MyNumber) getArguments().getSerializable(ARG_PARAM1);
        }


    }
    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.Deals.getValue()));
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // The presenter and the offer type are rebuilt on every view creation, so a recreated view
        // gets a new presenter with the current service type.
        View v = inflater.inflate(R.layout.fragment_deals, container, false);
        presenter = new OffersPresenter(this, OffersInteractor.newInstance());
        type = getServiceType();

        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips view setup if the fragment is no longer attached, because getResources needs a
        // host.
        if (isAdded()) {
            rvDeals.addItemDecoration(getAllItemDecoration());

            // setup refresh layout
            swipeRefreshLayout.setDistanceToTriggerSync(700);
            // getColor(int) on Resources is deprecated but still returns the colour for the
            // current theme-less resources.
            swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
            
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The swipe spinner is stopped at once and the fragment's own progress display
                    // is shown while getOffers runs.
                    showProgress();
                    swipeRefreshLayout.setRefreshing(false);
                    presenter.getOffers(type, myNumber.getNumber());
                }
            });
        }

    }

    /**
     * Checks run in a fixed order and the first match wins: the service ID is compared
     * case-insensitively with the CRM constants before the prepaid flag, so a prepaid service
     * whose ID matches mobileBroadband gives "mbb", not "prepaid". Each matching branch also
     * stores the chosen type under the "OfferType" preference. A null current service returns
     * "postpaid" without writing the preference, so the stored value from an earlier service is
     * kept. getCurrentService is looked up again for each check.
     */
    private String getServiceType() {
        if (getCurrentService(getServiceNumber(), getUser()) == null) {
            return "postpaid";
        }
        if (getCurrentService(getServiceNumber(), getUser()).getServiceId().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
            Utils.setPreference(getContext(), "OfferType", "shahry");
            return "shahry";
        }
        if (getCurrentService(getServiceNumber(), getUser()).getServiceId().equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
            Utils.setPreference(getContext(), "OfferType", "mbb");
            return "mbb";
        }
        if (getCurrentService(getServiceNumber(), getUser()).getServiceId().equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString())) {
            Utils.setPreference(getContext(), "OfferType", "landline");
            return "landline";
        }
         if (getCurrentService(getServiceNumber(), getUser()).getServiceId().equalsIgnoreCase(Constants.CRMIDs.halaGO.toString())) {
            Utils.setPreference(getContext(), "OfferType", "halago");
            return "halago";
        }
        if (getCurrentService(getServiceNumber(), getUser()).getPrepaid()) {
            Utils.setPreference(getContext(), "OfferType", "prepaid");
            return "prepaid";
        }
        Utils.setPreference(getContext(), "OfferType", "postpaid");
        return "postpaid";
    }

    /**
     * Created in onCreateView, so it is null before the view exists.
     */
    protected OffersPresenter presenter;



    /**
     * A null response hides the list and shows the empty-state layout. The getActivity check stops
     * view changes after the fragment has been detached.
     */
    @Override
    public void onOffersLoaded(final AvailableOffersResponse offers) {
        if (getActivity() != null) {
            if (offers == null) {
                rvDeals.setVisibility(View.GONE);
                llNoDeals.setVisibility(View.VISIBLE);

            }
        }
    }





    /**
     * Builds new wrap-content params with 5dp margins on every side, converted to pixels for the
     * activity's screen density. Each chip added to a FlowLayout gets its own instance.
     */
    final FlowLayout.LayoutParams getParams() {
        FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(Utils.convertDiptoPix(getActivity(), 5), Utils.convertDiptoPix(getActivity(), 5), Utils.convertDiptoPix(getActivity(), 5), Utils.convertDiptoPix(getActivity(), 5));
        return lp;
    }


    /**
     * A null category builds the "clear all" chip: primary-coloured fill, white text, no clear
     * icon, and a click resets the filter. Any other category builds a chip that shows the
     * category name, keeps the category in its tag, and on click removes that category and
     * reloads. The item is inflated without a parent, so callers pass getParams when they add it.
     */
    final View getSelectedView(OfferCategoryResponse category) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.deal_filter_item, null);
        OoredooRegularFontTextView tvFilterItem = (OoredooRegularFontTextView) v.findViewById(R.id.tvFilterItem);
        ImageView ivClear = (ImageView) v.findViewById(R.id.ivClear);

        if (category == null) {
            tvFilterItem.setText(R.string.clear_all);
            v.setTag(null);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeAll();
                }
            });
            tvFilterItem.setTextColor(Color.WHITE);
            ivClear.setVisibility(View.GONE);
            Utils.changeBackgroundColor(v, getColor(R.color.colorPrimary), getColor(R.color.colorPrimary), Utils.convertDiptoPix(getActivity(), 1));
        } else {
            tvFilterItem.setText(category.getCategoryName());
            ivClear.setVisibility(View.VISIBLE);
            v.setTag(category);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeFromSelected((OfferCategoryResponse) v.getTag(), true);
                }
            });
        }
        return v;
    }

    /**
     * Works in two passes. The first pass restyles every chip in flFilterItems whose category ID
     * matches, case-insensitively, back to the unselected grey look. It starts at child 1, so the
     * first child is never changed, and a child without a category tag only prints its exception.
     * The second pass removes the matching entry from selectedCategories and its chip from
     * flSelectedFilterItems. reload is true when the removal comes from a selected chip and false
     * from FilterItemClickListener.
     */
    final void removeFromSelected(OfferCategoryResponse category, boolean reload) {
        if (selectedCategories == null) return;
        //update list
        for (int i = 1; i < flFilterItems.getChildCount(); i++) {
            try {
                OfferCategoryResponse filterCategory = (OfferCategoryResponse) flFilterItems.getChildAt(i).getTag();
                if (filterCategory.getCategoryId().equalsIgnoreCase(category.getCategoryId())) {
                    ((OoredooRegularFontTextView) flFilterItems.getChildAt(i).findViewById(R.id.tvFilterItem)).setTextColor(ContextCompat.getColor((getActivity()), R.color.grey));
                    Utils.changeBackgroundColor(flFilterItems.getChildAt(i), Color.parseColor("#F7F8FA"), Color.parseColor("#D4DCE1"), Utils.convertDiptoPix(getActivity(), 1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            flFilterItems.requestLayout();
        }

        //update selected
        for (int i = 0; i < selectedCategories.size(); i++) {
            try {
                OfferCategoryResponse selectedCategory = (OfferCategoryResponse) selectedCategories.get(i).getTag();
                if (selectedCategory.getCategoryId().equalsIgnoreCase(category.getCategoryId())) {
                    //remove from views
                    flSelectedFilterItems.removeViewAt(i + 1);
                    //remove from array
                    selectedCategories.remove(i);
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (reload) {
            getFilteredOffers();
        }
    }


    /**
     * Rebuilds the filter, then clicks the header so onViewClicked toggles the filter panel.
     */
    private void removeAll() {
        createFilter();
        llFilterHeader.performClick();
    }


    @Override
    public void onOfferActivated(Object response, String type,String extra1,String extra2) {
        if (response instanceof Response) {
            final String alertMessage = ((Response) response).getAlertMessage();
            Utils.showSuccessDialog(getActivity(), alertMessage);
        }
        else if (response instanceof AcceptOfferResponse) {
            AcceptOfferResponse netFlixResponse = ((AcceptOfferResponse) response);
            final String alertMessage = netFlixResponse.getAlertMessage();
            if (offersDataType.equalsIgnoreCase("Netflix")) {
                if (Utils.getUser() != null) {
                    String url = "https://www.netflix.com/partner/home?ptoken=" + netFlixResponse.getNetflixResponse().getToken();
                    Uri netflixUri = Uri.parse(url);
                    startActivity(new Intent(Intent.ACTION_VIEW, netflixUri));
                } else if (Utils.getUserByMSISDN() != null) {
                    Service service = new Service();
                    service.setServiceNumber(myNumber.getNumber());
                    service.setPrepaid(myNumber.isHala());

                    QIDVerificationBottomSheetFragment qidVerificationBottomSheetFragment = QIDVerificationBottomSheetFragment.newInstance(service);
                    qidVerificationBottomSheetFragment.setCallback(new QIDVerificationBottomSheetFragment.Callback() {
                        @Override
                        public void onValidationSuccess() {
                            // The callback captures response and opens the page only after
                            // verification succeeds.
                            String url = "https://www.netflix.com/partner/home?ptoken=" + ((AcceptOfferResponse) response).getNetflixResponse().getToken();
                            Uri netflixUri = Uri.parse(url);
                            startActivity(new Intent(Intent.ACTION_VIEW, netflixUri));
                        }
                    });
                    qidVerificationBottomSheetFragment.show(getChildFragmentManager(), QIDVerificationBottomSheetFragment.class.getName());
                }
                return;
            } else {
                Utils.showSuccessDialog(getActivity(), alertMessage);
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.DealsClaimedOffers.getValue()));
                Adjust.trackEvent(new AdjustEvent("szol4r"));
            }
        }
        try {
            presenter.getOffers(type, myNumber.getNumber());
            // The dashboard fragment is found by a fixed tag. A null result skips the refresh.
            // Errors here, such as a missing fragment manager or a fragment of another type, are
            // only printed.
            final Fragment fragment = getFragmentManager().findFragmentByTag("android:switcher:2131364671:0");
            if (fragment != null) ((DashboardFragment) fragment).startGettingDashboard();
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
    }
    /**
     * Compared case-insensitively with the partner name in onOfferActivated to choose the redirect
     * path instead of the success dialog.
     */
    private String offersDataType="";
    @Override
    public void onOfferFail() {
    }


    /**
     * Depends on myNumber being set from the arguments.
     */
    @Override
    public String getServiceNumber() {
        return myNumber.getNumber();
    }

    @Override
    public String getServiceId() {
        return myNumber.getServiceID();
    }


    /**
     * After unbind, the bound view fields must not be used until the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @BindView(R.id.nestedContainer)
    NestedScrollView nestedContainer;

    @BindView(R.id.tvApply)
    OoredooRegularFontTextView tvApply;
    @BindView(R.id.ivArrowDown)
    ImageView ivArrowDown;
    @BindView(R.id.llFilter)
    LinearLayout llFilter;
    @BindView(R.id.llFilterHeader)
    LinearLayout llFilterHeader;
    @BindView(R.id.flFilterItems)
    FlowLayout flFilterItems;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    /**
     * Holds the clicked filter chip views, whose tags are OfferCategoryResponse objects, in the
     * order they were selected. Entry i matches chip i + 1 in flSelectedFilterItems. It is null
     * until the first selection and package-visible so FilterItemClickListener can create it and
     * add to it.
     */
    ArrayList<View> selectedCategories;

    /**
     * Any of the three views toggles the arrow and close icons separately, then switches between
     * the open panel (category chips and Apply) and the collapsed row of selected chips. Each
     * toggle reads the current visibility, so the two icons stay opposite only if they start
     * opposite.
     */
    @OnClick({R.id.ivArrowDown, R.id.ivClose, R.id.llFilterHeader})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivArrowDown || view.getId() == R.id.ivClose || view.getId() == R.id.llFilterHeader) {
            if (ivArrowDown.getVisibility() == View.VISIBLE)
                ivArrowDown.setVisibility(View.GONE);
            else
                ivArrowDown.setVisibility(View.VISIBLE);

            if (ivClose.getVisibility() == View.VISIBLE)
                ivClose.setVisibility(View.GONE);
            else
                ivClose.setVisibility(View.VISIBLE);

            if (flFilterItems.getVisibility() == View.VISIBLE) {
                flFilterItems.setVisibility(View.GONE);
                tvApply.setVisibility(View.GONE);
                flSelectedFilterItems.setVisibility(View.VISIBLE);
            } else {
                flFilterItems.setVisibility(View.VISIBLE);
                flSelectedFilterItems.setVisibility(View.GONE);
                tvApply.setVisibility(View.VISIBLE);
                flSelectedFilterItems.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Forces the collapsed state whatever the current toggle is, then filters with the current
     * selection.
     */
    @OnClick(R.id.tvApply)
    public void onApplyClicked(View view) {
        tvApply.setVisibility(View.GONE);
        flFilterItems.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);
        ivArrowDown.setVisibility(View.VISIBLE);
        getFilteredOffers();
    }

    private void createFilter() {
    }


    /**
     * With at least one category selected, shows the selected-chip row and collects every offer
     * whose category ID matches any selected category, compared case-insensitively. offers must be
     * non-null by then. With no selection nothing changes.
     */
    private void getFilteredOffers() {
        if (selectedCategories != null && selectedCategories.size() > 0) {
                flSelectedFilterItems.setVisibility(View.VISIBLE);
                ArrayList<OffersData> filteredOffers = new ArrayList<>();
                for (int x = 0; x < selectedCategories.size(); x++) {
                    for (int y = 0; y < offers.size(); y++) {
                        if (offers.get(y).getCategoryId().equalsIgnoreCase(((OfferCategoryResponse) selectedCategories.get(x).getTag()).getCategoryId())) {
                                filteredOffers.add(offers.get(y));
                        }

                }

            }



        }

    }





    /**
     * Register and unregister are paired with start and stop, so events posted while the fragment
     * is stopped are not delivered to it.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    private List<OfferCategoryResponse> offersCategories;
    private ArrayList<OffersData> offers;

    /**
     * MAIN thread mode lets onOffersLoaded change views safely from any posting thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AvailableOffersEvent event) {
        Log.d(TAG, "onEvent: AvailableOffersEvent");
        onOffersLoaded(event.getAvailableOffersResponse());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PrepaidSubsEvent event) {
        Log.d(TAG, "onEvent: PrepaidSubsEvent");

    }



    /**
     * Pairs transitionView with the shared-element name "breakdownIcon". The started activity
     * needs a view with the same transition name for the animation to link up.
     */
    protected void startTransitionActivity(Intent intent, View transitionView) {

        Pair<View, String> pair1 = Pair.create(transitionView, "breakdownIcon");

        ActivityOptionsCompat options = ActivityOptionsCompat.
                makeSceneTransitionAnimation(getActivity(), pair1);
        startActivity(intent, options.toBundle());
    }


    private OffersData offersData = null;

    /**
     * An AsyncTask shows progress, calls the billing API off the main thread, and turns any
     * exception into a null response. onPostExecute hides progress and stops if the fragment was
     * detached meanwhile. The fetched bill is used only when the response is non-null and its
     * result is true. When isMBB is true, the plans screen opens with the tariff product, its
     * tariffs and that bill, which may be null. Otherwise the categories screen opens with a
     * shared-element transition, and the bill comes from the logged-in user's current account.
     */
    protected void getBillForOTP(final boolean isMBB, final AdvancedTariff tariff, final View tag) {
        //getBill
        new AsyncTask<Void, Void, B2CAccountBillingInfoResponse>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showProgress();
            }

            @Override
            protected B2CAccountBillingInfoResponse doInBackground(Void... voids) {
                B2CAccountBillingInfoResponse response = null;
                try {
                    // The account is looked up through the MSISDN user, and the flag is passed as
                    // the string "false".
                    response = RestClient.getInstance().getApiSession().b2CAccountBillingInfo(getCurrentAccount(getServiceNumber(), Utils.getUserByMSISDN()).getAccountNumber(), String.valueOf(false));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return response;
            }

            @Override
            protected void onPostExecute(B2CAccountBillingInfoResponse response) {
                super.onPostExecute(response);
                hideProgress();
                if (!isAdded() || getActivity() == null) {
                    return;
                }

                BillInquiry billInquiry = null;

                if (response != null && response.getResult()) {
                    billInquiry = response.getB2CAccountBillingInfo();
                }


                if (isMBB) {
                    Intent intent = new Intent(getActivity(), DashboardPlansActivity.class);
                    intent.putExtra(Constants.IS_HALA_KEY, SubscriptionsBaseFragment.isHala);
                    // This extra comes from the fragment's isMBB() method, not from the isMBB
                    // parameter that chose this branch.
                    intent.putExtra(Constants.IS_MBB_KEY, isMBB());
                    intent.putExtra(Constants.PRODUCT_KEY, tariff.getTariffProduct());
                    intent.putExtra(Constants.TARIFFS_KEY, tariff.getTariffProduct().getAvailableTariffs());
                    intent.putExtra(Constants.SELECTED_NUMBER_KEY, getServiceNumber());
                    intent.putExtra(Constants.BILL_INQUIRY_KEY, billInquiry);
                    //start activity
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), DashboardPlansCategoriesActivity.class);
                    intent.putExtra(Constants.IS_HALA_KEY, SubscriptionsBaseFragment.isHala);
                    intent.putExtra(Constants.IS_MBB_KEY, isMBB());
                    intent.putExtra(Constants.TARIFFS_KEY, tariff);
                    intent.putExtra(Constants.SELECTED_NUMBER_KEY, getServiceNumber());

                    if (Utils.getUser() != null) {
                        intent.putExtra(Constants.BILL_INQUIRY_KEY, getCurrentAccount(getServiceNumber(), Utils.getUser()).getBillInquiry());
                    }

                    //start activity
                    startTransitionActivity(intent, tag);
                }
            }
        }.execute();
    }
}

/*
 * Shows one number's dashboard as a two-page ViewPager: an overview page and a subscriptions page.
 * The child fragments are chosen from the number's service id. The header's roaming flag is taken
 * from state held in the postpaid and prepaid dashboard companions, and tapping it fetches
 * passport-telecom availability and opens a rate window. onCreate reads the factory arguments into
 * fields; onCreateView inflates the layout and binds the widgets. onViewCreated then runs
 * createItems, setAdapter and manageTabs in that order, because the adapter needs the titles and
 * pages, and the tabs need the adapter.
 */
package qa.ooredoo.android.facelift.fragments.dashboard;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.ViewClick;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.adapters.DashboardPagerAdapter;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.custom.PassportTelecomRateWindow;
import qa.ooredoo.android.facelift.fragments.dashboard.offers.DealsFragmentRevamp;
import qa.ooredoo.android.facelift.fragments.dashboard.offers.HbbDealsFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.offers.MBBOffersFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.SubscriptionsHBBFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.SubscriptionsHalaFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.SubscriptionsMBBFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.SubscriptionsShahryFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.CountryNameRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.postpaid.PostPaidDashboardFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.prepaid.PrepaidDashboardFragment;
import qa.ooredoo.android.facelift.models.CardItem;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.facelift.views.CircleView;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.OoredooPassportTelecom;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportTelecomAvailabilityListResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fields set from the arguments in onCreate decide which pages are built and which page opens
 * first.
 */
public class ServiceDashboardContainerFragment extends ServiceDashboardBaseFragment {

    /**
     * Several factories share these keys with different value types: ARG_PARAM4 holds a boolean in
     * two factories and a String in the token factory, and onCreate reads it both ways.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";

    protected MyNumber myNumber;
    protected String token;
    private boolean fromPassport = false;
    /**
     * -1 means no index was passed; manageTabs only uses index when it differs from -1.
     */
    private int index = -1;
    private boolean fromNotifcation = false;
    /**
     * -1 means no page was requested; manageTabs checks index first, so gotoPage only applies when
     * index is -1.
     */
    private int gotoPage = -1;
    private boolean openOffers = false;
    private static final String OPEN_OFFERS = "OPEN_OFFERS";

    private static final String EXTRA_OPEN_BREAK_DOWN = "extraOpenBreakDown";
    private boolean openBreakDown;
    public CircleView circleView;
    public LinearLayout viewLineStatus;
    public AppCompatImageView ivNoteIcon;
    public CircleImageView imgRoamingFLag, ivNumberProfileImg;
    DashboardPagerAdapter adapter;
    ArrayList<Fragment> dashboardFragments = new ArrayList<>();
    public TabLayout slidingTabs;
    public ViewPager viewpager;
    public FrameLayout contactView;
    Fragment dashboardFragment;
    public AppCompatImageView typeNumberCircle;
    public OoredooRegularFontTextView tvLineStatus, tvType, tvName;
    public OoredooBoldFontTextView tvNumber;
    public boolean hasInternationalKey = false;
    public NestedScrollView nestedScroll;
    public OoredooPassportTelecom[] ooredooPassportTelecom;

    /**
     * Opening page comes from gotoPage; index is not stored, so it stays -1 and gotoPage decides
     * unless openOffers is set.
     */
    public static ServiceDashboardContainerFragment newInstance(MyNumber myNumber,
                                                                boolean fromPassport,
                                                                boolean fromNotifcation,
                                                                int gotoPage) {
        ServiceDashboardContainerFragment fragment = new ServiceDashboardContainerFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, myNumber);
        args.putBoolean(ARG_PARAM2, fromPassport);
        args.putBoolean(ARG_PARAM4, fromNotifcation);
        args.putInt(ARG_PARAM5, gotoPage);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without ARG_PARAM5, gotoPage stays -1, so the pager opens on page 0.
     */
    public static ServiceDashboardContainerFragment newInstance(MyNumber myNumber, boolean fromPassport) {
        ServiceDashboardContainerFragment fragment = new ServiceDashboardContainerFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, myNumber);
        args.putBoolean(ARG_PARAM2, fromPassport);
        args.putBoolean(ARG_PARAM4, false);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the number and the start page are stored; fromPassport and openBreakDown stay false.
     */
    public static ServiceDashboardContainerFragment newInstance(MyNumber myNumber, int index) {
        ServiceDashboardContainerFragment fragment = new ServiceDashboardContainerFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, myNumber);
        args.putInt(ARG_PARAM3, index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * openBreakDownFragment reaches the MBB dashboard page through getDashboardFragment.
     */
    public static ServiceDashboardContainerFragment newInstance(MyNumber myNumber, int index, boolean openBreakDownFragment) {
        ServiceDashboardContainerFragment fragment = new ServiceDashboardContainerFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, myNumber);
        args.putBoolean(EXTRA_OPEN_BREAK_DOWN, openBreakDownFragment);
        args.putInt(ARG_PARAM3, index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * openOffers takes priority over every other start-page setting in manageTabs.
     */
    public static ServiceDashboardContainerFragment newInstance(MyNumber myNumber, boolean openOffers, boolean force) {
        ServiceDashboardContainerFragment fragment = new ServiceDashboardContainerFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, myNumber);
        args.putBoolean(OPEN_OFFERS, openOffers);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Token goes under ARG_PARAM4, the key the other factories use for fromNotifcation. onCreate
     * reads it as a String, and reads it again as a boolean for fromNotifcation; Bundle returns
     * the default value when the stored type differs.
     */
    public static ServiceDashboardContainerFragment newInstance(MyNumber myNumber, int index, boolean openBreakDownFragment, String token) {
        ServiceDashboardContainerFragment fragment = new ServiceDashboardContainerFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, myNumber);
        args.putBoolean(EXTRA_OPEN_BREAK_DOWN, openBreakDownFragment);
        args.putInt(ARG_PARAM3, index);
        args.putString(ARG_PARAM4, token);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each containsKey check keeps the field's default when a factory did not write that key.
     * Example: newInstance(number, 1) leaves fromPassport false and gotoPage -1, while index
     * becomes 1.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (getArguments() != null) {
                myNumber = (MyNumber) getArguments().getSerializable(ARG_PARAM1);
                token = getArguments().getString(ARG_PARAM4);
                if (getArguments().containsKey(ARG_PARAM2)) {
                    fromPassport = getArguments().getBoolean(ARG_PARAM2);
                }
                if (getArguments().containsKey(ARG_PARAM3)) {
                    index = getArguments().getInt(ARG_PARAM3);
                }
                if (getArguments().containsKey(ARG_PARAM4)) {
                    fromNotifcation = getArguments().getBoolean(ARG_PARAM4);
                }
                if (getArguments().containsKey(ARG_PARAM5)) {
                    gotoPage = getArguments().getInt(ARG_PARAM5);
                }
                // getBoolean returns false for an absent key, so factories that omit these flags
                // open neither the breakdown nor the offers page.
                openBreakDown = getArguments().getBoolean(EXTRA_OPEN_BREAK_DOWN);
                openOffers = getArguments().getBoolean(OPEN_OFFERS);
            }
        } catch (Exception e) {
            // If reading the arguments fails partway, only gotoPage is read again; the other
            // fields keep whatever was assigned before the exception.
            e.getMessage();
            if (getArguments().containsKey(ARG_PARAM5)) {
                gotoPage = getArguments().getInt(ARG_PARAM5);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // bindView must run here, because onViewCreated uses the bound widgets right away.
        View view = inflater.inflate(R.layout.fragment_dashboard_main, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);

        // The postpaid flag is a Base64 image string; an empty string hides the flag view instead
        // of decoding it.
        if(PostPaidDashboardFragment.Companion.getFlag().isEmpty()){
            imgRoamingFLag.setVisibility(View.GONE);
        }
        else{
            imgRoamingFLag.setImageBitmap(Utils.decodeBase64(PostPaidDashboardFragment.Companion.getFlag()));
        }

        imgRoamingFLag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPassportAvailability(PostPaidDashboardFragment.Companion.getCurrentCountry());
            }
        });
        // Same for the prepaid dashboard; this listener replaces the postpaid one

        if(PrepaidDashboardFragment.Companion.getFlag().isEmpty()){
            if(PostPaidDashboardFragment.Companion.getFlag().isEmpty())
                imgRoamingFLag.setVisibility(View.GONE);
        }
        else{
            imgRoamingFLag.setImageBitmap(Utils.decodeBase64(PrepaidDashboardFragment.Companion.getFlag()));
        }
        imgRoamingFLag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Queries the country of whichever dashboard supplied the image: the prepaid one
                // when its flag is set, otherwise the postpaid one.
                getPassportAvailability(PrepaidDashboardFragment.Companion.getFlag().isEmpty()
                        ? PostPaidDashboardFragment.Companion.getCurrentCountry()
                        : PrepaidDashboardFragment.Companion.getCurrentCountry());
            }
        });


        // The steps call getString and getChildFragmentManager, which need an attached fragment,
        // so they are skipped when it is not added.
        if (isAdded()) {
            setHeaderTitle(R.string.my_numbers);
            showTitle();
            createItems();
            setAdapter();
            manageTabs();
        }
    }

    /**
     * Expects a custom tab view at position 2 that holds tvBadge and rlBadge. Any failure to find
     * them is printed and ignored, leaving the tabs unchanged.
     */
    public void setBadge(String count) {
        try {
            View view = slidingTabs.getTabAt(2).getCustomView();
            TextView tvBadge = view.findViewById(R.id.tvBadge);
            RelativeLayout rlBadge = view.findViewById(R.id.rlBadge);
            rlBadge.setVisibility(View.VISIBLE);
            tvBadge.setText(count);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setupWithViewPager in setAdapter creates the tabs, so this loop must come after it. It
     * replaces each default tab view with the adapter's custom view, which is what onPageSelected
     * later recolours.
     */
    private void manageTabs() {

        for (int i = 0; i < slidingTabs.getTabCount(); i++) {
            TabLayout.Tab tabs = slidingTabs.getTabAt(i);
            if (tabs != null) {
                tabs.setCustomView(adapter.getTabView(i));
            }
        }

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab's title gets the primary colour and every other tab goes grey.
                // A tab without a custom view is skipped.
                for (int i = 0; i < slidingTabs.getTabCount(); i++) {
                    TabLayout.Tab tabs = slidingTabs.getTabAt(i);

                    if (tabs != null) {
                        View view = tabs.getCustomView();
                        if (view != null) {
                            TextView title = view.findViewById(R.id.tvTitle);
                            if (i == position) {
                                title.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                            } else {
                                title.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey));
                            }
                        }
                    }
                }

                // The settings icon shows only on page 1 and only for B2B users. Moving to any
                // other page hides it.
                if (position == 1) {
                    if (Utils.isB2BUser()) {
                        showSettingsIcon();
                    }
                } else {
                    hideSettingsIcon();
                }

            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });

        // Start-page priority is openOffers, then index, then gotoPage, then page 0. Example:
        // newInstance(number, false, true, 1) has index -1 and gotoPage 1, so page 1 opens.
        if (openOffers) {
            viewpager.setCurrentItem(2);
        } else if (index != -1) {
            viewpager.setCurrentItem(index);
        } else if (gotoPage != -1) {
            viewpager.setCurrentItem(gotoPage);
        } else {
            viewpager.setCurrentItem(0);
        }
    }

    /**
     * titles must already be set by createItems, or reading its length throws. An offscreen limit
     * equal to the page count keeps every page alive while swiping.
     */
    private void setAdapter() {
        adapter = new DashboardPagerAdapter(getChildFragmentManager(), titles, getActivity(), dashboardFragments);
        viewpager.setAdapter(adapter);
        viewpager.setOffscreenPageLimit(titles.length);
        slidingTabs.setupWithViewPager(viewpager);
    }

    /**
     * Page 0 must be a DashboardFragment, or the cast throws ClassCastException; the adapter must
     * also exist, so this is only valid after onViewCreated.
     */
    public void updateInternationalUnit() {
        ((DashboardFragment) adapter.getItem(0)).updateCard(CardItem.Type.Unit);
        ((DashboardFragment) adapter.getItem(0)).hasInternationalKey = true;
    }

    /**
     * dashboardFragment is only assigned in createItems, so calling this earlier passes null to
     * the cast and then throws on the call.
     */
    public void updateServicePlanName(String servicePlanName,String self_service, boolean isMigrated, String phone) {
        ((qa.ooredoo.android.facelift.fragments.dashboard.DashboardFragment) dashboardFragment).updateServicePlanName(servicePlanName,self_service,isMigrated,phone);
    }

    /**
     * Tab titles, one per page in dashboardFragments and in the same order. createItems fills it,
     * and setAdapter reads it.
     */
    String[] titles;

    /**
     * Both branches build the same two pages, dashboard then subscriptions, so offer eligibility
     * does not change the layout. Pages are appended to a list that lives with the instance, so
     * each call adds two more entries.
     */
    private void createItems() {
        dashboardFragment = getDashboardFragment();
        if (myNumber.isEligibleForOffers()) {
            titles = new String[]{getString(R.string.dashboard), getString(R.string.subscriptions)};
            dashboardFragments.add(dashboardFragment);
            dashboardFragments.add(getSubscriptionFragment());
        } else {
            titles = new String[]{getString(R.string.dashboard), getString(R.string.subscriptions)};
            dashboardFragments.add(dashboardFragment);
            dashboardFragments.add(getSubscriptionFragment());
        }
    }

    /**
     * Walks every service of every account of the stored user. It returns the prepaid flag of the
     * first service whose number matches case-insensitively, or false when none matches.
     */
    private boolean isPrepaidNumber(String currentNumber) {
        for (Account account : Utils.getUser().getAccounts()) {
            for (Service service : account.getServices()) {
                if (service.getServiceNumber().equalsIgnoreCase(currentNumber)) {
                    return service.getPrepaid();
                }
            }
        }
        return false;
    }

    /**
     * Branch order matters: a missing service goes to OthersDashboardFragment before any id check.
     * A halaGO service id wins over isHala, so a Hala number with that id gets
     * HalaGoDashboardFragment. Unmatched ids also fall back to OthersDashboardFragment.
     */
    private Fragment getDashboardFragment() {
        if (getCurrentService(getServiceNumber(), getUser()) == null) {
            Log.e("TEST", "first if");
            return OthersDashboardFragment.newInstance(myNumber);
        } else if (getCurrentService(getServiceNumber(), getUser()).getServiceId().equalsIgnoreCase(Constants.CRMIDs.halaGO.toString())) {
            Log.e("TEST", "2 if");
            return HalaGoDashboardFragment.newInstance(myNumber, fromPassport);
        } else if (myNumber.isHala()) {
            Log.e("TEST", "3 if");
            return HalaDashboardFragment.newInstance(myNumber, fromPassport);
        } else if (getCurrentService(getServiceNumber(), getUser()).getServiceId().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
            Log.e("TEST", "4 if");
            return ShahryDashboardFragment.newInstance(myNumber, fromPassport);
        } else if (getCurrentService(getServiceNumber(), getUser()).getServiceId().equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
            Log.e("TEST", "5 if");
            return MBBDashboardFragment.newInstance(myNumber, openBreakDown);
        } else {
            Log.e("TEST", "6 if");
            return OthersDashboardFragment.newInstance(myNumber);
        }
    }

    /**
     * Static flag shared by every instance. It is set to true whenever a subscriptions page is
     * built and is never reset here.
     */
    public static boolean openSub = false;

    /**
     * The Hala check comes first and tolerates a missing service; after it, a missing service
     * selects the Shahry page. Any id not listed below, and any exception, falls through to the
     * final Shahry page, which gets false instead of fromNotifcation.
     */
    private Fragment getSubscriptionFragment() {
        try {
            openSub = true;
            if (myNumber.isHala() || (getCurrentService(getServiceNumber(), getUser()) != null && getCurrentService(getServiceNumber(), getUser()).getServiceId().equalsIgnoreCase(Constants.CRMIDs.halaGO.toString()))) {
                return SubscriptionsHalaFragment.newInstance(myNumber);
            } else if (getCurrentService(getServiceNumber(), getUser()) == null) {
                return SubscriptionsShahryFragment.newInstance(myNumber, fromNotifcation);
            } else if (getCurrentService(getServiceNumber(), getUser()).getServiceId().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
                return SubscriptionsShahryFragment.newInstance(myNumber, fromNotifcation);
            } else if (getCurrentService(getServiceNumber(), getUser()).getServiceId().equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
                return SubscriptionsMBBFragment.newInstance(myNumber, fromNotifcation);
            } else if (getCurrentService(getServiceNumber(), getUser()).getServiceId().equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString()) ||
                    getCurrentService(getServiceNumber(), getUser()).getServiceId().equalsIgnoreCase(Constants.CRMIDs.homeBroadband.toString()) ||
                    getCurrentService(getServiceNumber(), getUser()).getServiceId().equalsIgnoreCase(Constants.CRMIDs.ooredooTV.toString())) {
                return SubscriptionsHBBFragment.newInstance(myNumber, fromNotifcation);
            }
        } catch (Exception e) {
            e.getMessage();
        }

        return SubscriptionsShahryFragment.newInstance(myNumber, false);
    }

    /**
     * Maps the service id to a deals page: fibre voice, home broadband and TV get
     * HbbDealsFragment, and mobile broadband gets MBBOffersFragment. A missing service or any
     * other id gets DealsFragmentRevamp.
     */
    private Fragment getDealsFragment() {
        if (getCurrentService(getServiceNumber(), getUser()) == null) {
            return DealsFragmentRevamp.Companion.newInstance(myNumber);
        } else if (getCurrentService(getServiceNumber(), getUser()).getServiceId().equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString()) ||
                getCurrentService(getServiceNumber(), getUser()).getServiceId().equalsIgnoreCase(Constants.CRMIDs.homeBroadband.toString()) ||
                getCurrentService(getServiceNumber(), getUser()).getServiceId().equalsIgnoreCase(Constants.CRMIDs.ooredooTV.toString())) {
            return HbbDealsFragment.Companion.newInstance(myNumber);
        } else if (getCurrentService(getServiceNumber(), getUser()).getServiceId().equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
            return MBBOffersFragment.Companion.newInstance(myNumber);
        } else {
            return DealsFragmentRevamp.Companion.newInstance(myNumber);
        }
    }

    /**
     * Returns null for the screen name that the base class asks for.
     */
    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }


    /**
     * Returns null for the error type that the base class asks for.
     */
    @Override
    protected String getErrorType() {
        return null;
    }

    /**
     * Pops all but the bottom back-stack entry of the activity's manager. Example: with 4 entries
     * the loop runs for i = 1, 2 and 3, queuing 3 pops. Any exception, such as a detached
     * activity, is swallowed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            int size = getActivity().getSupportFragmentManager().getBackStackEntryCount();
            for (int i = 1; i < size; i++)
                getActivity().getSupportFragmentManager().popBackStack();
        } catch (Exception e) {
        }
    }

    /**
     * Asks the host activity to hide its inner view-pager container. If the host is not a
     * BaseScreenActivity, or there is none, the exception is printed.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        try {
            ((BaseScreenActivity) getActivity()).showInnerViewPagerContainer(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Left empty, so this screen logs no Firebase event.
     */
    @Override
    protected void logFirebaseEvent() {

    }

    /**
     * Both service getters read myNumber, so they need the ARG_PARAM1 argument;
     * getDashboardFragment and getSubscriptionFragment depend on them.
     */
    @Override
    public String getServiceNumber() {
        return myNumber.getNumber();
    }

    /**
     * Returns the service id stored on myNumber.
     */
    @Override
    public String getServiceId() {
        return myNumber.getServiceID();
    }

    /**
     * Leaves navigation to the host, which must be a BaseScreenActivity, or the cast throws.
     */
    public void navigateToOutsideFragment(Fragment fragment) {
        ((BaseScreenActivity) getActivity()).navigateToFragmentFromDashboard(fragment);
    }

    /**
     * Runs asynchronously through Retrofit's enqueue, so the callbacks run later and may find the
     * fragment detached. paramString is the request as JSON and is used only in the error dialog.
     */
    public void getPassportAvailability(String countryname){
        CountryNameRequest param=new CountryNameRequest(countryname);
        String paramString=new Gson().toJson(param);
        AsyncReop.INSTANCE.ooredooPassportTelecomsByCountryName(param)
                .enqueue(new retrofit2.Callback<OoredooPassportTelecomAvailabilityListResponse>(){
                    @Override
                    public void onResponse(Call<OoredooPassportTelecomAvailabilityListResponse> call, Response<OoredooPassportTelecomAvailabilityListResponse> response) {
                        // Ignores responses that arrive after the fragment has been removed, since
                        // getActivity and getContext would no longer be usable.
                        if (!isAdded() || getContext() == null)
                            return;
                        // A missing body shows an error dialog carrying the call name and the
                        // request JSON.
                        if(response.body()==null){
                            Utils.showErrorDialog(getActivity(),"",
                                    "OoredooPassportTelecomsByCountryName",
                                    paramString,
                                    "","");
                        }else{
                            OoredooPassportTelecomAvailabilityListResponse data = response.body();
                            // The window opens only when either list has entries. Which list is
                            // used depends on whether the preferred number is Hala, so the chosen
                            // one can still be null and end the call.
                            if(data!=null&&((data.getShahry()!=null && data.getShahry().length>0)||(data.getHala()!=null && data.getHala().length>0))){
                                if(Utils.isPreferredNumberIsHala()){
                                    ooredooPassportTelecom = data.getHala();
                                }
                                else{
                                    ooredooPassportTelecom = data.getShahry();
                                }
                                if (ooredooPassportTelecom == null)
                                    return;
                                String currentNetwork;
                                boolean passPortNetwork;
                                // Fall back to the prepaid dashboard when no postpaid country is set
                                if(!PostPaidDashboardFragment.Companion.getCurrentCountry().isEmpty()){
                                    currentNetwork=PostPaidDashboardFragment.Companion.getCurrentNetwork();
                                    passPortNetwork=PostPaidDashboardFragment.Companion.getPassportSupport();
                                }else{
                                    currentNetwork=PrepaidDashboardFragment.Companion.getCurrentNetwork();
                                    passPortNetwork=PrepaidDashboardFragment.Companion.getPassportSupport();
                                }
                                // Each tap builds a new window from the chosen list, the queried
                                // country, and the network and passport support of the dashboard
                                // picked above.
                                PassportTelecomRateWindow window = new PassportTelecomRateWindow(getContext(),
                                        ooredooPassportTelecom, countryname, currentNetwork,passPortNetwork,false,myNumber.getNumber(), new ViewClick() {
                                    @Override
                                    public void OnClick(int position) {
                                        // A click with a single position hands navigation to
                                        // Utils.goToScreen with this fragment's manager. The other
                                        // two callbacks do nothing.
                                        Utils.goToScreen("0,4",getFragmentManager());
                                    }

                                    @Override
                                    public void OnClick(int position, View... views) {
                                    }

                                    @Override
                                    public void OnClick(Object item) {
                                    }
                                });

                                if (!window.isShowing())
                                    window.show();
                            }




                        }
                    }

                    // A failed call leaves the screen unchanged and shows no dialog.
                    @Override
                    public void onFailure(Call<OoredooPassportTelecomAvailabilityListResponse> call, Throwable t) {
                    }
                });
    }

    /**
     * Looks up every header and pager widget in fragment_dashboard_main. Each id must exist there,
     * or later calls on the field fail with a NullPointerException.
     */
    private void bindView(View view) {

        nestedScroll = view.findViewById(R.id.nestedScroll);
        slidingTabs = (TabLayout) view.findViewById(R.id.sliding_tabs);
        viewpager = (ViewPager) view.findViewById(R.id.viewpager);
        tvNumber = (OoredooBoldFontTextView) view.findViewById(R.id.tvNumber);
        tvType = (OoredooRegularFontTextView) view.findViewById(R.id.tvType);
        imgRoamingFLag = (CircleImageView) view.findViewById(R.id.imgRoamingFLag);
        viewLineStatus = (LinearLayout) view.findViewById(R.id.viewLineStatus);
        circleView = (CircleView) view.findViewById(R.id.circleView);
        ivNumberProfileImg = (CircleImageView) view.findViewById(R.id.ivNumberProfileImg);
        typeNumberCircle = (AppCompatImageView) view.findViewById(R.id.typeNumberCircle);
        contactView = (FrameLayout) view.findViewById(R.id.contactView);
        tvName = (OoredooRegularFontTextView) view.findViewById(R.id.tvName);
        ivNoteIcon = (AppCompatImageView) view.findViewById(R.id.ivNoteIcon);
        tvLineStatus = (OoredooRegularFontTextView) view.findViewById(R.id.tvLineStatus);

    }
}

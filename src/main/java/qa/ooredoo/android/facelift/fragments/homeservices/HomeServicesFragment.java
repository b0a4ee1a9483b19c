/*
 * Shows the services screen as a list of tappable rows built from the enabled service ids held in
 * the in-memory app services repository, and routes each tap to an activity or to a fragment
 * placed in the host's services container. onCreate picks the eSIM flag by login kind before
 * onViewCreated builds the list, because the eSIM row depends on it; bindView must run before
 * createAdapter so the RecyclerView exists. The book-a-visit path reads a stored appointment from
 * SecurePreferences, asks the server about it, may fetch store details, and then opens the
 * queueing map. The class also serves as the grant authorisation view for its presenter.
 */
package qa.ooredoo.android.facelift.fragments.homeservices;

import qa.ooredoo.android.ContactUsFragment;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.android.Application;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.WebBrowserActivity;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.activities.TravellingActivity;
import qa.ooredoo.android.facelift.adapters.HomeGroupedItemsRecyclerViewAdapter;
import qa.ooredoo.android.facelift.adapters.HomeGroupedSubItemRecyclerViewAdapter;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.fixedline.FixedLineBaseFragment;
import qa.ooredoo.android.facelift.fragments.homehelp.bookavisit.QueueingMapFragment;
import qa.ooredoo.android.facelift.fragments.homeservices.entertainment.EntertainmentFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.EnquireAppointmentRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.StoreInfoRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.views.Bills2021Activity;
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.EShopActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity;
import qa.ooredoo.android.facelift.grantauthorization.activities.GrantAuthorizationMainActivity;
import qa.ooredoo.android.facelift.grantauthorization.activities.ViewORDeleteGrantActivity;
import qa.ooredoo.android.facelift.models.GroupItem;
import qa.ooredoo.android.facelift.models.MessageEvent;
import qa.ooredoo.android.facelift.newnojoom.views.activities.NojoomEnrollActivity;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.mvp.fetcher.grantauthorise.GrantAuthInteractor;
import qa.ooredoo.android.mvp.presenter.grantauthorisation.GrantAuthorisationPresenter;
import qa.ooredoo.android.mvp.view.grantauthorisation.GrantAuthoriseContract;
import qa.ooredoo.android.react.paybill.RnPaybillReactActivity;
import qa.ooredoo.android.react.rndirectory.RNDirectoryFragment;
import qa.ooredoo.android.react.rndirectory.RNInternetSettingsFragment;
import qa.ooredoo.android.react.rndirectory.RNSimMgmtFragment;
import qa.ooredoo.android.react.rndirectory.RnBlockSmsFragment;
import qa.ooredoo.android.react.travel.TravelActivity;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriberAccount;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.AuthDeauthResponse;
import qa.ooredoo.selfcare.sdk.model.response.AuthorizationDetailsResponse;
import qa.ooredoo.selfcare.sdk.model.response.EnquireAppointmentResponse;
import qa.ooredoo.selfcare.sdk.model.response.GrantTypeServicesResponse;
import qa.ooredoo.selfcare.sdk.model.response.StoreInfoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the view side of the grant authorisation contract, so the presenter created in onCreate
 * can call back into it; only the authorisation details and create grant callbacks do anything
 * here.
 */
public class HomeServicesFragment extends RootFragment implements GrantAuthoriseContract.View {
    /**
     * Static and public, so one value is shared by every instance; onResume reads it and then
     * resets it, so a single set opens the top-up screen at most once.
     */
    public static boolean comingFromTraveling;
    /**
     * Assigned in bindView during onCreateView; createAdapter relies on it being set before
     * onViewCreated runs.
     */
    public RecyclerView rvServices;
    private static final String TAG = "HomeServicesFragment";
    private HomeGroupedItemsRecyclerViewAdapter adapter;
    /**
     * Outer list given to the adapter; createOoredooItems adds at most one group to it, so it
     * holds zero or one entries.
     */
    ArrayList<GroupItem> items;
    /**
     * Child rows of the single untitled group, in the same order as the enabled service ids.
     */
    ArrayList<GroupItem> ooredoosItems;
    /**
     * Decides whether service id "11" yields a row; computed once in onCreate from the login state
     * at that moment.
     */
    private boolean enableEsim;
    /**
     * Created in onCreate with this fragment as its view, so the presenter's results arrive in the
     * contract methods below.
     */
    private GrantAuthorisationPresenter presenter;

    /**
     * Sets an empty arguments Bundle; nothing in this class reads arguments back.
     */
    public static HomeServicesFragment newInstance() {
        Bundle args = new Bundle();
        HomeServicesFragment fragment = new HomeServicesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before any contract callback can be delivered, so it is built
        // before the view is created.
        presenter = new GrantAuthorisationPresenter(this, GrantAuthInteractor.newInstance());
        if (Utils.getUser() != null) {
            Log.e("ACCOUNT LOGIN====", "" + RepositoriesInjector.inMemoryEsimOrderRepository().isAccountEnabled());
            enableEsim = RepositoriesInjector.inMemoryEsimOrderRepository().isAccountEnabled();
        } else if (Utils.getUserByMSISDN() != null) {
            Log.e("OTP LOGIN====", "" + RepositoriesInjector.inMemoryEsimOrderRepository().isOTPEnabled());
            enableEsim = RepositoriesInjector.inMemoryEsimOrderRepository().isOTPEnabled();

        } else if (Utils.getUserByMSISDN() == null && Utils.getUser() == null) {
            Log.e("LOGGED OUT====", "" + RepositoriesInjector.inMemoryEsimOrderRepository().isLoggeoutEnabled());
            enableEsim = RepositoriesInjector.inMemoryEsimOrderRepository().isLoggeoutEnabled();

        }
    }

    /**
     * Inflates the layout without attaching it to the container, because the fragment manager
     * attaches the returned view itself.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_services, container, false);
        // Binding here guarantees rvServices is set before onViewCreated calls createAdapter.
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("TEST", "HomeService onViewCreated");

        // The list must be filled before createAdapter, because the adapter receives the items
        // list built here.
        buildListItems();
        createAdapter();
    }

    /**
     * A new outer list is created on every view creation, so coming back from the back stack
     * rebuilds the rows instead of adding a second group.
     */
    private void buildListItems() {

        items = new ArrayList<>();

        createOoredooItems();
    }


    /**
     * Runs each time the fragment becomes visible; if the shared flag is set, the top-up screen is
     * launched on top before the flag is cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(comingFromTraveling) {
            Intent intent = new Intent(getActivity(), TopUpActivity.class);
            startActivity(intent);
        }
        // Cleared even when it was already false, so the launch can only happen once per set.
        comingFromTraveling = false;
    }

    /**
     * Parses the service ids and appends one row per known id. For input ["1","11","5"] with
     * enableEsim false, the rows are TopUp then ENTERTAINMENT, because "11" is skipped. Ids
     * without a branch add nothing, a repeated id adds a repeated row, and malformed JSON leaves
     * servicesList null so no group is added.
     */
    private void createOoredooItems() {
        // The enabled service ids come as a JSON array of strings
        String userServices = RepositoriesInjector.inMemoryAppServicesRepository().getServices();
        GroupItem mainGroup = new GroupItem();
        GroupItem ooredooGroup = new GroupItem();
        // The group has an empty title, so the rows appear under one unnamed header.
        ooredooGroup.setTitle("");
        ooredoosItems = new ArrayList<>();
        JSONArray jsonArray = null;
        List<String> servicesList = null;
        try {
            // Numeric entries work as well, since each element is turned into text with toString;
            // for [1,2], get returns the integers 1 and 2, which become "1" and "2".
            jsonArray = new JSONArray(userServices);
            // Created only after the array parsed, so a null servicesList below means the text
            // could not be parsed.
            servicesList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                servicesList.add(jsonArray.get(i).toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // With an empty or unparsed list the group is never added, items stays empty and the
        // adapter shows nothing.
        if (servicesList != null && servicesList.size() > 0) {
            for (int i = 0; i < servicesList.size(); i++) {
                // equalsIgnoreCase acts as plain equality here because the ids are digits; the
                // branches are exclusive, so each entry yields at most one row.
                if (servicesList.get(i).equalsIgnoreCase("1")) {
                    GroupItem group2 = new GroupItem();
                    group2.setId(GroupItem.ServicesItems.TopUp);
                    // Some rows pass a string resource id and others a resolved string; GroupItem
                    // accepts both forms of setTitle.
                    group2.setTitle(R.string.recharge_transfer);
                    group2.setNote(getString(R.string.top_up_description_new));
                    group2.setIcon(R.drawable.ic_top_up_service);
                    group2.setHaveArrow(true);
                    ooredoosItems.add(group2);
                }
                else if (servicesList.get(i).equalsIgnoreCase("2")) {
                    GroupItem group3 = new GroupItem();
                    group3.setId(GroupItem.ServicesItems.PayBill);
                    group3.setTitle(R.string.pay_bill_title);
                    group3.setNote(getString(R.string.pay_bill_note));
                    group3.setIcon(R.drawable.ic_pay_bill_services);
                    group3.setHaveArrow(true);
                    ooredoosItems.add(group3);
                } else if (servicesList.get(i).equalsIgnoreCase("3")) {
                    GroupItem group4 = new GroupItem();
                    group4.setId(GroupItem.ServicesItems.Nojoom);
                    group4.setTitle(R.string.nojoom_title);
                    group4.setNote(getString(R.string.nojoom_note));
                    group4.setIcon(R.drawable.ic_nojoom_services);
                    group4.setHaveArrow(true);
                    ooredoosItems.add(group4);
                } else if (servicesList.get(i).equalsIgnoreCase("4")) {
                    GroupItem group5 = new GroupItem();
                    group5.setId(GroupItem.ServicesItems.ESHOP);
                    group5.setTitle(R.string.eshop);
                    group5.setNote(getString(R.string.eshop_note));
                    group5.setIcon(R.drawable.ic_eshop_service);
                    group5.setHaveArrow(true);
                    ooredoosItems.add(group5);

                } else if (servicesList.get(i).equalsIgnoreCase("5")) {
                    GroupItem entertainment = new GroupItem();
                    entertainment.setId(GroupItem.ServicesItems.ENTERTAINMENT);
                    entertainment.setTitle(getString(R.string.entertainment));
                    entertainment.setNote(getString(R.string.entertainment_desc));
                    entertainment.setIcon(R.drawable.ic_entertainment);
                    entertainment.setHaveArrow(true);

                    ooredoosItems.add(entertainment);
                } else if (servicesList.get(i).equalsIgnoreCase("6")) {
                    GroupItem fixedLine = new GroupItem();
                    fixedLine.setId(GroupItem.ServicesItems.FixedLineService);
                    fixedLine.setTitle(getString(R.string.fibre_home_service));
                    fixedLine.setNote(getString(R.string.fibre_home_sub_title));
                    fixedLine.setIcon(R.drawable.ic_fibre_home_services);
                    fixedLine.setHaveArrow(true);

                    ooredoosItems.add(fixedLine);
                } else if (servicesList.get(i).equalsIgnoreCase("7")) {
                    GroupItem group6 = new GroupItem();
                    group6.setId(GroupItem.ServicesItems.Travel);
                    group6.setTitle(R.string.roaming);
                    group6.setNote(getString(R.string.travel_note));
                    group6.setIcon(R.drawable.ic_traveling_services);
                    group6.setHaveArrow(true);
                    ooredoosItems.add(group6);
                } else if (servicesList.get(i).equalsIgnoreCase("8")) {
                    GroupItem group7 = new GroupItem();
                    group7.setId(GroupItem.ServicesItems.Directory);
                    group7.setTitle(R.string.directory_title);
                    group7.setNote(getString(R.string.directory_note));
                    group7.setIcon(R.drawable.ic_directory_services);
                    group7.setHaveArrow(true);
                    ooredoosItems.add(group7);
                } else if (servicesList.get(i).equalsIgnoreCase("9")) {
                    GroupItem group8 = new GroupItem();
                    group8.setId(GroupItem.ServicesItems.ETR);
                    group8.setTitle(R.string.reserve_number_title);
                    group8.setNote(getString(R.string.reserve_number_note));
                    group8.setIcon(R.drawable.ic_etr);
                    group8.setHaveArrow(true);
                    ooredoosItems.add(group8);
                } else if (servicesList.get(i).equalsIgnoreCase("10")) {
                    GroupItem group9 = new GroupItem();
                    group9.setId(GroupItem.ServicesItems.BlockSMS);
                    group9.setTitle(getString(R.string.blockSMSHeaderTV));
                    group9.setNote(getString(R.string.block_sms_note));
                    group9.setIcon(R.drawable.ic_block_sms);
                    group9.setHaveArrow(true);
                    ooredoosItems.add(group9);
                } else if (servicesList.get(i).equalsIgnoreCase("11")) {
                    // The eSIM row appears only when the server lists id "11" and the
                    // login-specific flag from onCreate is true.
                    if (enableEsim) {
                        GroupItem sms = new GroupItem();
                        sms.setId(GroupItem.ServicesItems.ESIMS);
                        sms.setTitle(R.string.sim_managment);
                        sms.setIcon(R.drawable.ic_sim_management);
                        sms.setNote(getString(R.string.sim_managment_note));
                        sms.setHaveArrow(true);
                        ooredoosItems.add(sms);
                    }
                } else if (servicesList.get(i).equalsIgnoreCase("12")) {
                    GroupItem internetManageModem = new GroupItem();
                    internetManageModem.setId(GroupItem.ServicesItems.InternetSettings);
                    internetManageModem.setTitle(R.string.internet_mms_settings);
                    internetManageModem.setNote(getString(R.string.internet_settings_note));
                    internetManageModem.setIcon(R.drawable.ic_internet_settings);
                    internetManageModem.setHaveArrow(true);
                    ooredoosItems.add(internetManageModem);

                } else if (servicesList.get(i).equalsIgnoreCase("13")) {
                    GroupItem grantAuthorization = new GroupItem();
                    grantAuthorization.setId(GroupItem.ServicesItems.GrantAuthorization);
                    grantAuthorization.setTitle(getString(R.string.grant_title));
                    grantAuthorization.setNote(getString(R.string.grant_auto_desc));
                    grantAuthorization.setIcon(R.drawable.ic_grant_authorisation);
                    grantAuthorization.setHaveArrow(true);
                    ooredoosItems.add(grantAuthorization);

                }
            }

            // The children are attached only after the loop, so the group holds every row that
            // matched.
            ooredooGroup.setChilds(ooredoosItems);
            // The group is added even when ooredoosItems ended up empty, for example when the only
            // id was an unknown one.
            items.add(ooredooGroup);

        }

    }

    private void newItems() {
        GroupItem group2 = new GroupItem();
        group2.setId(GroupItem.ServicesItems.TopUp);
        group2.setTitle(R.string.recharge_transfer);
        group2.setNote(getString(R.string.top_up_description_new));
        group2.setIcon(R.drawable.ic_top_up_service);
        group2.setHaveArrow(true);
        ooredoosItems.add(group2);


        GroupItem group3 = new GroupItem();
        group3.setId(GroupItem.ServicesItems.PayBill);
        group3.setTitle(R.string.pay_bill_title);
        group3.setNote(getString(R.string.pay_bill_note));
        group3.setIcon(R.drawable.ic_pay_bill_services);
        group3.setHaveArrow(true);
        ooredoosItems.add(group3);

        GroupItem group4 = new GroupItem();
        group4.setId(GroupItem.ServicesItems.Nojoom);
        group4.setTitle(R.string.nojoom_title);
        group4.setNote(getString(R.string.nojoom_note));
        group4.setIcon(R.drawable.ic_nojoom_services);
        group4.setHaveArrow(true);
        ooredoosItems.add(group4);

        GroupItem group5 = new GroupItem();
        group5.setId(GroupItem.ServicesItems.ESHOP);
        group5.setTitle(R.string.eshop);
        group5.setNote(getString(R.string.eshop_note));
        group5.setIcon(R.drawable.ic_eshop_service);
        group5.setHaveArrow(true);
        ooredoosItems.add(group5);

        GroupItem entertainment = new GroupItem();
        entertainment.setId(GroupItem.ServicesItems.ENTERTAINMENT);
        entertainment.setTitle(getString(R.string.entertainment));
        entertainment.setNote(getString(R.string.entertainment_desc));
        entertainment.setIcon(R.drawable.ic_entertainment);
        entertainment.setHaveArrow(true);

        ooredoosItems.add(entertainment);

        GroupItem fixedLine = new GroupItem();
        fixedLine.setId(GroupItem.ServicesItems.FixedLineService);
        fixedLine.setTitle(getString(R.string.fibre_home_service));
        fixedLine.setNote(getString(R.string.fibre_home_sub_title));
        fixedLine.setIcon(R.drawable.ic_fibre_home_services);
        fixedLine.setHaveArrow(true);

        ooredoosItems.add(fixedLine);

        GroupItem group6 = new GroupItem();
        group6.setId(GroupItem.ServicesItems.Travel);
        group6.setTitle(R.string.traveling_title);
        group6.setNote(getString(R.string.travel_note));
        group6.setIcon(R.drawable.ic_traveling_services);
        group6.setHaveArrow(true);
        ooredoosItems.add(group6);

        GroupItem group7 = new GroupItem();
        group7.setId(GroupItem.ServicesItems.Directory);
        group7.setTitle(R.string.directory_title);
        group7.setNote(getString(R.string.directory_note));
        group7.setIcon(R.drawable.ic_directory_services);
        group7.setHaveArrow(true);
        ooredoosItems.add(group7);

    }

    /**
     * Called once per view creation on a freshly inflated RecyclerView, so the decoration is added
     * to each new view once.
     */
    private void createAdapter() {
        rvServices.addItemDecoration(getAllItemDecoration());
        // The click listener has three callbacks; only the services callback acts, while the
        // switch and more-items callbacks are empty.
        adapter = new HomeGroupedItemsRecyclerViewAdapter(getActivity(), items, new HomeGroupedSubItemRecyclerViewAdapter.ItemClick() {

            @Override
            public void onSwitchButtonClick(GroupItem.MoreItems item, boolean value) {

            }

            @Override
            public void onItemClick(GroupItem.ServicesItems item) {
                // Shared by the cases that build fragment arguments; each case that uses it
                // assigns a new Bundle first.
                Bundle bundle = null;
                // Each case acts only on the tapped row's id; there is no default, so an id
                // without a case does nothing.
                switch (item) {
                    case TopUp:
                        // The analytics event is logged before the journey tag is set and the
                        // activity starts, so it reflects the number selected at tap time.
                        triggerCtaAppEvent();
                        Utils.rechargeJourney = "service_recharge_transfer";
                        Intent intent = new Intent(getContext(), TopUpActivity.class);
                        startActivity(intent);
                        break;
                    // B2B users open the bills screen: an account login uses its first account's
                    // first service, passing "number" when that service is prepaid and
                    // "homeAccountNumber" otherwise, while an OTP login always passes "number".
                    // Other users open the React Native pay bill screen. A B2B user with neither
                    // login gets no action.
                    case PayBill:
                        if (Utils.isB2BUser()) {
                            if (Utils.getUser() != null) {
                                // Index 0 assumes the user has at least one account with at least
                                // one service.
                                if (Utils.getUser().getAccounts()[0].getServices()[0].getPrepaid()) {
                                    Intent intent2 = new Intent(requireContext(), Bills2021Activity.class);
                                    intent2.putExtra("number", Utils.getUser().getAccounts()[0].getServices()[0].getServiceNumber());
                                    startActivity(intent2);
                                } else {
                                    Intent intent2 = new Intent(requireContext(), Bills2021Activity.class);
                                    intent2.putExtra("homeAccountNumber", Utils.getUser().getAccounts()[0].getAccountNumber());
                                    startActivity(intent2);
                                }
                            } else if (Utils.getUserByMSISDN() != null) {
                                Intent intent2 = new Intent(requireContext(), Bills2021Activity.class);
                                intent2.putExtra("number", Utils.getUserByMSISDN().getAccounts()[0].getServices()[0].getServiceNumber());
                                startActivity(intent2);
                            }
                        } else {
                            startActivity(new Intent(requireContext(), RnPaybillReactActivity.class));
                        }
                        break;
                    case Nojoom:
                        // Corporate users, those whose user type is "COR" on either login kind,
                        // only see a message. For an account login the type comes from the user,
                        // and for an OTP login from its first account.
                        if ((Utils.getUser() != null && Utils.getUser().getUserType() != null && Utils.getUser().getUserType().equalsIgnoreCase("COR")) || (Utils.getUserByMSISDN() != null && Utils.getUserByMSISDN().getAccounts()[0].getUserType() != null && Utils.getUserByMSISDN().getAccounts()[0].getUserType().equalsIgnoreCase("COR"))) {
                            showFailureMessage(getString(R.string.nojoom_corporate_users));
                        } else {
                            // Without stored enrolment info the tap does nothing; enrolled members
                            // open the screen with "enrolled" true, non-members with id type "QID"
                            // open it to enrol, and the rest see a message.
                            if (Utils.getNojoomInfoResponse() != null) {
                                if (Utils.getNojoomInfoResponse().getLmsMemberProfileInfo() != null) {
                                    if (Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getIsEnrolled()) {
                                        Intent intent2 = new Intent(getActivity(), NojoomEnrollActivity.class);
                                        intent2.putExtra("enrolled", true);
                                        // Started on the host activity, so the result for code 111
                                        // goes to the activity's onActivityResult, not this
                                        // fragment's.
                                        getActivity().startActivityForResult(intent2, 111);
                                    } else if (Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getIdType().equalsIgnoreCase("QID")) {
                                        getActivity().startActivityForResult(new Intent(getActivity(), NojoomEnrollActivity.class), 111);
                                    } else {
                                        showFailureMessage(getString(R.string.nojoom_qid));
                                    }
                                } else {
                                    showFailureMessage(Utils.getNojoomInfoResponse().getAlertMessage());
                                }
                            }
                        }

                        break;
                    case NeedSupport:
                        String url;
                        // The language setting picks which of two support page variants is loaded.
                        if (Localization.isArabic()) {
                            url = "https://www.carrier.example/mobilesupport/#/ar";
                        } else {
                            url = "https://www.carrier.example/mobilesupport/#/en";
                        }
                        // WebBrowserActivity is used here as a Fragment subclass and receives the
                        // page through its arguments.
                        Fragment f = new WebBrowserActivity();
                        bundle = new Bundle();
                        bundle.putString("urlForAdBanner", url);
                        bundle.putString("titleBefore", getResources().getString(R.string.help_me));
                        bundle.putBoolean("RemoveBar", true);
                        f.setArguments(bundle);
                        switchFragment(f, R.string.help_me, "help");
                        break;
                    case GetHelpFrom:
                        Intent intentTwitter;
                        try {
                            // getPackageInfo throws when the package is not installed, so the
                            // catch below switches to the web page for the same profile.
                            getActivity().getPackageManager().getPackageInfo("com.twitter.android", 0);
                            intentTwitter = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=carriersupport"));
                            // NEW_TASK is added only for the app deep link; the web fallback
                            // intent has no extra flags.
                            intentTwitter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        } catch (Exception e) {
                            intentTwitter = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/carriersupport"));
                        }

                        getActivity().startActivity(intentTwitter);

                        break;
                    case BookAVisit:
                        // Delegates to checkQueueingSystem, which decides between a server check
                        // and opening the map directly.
                        checkQueueingSystem();
                        break;
                    case Travel:

                        // B2B users get TravellingActivity started from this fragment with code
                        // 1234, while other users get TravelActivity with no result expected;
                        // onActivityResult below has no branch for 1234.
                        if (Utils.isB2BUser()) {
                            Intent intent2 = new Intent(getActivity(), TravellingActivity.class);
                            startActivityForResult(intent2,1234);
                        } else {
                            Intent intent2 = new Intent(getActivity(), TravelActivity.class);
                            startActivity(intent2);
                        }
                        break;
                    case FindUS:
                        // The title resource is passed both in the arguments and to switchFragment
                        // for the header.
                        StoresLocatorFragment fragment = new StoresLocatorFragment();
                        bundle = new Bundle();
                        bundle.putInt(Constants.TITLE_KEY, R.string.find_us_menu);
                        fragment.setArguments(bundle);
                        switchFragment(fragment, R.string.find_us_menu, "findus");
                        break;
                    case ContactUs:
                        switchFragment(new ContactUsFragment(), R.string.contactTitleTV, "contactus");
                        break;
                    case ENTERTAINMENT:

                        switchFragment(new EntertainmentFragment(), R.string.entertainment, "entertainment");
                        break;
                    case ESHOP:
                        Intent intentEshop = new Intent(requireActivity(), EShopActivity.class);
                        intentEshop.putExtra("REGISTERED", true);
                        // The cast requires the host to be a BaseScreenActivity; the host's
                        // current service number travels with the intent.
                        intentEshop.putExtra("SERVICE_NUM", ((BaseScreenActivity) (requireActivity())).serviceNumber);
                        startActivity(intentEshop);
                        break;
                    case GrantAuthorization:
                        // Only an account login can open grant authorisation; OTP and logged-out
                        // users get a dialog with a message instead.
                        if (Utils.getUser() == null) {
                            Utils.showSuccessDialog(getActivity(), getString(R.string.grant_app_otp_msg));
                        } else {

                            Intent grantIntent = new Intent(getActivity(), GrantAuthorizationMainActivity.class);
                            startActivity(grantIntent);
                        }
                        break;
                    case ESIMS:
                        // The component name passed to each React Native fragment builder selects
                        // which screen it renders.
                        switchFragment(new RNSimMgmtFragment.Builder().setComponentName("SimManagement").build(), R.string.internet_mms_settings, null);
                        break;
                    case FixedLineService:
                        switchFragment(new FixedLineBaseFragment(), R.string.fibre_home_service, "Fibre Home Service");
                        break;
                    case BlockSMS:
                        switchFragment(new RnBlockSmsFragment.Builder().setComponentName("BlockSms").build(), R.string.block_sms_menu, null);
                        break;
                    case ETR:
                        switchFragment(new RNInternetSettingsFragment.Builder().setComponentName("ReserveNumber").build(), R.string.internet_mms_settings, null);
                        break;
                    case InternetSettings:
                        switchFragment(new RNInternetSettingsFragment.Builder().setComponentName("InternetSettings").build(), R.string.internet_mms_settings, null);
                        break;
                    case Directory:
                        switchFragment(new RNDirectoryFragment.Builder().setComponentName("Directory").build(), R.string.directory_title, null);
                        break;
                }
            }

            @Override
            public void onItemClick(GroupItem.MoreItems more) {

            }


        });
        rvServices.setAdapter(adapter);
    }

    /**
     * Sets the header title first, then replaces whatever is in the host's servicesContent
     * container and adds the change to the back stack, so Back returns to the previous content.
     * commitAllowingStateLoss lets this run from network callbacks even after the host saved its
     * state, at the risk of the change being lost if the activity is recreated.
     */
    private void switchFragment(Fragment fragment, int title, String name) {
        setHeaderTitle(getString(title));
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.servicesContent, fragment, name).addToBackStack(null).commitAllowingStateLoss();
    }

    /**
     * Returns early when detached, because there is no fragment manager to use. Otherwise it swaps
     * a fresh instance into the services_fragment container without a back stack entry, so the new
     * instance reruns onCreate and rebuilds the rows from current data.
     */
    public void reloadFragment() {
        if (getActivity() == null) {
            return;
        }
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.services_fragment, new HomeServicesFragment(), "homeservices").commitAllowingStateLoss();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Offline taps do nothing. With no stored appointment time the plain map opens. A stored time
     * from another day deletes the stored booking and opens the plain map, and only a same-day
     * booking goes to the server.
     */
    private void checkQueueingSystem() {

        if (Utils.isConnectingToInternet(getActivity())) {

            if (new SecurePreferences(getActivity()).contains(Constants.APPOINTMENT_TIME)) {

                // Both calendars use the device's default time zone, so "today" means the local
                // calendar day.
                Calendar appointmentTime = Calendar.getInstance();
                Calendar currentTime = Calendar.getInstance();

                // The default 0 is never used, because contains was checked just above.
                appointmentTime.setTimeInMillis(new SecurePreferences(getActivity()).getLong(Constants.APPOINTMENT_TIME, 0));

                // Only an appointment booked for today is checked with the server
                if (appointmentTime.get(Calendar.YEAR) == currentTime.get(Calendar.YEAR) && appointmentTime.get(Calendar.MONTH) == currentTime.get(Calendar.MONTH) &&
                        appointmentTime.get(Calendar.DATE) == currentTime.get(Calendar.DATE)) {
                    // A failure to show the loading dialog is only printed, so the request is
                    // still sent.
                    try {
                        Utils.showLoadingDialog(getActivity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Missing store or appointment ids default to empty strings, so the request is
                    // sent even then.
                    EnquireAppointmentRequest enquireAppointmentRequest = new EnquireAppointmentRequest(new SecurePreferences(getActivity()).getString(Constants.STORE_ID, ""), new SecurePreferences(getActivity()).getString(Constants.APPOINTMENT_ID, ""));

                    // The JSON text is kept only to show in error dialogs if the call fails.
                    final String requestBody = new Gson().toJson(enquireAppointmentRequest);

                    // The callback runs later, so every path inside it must dismiss the loading
                    // dialog that was shown above.
                    AsyncReop.INSTANCE.enquireAppointment(enquireAppointmentRequest).enqueue(new Callback<EnquireAppointmentResponse>() {
                        @Override
                        public void onResponse(Call<EnquireAppointmentResponse> call, Response<EnquireAppointmentResponse> response) {

                            // Retrofit gives a null body for unsuccessful HTTP responses, so this
                            // path covers server errors as well as empty replies.
                            if (response.body() == null) {
                                Utils.dismissLoadingDialog();
                                Utils.showErrorDialog(requireActivity(), "", "EnquireAppointment", requestBody, "", "");
                                return;
                            }

                            EnquireAppointmentResponse enquireAppointmentResponse = response.body();
                            JSONObject jsonObject = null;
                            try {

                                if (enquireAppointmentResponse != null) {
                                    // Operation code "1004" makes the application run its init
                                    // routine and opens no screen.
                                    if ("1004".equalsIgnoreCase(enquireAppointmentResponse.getOperationCode())) {
                                        Utils.dismissLoadingDialog();
                                        ((Application) getActivity().getApplication()).init();
                                    } else if (enquireAppointmentResponse.getResult()) {

                                        SecurePreferences securePreferences = new SecurePreferences(getActivity());
                                        // Missing stored store information defaults to "{}", which
                                        // parses to an object of length 0 and leads to the plain
                                        // map for a CREATED booking.
                                        jsonObject = new JSONObject(securePreferences.getString(Constants.STORE_INFORMATION, "{}"));

                                        // CREATED with stored store information and EXPIRED fetch
                                        // store details first and open the map with the booking
                                        // dialog, and EXPIRED also passes isExpired. Any other case
                                        // opens a plain map. In all cases the stored booking is
                                        // kept.
                                        if (enquireAppointmentResponse.getAppointmentStatus().equalsIgnoreCase("CREATED")) {
                                            if (jsonObject.length() == 0) {
                                                Utils.dismissLoadingDialog();
                                                QueueingMapFragment queueingMapFragment = new QueueingMapFragment();
                                                Bundle bundle = new Bundle();
                                                bundle.putBoolean("showDialog", false);
                                                queueingMapFragment.setArguments(bundle);
                                                switchFragment(queueingMapFragment, R.string.book_visit_title, "bookavisit");
                                            } else {
                                                // Arguments are showDialog true and isExpired false;
                                                // getStoreInformationAfterBooking dismisses the
                                                // loading dialog itself.
                                                getStoreInformationAfterBooking(jsonObject, true, false);
                                            }
                                        } else if (enquireAppointmentResponse.getAppointmentStatus().equalsIgnoreCase("EXPIRED")) {
                                            getStoreInformationAfterBooking(jsonObject, true, true);
                                        } else {
                                            Utils.dismissLoadingDialog();
                                            QueueingMapFragment queueingMapFragment = new QueueingMapFragment();
                                            Bundle bundle = new Bundle();
                                            bundle.putBoolean("showDialog", false);
                                            queueingMapFragment.setArguments(bundle);
                                            switchFragment(queueingMapFragment, R.string.book_visit_title, "bookavisit");

                                        }
                                    } else {
                                        // A false result deletes the stored booking and opens the
                                        // plain map, unless the operation code is
                                        // "UnAuthorized-Android", in which case this callback
                                        // takes no further action.
                                        if (!"UnAuthorized-Android".equals(enquireAppointmentResponse.operationCode)) {
                                            Utils.dismissLoadingDialog();
                                            deleteBookingInfo();
                                            QueueingMapFragment queueingMapFragment = new QueueingMapFragment();
                                            Bundle bundle = new Bundle();
                                            bundle.putBoolean("showDialog", false);
                                            queueingMapFragment.setArguments(bundle);
                                            switchFragment(queueingMapFragment, R.string.book_visit_title, "bookavisit");
                                        }
                                    }

                                } else {
                                    Utils.dismissLoadingDialog();
                                    Utils.showErrorDialog(requireActivity(), "", "EnquireAppointment", requestBody, "", "");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                Utils.dismissLoadingDialog();
                                Utils.showErrorDialog(requireActivity(), "", "EnquireAppointment", requestBody, "", "");
                            }


                        }

                        @Override
                        public void onFailure(Call<EnquireAppointmentResponse> call, Throwable t) {
                            // Network failures end the same way as an empty body: the dialog is
                            // dismissed and an error is shown.
                            Utils.dismissLoadingDialog();
                            Utils.showErrorDialog(requireActivity(), "", "EnquireAppointment", requestBody, "", "");
                        }
                    });


                } else {
                    // A booking from an earlier day is removed locally without contacting the
                    // server, so the next tap goes straight to the plain map.
                    deleteBookingInfo();
                    QueueingMapFragment queueingMapFragment = new QueueingMapFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("showDialog", false);
                    queueingMapFragment.setArguments(bundle);
                    switchFragment(queueingMapFragment, R.string.book_visit_title, "bookavisit");
                }
            } else {
                // No stored booking: the map opens with showDialog false and no store details.
                QueueingMapFragment queueingMapFragment = new QueueingMapFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("showDialog", false);
                queueingMapFragment.setArguments(bundle);
                switchFragment(queueingMapFragment, R.string.book_visit_title, "bookavisit");
            }
        }


    }


    @Override
    public void onAvailableGrantList(GrantTypeServicesResponse grantTypeResponse) {

    }

    @Override
    public void onAvailableAuthoriseDetails(AuthorizationDetailsResponse authorizationDetailsResponse) {
        // The presenter's details response is handed to the view-or-delete screen unchanged as the
        // "detailsResponse" extra.
        Intent intent = new Intent(getActivity(), ViewORDeleteGrantActivity.class);
        intent.putExtra("detailsResponse", authorizationDetailsResponse);
        startActivity(intent);
    }
    /**
     * Request codes checked in onActivityResult; both lead to the same event being posted.
     */
    private static final int LOGIN_REQUST_CODE =8836;
    private static final int LOGIN_REQUST_GRANTS_CODE =3453;

    @Override
    public void onCreateGrant() {
        // Code 8726 makes onActivityResult clear the host's back stack after the grant screen
        // returns, whatever its result code.
        startActivityForResult(new Intent(getActivity(), GrantAuthorizationMainActivity.class), 8726);
    }

    @Override
    public void onAuthDeauthorise(AuthDeauthResponse authDeauthResponse) {

    }





    /**
     * Fetches details for the stored STORE_ID and, when the result is true, opens the map with the
     * booking flags, the stored store JSON as text and the response itself. A false result opens
     * nothing, while the loading dialog is still dismissed.
     */
    private void getStoreInformationAfterBooking(@NonNull JSONObject finalJsonObject, boolean showDialog, boolean isExpired) {
        StoreInfoRequest storeInfoRequest = new StoreInfoRequest(new SecurePreferences(getActivity()).getString(Constants.STORE_ID, ""));
        final String requestBody = new Gson().toJson(storeInfoRequest);

        AsyncReop.INSTANCE.storeInfo(storeInfoRequest).enqueue(new Callback<StoreInfoResponse>() {
            @Override
            public void onResponse(Call<StoreInfoResponse> call, Response<StoreInfoResponse> response) {
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(requireActivity(), "", "StoreInfo", requestBody, "", "");
                    return;
                }
                StoreInfoResponse storeInfoResponse = response.body();

                // Dismissed before the result is checked, so every response with a body clears the
                // dialog.
                Utils.dismissLoadingDialog();

                if (storeInfoResponse != null) {
                    if (storeInfoResponse.getResult()) {
                        QueueingMapFragment queueingMapFragment = new QueueingMapFragment();
                        Bundle args = new Bundle();
                        args.putBoolean("showDialog", showDialog);
                        args.putBoolean("isExpired", isExpired);
                        // The JSON object is passed as text, so the map fragment receives the
                        // exact stored store information.
                        args.putString("storeInformation", finalJsonObject.toString());
                        // The response goes into the arguments as a Serializable object.
                        args.putSerializable("storeInfoResponse", storeInfoResponse);
                        queueingMapFragment.setArguments(args);
                        switchFragment(queueingMapFragment, R.string.book_visit_title, "bookavisit");
                    }
                }

            }

            @Override
            public void onFailure(Call<StoreInfoResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(requireActivity(), "", "StoreInfo", requestBody, "", "");
            }
        });

    }

    /**
     * Removes all four booking keys, each with its own synchronous commit. Afterwards
     * contains(APPOINTMENT_TIME) is false, so the next book-a-visit tap opens the plain map
     * without a server call.
     */
    void deleteBookingInfo() {
        new SecurePreferences(getActivity()).edit().remove(Constants.STORE_INFORMATION).commit();
        new SecurePreferences(getActivity()).edit().remove(Constants.STORE_ID).commit();
        new SecurePreferences(getActivity()).edit().remove(Constants.APPOINTMENT_ID).commit();
        new SecurePreferences(getActivity()).edit().remove(Constants.APPOINTMENT_TIME).commit();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call comes first; the checks below are separate ifs, so each request code is
        // tested on its own.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 8726) {
            // The Handler is bound to the calling thread's looper, the main thread here, and pops
            // all back stack entries 500 ms after the grant screen returns.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((BaseActivity) getActivity()).popAllStack(getActivity().getSupportFragmentManager());
                }
            },500);

        }
        // Both login request codes post the same event, but only when the result is OK and some
        // user, by account or by OTP, is now present.
        if (requestCode == LOGIN_REQUST_CODE && resultCode == Activity.RESULT_OK) {
            // CHECK IF USER UPDATED EITHER FROM ACCOUNT OR OTP PROCESS
            if (Utils.getUser() != null || Utils.getUserByMSISDN() != null) {

                EventBus.getDefault().post(new MessageEvent(MessageEvent.ESHOP_UPDATE_AFTER_LOGIN));
            }
        }if (requestCode == LOGIN_REQUST_GRANTS_CODE && resultCode == Activity.RESULT_OK) {
            // CHECK IF USER UPDATED EITHER FROM ACCOUNT OR OTP PROCESS
            if (Utils.getUser() != null || Utils.getUserByMSISDN() != null) {

                EventBus.getDefault().post(new MessageEvent(MessageEvent.ESHOP_UPDATE_AFTER_LOGIN));
            }
        }

    }

    /**
     * Null means no analytics screen name is reported for this fragment.
     */
    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {

    }

    /**
     * Sends a cta_app event for the recharge and transfer row. selected_msisdn_type is the name of
     * the logged-in service whose number equals the host's currentNumber; with no match the key is
     * left out, and environment is always added.
     */
    private void triggerCtaAppEvent() {
        Bundle bundle = new Bundle();
        bundle.putString("clicked_item", "homepage::services::recharge&transfer");
        // If Account Logged In
        if (Utils.getUser() != null) {
            for (Account a : Utils.getUser().getAccounts()) {
                for (Service s : a.getServices()) {
                    // The break leaves only the inner loop, so the search goes on in later
                    // accounts and a later match overwrites the value.
                    if (s.getServiceNumber().equals(((BaseScreenActivity) (requireActivity())).currentNumber)) {
                        bundle.putString("selected_msisdn_type", s.getServiceName());
                        break;
                    }
                }
            }
            //If OTP Logged In user
        } else if (Utils.getUserByMSISDN() != null) {
            // The OTP login is searched the same way, through its authenticated subscriber
            // accounts.
            for (AuthenticatedSubscriberAccount a : Utils.getUserByMSISDN().getAccounts()) {
                for (Service s : a.getServices()) {
                    if (s.getServiceNumber().equals(((BaseScreenActivity) (requireActivity())).currentNumber)) {
                        bundle.putString("selected_msisdn_type", s.getServiceName());
                        break;
                    }
                }

            }
        }
        bundle.putString("environment", Utils.getEnvironment());
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, bundle);
    }

    private void bindView(View view) {
        // Only the RecyclerView is looked up; everything else on the screen comes from the
        // adapter.
        rvServices = view.findViewById(R.id.rvServices);
    }
}

/*
 * Lists the signed-in user's numbers grouped under account header rows, marks which of them are
 * eSIMs, and lets the user narrow the list with a search box and pick a number. On view creation
 * it requests eSIM details. Whichever eSIM callback answers (the observed view model result or a
 * presenter callback) stores the eSIM list, sets isEsimFirstTime and calls createData. createData
 * rebuilds myNumbers from either the full user or the OTP-only user and hands it to a new adapter.
 * Typing in the search field runs filter, which keeps a second list, temp, that is non-null only
 * while a query is active. Clicks resolve their position against temp when it is set and against
 * myNumbers otherwise, so both lists must match what the adapter shows.
 */
package qa.ooredoo.android.facelift.fragments.dashboard;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.ViewClick;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.activities.MyNumbersActivity;
import qa.ooredoo.android.facelift.adapters.MyNumbersRecyclerViewAdapter;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.mvp.fetcher.EsimDetailsFetcher;
import qa.ooredoo.android.mvp.presenter.EsimsPresenter;
import qa.ooredoo.android.mvp.view.EsimsContract;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriberAccount;
import qa.ooredoo.selfcare.sdk.model.ESimData;
import qa.ooredoo.selfcare.sdk.model.InitiatedPayment;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.EsimInquiryPriceResponse;

public class MyNumbersFragment extends ServiceDashboardBaseFragment
        implements ViewClick, EsimsContract.View {

    private static final String TAG = "MyNumbersFragment";

    public OoredooLinearLayout llNumbers;
    public OoredooEditText etSearchNumber;
    public ImageView ivSearch;
    public LinearLayout llSearch, llNoResult;
    public RecyclerView rvNumbers;
    /**
     * Recreated on every createData call; refresh and filter assume it already exists.
     */
    MyNumbersRecyclerViewAdapter adapter;
    /**
     * The full list shown when there is no search: account header rows (isAccount true), each
     * followed by that account's service rows.
     */
    private ArrayList<MyNumber> myNumbers;
    /**
     * Stays false until an eSIM result arrives. While it is false, createData also sends a new
     * eSIM request before building the list.
     */
    boolean isEsimFirstTime = false;
    private AsyncViewModel asyncViewModel;
    /**
     * Null when the lookup failed or returned no eSIMs, in which case no service is marked as eSIM
     * by this fragment.
     */
    private ESimData[] eSimData;

    EsimsPresenter esimsPresenter;
    /**
     * Filtered rows for the current query. Null means no query, so OnClick and createData fall
     * back to myNumbers.
     */
    ArrayList<MyNumber> temp;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_my_numbers, container, false);
        bindView(view);
        // Filters on each edit after trimming, so a query of only spaces behaves like an empty one
        // and shows the whole list.
        etSearchNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString().trim());
            }
        });
        return view;
    }

    /**
     * Observes the view model's eSIM result with the view lifecycle, so updates stop when the view
     * is destroyed. An empty array is treated the same as a missing one and sets eSimData to null.
     * In both cases isEsimFirstTime is set first, so the createData call only rebuilds the list
     * and does not ask for eSIM details again.
     */
    private void initViewModel() {
        asyncViewModel = new ViewModelProvider(this).get((AsyncViewModel.class));
        handleCloudError(asyncViewModel);
        asyncViewModel.getEsimDetails().observe(getViewLifecycleOwner(),
                response -> {
                    if (response.getESimDataList() != null && response.getESimDataList().length != 0) {
                        isEsimFirstTime = true;
                        eSimData = response.getESimDataList();
                        createData();
                    } else {
                        isEsimFirstTime = true;
                        eSimData = null;
                        createData();
                    }
                }
        );
    }

    /**
     * Rebuilds the list from the current user and eSimData. Before the first eSIM answer it also
     * starts a lookup, skipped when fingerprint login is active: an empty MSISDN for a full
     * account user, or the preferred number for an OTP user. A full user takes precedence when
     * both users exist. Any exception is only printed, so a failure part way leaves the screen as
     * far as it got.
     */
    public void createData() {
        try {
            if (!isEsimFirstTime) {
                if (Utils.getUser() != null && !DataHolder.getInstance().isFingerprint()) {
                    esimsPresenter = new EsimsPresenter(this, EsimDetailsFetcher.newInstance());
                    esimsPresenter.loadEsimDetails("", requireActivity());
                    List<String> msisdnList = new ArrayList<>();
                    msisdnList.add("");
                    asyncViewModel.esimDetails(msisdnList, requireActivity());
                } else if (Utils.getUserByMSISDN() != null && !DataHolder.getInstance().isFingerprint()) {
                    esimsPresenter = new EsimsPresenter(this, EsimDetailsFetcher.newInstance());
                    esimsPresenter.loadEsimDetails(Utils.getPreferredNumber(getActivity()), requireActivity());
                    List<String> msisdnList = new ArrayList<>();
                    msisdnList.add(Utils.getPreferredNumber(getActivity()));
                    asyncViewModel.esimDetails(msisdnList, requireActivity());
                }

            }
            if (Utils.getUser() != null) {
                createMyNumbers();
            } else if (Utils.getUserByMSISDN() != null) {
                createOTPNumber();
            }
            // Shows the list only for a non-empty result and never hides it here, so whatever
            // visibility filter or the layout last set stays in place.
            if (myNumbers != null && myNumbers.size() > 0) {
                llNumbers.setVisibility(View.VISIBLE);
                llNoResult.setVisibility(View.GONE);
            }

            adapter = new MyNumbersRecyclerViewAdapter(getActivity(), myNumbers, this);
            if (rvNumbers != null) {
                rvNumbers.setAdapter(adapter);
            }
            // Re-applies an active search, because the new adapter was just built from the
            // unfiltered myNumbers.
            if (temp != null && etSearchNumber != null) {
                filter(etSearchNumber.getText().toString().trim());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only valid after createData has assigned adapter.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds rows for a user signed in by MSISDN, with the same grouping as createMyNumbers.
     * Returns null, leaving myNumbers as an empty list, when the user has no accounts, and also
     * returns null after printing any exception.
     */
    private ArrayList<MyNumber> createOTPNumber() {

        try {
            Log.e(TAG, "createMyNumbers: ");
            AuthenticatedSubscriberAccount[] accounts = Utils.getUserByMSISDN().getAccounts();
            myNumbers = new ArrayList<>();
            if (accounts == null) {
                return null;
            }

            // once a prepaid account header is added, no further headers are added
            boolean added = false;
            Service[] services;
            for (AuthenticatedSubscriberAccount account : accounts) {

                services = account.getServices();

                // Marks each service whose number matches an eSIM MSISDN, ignoring case. This must
                // happen before the rows are built, because each row reads its eSIM flag from the
                // service.
                if (services != null) {
                    if (eSimData != null) {
                        for (Service service : services) {
                            for (ESimData eSimData : this.eSimData) {
                                if (service.getServiceNumber().equalsIgnoreCase(eSimData.getMsisdn())) {
                                    service.setIs_eSIM(true);
                                }
                            }
                        }
                    }
                    MyNumber number = new MyNumber();
                    number.setAccount(true);
                    if (this.eSimData != null) {
                        if (account.getServices() != null) {
                            for (Service service : account.getServices()) {
                                for (ESimData eSimData : this.eSimData) {
                                    if (eSimData.getMsisdn().equalsIgnoreCase(service.getServiceNumber())) {
                                        service.setIs_eSIM(true);
                                    }
                                }
                            }
                        }
                    }

                    if (account.getPrepaid()) {
                        number.setNumber(getString(R.string.hala_accounts));
                        number.setHala(true);
                    } else {
                        number.setNumber(getString(R.string.tvServiceAccountNo) + " " + account.getAccountNumber());
                    }

                    // Example: accounts postpaid A, prepaid B, prepaid C, postpaid D produce a
                    // header for A and one prepaid header for B only. The services of C and D are
                    // listed right after B's, under that single prepaid header.
                    if (!added) {
                        myNumbers.add(number);
                    }
                    if (account.getPrepaid()) {
                        added = true;
                    }
                    for (Service service : services) {
                        MyNumber myNumber = new MyNumber();
                        myNumber.setAccount(false);
                        myNumber.setNumber(service.getServiceNumber());
                        myNumber.setType(service.getServiceName());
                        if (service.getIs_eSIM()) {
                            myNumber.setEsim(true);
                            myNumber.setIcon(getHomeIcon(service.getServiceId(), service.getPrepaid()));
                        } else {
                            myNumber.setEsim(false);
                            myNumber.setIcon(getHomeIcon(service.getServiceId(), service.getPrepaid()));
                        }
                        // A row is preferred only when preferred-number display is on and the
                        // number saved under PREFERRED_NUMBER_KEY equals this service number,
                        // ignoring case. A new SecurePreferences is created for each row.
                        myNumber.setPreferred((this.getPreferredNumberVisibility() && new SecurePreferences(getActivity()).getString(Constants.PREFERRED_NUMBER_KEY, "").equalsIgnoreCase(service.getServiceNumber())));
                        myNumber.setColor(getColor(service.getServiceId(), service.getPrepaid()));
                        myNumber.setRoaming(false);
                        myNumber.setHala(service.getPrepaid());
                        myNumber.setServiceID(service.getServiceId());
                        myNumber.setEligibleForOffers(service.getHasOffers());
                        myNumbers.add(myNumber);
                    }
                }
            }


            return myNumbers;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }

    /**
     * An empty query clears temp and restores the full list. Any other query matches by
     * case-sensitive substring on the text of service rows only, so headers are never matched
     * themselves. The adapter is updated only when something matched. With no match, the list is
     * hidden and the no-result view is shown, and the adapter keeps its old rows.
     */
    void filter(String query) {
        if (query.length() == 0) {
            temp = null;
            llNumbers.setVisibility(View.VISIBLE);
            llNoResult.setVisibility(View.GONE);
            if (myNumbers != null && myNumbers.size() > 0) {
                adapter.updateList(myNumbers);
            }
            return;
        }

        temp = new ArrayList<>();
        if (myNumbers != null && myNumbers.size() > 0) {
            // an account header is added only before the first match that follows it
            MyNumber acc = null;
            for (MyNumber number : myNumbers) {

                if (number.isAccount()) {
                    acc = number;
                }
                if (!number.isAccount()) {
                    // Example: rows [Header A, 5551, 5552, Header B, 6661] with query "55" give
                    // [Header A, 5551, 5552], and with query "66" they give [Header B, 6661].
                    if (number.getNumber().contains(query)) {

                        if (acc != null) {
                            temp.add(acc);
                        }
                        temp.add(number);
                        acc = null;
                    }
                }
            }
        }
        if (temp != null && temp.size() > 0) {
            llNumbers.setVisibility(View.VISIBLE);
            llNoResult.setVisibility(View.GONE);
            adapter.updateList(temp);
        } else {
            llNumbers.setVisibility(View.GONE);
            llNoResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the same rows as createOTPNumber, but from the full user's accounts. Returns null
     * when accounts is null, after myNumbers has been reset to an empty list.
     */
    private ArrayList<MyNumber> createMyNumbers() {

        try {
            Log.e(TAG, "createMyNumbers: ");
            Account[] accounts = Utils.getUser().getAccounts();
            myNumbers = new ArrayList<>();
            if (accounts == null) {
                return null;
            }

            // once a prepaid account header is added, no further headers are added
            boolean added = false;
            Service[] services;
            for (Account account : accounts) {

                services = account.getServices();

                if (services != null) {
                    if (eSimData != null) {
                        for (Service service : services) {
                            for (int j = 0; j < eSimData.length; j++) {
                                if (service.getServiceNumber().equalsIgnoreCase(eSimData[j].getMsisdn())) {
                                    service.setIs_eSIM(true);
                                }
                            }
                        }
                    }
                    MyNumber number = new MyNumber();
                    number.setAccount(true);
                    if (account.getPrepaid()) {
                        number.setNumber(getString(R.string.hala_accounts));
                        number.setHala(true);
                    } else {
                        number.setNumber(getString(R.string.tvServiceAccountNo) + " " + account.getAccountNumber());
                    }

                    if (!added) {
                        myNumbers.add(number);
                    }
                    if (account.getPrepaid()) {
                        added = true;
                    }
                    for (Service service : services) {
                        MyNumber myNumber = new MyNumber();
                        myNumber.setAccount(false);
                        myNumber.setNumber(service.getServiceNumber());
                        myNumber.setType(service.getServiceName());

                        if (service.getIs_eSIM()) {
                            myNumber.setEsim(true);
                            myNumber.setIcon(getHomeIcon(service.getServiceId(), service.getPrepaid()));
                        } else {
                            myNumber.setEsim(false);
                            myNumber.setIcon(getHomeIcon(service.getServiceId(), service.getPrepaid()));
                        }
                        myNumber.setPreferred((this.getPreferredNumberVisibility() && new SecurePreferences(getActivity()).getString(Constants.PREFERRED_NUMBER_KEY, "").equalsIgnoreCase(service.getServiceNumber())));
                        myNumber.setColor(getColor(service.getServiceId(), service.getPrepaid()));
                        myNumber.setRoaming(false);
                        myNumber.setHala(service.getPrepaid());
                        myNumber.setServiceID(service.getServiceId());
                        myNumber.setEligibleForOffers(service.getHasOffers());
                        myNumbers.add(myNumber);
                    }
                }
            }


            return myNumbers;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }

    @Override
    protected String getErrorType() {
        // Users signed in by OTP get a different error type label from full users.
        if (Utils.getUserByMSISDN() != null) {
            return "ESimDetails Failed OTP";
        }

        return "ESimDetails Failed";
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void bindView(View view) {
        etSearchNumber = view.findViewById(R.id.etSearchNumber);
        llSearch = view.findViewById(R.id.llSearch);
        rvNumbers = view.findViewById(R.id.rvNumbers);
        llNoResult = view.findViewById(R.id.llNoResult);
        ivSearch = view.findViewById(R.id.ivSearch);
        llNumbers = view.findViewById(R.id.llNumbers);
    }


    @Override
    public void OnClick(int position, View... v) {

    }

    @Override
    public void OnClick(Object position) {
    }

    /**
     * position must index the list the adapter currently shows: temp while searching, myNumbers
     * otherwise. Under a BaseScreenActivity the chosen number opens its dashboard. Any other host
     * is cast to MyNumbersActivity, so that must be the only other possible host.
     */
    @Override
    public void OnClick(int position) {
        if (getActivity() instanceof BaseScreenActivity) {
            if (temp != null) {
                goToDashboard(temp.get(position), false);
            } else {
                goToDashboard(myNumbers.get(position), false);
            }
        } else {
            if (temp != null) {
                ((MyNumbersActivity) getActivity()).onNumberSelected(temp.get(position));
            } else {
                ((MyNumbersActivity) getActivity()).onNumberSelected(myNumbers.get(position));
            }
        }

    }

    @Override
    public void onEsimDetailsLoaded(ESimData[] eSimData) {
        isEsimFirstTime = true;
        this.eSimData = eSimData;
        createData();
    }

    @Override
    public void onNoEsim() {
        isEsimFirstTime = true;
        this.eSimData = null;
        createData();
    }

    @Override
    public void onEsimPrice(EsimInquiryPriceResponse priceResponse) {

    }

    @Override
    public void onGenerateOTP(String otpType, String errorCode, String msisdn) {

    }

    @Override
    public void onEsimFail() {
        isEsimFirstTime = true;
        this.eSimData = null;
        createData();
    }

    @Override
    public void onPaymentSuccess(InitiatedPayment initiatedPayment) {

    }

    @Override
    public void onResetEsim(ESimData simData) {

    }

    @Override
    public void onSimSwap(ESimData simData) {

    }


    /**
     * initViewModel must run first, because the request below goes through asyncViewModel. The
     * lookup is skipped when touch ID is enabled in memory, and in that case no list is built from
     * here.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        if (Utils.getUser() != null && !RepositoriesInjector.inMemoryTouchIdRepository().isEnabled()) {
            esimsPresenter = new EsimsPresenter(this, EsimDetailsFetcher.newInstance());
            List<String> msisdnList = new ArrayList<>();
            msisdnList.add("");
            asyncViewModel.esimDetails(msisdnList, requireActivity());
        } else if (Utils.getUserByMSISDN() != null && !RepositoriesInjector.inMemoryTouchIdRepository().isEnabled()) {
            esimsPresenter = new EsimsPresenter(this, EsimDetailsFetcher.newInstance());
            List<String> msisdnList = new ArrayList<>();
            msisdnList.add(Utils.getPreferredNumber(getActivity()));
            asyncViewModel.esimDetails(msisdnList, requireActivity());
        }
    }

    @Override
    public String getServiceNumber() {
        return null;
    }

    @Override
    public String getServiceId() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {
    }
}

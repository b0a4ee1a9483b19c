/*
 * Lets the user pick a fixed-line number from a list of available numbers, narrow the list by
 * typing, reload it, and then reserve the chosen number before moving on to account selection. Two
 * presenters share this fragment as their view: one loads numbers into OnAvailableNumbers, and the
 * other handles allocation and calls back onAllocation. The adapter reports each pick through
 * onGetSelectedNumber, which keeps it in selectedNumber and mirrors it into DataHolder. Next calls
 * the allocation presenter only while that selection is non-empty, and onAllocation then adds the
 * account selection screen.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.adapters.fixedlineadapters.ChooseNumberAdapter;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.mvp.fetcher.fixedline.FiberInteractor;
import qa.ooredoo.android.mvp.presenter.fixedline.FixedLineNumberAllocationPresenter;
import qa.ooredoo.android.mvp.presenter.fixedline.GetAvailableNumbersPresenter;
import qa.ooredoo.android.mvp.view.fixedline.FixedNumberAllocationContract;
import qa.ooredoo.android.mvp.view.fixedline.GetAvailableNumbersContract;
import qa.ooredoo.selfcare.sdk.model.response.FSAvailableNumbersList;
import qa.ooredoo.selfcare.sdk.model.response.FSProductsRules;

public class ChooseNumberFragment extends RootFragment implements GetAvailableNumbersContract.View,
        ChooseNumberAdapter.GetSelectedNumberData, FixedNumberAllocationContract.View {
    /**
     * Bundle key shared by newInstance, which writes the rules, and onCreate, which reads them
     * back.
     */
    private static final String FS_PRODUCT_RULES = "fsProductsRules";
    private String parentProductID;
    private String parentProductName;
    private GetAvailableNumbersPresenter presenter;
    /**
     * Last non-null list received, kept as the original array; the adapter works on its own copy
     * of it.
     */
    private FSAvailableNumbersList[] fsAvailableNumbersLists;

    private RecyclerView recyclerView;
    private ChooseNumberAdapter chooseNumberAdapter;

    public OoredooButton btnNext;
    private View view;
    private FixedLineNumberAllocationPresenter fixedLineNumberAllocationPresenter;
    private FSProductsRules fsProductsRule;
    /**
     * Number currently chosen in the list. An empty string means none, and both onViewCreated and
     * every new list reset it to that.
     */
    private String selectedNumber;
    private OoredooEditText etNumberStarting;
    public OoredooBoldFontTextView tvRefresh;

    public static ChooseNumberFragment newInstance(FSProductsRules fsProductsRule) {
        Bundle args = new Bundle();
        ChooseNumberFragment fragment = new ChooseNumberFragment();
        args.putSerializable(FS_PRODUCT_RULES, fsProductsRule);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean onActivityResultsCalled = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onActivityResultsCalled = false;
        // Requires creation through newInstance, because the rules must be in the arguments before
        // the product id and name can be read.
        fsProductsRule = (FSProductsRules) getArguments().getSerializable(FS_PRODUCT_RULES);
        parentProductID = fsProductsRule.getProductID();
        parentProductName = fsProductsRule.getProductName();
        presenter = new GetAvailableNumbersPresenter(this, FiberInteractor.newInstance());
        fixedLineNumberAllocationPresenter = new FixedLineNumberAllocationPresenter(this, FiberInteractor.newInstance());
    }

    @Override
    public void onResume() {
        super.onResume();
        setHeaderTitle(getContext().getResources().getString(R.string.fibre_choose_number));
    }

    @Override
    protected String getErrorType() {
        return "Fixed Services Choose Number Failed";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_choose_number, container, false);
        bindView(view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rvChooseNumber);
        btnNext = view.findViewById(R.id.btnNext);
        tvRefresh  = view.findViewById(R.id.tvRefresh);
        etNumberStarting = view.findViewById(R.id.etNumberStarting);
        // Starts with no selection, so Next shows the select_number error until the adapter
        // reports a pick.
        selectedNumber = "";

        // Requests numbers by product name. The list is built only when the reply reaches
        // OnAvailableNumbers, so until then the adapter is null.
        presenter.getAvailableNumbers(parentProductName,"",requireContext());

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Null or empty means nothing is picked. Otherwise the number is sent for
              // allocation, and navigation waits for the onAllocation callback.
              if(selectedNumber != null && !selectedNumber.isEmpty()){
                  fixedLineNumberAllocationPresenter.getallocatedNumber(selectedNumber,requireContext());
                }else {
                  Utils.showErrorDialog(getActivity(),getActivity().getResources().getString(R.string.select_number));
                }
            }
        });

        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reload repeats the initial request. The reply builds a new adapter, which clears
                // the selection and reapplies the text already typed.
                presenter.getAvailableNumbers(parentProductName,"",requireContext());
            }
        });

        etNumberStarting.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // the list may not have been loaded yet
                if (chooseNumberAdapter != null) {
                    chooseNumberAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });


    }
    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Fibre - Choose number";
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.fixedLineChooseNumber.getValue()));
    }
    private void switchFragment(Fragment fragment, int titleRes, String title){
        // The header title is set first, so the new screen shows its own title as soon as it
        // appears.
        setHeaderTitle(getString(titleRes));
        // Adds the next screen over this one, inside the container that holds this fragment's
        // view, with a back stack entry so Back returns to the number list.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(((ViewGroup) getView().getParent()).getId(),fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void OnAvailableNumbers(FSAvailableNumbersList[] availableNumbers, boolean hasAvailabeNumbers) {
        // A null reply leaves the current list, adapter and selection unchanged.
        if(availableNumbers == null) return;

        this.fsAvailableNumbersLists = availableNumbers;

        // Arrays.asList alone gives a fixed-size view backed by the array, so copying it into an
        // ArrayList keeps any change the adapter makes to its list from failing or reaching
        // fsAvailableNumbersLists.
        chooseNumberAdapter = new ChooseNumberAdapter(getActivity(),
                new ArrayList<>(Arrays.asList(availableNumbers)),this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(chooseNumberAdapter);
        // The new adapter has no selection and must show the currently typed filter.
        onGetSelectedNumber("");
        chooseNumberAdapter.getFilter().filter(etNumberStarting.getText());
    }

    @Override
    public void onGetSelectedNumber(String data) {
       // data must be non-null because isEmpty is called on it. An empty string clears both this
       // field and the DataHolder copy; any other value, such as a picked number, is stored in
       // both.
       this.selectedNumber = data;
       if(!data.isEmpty()) {
           DataHolder.getInstance().setSelectedNumber(data);
       }else {
           DataHolder.getInstance().setSelectedNumber("");
       }
    }

    @Override
    public void onAllocation() {
        // Allocation callback. It moves on to account selection under the fibre home service
        // title, placing it over this screen through switchFragment.
        switchFragment(new FixedLineAccountSelectionFragment(),R.string.fibre_home_service,"Track an Existing Request");
    }

    /**
     * Binds only the button and the refresh link; onViewCreated looks these up again along with
     * the list and the filter box.
     */
    private void bindView(View view) {
        btnNext = view.findViewById(R.id.btnNext);
        tvRefresh = view.findViewById(R.id.tvRefresh);
    }
}

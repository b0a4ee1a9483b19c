/*
 * Shows the child devices available for a fixed-line product and lets the user move on to number
 * selection once a device has been picked. The product rules arrive through the argument bundle
 * set in newInstance. onCreate reads them back and builds the presenter. onViewCreated clears the
 * shared device attributes in DataHolder and asks the presenter for the devices, which come back
 * through onAvailableDevices to fill the list. The Next button reads those shared attributes back,
 * so the choice passes between screens through DataHolder rather than through this fragment's
 * fields.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.adapters.fixedlineadapters.ChooseDeviceAdapter;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.mvp.fetcher.fixedline.FiberInteractor;
import qa.ooredoo.android.mvp.presenter.fixedline.GetChildDevicePresenter;
import qa.ooredoo.android.mvp.view.fixedline.GetChildDeviceContract;
import qa.ooredoo.selfcare.sdk.model.response.FSDeviceProductDetails;
import qa.ooredoo.selfcare.sdk.model.response.FSProductsRules;

public class ChooseDeviceFragment extends RootFragment implements GetChildDeviceContract.View {
    /**
     * Bundle key under which newInstance stores the rules and onCreate reads them back; both sides
     * must use this same key.
     */
    private static final String FS_PRODUCT_RULES = "fsProductsRules";

    public OoredooButton btnNext;
    public RecyclerView rvdevices;

    private View view;
    private String parentProductID;
    private String parentProductName;
    private GetChildDevicePresenter presenter;
    private FSProductsRules fsProductsRule;
    private ChooseDeviceAdapter adapter;

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.fixedLineChooseDevice.getValue()));
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    /**
     * Passes the rules as a serializable argument rather than a field, so they are still there
     * when the system recreates the fragment from its arguments.
     */
    public static ChooseDeviceFragment newInstance(FSProductsRules rules) {
        Bundle args = new Bundle();
        ChooseDeviceFragment fragment = new ChooseDeviceFragment();
        args.putSerializable(FS_PRODUCT_RULES, rules);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance, because the rules must be in the arguments before
        // the product id, name and tariff id can be read from them.
        fsProductsRule = (FSProductsRules) getArguments().getSerializable(FS_PRODUCT_RULES);
        parentProductID = fsProductsRule.getProductID();
        parentProductName = fsProductsRule.getProductName();
        presenter = new GetChildDevicePresenter(this,FiberInteractor.newInstance());
    }

    @Override
    public void onResume() {
        super.onResume();
        setHeaderTitle(getContext().getResources().getString(R.string.choose_device));
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_choose_device, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears any device chosen on an earlier visit, so Next stays blocked until a new choice
        // is stored; nothing in this fragment stores one itself.
        DataHolder.getInstance().setDeviceAttributes("");
        // The request runs in the background of the presenter; its result reaches this fragment
        // later through onAvailableDevices.
        presenter.getChildDevices(parentProductID,fsProductsRule.getTariffID(),"",requireContext());
        btnNext = view.findViewById(R.id.btnNext);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null and empty both count as no device chosen, and either one shows the
                // select_device error instead of navigating.
                if(DataHolder.getInstance().getDeviceAttributes() != null &&
                        !DataHolder.getInstance().getDeviceAttributes().isEmpty()){
                    // Adds the number screen on top of this one, in the container that holds this
                    // fragment's view, and records a back stack entry, so Back returns here with
                    // the device list still in place; commitAllowingStateLoss lets the commit go
                    // through even after state has been saved.
                    getActivity().getSupportFragmentManager().beginTransaction().
                            add(((ViewGroup) getView().getParent()).getId(),
                                    ChooseNumberFragment.newInstance(fsProductsRule), "going to data recharge screen")
                            .addToBackStack("going to recharge screen")
                            .commitAllowingStateLoss();
                }else {
                    Utils.showErrorDialog(getActivity(), getActivity().getResources().getString(R.string.select_device));
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        // Puts back the title of the previous screen before the view goes away, since onResume had
        // replaced it with the choose-device title.
        setHeaderTitle(getContext().getResources().getString(R.string.start_new_request));
        super.onDestroyView();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Fibre - choose device";
    }


    private void switchFragment(Fragment fragment, int titleRes, String title){
        setHeaderTitle(getString(titleRes));
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.servicesContent, fragment, title)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void onAvailableDevices(FSDeviceProductDetails[] availableDevices, boolean hasMore,boolean isCached) {
        // The reply can arrive after the fragment has left its activity or lost its view;
        // returning early avoids building a list with nowhere to show it.
        if (getActivity() == null || getView() == null) return;
        // Each reply builds a fresh adapter that replaces any earlier one, instead of updating the
        // existing list.
        adapter = new ChooseDeviceAdapter(getActivity(), availableDevices);
        /* devices RecyclerView*/
        RecyclerView recyclerView = view.findViewById(R.id.rvdevices);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Tells the RecyclerView that its own size does not change when the adapter contents
        // change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void bindView(View view) {
        rvdevices = view.findViewById(R.id.rvdevices);
        btnNext = view.findViewById(R.id.btnNext);
    }
}

/*
 * Shows the details of a chosen fibre plan, whose rules object arrives as a serialized argument
 * through newInstance, and lets the user switch a TV add-on on or off with a radio group. onCreate
 * reads the rules and builds the product-attributes key pData, and onViewCreated asks the
 * presenter for child product details. The presenter answers through onAvailableChildProducts,
 * which fills the text views and, when the add-on is on, shows an opt-in list whose adapter
 * reports its choice through onProcessFilter. Each radio change swaps the product ID, name and key
 * and fetches again. Next stores the final key in the shared DataHolder and opens
 * ChooseDeviceFragment with the updated rules.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.adapters.fixedlineadapters.ChooseOptInPackagesAdapter;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.mvp.fetcher.fixedline.FiberInteractor;
import qa.ooredoo.android.mvp.presenter.fixedline.GetChildProductDetailPresenter;
import qa.ooredoo.android.mvp.view.fixedline.GetChildProductDetailsContract;
import qa.ooredoo.selfcare.sdk.model.response.FSChildProductDetails;
import qa.ooredoo.selfcare.sdk.model.response.FSParentProductDetails;
import qa.ooredoo.selfcare.sdk.model.response.FSProductsRules;

/**
 * Acts both as the presenter's view, receiving product details, and as the opt-in adapter's
 * callback, receiving the selected package value.
 */
public class FibrePlanSelectedFragment extends RootFragment implements GetChildProductDetailsContract.View, ChooseOptInPackagesAdapter.IProcessFilter {
    private static final String FS_PRODUCT_RULES = "fsProductsRules";

    private GetChildProductDetailPresenter presenter;
    private View view;


    private FSProductsRules fsProductsRule;
    private OoredooBoldFontTextView tvSubscriptionFee;
    private OoredooBoldFontTextView tvNote;
    private OoredooBoldFontTextView tvInternetUsage;
    private OoredooBoldFontTextView tvCoverage;
    private OoredooBoldFontTextView tvAutoRenewal;
    public OoredooBoldFontTextView tvLiability;
    public OoredooBoldFontTextView tvBein;

    /**
     * Set only by the radio listener; it decides whether the opt-in list is shown and whether the
     * adapter's value is added to the key.
     */
    private boolean isOoredoTvSelected = false;

    private ChooseOptInPackagesAdapter chooseOptInPackagesAdapter;

    private RecyclerView rvOptInPackages;
    public LinearLayout llOptInContainer;
    public LinearLayout llBeinMsg;
    public RadioGroup rgOoredoTV;

    /**
     * Start as the values from the rules object and are replaced by the radio listener; Next
     * copies them back into the rules.
     */
    private String parentProductID, parentProductName;

    private static final String underScoreDelimiter = "_";
    private String passData;
    public OoredooButton btnNext;
    /**
     * Last value reported by the opt-in adapter; stays null until the adapter calls
     * onProcessFilter.
     */
    private String _pData;
    /**
     * Underscore-separated key that Next stores in DataHolder, always ending in the delimiter.
     */
    private String pData;

    /**
     * Callers must create the fragment here, because onCreate reads the rules from the arguments
     * without a null check.
     */
    public static FibrePlanSelectedFragment newInstance(FSProductsRules fsProductsRules) {

        Bundle bundle = new Bundle();
        FibrePlanSelectedFragment planSelectedFragment = new FibrePlanSelectedFragment();
        bundle.putSerializable(FS_PRODUCT_RULES, fsProductsRules);
        planSelectedFragment.setArguments(bundle);
        return planSelectedFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fsProductsRule = (FSProductsRules) getArguments().getSerializable(FS_PRODUCT_RULES);

        parentProductID = fsProductsRule.getProductID();
        parentProductName = fsProductsRule.getProductName();

        // For example, product ID "P" and tariff "T1" give "P_T1_".
        pData = parentProductID + underScoreDelimiter + fsProductsRule.getTariffID() + underScoreDelimiter;

        // The presenter keeps this fragment as its view, so results come back through
        // onAvailableChildProducts.
        presenter = new GetChildProductDetailPresenter(this, FiberInteractor.newInstance());

    }

    @Override
    public void onResume() {
        super.onResume();
        setHeaderTitle(getContext().getResources().getString(R.string.start_new_request));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_selected_firbre_plan, container, false);
        // Binds the views that only bindView looks up, such as llBeinMsg, tvBein and tvLiability,
        // before onViewCreated runs.
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These lookups must run before the presenter call below, since the callback writes to
        // these text views.
        btnNext = view.findViewById(R.id.btnNext);
        rvOptInPackages = view.findViewById(R.id.rvOptInPackages);
        tvAutoRenewal = view.findViewById(R.id.tvAutoRenewal);
        tvCoverage = view.findViewById(R.id.tvCoverage);
        tvInternetUsage = view.findViewById(R.id.tvInternetUsage);
        tvNote = view.findViewById(R.id.tvNote);
        tvSubscriptionFee = view.findViewById(R.id.tvSubscriptionFee);
        rgOoredoTV = view.findViewById(R.id.rgOoredoTV);
        llOptInContainer = view.findViewById(R.id.llOptInContainer);

        // First fetch uses the product ID from the rules, with an empty third argument.
        presenter.getChildProductDetails(parentProductID, fsProductsRule.getTariffID(), "", requireContext());
        rgOoredoTV.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbNo: {
                        // Clearing passData and pData before rebuilding means no part of the
                        // previous choice's key remains.
                        passData = "";
                        pData = "";
                        parentProductID = "1499";
                        parentProductName = "Fibre Broadband";
                        // For example, tariff "T1" gives "1499_T1_".
                        pData = parentProductID + underScoreDelimiter + fsProductsRule.getTariffID() + underScoreDelimiter;
                        presenter.getChildProductDetails(parentProductID, fsProductsRule.getTariffID(), "", requireContext());
                        llOptInContainer.setVisibility(View.GONE);
                        isOoredoTvSelected = false;
                        // INVISIBLE hides the message but keeps its space, so the layout does not
                        // shift when the option is toggled.
                        llBeinMsg.setVisibility(View.INVISIBLE);

                    }
                    break;
                    case R.id.rbYes: {
                        passData = "";
                        pData = "";
                        parentProductID = "2716";
                        parentProductName = "Fibre Ooredoo TV";
                        // The key here has one more segment than in the other case, for example
                        // "2716_1499_T1_" for tariff "T1".
                        pData = parentProductID + underScoreDelimiter + "1499" + underScoreDelimiter + fsProductsRule.getTariffID() + underScoreDelimiter;
                        // The flag below is read in onAvailableChildProducts, so the opt-in list
                        // appears only if it is already true when the result is handled.
                        presenter.getChildProductDetails(parentProductID, fsProductsRule.getTariffID(), "", requireContext());
                        isOoredoTvSelected = true;
                        llBeinMsg.setVisibility(View.VISIBLE);
                    }
                    break;
                }
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the current choice back into the same rules object that is passed on to
                // the next screen.
                fsProductsRule.setProductID(parentProductID);
                fsProductsRule.setProductName(parentProductName);

                // The opt-in selection is added to the key only when Ooredoo TV is chosen and the
                // adapter has reported a non-empty value. For example, "2716_1499_T1_" plus "X"
                // becomes "2716_1499_T1_X_". pData is kept, so each click builds the key afresh.
                if (isOoredoTvSelected) {
                    if (_pData != null && _pData.length() > 0) {
                        passData = _pData + "_";
                        DataHolder.getInstance().setProductAttributes(pData + passData);
                        Log.e("PDATA====", "onClick: " + pData + passData);

                    } else {
                        DataHolder.getInstance().setProductAttributes(pData);
                        Log.e("PDATA====", "onClick: " + pData);
                    }
                } else {
                    DataHolder.getInstance().setProductAttributes(pData);
                    Log.e("PDATA====", "onClick: " + pData);
                }
                // Adds the next screen on top in the same container as this fragment, and the back
                // stack entry lets Back return here; commitAllowingStateLoss lets the commit go
                // ahead even after the activity state is saved.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .add(((ViewGroup) getView().getParent()).getId(), ChooseDeviceFragment.newInstance(fsProductsRule), "going to data recharge screen")
                        .addToBackStack("going to recharge screen")
                        .commitAllowingStateLoss();
            }
        });

    }

    @Override
    public void onDestroyView() {
        // Restores the header title of the plan-list screen, since onResume replaced it for this
        // screen.
        setHeaderTitle(getContext().getResources().getString(R.string.fibre_home_plans));
        super.onDestroyView();
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Fibre - Subscription details";
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view,
                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.fixedLineFiberPlanSelected.getValue()));

    }

    @Override
    public void onAvailableChildProducts(FSParentProductDetails[] fsParentProductDetails, FSChildProductDetails[] fsChildProductDetails, String internetPackage, String autoRenewal, String coverage, String note, String ooredoBein, String liability, boolean isActive) {
        // Only the order of amount and currency changes, for example charge 250 gives "250 " plus
        // the qr string in Arabic, and the qr string plus "250" otherwise.
        tvSubscriptionFee.setText(Localization.isArabic() ? fsProductsRule.getRecurringCharge() + " " + getContext().getString(R.string.qr) : getContext().getString(R.string.qr) + fsProductsRule.getRecurringCharge());
        tvNote.setText(note);
        tvInternetUsage.setText(internetPackage);
        tvCoverage.setText(coverage);
        tvAutoRenewal.setText(autoRenewal);
        tvBein.setText(ooredoBein);
        tvLiability.setText(liability);

        // With the add-on off, or no child products returned, the list container is left as it is
        // and no adapter is set.
        if (isOoredoTvSelected && (fsChildProductDetails != null)) {
            llOptInContainer.setVisibility(View.VISIBLE);
            // Each result gets a new adapter, so a selection made in an earlier list is not
            // carried into the new one.
            chooseOptInPackagesAdapter = new ChooseOptInPackagesAdapter(getContext(), fsChildProductDetails, this);
            rvOptInPackages.setAdapter(chooseOptInPackagesAdapter);
        }
    }

    @Override
    public void onProcessFilter(String data) {

        // Only stores the value; it is read when Next is clicked.
        _pData = data;
    }

    /**
     * Looks up the views that onViewCreated does not, and some that it looks up again, so both
     * sets of fields are bound once the view exists.
     */
    private void bindView(View view) {
        tvLiability = view.findViewById(R.id.tvLiability);
        tvBein = view.findViewById(R.id.tvBein);
        llBeinMsg = view.findViewById(R.id.llBeinMsg);
        btnNext = view.findViewById(R.id.btnNext);
        rgOoredoTV = view.findViewById(R.id.rgOoredoTV);
        llOptInContainer = view.findViewById(R.id.llOptInContainer);

    }
}

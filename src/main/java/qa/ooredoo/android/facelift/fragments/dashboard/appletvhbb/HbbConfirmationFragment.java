/*
 * Shows a confirmation screen for one chosen tariff and submits the plan change once the terms
 * checkbox is ticked. onCreate unpacks the tariff and flags from the arguments and builds the
 * presenter with this fragment as its view. onCreateView inflates and binds the views, and
 * onViewCreated fills the texts using the tariff's liability and eligibility flags and the upgrade
 * flag. The view-contract callback onSuccess opens HbbSuccessActivity for a result. When that
 * activity returns RESULT_OK, this fragment sets RESULT_OK on its host activity and closes it.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.appletvhbb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.mvp.fetcher.HbbFetcher;
import qa.ooredoo.android.mvp.presenter.HbbChangePlanPresenter;
import qa.ooredoo.android.mvp.view.HbbAppletvContract;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse;

public class HbbConfirmationFragment extends RootFragment implements HbbAppletvContract.View {
    /**
     * These argument keys link newInstance to onCreate, so a key changed in one place must change
     * in the other.
     */
    private static final String EXTRA_HBB_TARIFF = "extra_hbb_tariff";
    private static final String EXTRA_IS_UPGRADE = "extraIsUpgrade";
    private static final String EXTRA_SELECTED_OPTION = "extraSelectedOption";
    private static final String EXTRA_PRODUCT_ID = "extraProductId";
    private static final String EXTRA_SERVICE_NO = "extra_service_no";
    View view;
    public OoredooRegularFontTextView tvPackName, tvDescription, tvTerms;
    public OoredooBoldFontTextView tvDiscount, tvHeading, tvLiability;
    public CheckBox cbTermsAndConditions;
    public OoredooButton btnContinue;
    public AppCompatImageView ivAppleTV, ivTick, ivBackArrow;
    private Tariff selectedTariff;
    /**
     * isTnCSelected mirrors the checkbox and starts false, so Continue shows the error dialog
     * until the box is ticked.
     */
    private boolean isTnCSelected, isfromUpgrade, isSelectedOption;
    private HbbChangePlanPresenter presenter;
    private String productID, serviceNo;

    /**
     * Every value goes into the arguments Bundle rather than into fields, so the framework can
     * restore it when it recreates the fragment.
     */
    public static HbbConfirmationFragment newInstance(Tariff hbbTariff, boolean isUpdate, boolean isSelectedOption, String productID, String serviceNo) {

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_HBB_TARIFF, hbbTariff);
        args.putBoolean(EXTRA_IS_UPGRADE, isUpdate);
        args.putBoolean(EXTRA_SELECTED_OPTION, isSelectedOption);
        args.putString(EXTRA_PRODUCT_ID, productID);
        args.putString(EXTRA_SERVICE_NO, serviceNo);
        HbbConfirmationFragment fragment = new HbbConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments every field keeps its default, null or false.
        if (getArguments() != null) {
            selectedTariff = (Tariff) getArguments().getSerializable(EXTRA_HBB_TARIFF);
            isfromUpgrade = getArguments().getBoolean(EXTRA_IS_UPGRADE);
            isSelectedOption = getArguments().getBoolean(EXTRA_SELECTED_OPTION);
            productID = getArguments().getString(EXTRA_PRODUCT_ID);
            serviceNo = getArguments().getString(EXTRA_SERVICE_NO);
        }
         // The presenter is built here, before any view exists, so callApi always finds it set
         // once Continue can be pressed.
         presenter = new HbbChangePlanPresenter(HbbFetcher.newInstance(), this);
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_change_plan_confirmation, container, false);
        // bindView must run before onViewCreated, which uses the bound fields straight away.
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ivBackArrow.setOnClickListener(v -> finishActivity(getActivity()));
        tvPackName.setText(selectedTariff.getName());
        tvDescription.setText(selectedTariff.getPrice());
       
        if (selectedTariff.getCustomerLiability()) {
            tvLiability.setText(Localization.getString("apple.tv.in.liability", ""));
        } else {
            tvLiability.setText(Localization.getString("apple.tv.no.liability", ""));
        }

        // Four terms texts are possible. On an upgrade the eligibility flag picks the text.
        // Otherwise the liability flag picks it, so a non-upgrade tariff with liability set shows
        // "apple.tv.t&c.downgrade.liability".
        if (isfromUpgrade) {
            //eligible for apple tv credit
            if (selectedTariff.getAppleTVEligibility()) {
                tvTerms.setText(Localization.getString("apple.tv.t&c.upgrade", ""));
            } else {
                tvTerms.setText(Localization.getString("apple.tv.upgrade.without.offer", ""));
            }
        } else {
            if (!selectedTariff.getCustomerLiability()) {
                tvTerms.setText(Localization.getString("apple.tv.t&c.downgrade", ""));
            } else {
                tvTerms.setText(Localization.getString("apple.tv.t&c.downgrade.liability", ""));
            }
        }
        cbTermsAndConditions.setText(Localization.getString("apple.tv.general.t&c", ""));

        // The listener only records the state; the request is sent from the Continue click.
        cbTermsAndConditions.setOnCheckedChangeListener((compoundButton, isChecked) -> isTnCSelected = isChecked);

        btnContinue.setOnClickListener(v -> {
            if (isTnCSelected) {
                callApi();
            } else {
                Utils.showErrorDialog(getActivity(), "please accept terms and conditions to proceed");
            }
        });

    }

    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    public void onSuccess(ProvisionServiceResponse response) {
        Intent intent = new Intent(getActivity(), HbbSuccessActivity.class);
        intent.putExtra("extraData", response);
        // The upgrade flag sent on comes from the tariff's getUpgrade, not from the isfromUpgrade
        // argument.
        intent.putExtra("isUpgrade", selectedTariff.getUpgrade());
        // 1118 is the request code that onActivityResult checks, so the two values must stay
        // equal.
        startActivityForResult(intent, 1118);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code leaves this screen open.
        if (requestCode == 1118 && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            getActivity().setResult(Activity.RESULT_OK, intent);
            finishActivity(getActivity());
        }
    }

    /**
     * All three branches send the same service number, product id, subscription handle and code,
     * plus "y" for the first two flags. The last flag is "y" only when both isfromUpgrade and
     * isSelectedOption are true. An upgrade without the selected option sends "n", and so does
     * every non-upgrade.
     */
    private void callApi() {
        if (isfromUpgrade) {
            if (isSelectedOption) {
                presenter.onChangePlan(serviceNo, productID, selectedTariff.getSubscriptionHandle(),selectedTariff.getSubscriptionCode(), "y", "y", "y",requireActivity());
            } else {
                presenter.onChangePlan(serviceNo, productID, selectedTariff.getSubscriptionHandle(),selectedTariff.getSubscriptionCode(), "y", "y", "n",requireActivity());
            }

        } else {
            // This branch passes requireContext where the upgrade branches pass requireActivity.
            presenter.onChangePlan(serviceNo, productID, selectedTariff.getSubscriptionHandle(),selectedTariff.getSubscriptionCode(), "y", "y", "n",requireContext());
        }
    }

    private void bindView(View view) {
        ivBackArrow = view.findViewById(R.id.ivBackArrow);
        ivTick = view.findViewById(R.id.ivTick);
        tvPackName = view.findViewById(R.id.tvPackName);
        tvDescription = view.findViewById(R.id.tvDescription);
        ivAppleTV = view.findViewById(R.id.ivAppleTV);
        tvDiscount = view.findViewById(R.id.tvDiscount);
        tvHeading = view.findViewById(R.id.tvHeading);
        tvTerms = view.findViewById(R.id.tvTerms);
        cbTermsAndConditions = view.findViewById(R.id.cbTermsAndConditions);
        btnContinue = view.findViewById(R.id.btnContinue);
        tvLiability = view.findViewById(R.id.tvLiability);
    }
}

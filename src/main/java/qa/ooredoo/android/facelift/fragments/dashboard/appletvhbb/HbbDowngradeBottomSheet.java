/*
 * Shows a bottom sheet that asks the user to confirm a downgrade to the tariff given in
 * newInstance. Its subtitle depends on the tariff's liability flag. Taps on the confirm button and
 * on tvCommon go through onViewClicked to a Callback, which the host must supply through
 * setCallBack before either view can be tapped.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.appletvhbb;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.OoredooBottomSheetDialogFragment;
import qa.ooredoo.selfcare.sdk.model.Tariff;

public class HbbDowngradeBottomSheet extends OoredooBottomSheetDialogFragment {
    private static final String EXTRA_HBB_TARIFF = "extraHbbTariff";
    public OoredooRegularFontTextView tvSubTitle, tvCommon;
    public OoredooButton btnContinue;
    public OoredooBoldFontTextView tvSuccessTitle, tvDiscountDescription;
    private Tariff selectedTariff;
    /**
     * callBack is used with no null check, so it has to be set before a click arrives.
     */
    private Callback callBack;

    public static HbbDowngradeBottomSheet newInstance(Tariff selectedTariff) {

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_HBB_TARIFF, selectedTariff);
        HbbDowngradeBottomSheet fragment = new HbbDowngradeBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallBack(Callback callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This relies on the arguments Bundle that newInstance sets. Creating the sheet another
        // way leaves getArguments null.
        selectedTariff = (Tariff) getArguments().getSerializable(EXTRA_HBB_TARIFF);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.hbb_appletv_downgrade;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The views are bound first because the text calls below need the fields.
        bindView(view);
        tvSuccessTitle.setText(Localization.getString("apple.tv.downgrade.label", ""));
        btnContinue.setText(Localization.getString("apple.tv.downgrade.confirm", ""));
        // A tariff with liability set shows the "apple.tv.downgrade.desc" text; otherwise it shows
        // "apple.tv.proceed.downgrade".
        if (selectedTariff.getCustomerLiability()) {
            tvSubTitle.setText(Localization.getString("apple.tv.downgrade.desc", ""));
        } else {
            tvSubTitle.setText(Localization.getString("apple.tv.proceed.downgrade", ""));
        }
    }

    /**
     * The click is dispatched by view id: btnContinue asks the host to downgrade, tvCommon asks it
     * to dismiss, and any other id is ignored.
     */
    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btnContinue) {
            callBack.downgrade();
        } else if (id == R.id.tvCommon) {
            callBack.dismiss();
        }
    }

    private void bindView(View view) {
        tvSubTitle = view.findViewById(R.id.tvSubTitle);
        btnContinue = view.findViewById(R.id.btnContinue);
        tvCommon = view.findViewById(R.id.tvCommon);
        tvSuccessTitle = view.findViewById(R.id.tvSuccessTitle);
        tvDiscountDescription = view.findViewById(R.id.tvDiscountDescription);
        // Both listeners go through onViewClicked, so its id checks decide what each tap does.
        tvCommon.setOnClickListener(v -> onViewClicked(v));
        btnContinue.setOnClickListener(v -> onViewClicked(v));
    }

    public interface Callback {
        void dismiss();

        void downgrade();
    }

    @Override
    public void hideProgressDelay() {

    }
}

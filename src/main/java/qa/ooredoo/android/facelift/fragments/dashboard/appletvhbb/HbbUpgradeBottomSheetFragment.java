package qa.ooredoo.android.facelift.fragments.dashboard.appletvhbb;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.ButterKnife;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.OoredooBottomSheetDialogFragment;
import qa.ooredoo.selfcare.sdk.model.Tariff;

/**
 * Bottom sheet offered on an upgrade: Continue takes the upgrade with Apple TV, tvCommon takes the
 * upgrade only. Like HbbDowngradeBottomSheet, it reports through the Callback and does not close
 * itself.
 */
public class HbbUpgradeBottomSheetFragment extends OoredooBottomSheetDialogFragment {
    private static final String EXTRA_HBB_TARIFF = "extraHbbTariff";
    public OoredooBoldFontTextView tvSuccessTitle, tvDiscountDescription;
    public OoredooRegularFontTextView tvSubTitle, tvCommon;
    public OoredooButton btnContinue;
    public AppCompatImageView ivAppleLogo;
    private Tariff selectedTariff;
    private Callback callBack;

    public static HbbUpgradeBottomSheetFragment newInstance(Tariff selectedTariff) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_HBB_TARIFF, selectedTariff);
        HbbUpgradeBottomSheetFragment fragment = new HbbUpgradeBottomSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallBack(Callback callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedTariff = (Tariff) getArguments().getSerializable(EXTRA_HBB_TARIFF);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.hbb_appletv_upgarde;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
    }

    /** The binding routes both clicks here by view id. */
    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btnContinue) {
            callBack.proceedToAppletv();
        } else if (id == R.id.tvCommon) {
            callBack.onUpgradeOnly();
        }
    }

    public interface Callback {
        void proceedToAppletv();

        void onUpgradeOnly();

        void dismiss();
    }

    @Override
    public void hideProgressDelay() {

    }
}

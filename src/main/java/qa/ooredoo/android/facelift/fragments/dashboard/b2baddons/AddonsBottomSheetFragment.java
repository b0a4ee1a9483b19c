package qa.ooredoo.android.facelift.fragments.dashboard.b2baddons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import qa.ooredoo.selfcare.sdk.model.Tariff;
import butterknife.ButterKnife;
import butterknife.BindView;

/**
 * Asks whether an add-on is bought once or with auto renewal: the switch chooses, Confirm reports the choice to the callback.
 */
public class AddonsBottomSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.tvPackName)
    OoredooRegularFontTextView tvPackName;
    @BindView(R.id.tvPrice)
    OoredooRegularFontTextView tvPrice;
    @BindView(R.id.tvDate)
    OoredooRegularFontTextView tvDate;
    @BindView(R.id.tvAutoRenewal)
    OoredooBoldFontTextView tvAutoRenewal;
    @BindView(R.id.autoRenewalSwitch)
    SwitchCompat autoRenewalSwitch;
    @BindView(R.id.tvOneTime)
    OoredooBoldFontTextView tvOneTime;
    @BindView(R.id.ll_fiveg_auto_renewal)
    RelativeLayout llFivegAutoRenewal;
    @BindView(R.id.bConfirm)
    OoredooButton bConfirm;
    private Tariff tariff;
    private AddonsCallback addonsCallback;

    /**
     * Told which way the user chose to buy the add-on. Screens name the two answers either
     * onetime/autoRenewal or onOneTimeSelected/onAutoRenewalSelected; each pair stands for the
     * other, so a screen implements one pair.
     */
    public interface AddonsCallback {
        default void onetime() {
            onOneTimeSelected();
        }

        default void autoRenewal() {
            onAutoRenewalSelected();
        }

        default void onOneTimeSelected() {
            onetime();
        }

        default void onAutoRenewalSelected() {
            autoRenewal();
        }
    }

    public static AddonsBottomSheetFragment newInstance(Tariff tariff) {
        AddonsBottomSheetFragment fragment = new AddonsBottomSheetFragment();
        fragment.tariff = tariff;
        return fragment;
    }

    public void setAddonsCallback(AddonsCallback addonsCallback) {
        this.addonsCallback = addonsCallback;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_addons_payment, container, false);
        ButterKnife.bind(this, view);
        if (tariff != null) {
            tvPackName.setText(tariff.getName());
            tvPrice.setText(tariff.getPrice());
        }
        bConfirm.setOnClickListener(v -> {
            if (addonsCallback == null) return;
            if (autoRenewalSwitch.isChecked()) addonsCallback.autoRenewal();
            else addonsCallback.onetime();
        });
        return view;
    }
}

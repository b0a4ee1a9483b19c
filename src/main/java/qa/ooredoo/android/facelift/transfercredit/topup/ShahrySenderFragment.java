package qa.ooredoo.android.facelift.transfercredit.topup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Sender pane of a credit transfer from a Shahry (postpaid) number: the number whose bill is charged,
 * the credit left on it, and the validity line when the caller asks for it.
 */
public class ShahrySenderFragment extends Fragment {

    private static final String EXTRA_SERVICE_NUMBER = "extraServiceNumber";
    private static final String EXTRA_BALANCE = "extraBalance";
    private static final String EXTRA_RECHARGE_TYPE = "extraRechargeType";
    private static final String EXTRA_SHOW_VALIDITY = "extraShowValidity";

    OoredooRegularFontTextView validaty;
    OoredooBoldFontTextView accountNumber;
    OoredooBoldFontTextView creditLimit;

    public static ShahrySenderFragment newInstance(String serviceNumber, String balance, String rechargeType, boolean showValidity) {
        Bundle args = new Bundle();
        args.putString(EXTRA_SERVICE_NUMBER, serviceNumber);
        args.putString(EXTRA_BALANCE, balance);
        args.putString(EXTRA_RECHARGE_TYPE, rechargeType);
        args.putBoolean(EXTRA_SHOW_VALIDITY, showValidity);
        ShahrySenderFragment fragment = new ShahrySenderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gifter_shahry_sender_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        accountNumber.setText(requireArguments().getString(EXTRA_SERVICE_NUMBER));
        creditLimit.setText(getString(R.string.qr_value, requireArguments().getString(EXTRA_BALANCE)));
        validaty.setVisibility(requireArguments().getBoolean(EXTRA_SHOW_VALIDITY) ? View.VISIBLE : View.GONE);
    }
}

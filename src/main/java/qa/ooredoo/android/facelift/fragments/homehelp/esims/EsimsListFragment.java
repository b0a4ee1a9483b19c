package qa.ooredoo.android.facelift.fragments.homehelp.esims;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.zxing.BarcodeFormat;

import java.util.ArrayList;

import butterknife.ButterKnife;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.selfcare.sdk.model.ESimData;

/**
 * The user's eSIMs: picking a number from the drop-down shows that eSIM's activation code as a QR
 * code.
 */
public class EsimsListFragment extends RootFragment {
    private static final String EXTRA_ESIMS = "extraEsims";

    AutoCompleteTextView editServiceNumber;
    ImageButton btnDropDown;
    AppCompatImageView ivBarcode;
    OoredooButton btnSave;
    LinearLayout barcodeView;
    OoredooBoldFontTextView txtServiceQRNumber;
    FrameLayout frameLayout;

    private ESimData[] esims;

    public static EsimsListFragment newInstance(ESimData[] esims) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_ESIMS, esims);
        EsimsListFragment fragment = new EsimsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        esims = (ESimData[]) getArguments().getSerializable(EXTRA_ESIMS);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.esims_login_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<String> numbers = new ArrayList<>();
        for (ESimData esim : esims) {
            numbers.add(esim.getMsisdn());
        }
        editServiceNumber.setAdapter(new ArrayAdapter<>(getActivity(),
                R.layout.ooredoo_simple_dropdown_item, R.id.ooreedoTextView, numbers));
        editServiceNumber.setOnItemClickListener((parent, v, position, id) -> showQRCode((String) parent.getItemAtPosition(position)));
        btnDropDown.setOnClickListener(v -> editServiceNumber.showDropDown());
        barcodeView.setVisibility(View.GONE);
        if (esims.length == 1) {
            editServiceNumber.setText(esims[0].getMsisdn());
            showQRCode(esims[0].getMsisdn());
        }
    }

    private void showQRCode(String msisdn) {
        for (ESimData esim : esims) {
            if (msisdn.equals(esim.getMsisdn()) && esim.getLpa() != null && !esim.getLpa().isEmpty()) {
                ivBarcode.setImageBitmap(Utils.encodeAsBitmap(esim.getLpa(), BarcodeFormat.QR_CODE, 600, 600, Color.BLACK, Color.WHITE));
                txtServiceQRNumber.setText(msisdn);
                barcodeView.setVisibility(View.VISIBLE);
                return;
            }
        }
        barcodeView.setVisibility(View.GONE);
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Esims";
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {

    }
}

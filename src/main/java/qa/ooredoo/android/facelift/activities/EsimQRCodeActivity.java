package qa.ooredoo.android.facelift.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.google.zxing.BarcodeFormat;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.databinding.EsimQrCodeFragmentBinding;
import qa.ooredoo.selfcare.sdk.model.ESimData;

/**
 * The eSIM's activation QR code ("esimData"), drawn from its LPA activation code, with the
 * number. "qrstatus" false shows the number without the code.
 */
public class EsimQRCodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EsimQrCodeFragmentBinding binding = EsimQrCodeFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ESimData eSimData = (ESimData) getIntent().getSerializableExtra("esimData");
        boolean qrOn = getIntent().getBooleanExtra("qrstatus", false);
        binding.ivClose.setOnClickListener(v -> finish());
        if (eSimData == null) return;
        binding.txtServiceQRNumber.setText(eSimData.getMsisdn());
        binding.barcodeView.setVisibility(qrOn ? View.VISIBLE : View.GONE);
        if (qrOn && eSimData.getLpa() != null && !eSimData.getLpa().isEmpty()) {
            binding.ivBarcode.setImageBitmap(Utils.encodeAsBitmap(eSimData.getLpa(), BarcodeFormat.QR_CODE, 600, 600, Color.BLACK, Color.WHITE));
        }
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "eSIM QR code";
    }
}

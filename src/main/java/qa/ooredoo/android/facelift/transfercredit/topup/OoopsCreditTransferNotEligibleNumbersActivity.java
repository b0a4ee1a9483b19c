package qa.ooredoo.android.facelift.transfercredit.topup;

import android.os.Bundle;

import qa.ooredoo.android.databinding.GifterNotEligibleNumbersActivityBinding;
import qa.ooredoo.android.facelift.activities.BaseActivity;

/**
 * Says why no credit can be sent (no eligible sender number, or only the receiver's own): the title
 * and message come from the extras "extraTitle" and "extraErrorMessage".
 */
public class OoopsCreditTransferNotEligibleNumbersActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GifterNotEligibleNumbersActivityBinding binding = GifterNotEligibleNumbersActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleTxt.setText(getIntent().getStringExtra("extraTitle"));
        binding.errorMessage.setText(getIntent().getStringExtra("extraErrorMessage"));
        binding.ivClose.setOnClickListener(v -> finish());
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}

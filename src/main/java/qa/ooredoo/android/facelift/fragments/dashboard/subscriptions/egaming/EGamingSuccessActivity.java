package qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.egaming;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import qa.ooredoo.android.databinding.FragmentEgamingSuccessBinding;
import qa.ooredoo.android.facelift.activities.BaseActivity;

/**
 * Shown after an e-gaming add-on is bought: the server's "message"; the redeem button opens the
 * game's "url", close ends the screen.
 */
public class EGamingSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentEgamingSuccessBinding binding = FragmentEgamingSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvDescription1.setText(getIntent().getStringExtra("message"));
        String url = getIntent().getStringExtra("url");
        binding.btnRedeeem.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(url)) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        });
        binding.ivClose.setOnClickListener(v -> finish());
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "EGaming Success";
    }
}

package qa.ooredoo.android.facelift.ooredooevents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import qa.ooredoo.android.databinding.GifterNotEligibleNumbersActivityBinding;
import qa.ooredoo.android.facelift.activities.BaseActivity;

/**
 * Says an event is switched off: the title and message come from newIntent; close ends it.
 */
public class OoopsOoredooEventsOffActivity extends BaseActivity {

    private static final String EXTRA_TITLE = "extraTitle";
    private static final String EXTRA_MESSAGE = "extraErrorMessage";

    public static Intent newIntent(Context context, String title, String message) {
        Intent intent = new Intent(context, OoopsOoredooEventsOffActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MESSAGE, message);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GifterNotEligibleNumbersActivityBinding binding = GifterNotEligibleNumbersActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleTxt.setText(getIntent().getStringExtra(EXTRA_TITLE));
        binding.errorMessage.setText(getIntent().getStringExtra(EXTRA_MESSAGE));
        binding.ivClose.setOnClickListener(v -> finish());
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}

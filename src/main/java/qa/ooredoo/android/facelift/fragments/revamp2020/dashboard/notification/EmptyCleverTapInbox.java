package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.notification;

import android.os.Bundle;

import qa.ooredoo.android.databinding.ActivityEmptyCleverTapInboxBinding;
import qa.ooredoo.android.facelift.activities.BaseActivity;

/** Shown instead of the inbox when it holds no messages; the close button ends it. */
public class EmptyCleverTapInbox extends BaseActivity {

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Empty Inbox";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEmptyCleverTapInboxBinding binding = ActivityEmptyCleverTapInboxBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(v -> finish());
    }
}

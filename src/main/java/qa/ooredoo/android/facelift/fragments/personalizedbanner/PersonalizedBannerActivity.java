package qa.ooredoo.android.facelift.fragments.personalizedbanner;

import android.os.Bundle;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.fragments.homemain.topfragment.PersonalizedBannerDialogFragment;
import qa.ooredoo.selfcare.sdk.model.response.PersonalizedBannerResponse;

/**
 * Shows the personalised banner of the "bannerResponse" extra full screen, through
 * PersonalizedBannerDialogFragment; closing the banner closes this screen.
 */
public class PersonalizedBannerActivity extends BaseActivity {

    private static final String TAG_BANNER = "personalizedBanner";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalized_banner);
        PersonalizedBannerDialogFragment banner =
                (PersonalizedBannerDialogFragment) getSupportFragmentManager().findFragmentByTag(TAG_BANNER);
        if (banner == null) {
            PersonalizedBannerResponse response =
                    (PersonalizedBannerResponse) getIntent().getSerializableExtra("bannerResponse");
            banner = PersonalizedBannerDialogFragment.newInstance(response);
            banner.show(getSupportFragmentManager(), TAG_BANNER);
        }
        banner.setCallbackListener(this::finish);
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Personalized Banner";
    }
}

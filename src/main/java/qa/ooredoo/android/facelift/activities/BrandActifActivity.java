package qa.ooredoo.android.facelift.activities;

import android.os.Bundle;

/**
 * The camera screen of a visual-commerce promotion. The image recognition that would find the
 * promotion's link ("url" extra of a RESULT_OK) is not part of this build, so the screen ends
 * at once as cancelled and the promotion screen stays open.
 */
public class BrandActifActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Brand Actif";
    }
}

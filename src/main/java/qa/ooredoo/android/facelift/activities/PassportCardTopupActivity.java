/*
 * Sets a single layout on creation and adds no other behaviour; its analytics screen-name method
 * returns null.
 */
package qa.ooredoo.android.facelift.activities;

import android.os.Bundle;

import qa.ooredoo.android.R;

public class PassportCardTopupActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passport_card_topup);
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}

/*
 * Screen that only inflates activity_puk_request on top of OoredooActivity's status bar, crash
 * notice and foreground tracking.
 */
package qa.ooredoo.android.ui.activites;

import android.os.Bundle;

import qa.ooredoo.android.R;

public class PukRequestActivity extends OoredooActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puk_request);
    }
}

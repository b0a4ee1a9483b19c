/*
 * Reuses the parent terms screen: it sets the parent's layout, then passes a fixed terms page
 * address to its init.
 */
package qa.ooredoo.android.facelift.activities;

import android.os.Bundle;

public class NojoomTermsActivity extends ESimTermsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResourceLayout());
        init("https://www.carrier.example/portal/loyalty-terms");
    }
}

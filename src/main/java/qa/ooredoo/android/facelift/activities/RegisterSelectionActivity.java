/*
 * Shows the registration selection layout and reports "Registration Selection" as its analytics
 * screen name; onCreateView only delegates to the superclass.
 */
package qa.ooredoo.android.facelift.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import qa.ooredoo.android.R;

public class RegisterSelectionActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No view binding follows, so this class holds no references into the layout.
        setContentView(R.layout.activity_registeration_selection);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Registration Selection";
    }
}

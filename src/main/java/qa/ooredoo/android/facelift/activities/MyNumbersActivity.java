/*
 * Hosts MyNumbersFragment as a picker and returns the chosen number to the activity that started
 * this one for a result.
 */
package qa.ooredoo.android.facelift.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.facelift.fragments.dashboard.MyNumbersFragment;
import qa.ooredoo.android.facelift.models.MyNumber;

public class MyNumbersActivity extends BaseActivity {


    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_numbers);
        setTitle(R.string.my_numbers);
        // replace runs on every onCreate, so after recreation a fresh fragment takes over the
        // container.
        getSupportFragmentManager().beginTransaction().replace(R.id.myNumbersContainer, new MyNumbersFragment()).commit();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Delivers the chosen MyNumber under Constants.SELECTED_NUMBER_KEY with RESULT_OK. setResult
     * has to come before finish, or the caller does not receive the result.
     */
    public void onNumberSelected(MyNumber myNumber) {

        Intent intent = new Intent();
        intent.putExtra(Constants.SELECTED_NUMBER_KEY, myNumber);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}

/*
 * Hosts the register-with-other-services flow. It shows the register layout, starts
 * RegisterationOtherServicesOneFragment in the content container, and keeps the tvSteps label in
 * line with the screen codes that fragments report through onFragmentInteraction.
 */
package qa.ooredoo.android.facelift.activities;

import android.os.Bundle;

import butterknife.ButterKnife;

import java.util.Locale;

import qa.ooredoo.android.R;
import qa.ooredoo.android.RegisterActivity;
import qa.ooredoo.android.facelift.fragments.registration.RegisterationOtherServicesOneFragment;

public class RegisterWithOtherServicesActivity extends RegisterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come after setContentView so that tvSteps, inherited from RegisterActivity,
        // can be set on the next line.
        ButterKnife.bind(this);

        tvSteps.setText(String.format(Locale.US, getString(R.string.step_1_of_2), "1"));

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, new RegisterationOtherServicesOneFragment()).commit();
    }

    @Override
    public void onFragmentInteraction(int screen) {
        // Codes 22 and 33 show step 1, and codes 1 and 2 show step 2; any other code leaves the
        // label unchanged. For example, screen 1 formats the step string with "2".
        if (screen == 22) {
            tvSteps.setText(String.format(Locale.US, getString(R.string.step_1_of_2), "1"));
        } else if (screen == 1) {
            tvSteps.setText(String.format(Locale.US, getString(R.string.step_1_of_2), "2"));
        }
        else if (screen == 2) {
            tvSteps.setText(String.format(Locale.US, getString(R.string.step_1_of_2), "2"));
        }
        else if (screen == 33) {
            tvSteps.setText(String.format(Locale.US, getString(R.string.step_1_of_2), "1"));
        }
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Register With Other Services";
    }
}

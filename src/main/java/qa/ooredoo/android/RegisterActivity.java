/*
 * Hosts the three-step registration flow in one content frame, starting with step one, and keeps
 * the step label in tvSteps current. Each step fragment reports progress through
 * onFragmentInteraction(int), which maps step codes to the label's number. Activity results are
 * passed on to the step-one fragment, found by its class-name tag.
 */
package qa.ooredoo.android;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class RegisterActivity extends BaseActivity implements RegisterStepOneFragment.OnFragmentInteractionListener, RegisterStepTwoFragment.OnFragmentInteractionListener, RegisterStepThreeFragment.OnFragmentInteractionListener {

    @BindView(R.id.tvSteps)
    protected OoredooRegularFontTextView tvSteps;

    @BindView(R.id.content)
    protected FrameLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        ButterKnife.bind(this);

        // Every label comes from the same step_1_of_3 format with only the step number changed;
        // Locale.US keeps the formatting locale fixed.
        tvSteps.setText(String.format(Locale.US, getString(R.string.step_1_of_3), "1"));
        // Lets the TextView save and restore its current text, so a recreated activity keeps the
        // step reached instead of the "1" set just above.
        tvSteps.setFreezesText(true);

        // On recreation the FragmentManager restores the current step fragment itself, so adding
        // step one again is skipped.
        if (savedInstanceState == null) {
            RegisterStepOneFragment registerStepOneFragment = new RegisterStepOneFragment();

            getSupportFragmentManager().beginTransaction().replace(R.id.content,
                    registerStepOneFragment, RegisterStepOneFragment.class.getName()).commit();
        }
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Register Mobile User";
    }

    @Override
    public void onFragmentInteraction(String code, String smsCode) {
    }

    @Override
    public void onFragmentInteraction(int step) {
        // Maps codes to the number shown: 22 shows 1, 1 and 33 show 2, and 2 shows 3. Any other
        // code leaves the label unchanged.
        if (step == 22){
            tvSteps.setText(String.format(Locale.US, getString(R.string.step_1_of_3), "1"));
        }else if (step == 1) {
            tvSteps.setText(String.format(Locale.US, getString(R.string.step_1_of_3), "2"));
        } else if (step == 2) {
            tvSteps.setText(String.format(Locale.US, getString(R.string.step_1_of_3), "3"));
        } else if (step == 33){
            tvSteps.setText(String.format(Locale.US, getString(R.string.step_1_of_3), "2"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the step-one fragment receives results; nothing is forwarded once it is no longer
        // in the manager.
        Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag(RegisterStepOneFragment.class.getName());

        if (fragmentByTag != null) {
            RegisterStepOneFragment registerStepOneFragment = (RegisterStepOneFragment) fragmentByTag;
            registerStepOneFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}

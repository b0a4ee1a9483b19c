/*
 * Hosts the login screens in one content frame, starting with the fragment returned by
 * getFragmentContent(). The SMS bar alternates the frame between SMS login and account login, and
 * the guest bar just closes the screen. onLoginSuccess and onLoginAccountSuccess log a
 * login_success event and finish with RESULT_OK plus a flag telling which kind of login succeeded.
 * Activity results are passed on to the SMS fragment, which is found by the tag "SMS Login".
 */
package qa.ooredoo.android.facelift.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.logins.LoginAccountFragment;
import qa.ooredoo.android.facelift.fragments.logins.LoginOptionsFragment;
import qa.ooredoo.android.facelift.fragments.logins.LoginSMSFragment;

public class LoginMainActivity extends BaseActivity {

    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.tvOrLogin)
    OoredooRegularFontTextView tvOrLogin;
    @BindView(R.id.llSMS)
    LinearLayout llSMS;
    @BindView(R.id.llGuest)
    LinearLayout llGuest;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.constraintContainer)
    ConstraintLayout constraintContainer;
    @BindView(R.id.txtViaAccount)
    OoredooRegularFontTextView txtViaAccount;
    @BindView(R.id.bottomView)
    protected LinearLayout bottomView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_main);
        ButterKnife.bind(this);

        // hide the bottom view when opened from my account
        if (getIntent().getBooleanExtra("extraFromMyAccount", false)) {
            bottomView.setVisibility(View.GONE);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace swaps out whatever is in the frame. With no back stack entry added, Back leaves
        // the activity instead of returning to an earlier fragment.
        fragmentTransaction.replace(R.id.content, getFragmentContent());

        fragmentTransaction.commit();
    }

    /**
     * Hook for the first fragment shown; subclasses can override it, and by default it is
     * LoginOptionsFragment.
     */
    protected Fragment getFragmentContent() {
        return new LoginOptionsFragment();
    }

    /**
     * Toggles on the "SMS Login" tag. First tap: no tagged fragment, so SMS login is shown and the
     * label changes to the my_ooredoo text. Next tap: the tagged fragment is found and replaced by
     * LoginAccountFragment, which removes the tag, so the tap after that shows SMS login again.
     */
    @OnClick(R.id.llSMS)
    public void onSMSClicked() {

        Fragment fragmentSMS = getSupportFragmentManager().findFragmentByTag("SMS Login");
        if (fragmentSMS != null) {

            // The label names the option the next tap will offer.
            txtViaAccount.setText(getString(R.string.login_via_sms));
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content, new LoginAccountFragment());
            fragmentTransaction.commit();
        } else {

            txtViaAccount.setText(getString(R.string.my_ooredoo));
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // The tag must match the lookups in onSMSClicked and onActivityResult.
            fragmentTransaction.replace(R.id.content, new LoginSMSFragment(), "SMS Login");
            fragmentTransaction.commit();
        }

    }

    /**
     * The entry count is read once before the loop, and one pop is queued per entry. popBackStack
     * is asynchronous, so the count does not change while the loop runs.
     */
    private void removeAllFragments() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        int seconds = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < seconds; ++i) {
            fragmentManager.popBackStack();
        }
    }

    @OnClick(R.id.llGuest)
    public void onGuestClicked() {
        // Finishing with no result leaves the caller with RESULT_CANCELED.
        finish();
    }

    /**
     * Both success methods log the same event with an empty bundle. They differ only in the extra
     * they set: IS_SUCCESS_KEY here, IS_SUCCESS_ACCOUNT below.
     */
    public void onLoginSuccess() {
        Bundle bundle = new Bundle();
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.login_success, bundle);

        Intent intent = new Intent();
        intent.putExtra(Constants.IS_SUCCESS_KEY, true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void onLoginAccountSuccess() {
        Bundle bundle = new Bundle();
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.login_success, bundle);

        Intent intent = new Intent();
        intent.putExtra(Constants.IS_SUCCESS_ACCOUNT, true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cast relies on the "SMS Login" tag being used in this class only for
        // LoginSMSFragment.
        Fragment fragmentSMS = getSupportFragmentManager().findFragmentByTag("SMS Login");
        if (fragmentSMS != null) {
            ((LoginSMSFragment) fragmentSMS).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}

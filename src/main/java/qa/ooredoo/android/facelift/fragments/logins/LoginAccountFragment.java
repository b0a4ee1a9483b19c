/*
 * Login screen with username and password fields and links to register, switch language and reset
 * the password. The login click passes trimmed credentials to the inherited presenter.
 * onSubscriberLoaded stores the subscriber and sets analytics and Adjust identifiers from hashed
 * or encrypted values, then calls onLoginSuccess. onLoginSuccess saves the credentials and
 * auto-login flags in SecurePreferences before delegating to the base class. The layout comes from
 * the overridable getlayoutRes.
 */
package qa.ooredoo.android.facelift.fragments.logins;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.adjust.sdk.Adjust;
import com.google.firebase.analytics.FirebaseAnalytics;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.AeSimpleSHA1;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.FontCache;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.activities.RegisterSelectionActivity;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.ESimData;
import qa.ooredoo.selfcare.sdk.model.Subscriber;

public class LoginAccountFragment extends LoginFragment {
    private static final String TAG = "LoginAccountFragment";
    @BindView(R.id.etUsername)
    OoredooEditText etUsername;
    @BindView(R.id.etPassword)
    OoredooEditText etPassword;
    @BindView(R.id.bAccountLogin)
    OoredooButton bLogin;
    @BindView(R.id.tvRegister)
    OoredooRegularFontTextView tvRegister;
    @BindView(R.id.tvLanguage)
    OoredooRegularFontTextView tvLanguage;
    @BindView(R.id.tvContinueAsGust)
    TextView tvContinueAsGust;

    @BindView(R.id.tvForgotPassword)
    OoredooRegularFontTextView tvForgotPassword;


    Unbinder unbinder;

    ESimData[] eSimData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getlayoutRes is protected, so a subclass can inflate a different layout that has the
        // same view ids.
        View view = inflater.inflate(getlayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);

        // The language label gets REGULAR when the app is in Arabic and REGULAR_AR otherwise, the
        // reverse of the current language.
        if (Localization.isArabic()) {
            tvLanguage.setTypeface(FontCache.getFont(getActivity(), Constants.REGULAR));
        } else {
            tvLanguage.setTypeface(FontCache.getFont(getActivity(), Constants.REGULAR_AR));
        }

        return view;
    }

    @OnClick(R.id.tvRegister)
    public void onRegisterClicked() {
        startActivity(new Intent(getActivity(), RegisterSelectionActivity.class));

    }

    /**
     * Toggles between "en" and "ar"; any language other than "en" becomes "en". It then applies
     * the change and relaunches the app's launch activity with NEW_TASK and CLEAR_TOP, so the
     * screens are rebuilt in the new language.
     */
    @OnClick(R.id.tvLanguage)
    public void onLanguageClicked() {
        Localization.getInstance(ApplicationContextInjector.getApplicationContext());
        if (Localization.getInstance(ApplicationContextInjector.getApplicationContext()) != null)
            if (Localization.getInstance(ApplicationContextInjector.getApplicationContext()).getLanguage().equals("en")) {
                Localization.getInstance(ApplicationContextInjector.getApplicationContext()).setLanguage("ar");

            } else {
                Localization.getInstance(ApplicationContextInjector.getApplicationContext()).setLanguage("en");
            }
        Localization.updateUIWithLanguage();
        Intent mStartActivity = ApplicationContextInjector.getApplicationContext().getPackageManager().getLaunchIntentForPackage(ApplicationContextInjector.getApplicationContext().getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mStartActivity);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intent i = getActivity().getIntent();
        // When the hosting activity was started with extraFromMyAccount set to true, the register
        // and language links are hidden. The extra defaults to false, so both links show when it
        // is absent.
        if (i.getBooleanExtra("extraFromMyAccount", false)) {
            tvRegister.setVisibility(View.GONE);
            tvLanguage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.bAccountLogin)
    public void onLoginClicked() {
        // presenter is inherited from LoginFragment. Both values are trimmed before they are sent.
        presenter.login(etUsername.getText().toString().trim(), etPassword.getText().toString().trim(), getActivity());
    }

    /**
     * Reads the edit texts, so it must run while the views are still bound. Each of the four
     * writes uses its own SecurePreferences editor with apply, which commits asynchronously. The
     * username and password are stored trimmed, and the auto-login and first-time-terminated flags
     * are stored as true.
     */
    @Override
    public void onLoginSuccess() {
        new SecurePreferences(getActivity()).edit().putString(
                Constants.LOGIN_USERNAME_KEY, etUsername.getText().toString().trim()
        ).apply();
        new SecurePreferences(getActivity()).edit().putString(
                Constants.LOGIN_PASSWORD_KEY, etPassword.getText().toString().trim()
        ).apply();
        new SecurePreferences(getActivity()).edit().putBoolean(
                Constants.LOGIN_AUTO_LOGIN_KEY, true
        ).apply();
        new SecurePreferences(getActivity()).edit().putBoolean(
                Constants.SHOW_FIRST_TIME_TERMINATED, true
        ).apply();
        super.onLoginSuccess();
    }

    @OnClick(R.id.tvForgotPassword)
    public void onForgotPasswordClicked() {
        // Replaces whatever is in R.id.content with a new ForgotPasswordFragment and adds the
        // change to the back stack, so Back returns here. commitAllowingStateLoss lets the commit
        // go through even after state has been saved.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, new ForgotPasswordFragment()).addToBackStack(null)
                .commitAllowingStateLoss();
    }


    /**
     * Clears any MSISDN-based user, stores the subscriber and resolves the preferred number
     * through the base class. It then sets Firebase user data: the ID is the AES-encrypted raw
     * username text, and primaryMSISDN and the first account's number are SHA1 hashes.
     * selectedMSISDN is reset to an empty string.
     */
    @Override
    public void onSubscriberLoaded(Subscriber subscriber) {
        Utils.setUserByMSISDN(null);
        Utils.setUser(subscriber);
        getPreferredNumber(subscriber);
        FirebaseAnalytics factoryFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        factoryFirebaseAnalytics.setUserId(AeSimpleSHA1.AES256withSecret(etUsername.getText().toString()));
        factoryFirebaseAnalytics.setUserProperty("primaryMSISDN", AeSimpleSHA1.SHA1(subscriber.getPrimaryNumber()));

        // not selected any thing yet
        factoryFirebaseAnalytics.setUserProperty("selectedMSISDN","");
        if (subscriber.getAccounts().length>0)
            if (subscriber.getAccounts()[0].getAccountNumber()!=null)
                factoryFirebaseAnalytics.setUserProperty("destinationSubAccID", AeSimpleSHA1.SHA1(subscriber.getAccounts()[0].getAccountNumber()));

        // Adjust user_id is first set to the encrypted subscriber user ID. Inside the block below
        // it is set again, to the SHA1 of the username text.
        Adjust.addSessionCallbackParameter("user_id", AeSimpleSHA1.AES256withSecret(subscriber.getUserID()));
        if (subscriber.getAccounts() != null && subscriber.getAccounts().length > 0) {
            // user_type comes from the first account only, for example "Prepaid" when getPrepaid
            // is true.
            Adjust.addSessionCallbackParameter("user_type", subscriber.getAccounts()[0].getPrepaid() ? "Prepaid" : "Postpaid");
            factoryFirebaseAnalytics.setUserId(AeSimpleSHA1.AES256withSecret(etUsername.getText().toString()));
            factoryFirebaseAnalytics.setUserProperty("primaryMSISDN", AeSimpleSHA1.SHA1(subscriber.getPrimaryNumber()));

            // not selected any thing yet
            factoryFirebaseAnalytics.setUserProperty("selectedMSISDN","");
            if (subscriber.getAccounts()!=null){
                factoryFirebaseAnalytics.setUserProperty("destinationSubAccID", AeSimpleSHA1.SHA1(subscriber.getAccounts()[0].getAccountNumber()));
                Adjust.addSessionCallbackParameter("user_type", subscriber.getAccounts()[0].getPrepaid() ? "Prepaid" : "Postpaid");
            }

            Adjust.addSessionCallbackParameter("user_id", AeSimpleSHA1.SHA1(etUsername.getText().toString()));
        }

        Log.d(TAG, "onSubscriberLoaded: ");
        // A loaded subscriber is what completes the login, so the credentials are saved only after
        // this point.
        onLoginSuccess();
    }

    @Override
    protected void logFirebaseEvent() {
        // Logs a screen view event with the loginAccount screen id.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.loginAccount.getValue()));
    }

    @Override
    protected String getErrorType() {
        return "Login Account Failed";
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Login Account";
    }

    /**
     * Default layout; subclasses override this to change what onCreateView inflates.
     */
    protected int getlayoutRes() {
        return R.layout.fragment_login_account;
    }
}

/*
 * Login method chooser screen. It offers phone-number and account login by swapping in other
 * fragments, plus registration, a guest exit, a language toggle and, when touch ID is enabled,
 * fingerprint login. For fingerprint login it generates an AES key in the Android keystore when
 * the view is created; that key requires user authentication. On each tap it initializes an
 * encrypt-mode cipher with that key and hands it to a fingerprint dialog as a CryptoObject, and a
 * successful scan opens the main screen. Views are bound with ButterKnife in onCreateView and
 * released in onDestroyView.
 */
package qa.ooredoo.android.facelift.fragments.logins;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.FontCache;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.activities.RegisterSelectionActivity;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fingerprint.FingerprintLoginPageDialogFragment;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.injectors.RepositoriesInjector;

public class LoginOptionsFragment extends LoginFragment {
    Unbinder unbinder;
    @BindView(R.id.tvLanguage)
    OoredooRegularFontTextView tvLanguage;
    @BindView(R.id.tvContinueAsGust)
    OoredooRegularFontTextView tvContinueAsGust;


    /**
     * Set by generateKey and reloaded in initCipher; it stays null if generateKey never ran.
     */
    private KeyStore keyStore;
    private KeyGenerator keyGenerator;
    /**
     * Built in initCipher and passed to the fingerprint dialog; a key must already exist under
     * KEY_NAME.
     */
    private Cipher cipher;
    /**
     * Alias shared by generateKey and initCipher; both must use the same name for the cipher to
     * find the key.
     */
    private static final String KEY_NAME = "ooredooFingerprintKey";
    SecurePreferences sharedPreferences;
    @BindView(R.id.llt_main_touch)
    LinearLayout llt_main_touch;
    @BindView(R.id.tvLogin)
    OoredooBoldFontTextView tvLogin;
    @BindView(R.id.llt_touch_login)
    OoredooLinearLayout llt_touch_login;
    private static final String ENABLE_LOGIN_TOUCH_ID_KEY = "enableLoginTouchIdKey";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chooes_login_fragment, container, false);
        // Binding must happen before the typeface calls below, which touch the bound views. The
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Picks the Arabic or the Latin regular font for the two labels to match the current
        // language.
        if (!Localization.isArabic()) {
            tvLanguage.setTypeface(FontCache.getFont(getActivity(), Constants.REGULAR));
            tvContinueAsGust.setTypeface(FontCache.getFont(getActivity(), Constants.REGULAR));

        } else {
            tvLanguage.setTypeface(FontCache.getFont(getActivity(), Constants.REGULAR_AR));
            tvContinueAsGust.setTypeface(FontCache.getFont(getActivity(), Constants.REGULAR_AR));
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //Show the fingerprint login button when touch ID is enabled
        if (RepositoriesInjector.inMemoryTouchIdRepository().isEnabled()) {
            try {
                // Keystore key generation with KeyGenParameterSpec needs API 23. Older devices
                // skip it, and the click handler below also does nothing there.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

                    generateKey();
                }
            } catch (FingerprintException e) {
                // A key failure is only logged and the fingerprint block is still shown. A tap
                // then opens the dialog only if initCipher can still load a key under the alias.
                e.printStackTrace();
            }

            sharedPreferences = new SecurePreferences(getActivity());
            llt_main_touch.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the text login's space in the layout.
            tvLogin.setVisibility(View.INVISIBLE);
            llt_touch_login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Requires API 23 and, via Utils.hasFingerprint, a fingerprint setup;
                    // otherwise the tap does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Utils.hasFingerprint()) {
                        // A false result means the key could not be loaded or used, and no dialog
                        // is shown.
                        if (initCipher()) {
                            FingerprintLoginPageDialogFragment fragment = new FingerprintLoginPageDialogFragment();
                            // Wrapping the cipher ties the scan to the authentication-bound key.
                            fragment.setCryptoObject(new FingerprintManager.CryptoObject(cipher));

                            //register callback listener to decide what should be happen after cancel dialog
                            fragment.setCancelListenerDialogListener(new FingerprintLoginPageDialogFragment.OnDialogCancelListener() {
                                @Override
                                public void onCancelDialog() {

                                }

                                @Override
                                public void onAuthenticated() {
                                    onFingerPrintSuccess();
                                }

                            });
                            fragment.setStage(FingerprintLoginPageDialogFragment.Stage.FINGERPRINT);

                            // Uses the platform fragment manager, not the support one used for
                            // navigation below.
                            fragment.show(getActivity().getFragmentManager(), "myFragment");
                        }
                    }
                }
            });
        } else {
            llt_main_touch.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
        }

        isAdded();

    }

    @OnClick(R.id.tvRegister)
    public void onRegisterClicked() {
        Intent intent = new Intent(getActivity(), RegisterSelectionActivity.class);
        startActivity(intent);
    }

    /**
     * Language toggle: "en" becomes "ar", and any other value becomes "en". After switching, the
     * app's launch activity is restarted with NEW_TASK and CLEAR_TOP so the screens are rebuilt in
     * the new language.
     */
    @OnClick(R.id.tvLanguage)
    public void onLanguageClicked() {
        Localization.getInstance(ApplicationContextInjector.getApplicationContext());
        if (Localization.getInstance(ApplicationContextInjector.getApplicationContext()) != null) {
            if (Localization.getInstance(ApplicationContextInjector.getApplicationContext()).getLanguage().equals("en")) {
                Localization.getInstance(ApplicationContextInjector.getApplicationContext()).setLanguage("ar");

            } else {
                Localization.getInstance(ApplicationContextInjector.getApplicationContext()).setLanguage("en");

            }
        }

        Localization.updateUIWithLanguage();
        Intent mStartActivity = ApplicationContextInjector.getApplicationContext().getPackageManager().getLaunchIntentForPackage(ApplicationContextInjector.getApplicationContext().getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mStartActivity);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. After this the bound view fields are null, so later
        // callbacks must not touch them.
        unbinder.unbind();

    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Login options";
    }

    @OnClick(R.id.imgNumber)
    public void onLoginNumber() {
        // Replaces the content container with SMS login under the tag "SMS Login" and adds the
        // change to the back stack, so Back returns here. commitAllowingStateLoss lets the commit
        // run even after the activity state has been saved, though the change may then be lost on
        // restore.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content, new LoginSMSFragment(), "SMS Login").addToBackStack(null).commitAllowingStateLoss();
    }

    @OnClick(R.id.imgLoginAccount)
    public void onLoginAccount() {
        // Same pattern as onLoginNumber, but without a tag.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content, new LoginAccountFragment()).addToBackStack(null).commitAllowingStateLoss();
    }

    @OnClick(R.id.tvContinueAsGust)
    public void onContinueAsGust() {
        // Closes the hosting activity without logging in.
        getActivity().finish();
    }

    /**
     * Returns true only when the cipher is ready. It builds an AES/CBC/PKCS7 cipher, loads the
     * keystore, fetches the key under KEY_NAME and initializes the cipher for encryption. A
     * missing cipher algorithm is rethrown as a RuntimeException, while any key problem, such as
     * no key under the alias, returns false. Below API 23 it returns false.
     */
    private boolean initCipher() {
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                cipher = Cipher.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES + "/"
                                + KeyProperties.BLOCK_MODE_CBC + "/"
                                + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            }
        } catch (NoSuchAlgorithmException |
                NoSuchPaddingException e) {
            throw new RuntimeException("Failed to get Cipher", e);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            try {

                // A KeyStore must be loaded before keys are read. If generateKey never ran,
                // keyStore is null, and the resulting exception also yields false.
                keyStore.load(null);
                SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME,
                        null);
                // Because the key requires user authentication, the cipher becomes usable for
                // encryption only after a successful fingerprint scan through the CryptoObject.
                cipher.init(Cipher.ENCRYPT_MODE, key);
                return true;
            } catch (Exception e) {
                return false;
            }
        } else
            return false;
    }

    /**
     * Creates an AES key under KEY_NAME in the Android keystore for encryption and decryption,
     * using CBC with PKCS7 padding, usable only after user authentication. The block mode and
     * padding must match the transformation in initCipher. Any exception is wrapped in
     * FingerprintException.
     */
    private void generateKey() throws FingerprintException {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                keyGenerator = KeyGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            }
            keyStore.load(null);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                keyGenerator.init(
                        new KeyGenParameterSpec.Builder(KEY_NAME,
                                KeyProperties.PURPOSE_ENCRYPT |
                                        KeyProperties.PURPOSE_DECRYPT)
                                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                                .setUserAuthenticationRequired(true)
                                .setEncryptionPaddings(
                                        KeyProperties.ENCRYPTION_PADDING_PKCS7)
                                .build());
            }
            // Runs on every view creation while touch ID is enabled, so a key is generated under
            // the same alias each time.
            keyGenerator.generateKey();
        } catch (Exception e) {
            throw new FingerprintException(e);
        }
    }

    @Override
    protected void logFirebaseEvent() {
        // Logs a screen view with the login-method screen id.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview,
                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.loginMethod.getValue()));
    }

    @Override
    protected String getErrorType() {
        // This screen supplies no error type.
        return null;
    }

    /**
     * Called by the fingerprint dialog after authentication. Opens the main screen with an extra
     * marking it as reached by fingerprint login; CLEAR_TOP clears activities above an existing
     * instance.
     */
    public void onFingerPrintSuccess() {
        Intent intent = new Intent(getActivity(), BaseScreenActivity.class);
        intent.putExtra("extraFromFingerPrintLogin", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
    }

    /**
     * Wraps any key-generation exception so onViewCreated can catch one checked type.
     */
    private class FingerprintException extends Exception {
        public FingerprintException(Exception e) {
            super(e);
        }
    }
}

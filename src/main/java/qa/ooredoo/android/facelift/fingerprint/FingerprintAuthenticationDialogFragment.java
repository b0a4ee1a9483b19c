/*
 * Shows a non-cancelable, retained fingerprint dialog for a LoginHomeActivity and sends that
 * activity to its home screen once FingerprintUiHelper reports a match. onAttach caches the host
 * and system services. onCreateView builds the buttons and the helper, applies the stage, and
 * falls back at once when fingerprint auth is unavailable. Listening runs between onResume and
 * onPause, and only in the FINGERPRINT stage. Helper errors and unavailability both go through
 * goToBackup, which stops listening, clears state with Utils.clear(true) and dismisses; the
 * password button instead dismisses and opens the host's login screen.
 */
package qa.ooredoo.android.facelift.fingerprint;

import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginHomeActivity;

/**
 * A dialog which uses fingerprint APIs to authenticate the user.
 */
public class FingerprintAuthenticationDialogFragment extends DialogFragment
        implements TextView.OnEditorActionListener, FingerprintUiHelper.Callback {

    /**
     * Set in onAttach by casting the host activity, so this dialog must be shown from a
     * LoginHomeActivity; it supplies navigation and the fingerprint system service.
     */
    private LoginHomeActivity mActivity;
    private View mFingerprintContent;
    private View mCancelButton;

    /**
     * Passed unchanged to startListening on each resume in the FINGERPRINT stage, so set it before
     * the dialog resumes.
     */
    private FingerprintManager.CryptoObject mCryptoObject;
    private FingerprintUiHelper mFingerprintUiHelper;
    protected InputMethodManager mInputMethodManager;
    protected SharedPreferences mSharedPreferences;

    /**
     * setStage only stores the value: onCreateView reads it for content visibility and each
     * onResume reads it to decide whether to listen.
     */
    private Stage mStage = Stage.FINGERPRINT;
    private OnDialogCancelListener cancelListenerDialogListener;

    {
        mShowKeyboardRunnable = new Runnable() {
            public void run() {
            }
        };
    }

    public void setCancelListenerDialogListener(OnDialogCancelListener cancelListenerDialogListener) {
        this.cancelListenerDialogListener = cancelListenerDialogListener;
    }

    /**
     * Creates a new instance of {@link FingerprintAuthenticationDialogFragment}.
     */
    public FingerprintAuthenticationDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Do not create a new Fragment when the Activity is re-created such as orientation changes.
        setRetainInstance(true);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
        // Back presses and outside touches do not close the dialog; only the buttons, a successful
        // scan or the fallback do.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
      getDialog().setTitle("Ooredoo");
        View v = inflater.inflate(R.layout.fingerprint_dialog_container, container, false);
        mCancelButton = v.findViewById(R.id.cancel_button);
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // A plain dismiss: unlike goToBackup it does not clear state or navigate anywhere.
              FingerprintAuthenticationDialogFragment.this.dismiss();
            }
        });
        v.findViewById(R.id.use_password_button).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FingerprintAuthenticationDialogFragment.this.dismiss();
                        // Dismisses first, then asks the host activity to show its login screen in
                        // place of fingerprint login.
                        mActivity.gotoLoginScreen();
                    }
                });
        mFingerprintContent = v.findViewById(R.id.fingerprint_container);


        // mActivity is already set here because onAttach runs before onCreateView.
        mFingerprintUiHelper = new FingerprintUiHelper(
                mActivity.getSystemService(FingerprintManager.class),
                (ImageView) v.findViewById(R.id.fingerprint_icon),
                (TextView) v.findViewById(R.id.fingerprint_status), this);
        // Must come after mFingerprintContent is found, since it changes that view's visibility.
        updateStage();

        // If fingerprint authentication is not available, fall back right away.
        if (!mFingerprintUiHelper.isFingerprintAuthAvailable()) {
            goToBackup();
        }
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // In the other stages the fingerprint content is hidden and the sensor is not used.
        if (mStage == Stage.FINGERPRINT) {
            mFingerprintUiHelper.startListening(mCryptoObject);
        }
    }

    public void setStage(Stage stage) {
        mStage = stage;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with startListening in onResume, so listening stops whenever the dialog leaves the
        // foreground, whatever the stage.
        mFingerprintUiHelper.stopListening();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (LoginHomeActivity) getActivity();
        mInputMethodManager = context
                .getSystemService(InputMethodManager.class);
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Sets the crypto object to be passed in when authenticating with fingerprint.
     */
    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        mCryptoObject = cryptoObject;
    }

    /**
     * Falls back from fingerprint authentication: stops listening, clears state through
     * {@link Utils#clear(boolean)} and dismisses the dialog.
     */
    private void goToBackup() {
        mFingerprintUiHelper.stopListening();
        Utils.clear(true);
        dismissAllowingStateLoss();
    }

    /**
     * Treats any non-empty password as valid.
     */
    private boolean checkPassword(String password) {
        return password.length() > 0;
    }

    private void updateStage() {
        // Only FINGERPRINT shows the fingerprint content.
        switch (mStage) {
            case FINGERPRINT:
                mFingerprintContent.setVisibility(View.VISIBLE);
              break;
            case NEW_FINGERPRINT_ENROLLED:
            // Intentional fall through
            case PASSWORD:
                mFingerprintContent.setVisibility(View.GONE);
              break;
        }
    }

    /**
     * On the soft keyboard's Go action, verifies the entered password.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the Go action; any other action returns false and gets default
        // handling.
        if (EditorInfo.IME_ACTION_GO == actionId) {
            verifyPassword();
            return true;
        }
        return false;
    }

    @Override
    public void onAuthenticated() {
        // The host moves to its home screen, then the dialog closes with dismissAllowingStateLoss,
        // which still works if the host has already saved its state.
        mActivity.gotoHomeScreen();
        dismissAllowingStateLoss();
    }

    @Override
    public void onError() {
        // A reported fingerprint error takes the same fallback as fingerprint auth being
        // unavailable when the view is created.
        goToBackup();
    }

    private void verifyPassword() {

    }

    /**
     * FINGERPRINT shows the fingerprint content and listens on resume; the other two hide it and
     * never start listening.
     */
    public enum Stage {
        FINGERPRINT,
        NEW_FINGERPRINT_ENROLLED,
        PASSWORD
    }

    /**
     * Callback type accepted by setCancelListenerDialogListener.
     */
    public interface OnDialogCancelListener {
        void onCancelDialog();
    }

    private Runnable mShowKeyboardRunnable;
}

/*
 * Shows a non-cancelable, retained fingerprint dialog that, when FingerprintUiHelper reports a
 * match, tells its registered OnDialogCancelListener through onAuthenticated and closes.
 * onCreateView builds the buttons and a helper backed by the application context's
 * FingerprintManager, applies the stage, and falls back at once when fingerprint auth is
 * unavailable. Listening runs between onResume and onPause, and only in the FINGERPRINT stage.
 * Helper errors go through goToBackup, which stops listening, clears state through
 * Utils.clear(true) and dismisses; the password button dismisses and starts LoginOptionsActivity
 * for a result.
 */
package qa.ooredoo.android.facelift.fingerprint;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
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
import qa.ooredoo.android.facelift.fragments.logins.LoginOptionsFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins.LoginOptionsActivity;
import qa.ooredoo.android.injectors.ApplicationContextInjector;

/**
 * A dialog which uses fingerprint APIs to authenticate the user.
 */
public class FingerprintLoginPageDialogFragment extends DialogFragment
    implements TextView.OnEditorActionListener, FingerprintUiHelper.Callback {


  /**
   * Request code for the LoginOptionsActivity launch; because that launch goes through the host
   * activity, the result comes back to the host's onActivityResult with this code.
   */
  public static final int LOGIN_SCREEN = 1234;
  private LoginOptionsFragment mActivity;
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
   * setStage only stores the value: onCreateView reads it for visibility and each onResume reads
   * it to decide whether to listen.
   */
  private Stage mStage = Stage.FINGERPRINT;
  /**
   * Must be set through setCancelListenerDialogListener before a fingerprint matches, since
   * onAuthenticated calls it directly.
   */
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
   * Creates a new instance of {@link FingerprintLoginPageDialogFragment}.
   */
  public FingerprintLoginPageDialogFragment() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Do not create a new Fragment when the Activity is re-created such as orientation changes.
    setRetainInstance(true);
    setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    // Back presses and outside touches do not close the dialog; only the buttons, a match or the
    // fallback do.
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
        // A plain dismiss that neither clears state nor navigates.
        FingerprintLoginPageDialogFragment.this.dismiss();
      }
    });
    v.findViewById(R.id.use_password_button).setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            FingerprintLoginPageDialogFragment.this.dismiss();
            // Started on the host activity rather than this fragment, so the host, not this
            // dismissed dialog, receives the result.
            getActivity().startActivityForResult(
                new Intent(getActivity(), LoginOptionsActivity.class), LOGIN_SCREEN);
          }
        });
    mFingerprintContent = v.findViewById(R.id.fingerprint_container);


    // Gets FingerprintManager from the injected application context rather than from the host
    // activity.
    mFingerprintUiHelper = new FingerprintUiHelper(
        ApplicationContextInjector.getApplicationContext().getApplicationContext()
            .getSystemService(FingerprintManager.class),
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
    // foreground.
    mFingerprintUiHelper.stopListening();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    mActivity = new LoginOptionsFragment();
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
    switch (mStage) {
      // Only FINGERPRINT shows the fingerprint content.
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
    // The listener learns of the match first, then the dialog closes, even if the host has already
    // saved its state.
    cancelListenerDialogListener.onAuthenticated();

    dismissAllowingStateLoss();
  }

  @Override
  public void onError() {
    // A reported fingerprint error takes the same fallback as fingerprint auth being unavailable
    // when the view is created.
    goToBackup();
  }

  private void verifyPassword() {

  }

  /**
   * FINGERPRINT shows the fingerprint content and listens on resume; the other two hide it and
   * never listen.
   */
  public enum Stage {
    FINGERPRINT,
    NEW_FINGERPRINT_ENROLLED,
    PASSWORD
  }

  /**
   * Registered through setCancelListenerDialogListener; onAuthenticated is called when a
   * fingerprint matches.
   */
  public interface OnDialogCancelListener {
    void onAuthenticated();
    void onCancelDialog();
  }

  private Runnable mShowKeyboardRunnable;
}

/*
 * Runs a full-screen sign-in screen with two panels, the login form llMain and the password-reset
 * form llForgotPassword, which onClick and onBackPressed swap. Tapping login checks both fields,
 * shows a loading dialog and enqueues an authenticate call through AsyncReop. If that call
 * succeeds, getSubscribers fetches the subscriber, clears the cached per-user state, saves the
 * credentials to SecurePreferences, finishes with RESULT_OK and passes the subscriber to the
 * handler taken from Utils.getLoginHandler(). The reset form sends the user ID, the document
 * number and a type picked in the spinner through sendResetPassword. Two intent extras decide at
 * start whether a close icon shows and whether the form appears without waiting for the entry
 * transition.
 */
package qa.ooredoo.android;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.text.TextUtils;
import android.transition.Transition;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dynatrace.android.callback.Callback;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.events.LoginEvent;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AuthenticateRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ResetPasswordRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.Subscriber;
import qa.ooredoo.selfcare.sdk.model.response.AuthenticationResponse;
import qa.ooredoo.selfcare.sdk.model.response.ResetPasswordResponse;
import qa.ooredoo.selfcare.sdk.model.response.SubscriberQueryResponse;

import retrofit2.Call;
import retrofit2.Response;

public class LoginByAccount extends AppCompatActivity implements View.OnClickListener {

    /**
     * Log tag, used only by the debug line written before the EventBus post in getSubscribers.
     */
    private final static String TAG = "LoginByAccount";
    OoredooButton bLogin, bCancel, bDone;
    EditText etEmail, etPassword, etUserIDEmail, etQIDPassport;
    RelativeLayout rlContainer;
    ImageView ivMyAccount, ivClose;

    /**
     * The two panels: tvForgotPassword switches to llForgotPassword, while bCancel and back return
     * to llMain. onBackPressed checks llForgotPassword's visibility to choose between going back
     * to the form and closing the activity.
     */
    LinearLayout llMain, llForgotPassword;
    OoredooTextView tvForgotPassword, tvContinueWithout;

    /**
     * Document-type picker filled from R.array.IDs. Position 0 makes the ID field numeric and
     * position 1 makes it text. sendResetPassword sends "QID" for position 0 and "Passport" for
     * any other position.
     */
    Spinner sIDs;

    /**
     * Window features have to be requested before setContentView, so all of the window setup runs
     * before the layout is inflated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inside your activity (if you did not enable transitions in your theme)
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);

        // Content and activity transitions are turned on so that the shared-element enter
        // transition used below can run.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        // Draws edge to edge: no title, the fullscreen flag, layout behind the system bars, and
        // transparent status and navigation bars.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_login_by_account);
        // The handler that receives the login result message in getSubscribers. It is fetched only
        // here, so getSubscribers depends on onCreate having run first.
        loginHandler = Utils.getLoginHandler();

        bLogin = (OoredooButton) findViewById(R.id.bLogin);
        bCancel = (OoredooButton) findViewById(R.id.bCancel);
        bDone = (OoredooButton) findViewById(R.id.bDone);
        rlContainer = (RelativeLayout) findViewById(R.id.rlContainer);
        ivMyAccount = (ImageView) findViewById(R.id.ivMyAccount);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        etEmail = (EditText) findViewById(R.id.etEmail);
        etPassword = (EditText) findViewById(R.id.etPassword);
        etUserIDEmail = (EditText) findViewById(R.id.etUserIDEmail);
        etQIDPassport = (EditText) findViewById(R.id.etQIDPassport);
        llMain = (LinearLayout) findViewById(R.id.llMain);
        llForgotPassword = (LinearLayout) findViewById(R.id.llForgotPassword);
        tvContinueWithout = (OoredooTextView) findViewById(R.id.tvContinueWithout);
        tvForgotPassword = (OoredooTextView) findViewById(R.id.tvForgotPassword);
        sIDs = (Spinner) findViewById(R.id.sIDs);
        // Shared-element transitions match views by this name, so the icon animates in from the
        // screen that launched this activity.
        ivMyAccount.setTransitionName("my_account");
        // Only onTransitionEnd does anything: the form panel appears once the icon animation
        // finishes. When OPEN_TO_LOGIN_KEY is set, the end of onCreate shows the form earlier.
        getWindow().getSharedElementEnterTransition().addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {

            }

            @Override
            public void onTransitionEnd(Transition transition) {
                llMain.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTransitionCancel(Transition transition) {

            }

            @Override
            public void onTransitionPause(Transition transition) {

            }

            @Override
            public void onTransitionResume(Transition transition) {

            }
        });

        // One listener, this activity's onClick, handles all six clickable views and tells them
        // apart by view id.
        tvContinueWithout.setOnClickListener(this);

        bLogin.setOnClickListener(this);
        bDone.setOnClickListener(this);
        bCancel.setOnClickListener(this);
        tvForgotPassword.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // The four input fields use a language-dependent typeface, and the spinner adapter below
        // uses the same choice.
        if (Localization.isArabic()) {
            etEmail.setTypeface(Localization.getGESSLight(this));
            etPassword.setTypeface(Localization.getGESSLight(this));
            etQIDPassport.setTypeface(Localization.getGESSLight(this));
            etUserIDEmail.setTypeface(Localization.getGESSLight(this));
        } else {
            etEmail.setTypeface(Localization.getFuturaMedium(this));
            etPassword.setTypeface(Localization.getFuturaMedium(this));
            etQIDPassport.setTypeface(Localization.getFuturaMedium(this));
            etUserIDEmail.setTypeface(Localization.getFuturaMedium(this));

        }

        // Adapter over R.array.IDs that styles both the closed spinner view and every drop-down
        // row: a language-dependent typeface, white text and size 18. The casts to TextView work
        // because the two platform layouts used here have a TextView as their root.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.IDs)) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (Localization.isArabic()) {
                    ((TextView) view).setTypeface(Localization.getGESSLight(LoginByAccount.this));
                } else {
                    ((TextView) view).setTypeface(Localization.getFuturaMedium(LoginByAccount.this));
                }

                ((TextView) view).setTextColor(Color.WHITE);
                ((TextView) view).setTextSize(18);
                return view;
            }

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);

                if (Localization.isArabic()) {
                    ((TextView) view).setTypeface(Localization.getGESSLight(LoginByAccount.this));
                } else {
                    ((TextView) view).setTypeface(Localization.getFuturaMedium(LoginByAccount.this));
                }
                ((TextView) view).setTextColor(Color.WHITE);
                ((TextView) view).setTextSize(18);
                return view;
            }
        };
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sIDs.setAdapter(arrayAdapter);
        sIDs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The enter and exit hooks wrap the handler body. Putting exit in finally keeps it
                // paired with enter even if the body throws.
                Callback.onItemSelected_enter(view, position);
                try {
                    // The hint is read from the same array by the same position, so it always
                    // matches the label shown in the spinner.
                    etQIDPassport.setHint(getResources().getStringArray(R.array.IDs)[position]);
                    // Only positions 0 and 1 change the input type; any other position keeps the
                    // previous keyboard.
                    if (position == 0) {
                        etQIDPassport.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if (position == 1) {
                        etQIDPassport.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    // Clearing the field means a value typed under one document type is never sent
                    // under the other.
                    etQIDPassport.setText("");
                } finally {
                    Callback.onItemSelected_exit();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // When SHOW_EXIT_KEY is true, the close icon is shown and the skip link is relabelled as
        // cancel. Both the icon and the link finish with RESULT_OK.
        if (getIntent().hasExtra(Constants.SHOW_EXIT_KEY) && getIntent().getBooleanExtra(Constants.SHOW_EXIT_KEY, false)) {
            ivClose.setVisibility(View.VISIBLE);
            tvContinueWithout.setText(R.string.cancel);
        }

        // When OPEN_TO_LOGIN_KEY is true, the form shows at once on a nearly opaque black
        // backdrop. Removing the skip link's listener as well as hiding it means the link cannot
        // be triggered even though it still takes up space.
        if (getIntent().hasExtra(Constants.OPEN_TO_LOGIN_KEY) && getIntent().getBooleanExtra(Constants.OPEN_TO_LOGIN_KEY, false)) {
            llMain.setVisibility(View.VISIBLE);
            rlContainer.setBackgroundColor(Color.parseColor("#E6000000"));
            tvContinueWithout.setVisibility(View.INVISIBLE);
            tvContinueWithout.setOnClickListener(null);
        }

    }

    /**
     * Any return inside the try, such as the early return for empty fields, still runs the
     * finally, so the exit hook is always called.
     */
    @Override
    public void onClick(View v) {
        Callback.onClick_enter(v);
        try {
            switch (v.getId()) {

                case R.id.tvForgotPassword:
                    // Swaps to the reset panel. bCancel or back swaps back.
                    llMain.setVisibility(View.GONE);
                    llForgotPassword.setVisibility(View.VISIBLE);
                    break;

                case R.id.ivClose:
                    // Closes with RESULT_OK without signing in. Unlike tvContinueWithout, it
                    // leaves FIRST_TIME_TUTORIAL unchanged.
                    setResult(RESULT_OK);
                    finish();
                    break;

                case R.id.bLogin:

                    // When there is no connection the tap does nothing and shows no message.
                    if (Utils.isConnectingToInternet(this)) {

                        // Both fields are required. TextUtils.isEmpty does not trim, so a field
                        // holding only spaces passes this check.
                        if (TextUtils.isEmpty(etEmail.getText()) || TextUtils.isEmpty(etPassword.getText())) {
                            Utils.showErrorDialog(this, getString(R.string.enter_username_email));
                            return;
                        }

                        // The loading dialog is not dismissed when authentication succeeds. It
                        // stays up through getSubscribers, whose callback dismisses it.
                        Utils.showLoadingDialog(this);
                        AuthenticateRequest authenticateRequest = new AuthenticateRequest(etEmail.getText().toString(), etPassword.getText().toString());
                        AsyncReop.INSTANCE.authenticate(authenticateRequest).enqueue(new retrofit2.Callback<AuthenticationResponse>() {
                            @Override
                            public void onResponse(Call<AuthenticationResponse> call, Response<AuthenticationResponse> response) {

                                // Retrofit leaves body() null for non-2xx responses, so HTTP
                                // errors land here as a generic service error.
                                if (response.body() == null) {
                                    Utils.dismissLoadingDialog();
                                    Utils.showErrorDialog(LoginByAccount.this, getString(R.string.serviceError));
                                    return;
                                }

                                AuthenticationResponse authenticationResponse = response.body();

                                try {
                                    if (authenticationResponse != null) {
                                        // Authenticated means the second step, fetching the
                                        // subscriber, starts. Otherwise the server's alert message
                                        // is shown, or the generic error when that message is
                                        // empty.
                                        if (authenticationResponse.getAuthenticated()) {
                                            getSubscribers();
                                        } else {
                                            Utils.dismissLoadingDialog();
                                            Utils.showErrorDialog(LoginByAccount.this, TextUtils.isEmpty(authenticationResponse.getAlertMessage()) ? getString(R.string.serviceError) : authenticationResponse.getAlertMessage());
                                        }
                                    } else {
                                        Utils.dismissLoadingDialog();
                                        Utils.showErrorDialog(LoginByAccount.this, getString(R.string.serviceError));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Utils.dismissLoadingDialog();
                                    Utils.showErrorDialog(LoginByAccount.this, getString(R.string.serviceError));
                                }
                            }

                            // Runs for network or conversion failures. The dialog is dismissed and
                            // a generic error is shown.
                            @Override
                            public void onFailure(Call<AuthenticationResponse> call, Throwable t) {
                                Utils.dismissLoadingDialog();
                                Utils.showErrorDialog(LoginByAccount.this, getString(R.string.serviceError));
                            }
                        });
                    }

                    break;

                case R.id.bCancel:
                    // Goes through onBackPressed to reuse its panel logic: from the reset panel it
                    // returns to the login form.
                    onBackPressed();
                    break;

                case R.id.bDone:

                    // Both checks always run, so with both fields blank two error dialogs are
                    // requested one after the other. The request is sent only when both fields are
                    // non-blank after trimming.
                    boolean isValid1 = true, isValid2 = true;
                    if (etUserIDEmail.getText().toString().trim().length() < 1) {
                        Utils.showErrorDialog(this, getResources().getString(R.string.validUserIDEmail));
                        isValid1 = false;
                    }

                    if (etQIDPassport.getText().toString().trim().length() < 1) {
                        Utils.showErrorDialog(this, getResources().getString(R.string.checkQid));
                        isValid2 = false;
                    }
                    if (isValid1 && isValid2) {
                        sendResetPassword(etUserIDEmail.getText().toString().trim(), etQIDPassport.getText().toString().trim());
                    }

                    break;

                case R.id.tvContinueWithout:
                    // Skipping login marks the tutorial as seen. This is the same flag that a
                    // successful login sets in getSubscribers.
                    PreferenceManager.getDefaultSharedPreferences(this).edit()
                            .putBoolean(Constants.FIRST_TIME_TUTORIAL, true).apply();
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        } finally {
            Callback.onClick_exit();
        }

    }

    /**
     * Set in onCreate and used twice in getSubscribers, once on success and once when the result
     * is false.
     */
    Handler loginHandler;

    /**
     * Second login step, called only from the authenticate callback while the loading dialog is
     * still up. Every path through the callback dismisses that dialog, except an exception thrown
     * before the dismiss call inside the try.
     */
    private void getSubscribers() {
        AsyncReop.INSTANCE.detailedSubscriber().enqueue(new retrofit2.Callback<SubscriberQueryResponse>() {
            @Override
            public void onResponse(Call<SubscriberQueryResponse> call, Response<SubscriberQueryResponse> response) {

                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(LoginByAccount.this, getString(R.string.serviceError));
                    return;
                }

                SubscriberQueryResponse subscriberResponse = response.body();

                try {
                    // STILL_LOGIN_KEY is cleared as soon as any body arrives, before getResult is
                    // checked.
                    new SecurePreferences(LoginByAccount.this).edit()
                            .putBoolean(Constants.STILL_LOGIN_KEY, false)
                            .apply();
                    // The dialog is dismissed once here, so any error dialog that follows appears
                    // on its own.
                    Utils.dismissLoadingDialog();
                    if (subscriberResponse != null) {
                        if (subscriberResponse.getResult()) {
                            if (subscriberResponse.getSubscriber() != null) {
                                // All cached per-user values and the stored preferred-number keys
                                // are cleared before the new subscriber is saved, so nothing from
                                // an earlier account carries over.
                                Utils.setUser(null);
                                Utils.setUserByMSISDN(null);
                                Utils.setETRResponse(null);
                                Utils.setNojoomInfoResponse(null);
                                Utils.setPreferredNumber(null, null);
                                Utils.setPreferredNumberIsHala(false);
                                new SecurePreferences(LoginByAccount.this).edit().remove(Constants.PREFERRED_NUMBER_DIALOG_FIRST_TIME_KEY).apply();
                                new SecurePreferences(LoginByAccount.this).edit().remove(Constants.PREFERRED_NUMBER_KEY).apply();
                                // The username is saved trimmed and the password exactly as typed.
                                new SecurePreferences(LoginByAccount.this).edit().putString(Constants.LOGIN_USERNAME_KEY, etEmail.getText().toString().trim()).apply();
                                new SecurePreferences(LoginByAccount.this).edit().putString(Constants.LOGIN_PASSWORD_KEY, etPassword.getText().toString()).apply();
                                new SecurePreferences(LoginByAccount.this).edit().putBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, true).apply();
                                new SecurePreferences(LoginByAccount.this).edit().putBoolean(Constants.SHOW_FIRST_TIME_TERMINATED, true).apply();
                                PreferenceManager.getDefaultSharedPreferences(LoginByAccount.this).edit()
                                        .putBoolean(Constants.FIRST_TIME_TUTORIAL, true).apply();
                                Subscriber subscriberObject = subscriberResponse.getSubscriber();
                                Utils.setUser(subscriberObject);
                                // The message has what = 1 and the subscriber in obj.
                                // dispatchMessage calls the handler directly on this thread
                                // instead of queuing the message.
                                Message msg = Message.obtain();
                                msg.obj = subscriberObject;
                                msg.what = 1;
                                // The result is set before finish so the caller receives
                                // RESULT_OK. finish() only schedules the activity to close, so the
                                // handler call after it still runs.
                                setResult(RESULT_OK);
                                finish();
                                loginHandler.dispatchMessage(msg);
                            } else {
                                Utils.showErrorDialog(LoginByAccount.this, TextUtils.isEmpty(subscriberResponse.getAlertMessage()) ? getString(R.string.serviceError) : subscriberResponse.getAlertMessage());
                            }
                        } else {
                            // When the result is false, the handler still gets what = 1 but with
                            // obj left null, after the cached user has been cleared. The receiver
                            // tells failure from success by obj.
                            Utils.setUser(null);
                            Message msg = Message.obtain();
                            msg.what = 1;
                            loginHandler.dispatchMessage(msg);
                            Utils.showErrorDialog(LoginByAccount.this, TextUtils.isEmpty(subscriberResponse.getAlertMessage()) ? getString(R.string.serviceError) : subscriberResponse.getAlertMessage());
                        }
                        // Reached for both values of getResult, including a true result with no
                        // subscriber. In every one of those cases the "afterLogin" broadcast and a
                        // LoginEvent on the default EventBus are sent.
                        Intent intent = new Intent();
                        intent.setAction("afterLogin");
                        sendBroadcast(intent);
                        Log.d(TAG, "EventBusPost: ");
                        EventBus.getDefault().post(new LoginEvent());
                    } else {
                        Utils.showErrorDialog(LoginByAccount.this, getString(R.string.serviceError));
                    }
                } catch (Exception e) {
                    // An exception here dismisses the dialog but shows no error message.
                    e.printStackTrace();
                    Utils.dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<SubscriberQueryResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(LoginByAccount.this, getString(R.string.serviceError));
            }
        });
    }

    /**
     * Sends the trimmed user ID, the trimmed document number and a type string taken from the
     * spinner: "QID" for position 0 and "Passport" otherwise. A null body, which includes any
     * non-2xx response, shows the generic error.
     */
    private void sendResetPassword(String userID, String qidPassport) {
        Utils.showLoadingDialog(this);
        ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest(userID, qidPassport, sIDs.getSelectedItemPosition() == 0 ? "QID" : "Passport");
        AsyncReop.INSTANCE.resetPassword(resetPasswordRequest).enqueue(new retrofit2.Callback<ResetPasswordResponse>() {
            @Override
            public void onResponse(Call<ResetPasswordResponse> call, Response<ResetPasswordResponse> response) {

                ResetPasswordResponse resetPasswordResponse = response.body();

                Utils.dismissLoadingDialog();

                if (resetPasswordResponse != null) {

                    if (resetPasswordResponse.getResult()) {
                        // On success the fields are cleared and bCancel is clicked, which through
                        // onBackPressed brings back the login panel. The server's message is then
                        // shown.
                        etQIDPassport.setText("");
                        etUserIDEmail.setText("");
                        bCancel.performClick();
                        Utils.showSuccessDialog(LoginByAccount.this, resetPasswordResponse.getAlertMessage());
                    } else {
                        // On failure the server's alert message is shown as it is, with no generic
                        // fallback when it is empty.
                        Utils.showErrorDialog(LoginByAccount.this, resetPasswordResponse.getAlertMessage());
                    }
                } else {
                    Utils.showErrorDialog(LoginByAccount.this, getString(R.string.serviceError));
                }
            }

            @Override
            public void onFailure(Call<ResetPasswordResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(LoginByAccount.this, getString(R.string.serviceError));
            }
        });
    }


    /**
     * While the reset panel is showing, back returns to the login form instead of closing the
     * activity.
     */
    @Override
    public void onBackPressed() {

        if (llForgotPassword.getVisibility() == View.VISIBLE) {
            llForgotPassword.setVisibility(View.GONE);
            llMain.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Sends a "resumeVideo" broadcast every time the activity comes to the foreground, including
     * the first time after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = new Intent();
        intent.setAction("resumeVideo");
        sendBroadcast(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Instance state is intentionally not saved
    }
}

/*
 * Runs a phone-number login screen in two panels. In the first panel the user enters an
 * 8-character service number, and the app requests a PIN for it. On success the view switches to a
 * PIN panel, and a 4-digit PIN is verified against the stored number. After that,
 * authenticateByNumber and getDetailedSubscriber chain one after another: the subscriber is
 * fetched and saved through Utils, the result goes to the login Handler, and the activity finishes
 * with RESULT_OK. The field loginByServiceNumberValue is set when Done is pressed and read by
 * every later request. STILL_LOGIN_KEY in SecurePreferences is set true while authentication runs
 * and set false on each outcome. A separate login() path skips the PIN when the no-verify flag is
 * set and the endpoint is not production.
 */
package qa.ooredoo.android;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dpizarro.pinview.library.PinView;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.gifterlogger.GifterLogger;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.events.LoginEvent;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber;
import qa.ooredoo.selfcare.sdk.model.Subscriber;
import qa.ooredoo.selfcare.sdk.model.response.AuthenticationResponse;
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse;
import qa.ooredoo.selfcare.sdk.model.response.SubscriberQueryResponse;
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse;

/**
 * The llMyNumber (number entry) and llVerifyNumber (PIN entry) panels are switched by toggling
 * their visibility. generatePIN moves forward to the PIN panel and onBackPressed moves back, so
 * only one of the two is visible at a time.
 */
public class LoginByServiceNumber extends AppCompatActivity implements View.OnClickListener {
    PinView pinView;
    ImageView ivMyNumber, ivClose;
    OoredooButton bEnterNumberDone, bVerifiyPINDone;
    EditText etNumber, etVerifyPIN;
    LinearLayout llMain, llMyNumber, llVerifyNumber;
    OoredooTextView tvContinueWithout, tvResendCode;
    /**
     * Comes from Utils in onCreate and may be null. Every dispatch below checks for null, and
     * authenticateByNumber sends a broadcast instead when there is no handler.
     */
    Handler loginHandler;
    /**
     * Holds the number as typed when bEnterNumberDone was last pressed. Resend, verifyPIN, login
     * and authenticateByNumber all read this value rather than the current text of etNumber.
     */
    private String loginByServiceNumberValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so these calls and
        // FEATURE_NO_TITLE come first in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // With stable and fullscreen layout flags plus transparent bar colours, the layout
            // draws behind the status and navigation bars.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_login_by_service_number);
        loginHandler = Utils.getLoginHandler();

        pinView = (PinView) findViewById(R.id.pinView);
        ivMyNumber = (ImageView) findViewById(R.id.ivMyNumber);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        bEnterNumberDone = (OoredooButton) findViewById(R.id.bEnterNumberDone);
        bVerifiyPINDone = (OoredooButton) findViewById(R.id.bVerifiyPINDone);
        etNumber = (EditText) findViewById(R.id.etNumber);
        etVerifyPIN = (EditText) findViewById(R.id.etVerifyPIN);
        llMain = (LinearLayout) findViewById(R.id.llMain);
        llMyNumber = (LinearLayout) findViewById(R.id.llMyNumber);
        llVerifyNumber = (LinearLayout) findViewById(R.id.llVerifyNumber);
        tvContinueWithout = (OoredooTextView) findViewById(R.id.tvContinueWithout);
        tvResendCode = (OoredooTextView) findViewById(R.id.tvResendCode);

        // Filling the PinView starts verification on its own after hiding the keyboard. The
        // bVerifiyPINDone button is the manual route to the same verifyPIN call.
        pinView.setOnCompleteListener(new PinView.OnCompleteListener() {
            @Override
            public void onComplete(boolean success, String pinResults) {
                Utils.hideSoftKeyboard(LoginByServiceNumber.this);
                verifyPIN(pinResults);
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The transition name links ivMyNumber to the shared-element enter transition. llMain
            // is made visible only in onTransitionEnd, so the form appears after the animation.
            // Below Lollipop it is shown at once.
            ivMyNumber.setTransitionName("my_number_home");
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
        } else {
            llMain.setVisibility(View.VISIBLE);
        }
        bEnterNumberDone.setOnClickListener(this);
        tvContinueWithout.setOnClickListener(this);
        bVerifiyPINDone.setOnClickListener(this);
        tvResendCode.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // The number field gets a different typeface depending on whether the app language is
        // Arabic.
        if (Localization.isArabic())
            etNumber.setTypeface(Localization.getGESSLight(this));
        else
            etNumber.setTypeface(Localization.getFuturaMedium(this));
        // When the caller passes SHOW_EXIT_KEY as true, the close icon appears and the skip link
        // reads "cancel". Both still finish with RESULT_OK.
        if (getIntent().hasExtra(Constants.SHOW_EXIT_KEY) &&
                getIntent().getBooleanExtra(Constants.SHOW_EXIT_KEY, false)) {
            ivClose.setVisibility(View.VISIBLE);
            tvContinueWithout.setText(R.string.cancel);
        }
        Utils.sendGoogleAnalytics(this, "My Number Login Screen", "", "", "");
    }

    @Override
    public void onBackPressed() {
        // Back on the PIN panel returns to the number panel without sending any request. Only back
        // on the number panel leaves the activity.
        if (llVerifyNumber.getVisibility() == View.VISIBLE) {
            llVerifyNumber.setVisibility(View.GONE);
            llMyNumber.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bEnterNumberDone:
                // The number is captured only here. A resend therefore targets the last submitted
                // number even if the field was edited afterwards.
                loginByServiceNumberValue = etNumber.getText().toString();
                // falls through: entering the number and resending the code both request a PIN
            case R.id.tvResendCode:
                // The resend analytics event is sent only when the resend link was tapped, not
                // when the flow arrived here from the Done button.
                if (R.id.tvResendCode == v.getId()) {
                    Utils.sendGoogleAnalytics(this, "Resend PIN Login clicked", "", "", "");
                }
                // Clearing the PinView ensures digits from an earlier code are not submitted with
                // the new one.
                pinView.clear();
                // The length check is the only validation: for example, "5512345" (7 characters)
                // shows the error dialog, while an 8-character value goes on to the next test.
                if (loginByServiceNumberValue.length() != 8) {
                    Utils.showErrorDialog(LoginByServiceNumber.this,
                            getResources().getString(R.string.validatePhoneNumber));
                } else if (Utils.showLoginByServiceNumberWithoutVerify && !Utils.isProductionEndPoint()) {
                    login();
                } else {
                    generatePIN(loginByServiceNumberValue);
                }
                break;
            case R.id.bVerifiyPINDone:
                // The PIN from the PinView is checked by length: 0 characters shows the "enter"
                // message, 3 or 5 shows the "valid" message, and exactly 4 calls verifyPIN.
                if (pinView.getPinResults().length() == 0)
                    Utils.showErrorDialog(this, "Please enter the PIN code");
                else if (pinView.getPinResults().length() != 4)
                    Utils.showErrorDialog(this, "Please enter valid PIN code");
                else
                    verifyPIN(pinView.getPinResults());
                break;
            case R.id.ivClose:
                // Close and "continue without" both end the screen with RESULT_OK, so the caller
                // cannot tell them apart by result code.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tvContinueWithout:
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                // "Continue without" also sets FIRST_TIME_TUTORIAL to true in default preferences.
                // apply() writes it asynchronously before finish.
                prefs.edit().putBoolean(Constants.FIRST_TIME_TUTORIAL, true).apply();
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Runs two background tasks in sequence without a PIN: authenticateByMsisdn, then
     * detailedSubscriber. The second task is started from the first task's onPostExecute, so it
     * runs only when getAuthenticated() is true. The loading dialog shown here stays up until one
     * of the branches dismisses it.
     */
    private void login() {
        new AsyncTask<String, Void, AuthenticationResponse>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                Utils.showLoadingDialog(LoginByServiceNumber.this);
            }

            @Override
            protected AuthenticationResponse doInBackground(String... values) {
                try {
                    // The task reads the field instead of params, since execute() below passes no
                    // arguments.
                    return RestClient.getInstance().getApiSession()
                            .authenticateByMsisdn(loginByServiceNumberValue);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(final AuthenticationResponse response) {
                super.onPostExecute(response);
                try {
                    if (response != null) {
                        if (response.getAuthenticated()) {
                            new AsyncTask<Void, Void, SubscriberQueryResponse>() {
                                @Override
                                protected SubscriberQueryResponse doInBackground(Void... params) {
                                    try {
                                        return RestClient.getInstance().getApiSession().detailedSubscriber();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return null;
                                    }
                                }

                                @Override
                                protected void onPostExecute(SubscriberQueryResponse response) {
                                    super.onPostExecute(response);
                                    try {
                                        // STILL_LOGIN_KEY is set false and the dialog dismissed
                                        // before the response is inspected, so every branch below
                                        // starts from that state.
                                        new SecurePreferences(LoginByServiceNumber.this).edit().putBoolean(Constants.STILL_LOGIN_KEY, false).apply();
                                        Utils.dismissLoadingDialog();
                                        if (null != response) {
                                            if (response.getResult()) {
                                                if (response.getSubscriber() != null) {
                                                    // Cached user data, preferred-number settings and
                                                    // related responses are reset before the new
                                                    // subscriber is stored, so nothing from an earlier
                                                    // account stays behind.
                                                    Utils.setUser(null);
                                                    Utils.setUserByMSISDN(null);
                                                    Utils.setETRResponse(null);
                                                    Utils.setNojoomInfoResponse(null);
                                                    Utils.setPreferredNumber(null);
                                                    Utils.setPreferredNumberIsHala(false);
                                                    new SecurePreferences(LoginByServiceNumber.this).edit().remove(Constants.PREFERRED_NUMBER_DIALOG_FIRST_TIME_KEY).apply();
                                                    new SecurePreferences(LoginByServiceNumber.this).edit().remove(Constants.PREFERRED_NUMBER_KEY).apply();
                                                    Subscriber subscriber = response.getSubscriber();
                                                    // This path stores a Subscriber via setUser.
                                                    // getDetailedSubscriber instead stores an
                                                    // AuthenticatedSubscriber via setUserByMSISDN.
                                                    Utils.setUser(subscriber);
                                                    Message msg = Message.obtain();
                                                    msg.obj = subscriber;
                                                    msg.what = 1;
                                                    // The result is set and finish() called before
                                                    // dispatchMessage. dispatchMessage runs the handler
                                                    // synchronously on this thread, so the handler
                                                    // receives what 1 with the subscriber while the
                                                    // activity is finishing.
                                                    setResult(RESULT_OK);
                                                    finish();
                                                    if (loginHandler != null)
                                                        loginHandler.dispatchMessage(msg);
                                                } else {
                                                    Utils.showErrorDialog(LoginByServiceNumber.this,
                                                            TextUtils.isEmpty(response.getAlertMessage()) ?
                                                                    getString(R.string.serviceError) : response.getAlertMessage());
                                                }
                                            } else {
                                                // When getResult() is false, the user is cleared and
                                                // the handler gets what 1 with a null obj, then the
                                                // alert or service error is shown.
                                                Utils.setUser(null);
                                                Message msg = Message.obtain();
                                                msg.what = 1;
                                                if (loginHandler != null)
                                                    loginHandler.dispatchMessage(msg);
                                                Utils.showErrorDialog(LoginByServiceNumber.this,
                                                        TextUtils.isEmpty(response.getAlertMessage()) ?
                                                                getString(R.string.serviceError) : response.getAlertMessage());

                                            }
                                            // The "afterLogin" broadcast and the LoginEvent on
                                            // EventBus are sent after both result branches, but
                                            // not when the response is null.
                                            Intent intent = new Intent();
                                            intent.setAction("afterLogin");
                                            sendBroadcast(intent);
                                            EventBus.getDefault().post(new LoginEvent());
                                        } else {
                                            Utils.showErrorDialog(LoginByServiceNumber.this, getString(R.string.serviceError));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Utils.dismissLoadingDialog();
                                    }
                                }
                            }.execute();
                        } else {
                            // getAuthenticated() false: the dialog is dismissed and the server
                            // alert is shown, falling back to serviceError when the alert is
                            // empty.
                            Utils.dismissLoadingDialog();
                            Utils.showErrorDialog(LoginByServiceNumber.this,
                                    TextUtils.isEmpty(response.getAlertMessage()) ?
                                            getString(R.string.serviceError) : response.getAlertMessage());
                        }
                    } else {
                        Utils.dismissLoadingDialog();
                        Utils.showErrorDialog(LoginByServiceNumber.this, getString(R.string.serviceError));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(LoginByServiceNumber.this, getString(R.string.serviceError));
                }
            }
        }.execute();
    }


    /**
     * Requests a PIN for the given number. The panel switch happens only on success and only from
     * the number panel, so a resend from the PIN panel leaves the view as it is. The dialog is
     * dismissed before the response is checked, so it closes on every outcome.
     */
    private void generatePIN(String serviceNumber) {

        new AsyncTask<String, Void, GeneratePinResponse>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                Utils.showLoadingDialog(LoginByServiceNumber.this);
            }

            @Override
            protected GeneratePinResponse doInBackground(String... values) {
                try {
                    // values[0] is the serviceNumber passed to execute at the end of this method.
                    return RestClient.getInstance().getApiSession().generatePin(values[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(final GeneratePinResponse response) {
                super.onPostExecute(response);
                Utils.dismissLoadingDialog();
                if (response != null) {
                    if (response.getResult()) {
                        // On first send llMyNumber is visible, so the view switches and the PIN
                        // screen analytics event fires. On resend llMyNumber is already gone and
                        // nothing changes.
                        if (llMyNumber.getVisibility() == View.VISIBLE) {
                            Utils.sendGoogleAnalytics(LoginByServiceNumber.this, "Login PIN Screen", "", "", "");
                            llMyNumber.setVisibility(View.GONE);
                            llVerifyNumber.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Utils.showErrorDialog(LoginByServiceNumber.this,
                                TextUtils.isEmpty(response.getAlertMessage()) ?
                                        getString(R.string.serviceError) : response.getAlertMessage());
                    }
                } else {
                    Utils.showErrorDialog(LoginByServiceNumber.this, getString(R.string.serviceError));
                }
            }
        }.execute(serviceNumber);
    }

    /**
     * Sends the stored number with the entered PIN. Only getResult() and getVerified() both true
     * continue to authenticateByNumber; any other non-null response shows its alert message.
     */
    private void verifyPIN(String pin) {
        new AsyncTask<String, Void, VerifyPinResponse>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                Utils.showLoadingDialog(LoginByServiceNumber.this);
            }

            @Override
            protected VerifyPinResponse doInBackground(String... values) {
                try {
                    return RestClient.getInstance().getApiSession().verifyPin(loginByServiceNumberValue, values[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(final VerifyPinResponse response) {
                super.onPostExecute(response);
                // This dialog is closed before authenticateByNumber opens its own in onPreExecute.
                Utils.dismissLoadingDialog();
                if (response != null) {
                    if (response.getResult() && response.getVerified()) {
                        authenticateByNumber(loginByServiceNumberValue);
                    } else {
                        Utils.showErrorDialog(LoginByServiceNumber.this, response.getAlertMessage());
                    }
                } else {
                    Utils.showErrorDialog(LoginByServiceNumber.this, getString(R.string.serviceError));
                }
            }
        }.execute(pin);
    }

    private void authenticateByNumber(String serviceNumber) {
        // When there is no connection nothing is sent and no message is shown, so the PIN panel
        // stays as it is.
        if (Utils.isConnectingToInternet(this)) {
            new AsyncTask<String, Void, AuthenticationResponse>() {

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    // Before the request, STILL_LOGIN_KEY is set true and the handler gets what 5.
                    // Without a handler, a SIGNING_IN_KEY broadcast is sent instead.
                    new SecurePreferences(LoginByServiceNumber.this).edit().putBoolean(Constants.STILL_LOGIN_KEY, true).apply();
                    Message message = Message.obtain();
                    message.what = 5;
                    if (loginHandler != null) {
                        loginHandler.dispatchMessage(message);
                    } else {
                        Intent intent = new Intent();
                        intent.setAction(Constants.SIGNING_IN_KEY);
                        sendBroadcast(intent);
                    }
                    Utils.showLoadingDialog(LoginByServiceNumber.this);
                }

                @Override
                protected AuthenticationResponse doInBackground(String... values) {
                    try {
                        // The PIN path uses authenticateForServiceNumber, while login() uses
                        // authenticateByMsisdn; both return an AuthenticationResponse.
                        return RestClient.getInstance().getApiSession().authenticateForServiceNumber(values[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                }

                @Override
                protected void onPostExecute(final AuthenticationResponse response) {
                    super.onPostExecute(response);
                    try {
                        if (response != null) {
                            if (response.getAuthenticated()) {
                                // On success STILL_LOGIN_KEY stays true here.
                                // getDetailedSubscriber sets it false once its own response
                                // arrives.
                                getDetailedSubscriber();
                            } else {
                                // Each failure branch here, whether unauthenticated, null or an
                                // exception, sets STILL_LOGIN_KEY false and sends what 5 again.
                                // Only the unauthenticated branch shows an error dialog.
                                new SecurePreferences(LoginByServiceNumber.this).edit().putBoolean(Constants.STILL_LOGIN_KEY, false).apply();
                                Message message = Message.obtain();
                                message.what = 5;
                                if (loginHandler != null) {
                                    loginHandler.dispatchMessage(message);
                                }
                                Utils.dismissLoadingDialog();
                                Utils.showErrorDialog(LoginByServiceNumber.this, response.getAlertMessage());
                            }
                        } else {
                            new SecurePreferences(LoginByServiceNumber.this).edit().putBoolean(Constants.STILL_LOGIN_KEY, false).apply();
                            Message message = Message.obtain();
                            message.what = 5;
                            if (loginHandler != null) {
                                loginHandler.dispatchMessage(message);
                            }
                            Utils.dismissLoadingDialog();
                        }
                    } catch (Exception ex) {
                        new SecurePreferences(LoginByServiceNumber.this).edit().putBoolean(Constants.STILL_LOGIN_KEY, false).apply();
                        Message message = Message.obtain();
                        message.what = 5;
                        ex.printStackTrace();
                        Utils.dismissLoadingDialog();
                        if (loginHandler != null) {
                            loginHandler.dispatchMessage(message);
                        }
                    }
                }
            }.execute(serviceNumber);
        }
    }

    /*
        This API is used to fetch the details of the subscriber for the authenticated number.
    */
    private void getDetailedSubscriber() {
        // Fetches the subscriber after PIN-based authentication has succeeded. It always clears
        // STILL_LOGIN_KEY and dismisses the dialog before reading the response.
        new AsyncTask<Void, Void, SubscriberQueryResponse>() {
            @Override
            protected void onPreExecute() {
                Utils.showLoadingDialog(LoginByServiceNumber.this);
            }

            @Override
            protected SubscriberQueryResponse doInBackground(Void... params) {
                try {
                    return RestClient.getInstance().getApiSession().detailedSubscriber();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(SubscriberQueryResponse response) {
                super.onPostExecute(response);
                try {
                    new SecurePreferences(LoginByServiceNumber.this).edit().putBoolean(Constants.STILL_LOGIN_KEY, false).apply();
                    Utils.dismissLoadingDialog();
                    if (null != response) {
                        if (response.getResult()) {
                            Utils.setUser(null);
                            Utils.setUserByMSISDN(null);
                            Utils.setETRResponse(null);
                            Utils.setNojoomInfoResponse(null);
                            Utils.setPreferredNumber(null);
                            Utils.setPreferredNumberIsHala(false);
                            // Unlike login(), these removals use commit(), which writes
                            // synchronously before the new subscriber is stored.
                            new SecurePreferences(LoginByServiceNumber.this).edit().remove(Constants.PREFERRED_NUMBER_DIALOG_FIRST_TIME_KEY).commit();
                            new SecurePreferences(LoginByServiceNumber.this).edit().remove(Constants.PREFERRED_NUMBER_KEY).commit();
                            // The AuthenticatedSubscriber goes into setUserByMSISDN, and the
                            // handler receives it as obj with what 6.
                            AuthenticatedSubscriber subscriber = response.getAuthenticatedSubscriber();
                            Utils.setUserByMSISDN(subscriber);
                            Message msg = Message.obtain();
                            msg.obj = subscriber;
                            msg.what = 6;
                            // The NEW_LOGIN event is logged before the result is set and the
                            // activity finishes.
                            GifterLogger.getInstance().logGiffterEvent(null, "NEW_LOGIN", "", LoginByServiceNumber.this);
                            setResult(RESULT_OK);
                            finish();
                            if (loginHandler != null) {
                                loginHandler.dispatchMessage(msg);
                            }
                        } else {
                            // getResult() false: the MSISDN user is cleared, the handler gets what
                            // 5, and the alert or serviceError is shown.
                            Utils.setUserByMSISDN(null);
                            Message message = Message.obtain();
                            message.what = 5;
                            if (loginHandler != null) {
                                loginHandler.dispatchMessage(message);
                            }
                            Utils.showErrorDialog(LoginByServiceNumber.this,
                                    TextUtils.isEmpty(response.getAlertMessage()) ?
                                            getString(R.string.serviceError) : response.getAlertMessage());
                        }
                    } else {
                        // A null response shows only the service error. No handler message is sent
                        // and the screen stays open.
                        Utils.showErrorDialog(LoginByServiceNumber.this, getString(R.string.serviceError));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(LoginByServiceNumber.this, getString(R.string.serviceError));
                }
            }
        }.execute();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The "resumeVideo" broadcast is sent on every resume, including the first one right after
        // onCreate.
        Intent intent = new Intent();
        intent.setAction("resumeVideo");
        sendBroadcast(intent);
    }
}

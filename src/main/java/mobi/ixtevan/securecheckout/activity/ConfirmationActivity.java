/*
 * Lets the user enter a six-digit confirmation code and sends it to one of several validation
 * requests. onCreate reads the phone number, email, origin and flags from the launching intent's
 * extras and builds the views. When the checkout instance has a non-empty smsHash, it also
 * registers a local broadcast receiver and starts the Play services SMS Retriever, so an incoming
 * message can pass through fetchOtp, fill the field and press confirm. The origin string in from
 * selects the subtitle text, the validation request and the resend request. onDestroy unregisters
 * the receiver and deletes the temporary pin.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.R;
import mobi.ixtevan.securecheckout.WalletCheckoutInternal;
import mobi.ixtevan.securecheckout.com.MasterpassCalls;
import mobi.ixtevan.securecheckout.com.NetworkListener;
import mobi.ixtevan.securecheckout.util.DataManager;
import mobi.ixtevan.securecheckout.util.L;
import mobi.ixtevan.securecheckout.util.Utils;
import mobi.ixtevan.securecheckout.util.keystore.KeystoreEncDecHelper;
import mobi.ixtevan.securecheckout.widget.MasterpassEditText;
import mobi.ixtevan.securecheckout.widget.MasterpassHeader;

import org.json.JSONObject;

public class ConfirmationActivity extends BaseActivity {

    /**
     * Starts as the empty string but is overwritten in onCreate by getStringExtra, which yields
     * null when the extra is absent.
     */
    private String mobileNumber = "";
    private String email = "";
    /**
     * Compared only as constant.equals(from), so a null origin matches no branch: the phone
     * subtitle and the default validation request are used.
     */
    private String from = "";
    private boolean pinSet = false;
    private boolean shouldFinishAfter = false;
    private String otp;
    private boolean hasCards = false;
    private MasterpassEditText edittext;
    private RelativeLayout mainLayout;
    private TextView phoneNumberTopText, resendConfirmationText;
    private Button confirmButton;
    private MasterpassHeader masterpassHeader;
    /**
     * The current retriever task; fetchOtp starts a new one when this is null, canceled or
     * complete.
     */
    private Task<Void> smsRetrieverTask;
    /**
     * The last message fetchOtp accepted, so the same message delivered twice is parsed only once.
     */
    private String lastMessageReceived;

    /**
     * Registered only through LocalBroadcastManager in onCreate, so it receives broadcasts sent
     * within this app process whose action matches the filter.
     */
    BroadcastReceiver mySMSBroadcastReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            // An intent is handled only when a value read from it through the helper equals the
            // expected string; any other intent is ignored.
            if(LibApplication.callWithArgForBoolean(Application.decryptString(""),LibApplication.callForResult(intent,578),24)) {
                // The extra taken from the intent is passed unchanged to a single helper call on
                // the outer activity.
                Object bundle = LibApplication.callWithArgForResult(intent,Application.decryptString(""),141);
                LibApplication.callWithArg(LibApplication.callForResult(this,5695),bundle,1377);
            }
        }
    };

    // Static accessors to this activity's private members.
    static void access$000(ConfirmationActivity activity, String s) {
        activity.fetchOtp(s);
    }

    static void access$100(ConfirmationActivity activity) {
        activity.validateCode();
    }

    static String access$200(ConfirmationActivity activity) {
        return activity.from;
    }

    static void access$300(ConfirmationActivity activity) {
        activity.resendCodeChangePhone();
    }

    static void access$400(ConfirmationActivity activity) {
        activity.resendCodeClaimPhone();
    }

    static void access$500(ConfirmationActivity activity) {
        activity.resendCode();
    }

    static String access$600(ConfirmationActivity activity) {
        return activity.mobileNumber;
    }

    static boolean access$700(ConfirmationActivity activity) {
        return activity.pinSet;
    }

    static boolean access$800(ConfirmationActivity activity) {
        return activity.shouldFinishAfter;
    }

    static boolean access$900(ConfirmationActivity activity) {
        return activity.hasCards;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sc_activity_confirmation);
        // Missing string extras become null and missing boolean extras default to false, so each
        // field has a defined value even on a bare launch.
        mobileNumber = getIntent().getStringExtra(Application.decryptString(""));
        email = getIntent().getStringExtra(Application.decryptString(""));
        from = getIntent().getStringExtra(Application.decryptString(""));
        pinSet = getIntent().getBooleanExtra(Application.decryptString(""),false);
        shouldFinishAfter = getIntent().getBooleanExtra(Application.decryptString(""),false);
        otp = getIntent().getStringExtra(Application.decryptString(""));
        hasCards = getIntent().getBooleanExtra(Application.decryptString(""),false);
        // Must run before updateTheme and before the receiver is registered, because both use
        // views that setLayout looks up, and fetchOtp writes to edittext and clicks confirmButton.
        setLayout();
        // SMS auto-fill is set up only when the singleton exists and carries a non-empty smsHash;
        // otherwise the code must be typed by hand.
        if(WalletCheckoutInternal.getInstance()!=null && !TextUtils.isEmpty(WalletCheckoutInternal.getInstance().smsHash)) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Application.decryptString(""));
            LocalBroadcastManager.getInstance(this).registerReceiver(mySMSBroadcastReceiver, intentFilter);
            setUpSmsRetriever();
        }

        updateTheme();
    }

    private void updateTheme() {
        masterpassHeader.updateTheme();
        // The comparison is written as constant.equals(getTheme()), so a null theme leaves the
        // default styling in place.
        if(WalletCheckoutInternal.getInstance()!=null && Application.decryptString("").equals(WalletCheckoutInternal.getInstance().getTheme())) {
            // The background drawable is cleared first so that the solid colour set next is what
            // shows; the texts turn black to contrast with the light background.
            mainLayout.setBackground(null);
            mainLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.sc_almost_white_background));
            resendConfirmationText.setTextColor(Color.BLACK);
            phoneNumberTopText.setTextColor(Color.BLACK);
        }
    }

    /**
     * Both listeners are empty, so neither success nor failure of the start request changes any
     * state here.
     */
    private void setUpSmsRetriever() {
        // Get an instance of SmsRetrieverClient, used to start listening for a matching
        // SMS message.
        smsRetrieverTask = SmsRetriever.getClient(this /* context */).startSmsRetriever();

        smsRetrieverTask.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }
        });

        smsRetrieverTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    private void setLayout() {
        mainLayout = (RelativeLayout) findViewById(R.id.layout_main);
        masterpassHeader = (MasterpassHeader) findViewById(R.id.header);
        masterpassHeader.setTitle(getString(R.string.sc_otp_code_title));
        masterpassHeader.setBackListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibApplication.callVoid(LibApplication.callForResult(this,6236),2252);
            }
        });
        phoneNumberTopText = (TextView) findViewById(R.id.phone_number_top_text);
        // The first condition that holds wins. For example, if from matches but the intent email
        // is empty, the stored user's email is shown when there is one; with no such email the
        // generic email text is shown; if from does not match, the phone-number subtitle is used.
        String confText = Application.decryptString("").equals(from) && !TextUtils.isEmpty(email) && Utils.isEmailValid(email)?getString(R.string.sc_otp_email_code_subtitle,email):
                Application.decryptString("").equals(from) && DataManager.getUser(this) != null && !TextUtils.isEmpty(DataManager.getUser(this).getEmail())?getString(R.string.sc_otp_email_code_subtitle,DataManager.getUser(this).getEmail()):
                Application.decryptString("").equals(from)?getString(R.string.sc_otp_email_code_subtitle_null):getString(R.string.sc_otp_code_subtitle,mobileNumber);

        phoneNumberTopText.setText(confText);
        edittext = (MasterpassEditText) findViewById(R.id.editText);
        edittext.setHint(getString(R.string.sc_otp_code_placeholder));
        // The six-character cap matches the exact length that validateCode requires and the length
        // that fetchOtp needs before it submits on its own.
        edittext.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
        edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
        confirmButton = (Button) findViewById(R.id.confirm_button);
        // The confirm click is forwarded through a single helper call.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LibApplication.callVoid(LibApplication.callForResult(this,6176),3859);
            }
        });
        resendConfirmationText = (TextView) findViewById(R.id.resend_confirmation_text);
        resendConfirmationText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Compares a value reached through the helper with expected strings and takes one
                // of three branches, each of which makes exactly one helper call.
                if(LibApplication.callWithArgForBoolean(Application.decryptString(""),LibApplication.callForResult(LibApplication.callForResult(this,130),359),24)) {
                    LibApplication.callVoid(LibApplication.callForResult(this,130),3425);
                }else if(!LibApplication.callWithArgForBoolean(Application.decryptString(""),LibApplication.callForResult(LibApplication.callForResult(this,130),359),24) && !LibApplication.callWithArgForBoolean(Application.decryptString(""),LibApplication.callForResult(LibApplication.callForResult(this,130),359),24)) {
                    LibApplication.callVoid(LibApplication.callForResult(this,130),5904);
                }else {
                    LibApplication.callVoid(LibApplication.callForResult(this,130),5162);
                }
            }
        });
    }

    /**
     * A successful resend changes nothing on screen; on failure the method name and otpAlert flag
     * are passed on through the helper.
     */
    private void resendCodeChangePhone() {
        MasterpassCalls.resendCodeChangePhone(ConfirmationActivity.this,new NetworkListener() {
            @Override
            public void onSuccess(JSONObject response, String method) {

            }

            @Override
            public void onFailure(JSONObject response, String method, boolean otpAlert) {
                LibApplication.callWithTwoArgs(LibApplication.callForResult(this,5810),method,otpAlert,2873);
            }
        });
    }
    /**
     * Same pattern as resendCodeChangePhone: success is ignored and failure forwards the method
     * name and otpAlert.
     */
    private void resendCodeClaimPhone() {
        MasterpassCalls.resendCodeClaimPhone(this,new NetworkListener() {
            @Override
            public void onSuccess(JSONObject response, String method) {
            }

            @Override
            public void onFailure(JSONObject response, String method, boolean otpAlert) {
                LibApplication.callWithTwoArgs(LibApplication.callForResult(this,1662),method,otpAlert,2873);
            }
        });

    }

    /**
     * Reads the field and checks that it holds exactly six characters before any request is sent.
     */
    private void validateCode() {
        String text = edittext.getText().toString();
        // For example, "12345" or an empty field only shows the alert, and no request is made.
        if(text.length()!= 6) {
            Utils.showAlertDialog(this,null,getString(R.string.sc_enter_valid_otp),getString(R.string.sc_ok),null,null);
        }
        else {
            // Either of two origin values leads to the claim-phone validation; a third value leads
            // to change-phone; anything else, null included, falls to the default validateCode
            // request.
            if(Application.decryptString("").equals(from) || Application.decryptString("").equals(from)) {
                MasterpassCalls.validateClaimPhone(this,text,new NetworkListener() {
                    @Override
                    public void onSuccess(JSONObject response, String method) {
                        // The response is turned into a result object through the helper. Its
                        // derived value, together with two values read from the activity, goes
                        // into one three-argument call, followed by a closing call.
                        Object result = LibApplication.callWithArgForResult(LibApplication.callForResult(this,136),response,4707);
                        LibApplication.callWithThreeArgs(LibApplication.callForResult(this,136),
                                LibApplication.callForResult(LibApplication.callForResult(this,136),2945),
                                LibApplication.callForResult(LibApplication.callForResult(this,136),359),
                                LibApplication.callForResult(result,631),5527);
                        LibApplication.callVoid(LibApplication.callForResult(this,136),4702);
                    }
                    @Override
                    public void onFailure(JSONObject response, String method, boolean otpAlert) {
                        LibApplication.callWithTwoArgs(LibApplication.callForResult(this,136),method,otpAlert,2873);
                    }
                });

            }
            else if(Application.decryptString("").equals(from)) {
                MasterpassCalls.validateChangePhone(this,text,new NetworkListener() {
                    @Override
                    public void onSuccess(JSONObject response, String method) {
                        // The looked-up value is forwarded only when the lookup is non-null, so a
                        // response without it skips that step and goes straight to the two calls
                        // below.
                        if(LibApplication.callWithArgForResult(response,Application.decryptString(""),57)!=null)
                            LibApplication.callWithArg(LibApplication.callForResult(this,265),
                                    LibApplication.callForResult(LibApplication.callWithArgForResult(response,Application.decryptString(""),57),3601),4576);
                        LibApplication.callVoid(LibApplication.callWithArgsForResult(LibApplication.callForResult(this,265),
                                LibApplication.invokeWithArg(LibApplication.callForResult(this,265),LibApplication.loadConstant(3748),5126),
                                0,1000),686);
                        LibApplication.callVoid(LibApplication.callForResult(this,265),4702);
                    }

                    @Override
                    public void onFailure(JSONObject response, String method, boolean otpAlert) {
                        LibApplication.callWithTwoArgs(LibApplication.callForResult(this,265),method,otpAlert,2873);
                    }
                });

            }
            else {
                // Default path, used when from matches neither of the earlier branches.
                MasterpassCalls.validateCode(this,text,new NetworkListener() {
                    @Override
                    public void onSuccess(JSONObject response, String method) {
                        Object result = LibApplication.callWithArgForResult(LibApplication.callForResult(this,9),response,4707);
                        // Both conditions must hold; otherwise the else branch runs the same
                        // three-argument call and closing call as the claim path.
                        if(LibApplication.callWithArgForBoolean(Application.decryptString(""),LibApplication.callForResult(LibApplication.callForResult(this,9),359),24)
                                && LibApplication.callForBoolean(LibApplication.callForResult(this,9),1844)) {
                            LibApplication.callWithArg(LibApplication.callForResult(this,9),LibApplication.callForResult(result,631),4576);
                            // Any exception thrown by these three calls is caught and reported
                            // through the helper chain, so the flow still reaches the check below.
                            try {
                                Object value = LibApplication.callForResult(LibApplication.callForResult(this,9),2810);
                                LibApplication.callWithArg(LibApplication.callForResult(this,9),value,5552);
                                LibApplication.callVoid(LibApplication.callForResult(this,9),1836);
                            }catch (Exception e) {
                                LibApplication.callVoid(LibApplication.callForResult(LibApplication.callWithArgForResult(LibApplication.callWithArgForResult(LibApplication.loadObject(45),
                                        Application.decryptString(""),5),LibApplication.callForResult(e,912),5),46),292);
                            }
                            // The inner branching runs only when this check is false. It picks
                            // between two helper calls based on a loaded object, or, when that
                            // object is null or does not match, builds an intent for
                            // LandingActivity with a boolean extra and passes it on.
                            if(!LibApplication.callForBoolean(LibApplication.callForResult(this,9),5637)) {
                                if(LibApplication.loadObject(47)!=null
                                        && LibApplication.callWithArgForBoolean(Application.decryptString(""),LibApplication.callForResult(LibApplication.loadObject(47),228),24)) {
                                    if(LibApplication.callForBoolean(LibApplication.loadObject(47),6052)) {
                                        LibApplication.callVoid(LibApplication.callForResult(this,9),730);
                                    }else {
                                        LibApplication.callWithTwoArgs(LibApplication.callForResult(this,9),false,
                                                LibApplication.callForBoolean(LibApplication.callForResult(this,9),685),2412);
                                    }
                                }else {
                                    Object intent = LibApplication.callWithArgForResult(LibApplication.callForResult(this,9),LandingActivity.class,140);
                                    LibApplication.callWithTwoArgs(intent,Application.decryptString(""),
                                            LibApplication.callForBoolean(LibApplication.callForResult(this,9),685),235);
                                    LibApplication.callWithArg(LibApplication.callForResult(this,9),intent,5860);
                                }
                            }
                            // Runs after the inner branching whichever way it went.
                            LibApplication.callVoid(LibApplication.callForResult(this,9),1332);
                        }else {
                            LibApplication.callWithThreeArgs(LibApplication.callForResult(this,9),
                                    LibApplication.callForResult(LibApplication.callForResult(this,9),2945),
                                    LibApplication.callForResult(LibApplication.callForResult(this,9),359),
                                    LibApplication.callForResult(result,631),5527);
                            LibApplication.callVoid(LibApplication.callForResult(this,9),4702);
                        }
                    }

                    @Override
                    public void onFailure(JSONObject response, String method, boolean otpAlert) {
                        LibApplication.callWithTwoArgs(LibApplication.callForResult(this,9),method,otpAlert,2873);
                    }
                });
            }
        }
    }

    /**
     * Success is ignored; failure forwards the method name and otpAlert through the helper, as in
     * the other resend methods.
     */
    private void resendCode() {
        MasterpassCalls.resendCode(this,new NetworkListener() {
            @Override
            public void onSuccess(JSONObject response, String method) {
            }

            @Override
            public void onFailure(JSONObject response, String method, boolean otpAlert) {
                LibApplication.callWithTwoArgs(LibApplication.callForResult(this,4643),method,otpAlert,2873);
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mySMSBroadcastReceiver);
        // The temporary pin is deleted on every destroy, whichever path closed the screen.
        KeystoreEncDecHelper.deleteTempPin(this);
    }

    private void fetchOtp(String message) {
        // Null or empty messages, and a repeat of the last accepted one, are ignored.
        if(message != null && !message.isEmpty() && !message.equals(lastMessageReceived)) {
            // Stored before parsing, so a message that fails to parse is not tried again if it
            // arrives a second time.
            lastMessageReceived = message;
            String code = null;
            try {
                // Takes the text after the first separator and before the second, then trims it.
                // For example, with separators S1 and S2, "ab S1 123456 S2 cd" yields "123456". If
                // S1 is absent, the split returns one element and index 1 throws.
                code = message.split(Application.decryptString(""))[1].split(Application.decryptString(""))[0].trim();
            }catch (IndexOutOfBoundsException e) {
                L.e(e);
            }
            // A parse failure or an empty result leaves the field unchanged.
            if(TextUtils.isEmpty(code))
                return;
            edittext.setText(code);
            Utils.hideSoftKeyboard(this);
            // Starts a new retriever when the current task is missing, canceled or complete, so
            // that a later message can still be caught.
            if(WalletCheckoutInternal.getInstance()!=null && !TextUtils.isEmpty(WalletCheckoutInternal.getInstance().smsHash)) {
                if(smsRetrieverTask == null || smsRetrieverTask.isCanceled() || smsRetrieverTask.isComplete()){
                    setUpSmsRetriever();
                }
            }
            // Submits automatically only when the extracted code has exactly six characters;
            // otherwise the user must press confirm.
            if(code.length() == 6)
                confirmButton.performClick();
        }
    }
}

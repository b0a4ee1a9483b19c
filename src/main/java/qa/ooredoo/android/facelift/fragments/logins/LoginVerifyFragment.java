/*
 * Second login step that verifies the SMS one-time PIN for the number passed as param1. Between
 * onStart and onStop it listens on EventBus for a sticky SMSMessageEvent. A received message is
 * reduced to its last four-digit code and sent to presenter.verifyPIN automatically. While no
 * message has been detected, the manual button reveals the pin entry, resend link and confirm
 * button. onPINVerified asks the presenter to log in the same number, and onOTPSubscriberLoaded
 * stores the subscriber, sets hashed Firebase user properties and calls onLoginSuccess.
 */
package qa.ooredoo.android.facelift.fragments.logins;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dpizarro.pinview.library.PinView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.AeSimpleSHA1;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.events.SMSMessageEvent;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.receivers.MySMSBroadcastReceiver;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber;
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse;

public class LoginVerifyFragment extends LoginFragment {

    private static final String TAG = LoginVerifyFragment.class.getSimpleName();

    /**
     * Argument keys written by newInstance and read back in onCreate; LoginSMSFragment passes the
     * entered number as param1 and an empty string as param2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.bConfirm)
    OoredooButton bConfirm;

    @BindView(R.id.pinView)
    PinView pinView;

    @BindView(R.id.tvResendCode)
    OoredooRegularFontTextView tvResendCode;

    @BindView(R.id.tv_otpDetect)
    OoredooBoldFontTextView tv_otpDetect;

    @BindView(R.id.animation_view)
    LottieAnimationView animation_view;
    @BindView(R.id.btnManual)
    OoredooButton btnManual;

    @BindView(R.id.tv_msg_content)
    OoredooRegularFontTextView tv_msg_content;

    Unbinder unbinder;

    /**
     * The number used by every presenter call on this screen: verifyPIN, login, generatePIN and
     * generateOTPToken. It stays null if the fragment was created without arguments.
     */
    private String mParam1;
    private String mParam2;


    private MySMSBroadcastReceiver mySMSBroadcastReceiver;
    boolean isAuto;
    /**
     * Set once an SMS event arrives; while it is true, the manual button no longer switches to the
     * pin entry layout.
     */
    private boolean isAutoDetect;


    /**
     * The arguments go into a Bundle so they survive fragment recreation, where constructor
     * parameters would be lost.
     */
    public static LoginVerifyFragment newInstance(String param1, String param2) {
        LoginVerifyFragment fragment = new LoginVerifyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the last code parsed from an SMS. It is empty when the message had no standalone
     * four-digit number, and that empty value is still sent to verifyPIN.
     */
    private String code ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        isAutoDetect = false;

    }

    /**
     * Writes characters 0 to 3 of code into the fields of each row, so code must have at least
     * four characters.
     */
    public void updateSMSCode(String code) {
        isAuto = true;

        char [] stringChar = code.toCharArray();

        // Fill the four pin fields of each PinView row with the code digits
        for (int i = 0; i < pinView.getChildCount(); i++) {
            LinearLayout child = (LinearLayout) pinView.getChildAt(i);
            if (child != null) {
                LinearLayout ll_container_pin = (LinearLayout) child.getChildAt(0);
                LinearLayout ll_container_pin_fields = (LinearLayout) child.getChildAt(1);
                if(ll_container_pin_fields != null) {
                    for (int j = 0; j < 4; j++) {
                        EditText pinEditText = (EditText) ll_container_pin_fields.getChildAt(j);
                        if (pinEditText != null)
                            pinEditText.setText(String.valueOf(stringChar[j]));
                    }
                }
            }
        }

        // The keyboard is hidden one second later, and only if the fragment is still attached,
        // since the Handler can run after the fragment has gone.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isAdded()) {
                    Utils.hideSoftKeyboard(getContext());
                }
            }
        }, 1000);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The check keeps a repeated onStart from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // While the fragment is stopped, SMS events are not delivered; because they are sticky,
        // the latest one is delivered on the next register.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SMSMessageEvent event) {
        if (event == null)
            return;
        // Removing the sticky event stops it from being delivered again on the next onStart and
        // verified a second time.
        EventBus.getDefault().removeStickyEvent(event);

        isAutoDetect = true;

        String strCode = event.getMessage();
        // The last standalone four-digit number in the message is kept, for example "Code: 1234." gives "1234".
        code = parseCode(strCode);
        tv_otpDetect.setText(getString(R.string.verifying_otp_code));
        presenter.verifyPIN(mParam1, code, getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_verify, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onAuthenticationSuccessful() {
        super.onAuthenticationSuccessful();
        // After the base handling, an OTP token is requested for the same number;
        // onGenerateOTPTokenSuccess here adds nothing to the base class.
        presenter.generateOTPToken(mParam1, getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener is set by hand rather than by annotation. Once an SMS has been detected the
        // click does nothing and the waiting layout stays.
        btnManual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isAutoDetect){
                    btnManual.setVisibility(View.GONE);
                    tvResendCode.setVisibility(View.VISIBLE);
                    tv_otpDetect.setVisibility(View.GONE);
                    pinView.setVisibility(View.VISIBLE);
                    bConfirm.setVisibility(View.VISIBLE);
                    animation_view.setVisibility(View.GONE);
                    tv_msg_content.setText(getString(R.string.please_enter_4_digits_one_time_pin_otp_received_via_sms_on_your_mobile_number));
                }
            }
        });
    }

    private String parseCode(String message) {
        // For example "1234 5678" gives 5678 and "123456" gives "", because the word boundaries
        // reject a four-digit run inside a longer number.
        Pattern p = Pattern.compile("\\b\\d{4}\\b");
        Matcher m = p.matcher(message);
        String code = "";
        while (m.find()) {
            code = m.group(0);

        }
        return code;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Reached from both the automatic and the manual path, since both send mParam1 to verifyPIN.
     */
    @Override
    public void onPINVerified(VerifyPinResponse verifyPinResponse) {

        Utils.hideSoftKeyboard(getActivity());

        // trying to login the user if pin verified
        presenter.login(mParam1, getActivity());

    }
    @Override
    public void onGenerateOTPTokenSuccess(String token) {
        super.onGenerateOTPTokenSuccess(token);
    }
    @Override
    public void onOTPSubscriberLoaded(AuthenticatedSubscriber subscriber) {

        Utils.hideSoftKeyboard(getActivity());

        Utils.setUser(null);
        Utils.setUserByMSISDN(subscriber);
        // All analytics calls share one try block, so if accounts or services are empty the
        // exception is caught and login still reaches onLoginSuccess. The IDs sent are SHA1
        // hashes, and selectedMSISDN is reset to an empty string.
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            String user_id = AeSimpleSHA1.SHA1(subscriber.getAccounts()[0].getServices()[0].getServiceNumber());
            firebaseAnalytics.setUserId(user_id);
            firebaseAnalytics.setUserProperty("primaryMSISDN", AeSimpleSHA1.SHA1(subscriber.getAccounts()[0].getServices()[0].getServiceNumber()));
            firebaseAnalytics.setUserProperty("selectedMSISDN", "");
            firebaseAnalytics.setUserProperty("destinationSubAccID", AeSimpleSHA1.SHA1(subscriber.getAccounts()[0].getAccountNumber()));
        } catch (Exception e) {}

        getPreferredNumber(subscriber);
        onLoginSuccess();

    }



    @OnClick(R.id.bConfirm)
    public void onConfirmClicked() {



        // Wrapped because getActivity or getView can be null once the fragment is detached; a
        // failure is only printed and the PIN is still sent.
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(

                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0); // hide
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The typed PIN is checked against the same number that the automatic path uses.
        presenter.verifyPIN(mParam1, pinView.getPinResults(), getActivity());
    }

    @OnClick(R.id.tvResendCode)
    public void onResendCodeClicked() {
        // Requests a new PIN for the number this screen was opened with.
        presenter.generatePIN(mParam1, getActivity());

    }


    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.loginVerifyOtp.getValue()));
    }

    @Override
    protected String getErrorType() {
        return "Verify Pin Failed";
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Login Verify";
    }
}

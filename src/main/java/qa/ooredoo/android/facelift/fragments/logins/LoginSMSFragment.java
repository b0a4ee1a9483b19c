/*
 * Collects an eight-digit service number and starts SMS login. Once its activity exists, it opens
 * the phone-number hint picker, and onActivityResult writes a picked local number into the input
 * field. Pressing confirm checks the length. It then either calls the presenter's UAT login, or
 * asks the presenter for a PIN and starts the SMS retriever so an incoming code can be read.
 * onPINGenerated swaps in LoginVerifyFragment for the same number. The subscriber callbacks store
 * the user, add Adjust session parameters and finish with onLoginSuccess.
 */
package qa.ooredoo.android.facelift.fragments.logins;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.adjust.sdk.Adjust;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.AeSimpleSHA1;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber;
import qa.ooredoo.selfcare.sdk.model.Subscriber;
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse;
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse;

public class LoginSMSFragment extends LoginFragment {

    private static final String TAG = LoginSMSFragment.class.getSimpleName().toString();

    @BindView(R.id.etNumber)
    OoredooEditText etNumber;

    @BindView(R.id.bConfirm)
    OoredooButton bConfirm;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound
     * views are only usable between those two calls.
     */
    Unbinder unbinder;

    /**
     * Holds the last trimmed value read from etNumber in onConfirmClicked. It is saved as the
     * ClickedNumber preference even when it fails the length check.
     */
    private String serviceNumber;


    //------------------------------------------------------------------------
    // ---------------------------Constructor---------------------------------
    //------------------------------------------------------------------------
    public LoginSMSFragment() {
    }


    //------------------------------------------------------------------------
    // -------------------------Override Functions---------------------------
    //------------------------------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here rather than in onCreateView because the views are already bound and
        // getActivity is set, which the hint picker launch needs.
        etNumber.setTextSize(18);
        requestHint();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_login_sms, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields bound in onCreateView; the binder throws if unbind is called a
        // second time.
        unbinder.unbind();
    }

    @OnClick(R.id.bConfirm)
    public void onConfirmClicked() {

        serviceNumber = etNumber.getString().trim();

        // Only an exact length of 8 after trimming is accepted, so " 55123456 " passes as 55123456
        // while a nine-character entry shows the validation dialog; the characters themselves are
        // not checked here.
        if (serviceNumber.length() != 8) {

            Utils.showErrorDialog(getActivity(), getResources().getString(R.string.validatePhoneNumber));

        } else {
            // The UAT shortcut skips the PIN step and is taken only when the flag is set and the
            // endpoint is not production.
            if (Utils.showLoginByServiceNumberWithoutVerify
                    && !Utils.isProductionEndPoint()) {
                presenter.loginIsUAT(serviceNumber, getActivity());
            } else {
                presenter.generatePIN(serviceNumber, getActivity());

                // The SMS retriever is started right after the PIN request so the code message can
                // be caught; its success or failure is only logged, and the flow continues either
                // way.
                Task<Void> task = SmsRetriever.getClient(getActivity()).startSmsRetriever();
                task.addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void v) {
                        Log.d("OTP BROADCAST====", "SUCCESS");
                    }
                });
                task.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.d("OTP BROADCAST====", "FAILED");
                    }
                });
            }
        }

        // These two calls run on every click, including the invalid-length branch, so the
        // preference can hold a rejected number.
        Utils.hideSoftKeyboard(getActivity());
        Utils.setPreference(getContext(), "ClickedNumber", serviceNumber);

    }

    /**
     * The number is reread from the field rather than taken from serviceNumber, so an edit made
     * after confirming changes which number is logged in.
     */
    @Override
    public void onPINVerified(VerifyPinResponse verifyPinResponse) {

        // trying to login the user if pin verified
        presenter.login(etNumber.getString().trim(), getActivity());

    }


    @Override
    public void onOTPSubscriberLoaded(AuthenticatedSubscriber subscriber) {

        // The plain user is cleared before the MSISDN-based subscriber is stored, so after OTP
        // login only the latter is set.
        Utils.setUser(null);
        Utils.setUserByMSISDN(subscriber);

        getPreferredNumber(subscriber);

        // The nested checks guard against null or empty accounts and services; without them an
        // account with no services would throw before onLoginSuccess is reached.
        if (subscriber.getAccounts() != null && subscriber.getAccounts().length > 0
                && subscriber.getAccounts()[0].getServices() != null
                && subscriber.getAccounts()[0].getServices().length > 0) {
            // Only the first service of the first account is used, and its number goes through
            // AES256withSecret before it reaches Adjust.
            String user_id = AeSimpleSHA1.AES256withSecret(subscriber.getAccounts()[0].getServices()[0].getServiceNumber());
            Adjust.addSessionCallbackParameter("user_id", user_id);
        }
        String user_type = null;

        // user_type is added only when there is an account, and the first account's prepaid flag
        // picks Prepaid or Postpaid.
        if (subscriber.getAccounts() != null && subscriber.getAccounts().length > 0) {
            user_type = subscriber.getAccounts()[0].getPrepaid() ? "Prepaid" : "Postpaid";
            Adjust.addSessionCallbackParameter("user_type", user_type);

        }

        onLoginSuccess();
    }

    // Returns the last standalone 4-digit number in the message, or "" if none
    private String parseCode(String message) {
        // The word boundaries reject a four-digit run inside a longer number, so "12345" gives ""
        // and "PIN 1234 ref 5678" gives 5678.
        Pattern p = Pattern.compile("\\b\\d{4}\\b");
        Matcher m = p.matcher(message);
        String code = "";
        while (m.find()) {
            code = m.group(0);
        }
        return code;
    }

    @Override
    protected String getErrorType() {
        return "Login SMS Failed";
    }

    @Override
    public void onSubscriberLoaded(Subscriber subscriber) {
        // Non-OTP login path: the plain subscriber is stored instead of the MSISDN-based one, and
        // no Adjust parameters are added.
        Utils.setUser(subscriber);

        getPreferredNumber(subscriber);
        onLoginSuccess();
    }

    @Override
    public void onPINGenerated(GeneratePinResponse generatePinResponse) {

        Utils.hideSoftKeyboard(getActivity());

        // The PIN response can arrive after the fragment has left its activity; both checks stop
        // the transaction from running on a null or detached host.
        if (getActivity() == null) {
            return;
        }
        if (!isAdded())
            return;


        // The verify screen gets the untrimmed field text as its first argument and an empty
        // second argument. addToBackStack lets back return here, and commitAllowingStateLoss
        // avoids an exception if state was already saved.
        getActivity().getSupportFragmentManager().beginTransaction().replace(
                R.id.content, LoginVerifyFragment.newInstance(etNumber.getString(), "")
        ).addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.loginOtp.getValue()));
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Login OTP";
    }


    // Shows the phone number hint picker; the result arrives in onActivityResult with request code 9383
    private void requestHint() {

        GoogleApiClient apiClient = new GoogleApiClient.Builder(getContext()).addApi(Auth.CREDENTIALS_API).build();
        HintRequest hintRequest = new HintRequest.Builder()
                .setHintPickerConfig(new CredentialPickerConfig.Builder().setShowCancelButton(true).build())
                .setPhoneNumberIdentifierSupported(true)
                .build();

        PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(apiClient, hintRequest);
        try {
            // The intent is started on the activity rather than the fragment, so the result
            // reaches this fragment's onActivityResult only if the activity passes it on.
            getActivity().startIntentSenderForResult(intent.getIntentSender(), 9383, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Cancelling the picker, or any other request code, leaves the field unchanged.
        if (requestCode == 9383 && resultCode == Activity.RESULT_OK) {
            Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
            if (credential != null) {

                // The picked ID is reduced to digits and then passed to
                // getLocalOoredooMobileNumber. The field is set only if that result passes
                // isOoredooQatarMobileNumber and is non-empty; otherwise an error dialog is shown.
                String mobileno1 = Utils.extractOnlyDigits(credential.getId());

                String mobileno = Utils.getLocalOoredooMobileNumber(mobileno1);


                if (Utils.isOoredooQatarMobileNumber(mobileno) && mobileno != null && !mobileno.isEmpty()) {
                    etNumber.setText(mobileno);
                } else {
                    Utils.showErrorDialog(getActivity(), getString(R.string.validMobileNo));
                }
            }
        }
    }


}

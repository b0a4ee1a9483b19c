/*
 * Runs the check that a number belongs to the person topping it up, and then charges the chosen
 * top-up to that number. Arguments read in onCreateView, together with TopUpFragment.TYPE, decide
 * the first step. Either a PIN is requested at once through GeneratePIN, or the user enters an
 * 11-character QID that SendSMS checks against the number. A four-digit PIN, typed in or pulled
 * from an SMSMessageEvent delivered by EventBus, goes to VerifyPIN. When it is accepted,
 * AddToBillOrDeductFromBalance picks one of four charge calls, and their shared handler shows the
 * result dialog. The dialog field and the gotoHome flag carry state between callbacks and
 * lifecycle methods.
 */
package qa.ooredoo.android.facelift.fragments.homemain.topup;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.events.SMSMessageEvent;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AddToBillNonLoggedInRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AddToBillRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.HalaDebitNonLoggedInRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.HalaDebitRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ValidateOwnerOfNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.VerifyPinRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.ooredooevents.gifter.boxofjoy.GifterBoxesActivity;
import qa.ooredoo.android.facelift.transfercredit.topup.GifterSuccessSendDialogFragment;
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse;
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse;
import qa.ooredoo.selfcare.sdk.model.response.ValidateOwnerOfNumberResponse;
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Top up verification page
 */
public class TopUpVerifyFragment extends RootFragment implements View.OnClickListener {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Request code used to launch GifterBoxesActivity from the success dialog. onActivityResult
     * matches only this code before it sets gotoHome.
     */
    public static final int REQUEST_CODE = 7734;

    /**
     * Filled from the factory arguments in onCreate. The top-up details come from the other
     * argument keys read in onCreateView.
     */
    private String mParam1;
    private String mParam2;
    private static final String TAG = "RegisterStepTwoFragment";
    /**
     * etQID must hold exactly 11 characters before an ownership check is sent. Once etPIN reaches
     * exactly 4 characters, verification starts on its own.
     */
    EditText etQID, etPIN;
    OoredooTextView tvHeader, tvNumber, tvRemaining, tvPIN;
    OoredooButton bNext, bResendPN;
    LinearLayout llPIN, llQID;
    ImageView ivHeader;
    /**
     * Read from the fragment arguments in onCreateView. number is the target of every request here
     * and appears in the success text. subHandler and subCode go into each of the four charge
     * requests.
     */
    String number, subCode, subHandler, price, topupType;
    /**
     * Chooses the debit calls over the add-to-bill calls in AddToBillOrDeductFromBalance. For
     * every type except HALA_SMART, it also decides whether the PIN step starts at once.
     */
    boolean isHala;
    /**
     * Counts only when combined with the logged-in user checks. It is needed both to skip the PIN
     * after QID validation and to use the logged-in charge endpoints.
     */
    boolean fromList;
    /**
     * Set in onActivityResult when the gifter activity returns. onResume reads it to go home,
     * because the navigation happens once the fragment is resumed again.
     */
    boolean gotoHome = false;
    /**
     * Held in a field so the click listeners built in the same expression can dismiss it. Those
     * listeners run only after show(), when the assignment has already completed.
     */
    private MyDialog dialog;

    public TopUpVerifyFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TopUpVerifyFragment.
     */
    public static TopUpVerifyFragment newInstance(String param1, String param2) {
        // An instance built here carries only these two strings. The keys read in onCreateView
        // therefore come back as null or false unless the arguments are replaced before the view
        // is created.
        TopUpVerifyFragment fragment = new TopUpVerifyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the QID and PIN fields
        // and their buttons stay visible above it. This is set on the host activity's window, so
        // it also applies to whatever that activity shows afterwards.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Top Up Validation";
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.topUpVerification.getValue()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_top_up_verify, container, false);
        llQID = (LinearLayout) view.findViewById(R.id.llQID);
        llPIN = (LinearLayout) view.findViewById(R.id.llPIN);
        ivHeader = (ImageView) view.findViewById(R.id.ivHeader);

        etPIN = (EditText) view.findViewById(R.id.etPIN);
        etQID = (EditText) view.findViewById(R.id.etQID);
        tvHeader = (OoredooTextView) view.findViewById(R.id.tvHeader);
        tvPIN = (OoredooTextView) view.findViewById(R.id.tvPIN);
        tvRemaining = (OoredooTextView) view.findViewById(R.id.tvRemaining);
        tvNumber = (OoredooTextView) view.findViewById(R.id.tvNumber);

        bResendPN = (OoredooButton) view.findViewById(R.id.bResendPN);
        bNext = (OoredooButton) view.findViewById(R.id.bNext);
        bNext.setOnClickListener(this);
        bResendPN.setOnClickListener(this);

        // Missing keys come back as null strings or false booleans. With isHala false and fromList
        // false, the PIN-first branches below are skipped unless the type is HALA_SMART.
        if (getArguments() != null) {
            price = getArguments().getString(Constants.PRICE_KEY);
            subCode = getArguments().getString(Constants.SUBSCRIPTION_CODE_KEY);
            subHandler = getArguments().getString(Constants.SUBSCRIPTION_HANDLE_KEY);
            number = getArguments().getString(Constants.SELECTED_NUMBER_KEY);
            isHala = getArguments().getBoolean(Constants.IS_HALA_KEY);
            fromList = getArguments().getBoolean(Constants.FROM_LIST_KEY);
            topupType = getArguments().getString(Constants.TOPUP_TYPE);

            tvNumber.setText(number);
        }

        // The GO key runs the same QID check as bNext, but only after the connectivity check
        // passes. Length is measured before trimming, so "12345678901" (11 characters) is
        // accepted, while a value with a trailing space fails even though the trimmed text would
        // be sent. Returning true consumes every editor action, not only GO.
        etQID.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    Utils.hideSoftKeyboard(getActivity());
                    if (Utils.isConnectingToInternet(getActivity())) {
                        if (etQID.getText().toString().length() == 11) {
                            SendSMS(number, etQID.getText().toString().trim());

                        } else {
                            Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.valid_qid));
                        }
                    }
                }
                return true;
            }
        });
        // The GO key here only reports a PIN shorter than 4 characters. Verification itself is
        // started by the text watcher below, so GO with exactly 4 digits does nothing more.
        etPIN.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    Utils.hideSoftKeyboard(getActivity());
                    if (Utils.isConnectingToInternet(getActivity())) {
                        if (etPIN.getText().toString().length() < 4) {
                            Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.invalid_pin));
                        }
                    }
                }
                return true;
            }
        });

        etPIN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including the setText calls from the SMS event and the
                // clearing in VerifyPIN. Typing 1, 12, 123, 1234 starts VerifyPIN only on the
                // fourth keystroke. The later clear to "" has length 0 and does not start it
                // again.
                if (etPIN.getText().toString().length() == 4) {
                    if (Utils.isConnectingToInternet(getActivity())) {
                        Utils.hideSoftKeyboard(getActivity());
                        VerifyPIN(number, etPIN.getText().toString());
                    } else {
                        Utils.showErrorDialog(getActivity(), getString(R.string.internetMessage));
                    }
                }
            }
        });

        // PIN-first path: every HALA_SMART flow, and Hala flows for data, flex, Dawli cards and
        // passport. The QID step is hidden and a PIN is requested at once.
        if ((TopUpFragment.TYPE == TopUpFragment.HALA_SMART) || (TopUpFragment.TYPE == TopUpFragment.DATA_RECHARGE && isHala)
                || (TopUpFragment.TYPE == TopUpFragment.FLEX && isHala)
                || (TopUpFragment.TYPE == TopUpFragment.DAWLI_CARDS && isHala)
                || (TopUpFragment.TYPE == TopUpFragment.PASSPORT && isHala)) {


            llQID.setVisibility(View.GONE);
            bNext.setVisibility(View.GONE);
            bResendPN.setVisibility(View.VISIBLE);
            tvPIN.setText(getString(R.string.tvSent4digit));
            tvHeader.setText(getString(R.string.verification_sent));
            ivHeader.setImageResource(R.drawable.pin_message);

            // llPIN is made visible before the request is sent. GeneratePIN sees it visible on
            // success and also shows the sent-PIN success dialog. Offline, the PIN section stays
            // hidden and no request is made.
            if (Utils.isConnectingToInternet(getActivity())) {
                llPIN.setVisibility(View.VISIBLE);
                GeneratePIN(number);
            }
        } else if ((TopUpFragment.TYPE == TopUpFragment.DATA_RECHARGE || TopUpFragment.TYPE == TopUpFragment.FLEX||TopUpFragment.TYPE == TopUpFragment.DAWLI_CARDS
                || TopUpFragment.TYPE == TopUpFragment.PASSPORT) && Utils.getUser() != null && fromList && Utils.getUserByMSISDN() == null) {
            // Non-Hala data, flex, Dawli or passport top-up for a logged-in user who picked from
            // the list, when getUserByMSISDN returns null. It goes straight to the PIN step and,
            // unlike the branch above, requests the PIN without a connectivity check. Any other
            // case keeps the layout as inflated, so the flow begins from the QID entry.
            bNext.setVisibility(View.GONE);
            bResendPN.setVisibility(View.VISIBLE);
            llQID.setVisibility(View.GONE);
            tvPIN.setText(getString(R.string.tvSent4digit));
            tvHeader.setText(getString(R.string.verification_sent));
            llPIN.setVisibility(View.VISIBLE);
            ivHeader.setImageResource(R.drawable.pin_message);
            GeneratePIN(number);
        }


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber is registered twice, hence the guard. Because the
        // handler is sticky, a stored SMSMessageEvent is delivered right away on registration, so
        // a code that arrived while the fragment was stopped is still used.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // While unregistered, posted sticky events stay stored, and the next onStart picks them
        // up.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SMSMessageEvent event) {
        Log.d(TAG, "onMessageEvent");
        if (event == null) {
            return;
        }
        // Removing the sticky event stops the same message from being delivered again on the next
        // onStart, which would refill the PIN and verify it a second time.
        EventBus.getDefault().removeStickyEvent(event);

        // Keeps the last standalone four-digit number of the message. For example, both "Your code
        // is 1234" and "1234, valid 5 min" give "1234", which triggers verification.
        Matcher matcher = Pattern.compile("\\b\\d{4}\\b").matcher(event.getMessage());
        // Stays empty when the message has no standalone four-digit group. Setting "" clears the
        // field, and the watcher then sees length 0 and sends nothing.
        String otpCode = "";
        while (matcher.find()) {
            otpCode = matcher.group();
        }
        // Filling the field starts VerifyPIN through the text watcher whenever the extracted code
        // has exactly four digits.
        etPIN.setText(otpCode);
    }

    /**
     * Shows the loading dialog and checks that the QID owns the number. When that check passes, it
     * either charges directly or moves to the PIN step. The SMS retriever is started in the same
     * call, no matter how the request ends, and its callbacks only log.
     */
    public void SendSMS(String number, String qid) {
        Utils.showLoadingDialog(getActivity());

        ValidateOwnerOfNumberRequest request = new ValidateOwnerOfNumberRequest(qid, number);

        // The JSON is kept only so the error dialogs and in-app error reports can include the
        // request body.
        String requestBodyToString = new Gson().toJson(request);

        AsyncReop.INSTANCE.validateOwnerOfNumber(request).enqueue(new Callback<ValidateOwnerOfNumberResponse>() {
            @Override
            public void onResponse(Call<ValidateOwnerOfNumberResponse> call, Response<ValidateOwnerOfNumberResponse> response) {
                // Retrofit gives a null body for non-2xx responses and for empty bodies. Both end
                // in the generic error dialog.
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "",
                            "ValidateOwnerOfNumber", requestBodyToString, "", "");
                    return;
                }
                ValidateOwnerOfNumberResponse reponse = response.body();
                if (reponse != null) {
                    // Responses with operation code 1004 or UnAuthorized-Android get no further
                    // handling in this callback.
                    if (!"1004".equalsIgnoreCase(reponse.getOperationCode()) && !"UnAuthorized-Android".equals(reponse.operationCode)) {
                        // A false result means the call itself failed. The alert message is shown
                        // only when hasAlert is set and the text is not blank, and otherwise an
                        // empty message is passed.
                        if (!reponse.getResult()) {
                            Utils.dismissLoadingDialog();
                            if (reponse.isHasAlert() && reponse.getAlertMessage().trim().length() > 0) {
                                Utils.showErrorDialog(Utils.context, reponse.getAlertMessage(), "ValidateOwnerOfNumber",
                                        requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                            } else {
                                Utils.showErrorDialog(Utils.context, "", "ValidateOwnerOfNumber",
                                        requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());

                            }
                            return;
                        } else if (!reponse.getValidationResult()) {

                            // The call succeeded, but the QID was not accepted for this number.
                            // The server alert is preferred when present and not blank, and
                            // otherwise the local invalid_qid text is used. The same choice feeds
                            // the in-app error report.
                            Utils.showErrorDialog(getActivity(), reponse.getHasAlert() && reponse.getAlertMessage().trim().length() > 0 ? reponse.getAlertMessage() : getString(R.string.invalid_qid));
                            if (reponse.isHasAlert() && reponse.getAlertMessage().trim().length() > 0) {
                                Utils.triggerInAppError(reponse.getAlertMessage(), reponse.getAlertMessage(), "ValidateOwnerOfNumber",
                                        requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                            } else {
                                Utils.triggerInAppError(getString(R.string.invalid_qid), "", "ValidateOwnerOfNumber",
                                        requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                            }
                            Utils.dismissLoadingDialog();
                            return;
                        } else {
                            // Ownership is confirmed. A logged-in user who chose the number from
                            // the list is charged at once, with no PIN. Everyone else is switched
                            // to the PIN UI and sent a PIN.
                            if (Utils.getUserByMSISDN() != null && fromList) {
                                if (Utils.isConnectingToInternet(getActivity())) {
                                    AddToBillOrDeductFromBalance();
                                }
                            } else {
                                if (Utils.isConnectingToInternet(getActivity())) {
                                    tvHeader.setText(getString(R.string.verification_sent));
                                    llQID.setVisibility(View.GONE);
                                    llPIN.setVisibility(View.VISIBLE);
                                    ivHeader.setImageResource(R.drawable.pin_message);
                                    tvPIN.setText(getString(R.string.tvSent4digit));
                                    bNext.setVisibility(View.GONE);
                                    bResendPN.setVisibility(View.VISIBLE);
                                    GeneratePIN(number);

                                }
                            }
                        }
                    }
                } else {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "",
                            "ValidateOwnerOfNumber", requestBodyToString, "", "");
                }

            }

            @Override
            public void onFailure(Call<ValidateOwnerOfNumberResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), "", "ValidateOwnerOfNumber", requestBodyToString, "", "");
            }
        });

        // Started on every SendSMS call, in parallel with the network request. Success and failure
        // are only logged, and the flow never waits on them.
        Task<Void> task = SmsRetriever.getClient(getActivity()).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // API successfully started
                Log.d("OTP BROADCAST====", "SUCCESS");

            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Fail to start API
                Log.d("OTP BROADCAST====", "FAILED");


            }
        });
    }


    /**
     * Sends the entered PIN for the number. It dismisses the loading dialog and clears the field
     * on every non-null body, then either starts the charge or shows the server alert in
     * tvRemaining.
     */
    public void VerifyPIN(String number, String pin) {
        Utils.showLoadingDialog(getActivity());
        VerifyPinRequest request = new VerifyPinRequest(number, pin);
        String requestBodyToString = new Gson().toJson(request);

        AsyncReop.INSTANCE.verifyPin(request).enqueue(new Callback<VerifyPinResponse>() {
            @Override
            public void onResponse(Call<VerifyPinResponse> call, Response<VerifyPinResponse> response) {
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "",
                            "VerifyPinv2", requestBodyToString, "", "");
                    return;
                }
                VerifyPinResponse reponse = response.body();
                // Dismissed before the branches below. AddToBillOrDeductFromBalance shows it again
                // if a charge follows.
                Utils.dismissLoadingDialog();

                // The field is cleared for the next attempt. The watcher sees length 0, so this
                // does not start another verification.
                etPIN.setText("");
                if (reponse != null) {
                    // Operation code 1004 leaves the screen unchanged apart from the cleared
                    // field.
                    if (!"1004".equalsIgnoreCase(reponse.getOperationCode())) {
                        // A true result with verified false means the PIN was rejected. A false
                        // result means the call failed. Both put the server alert text under the
                        // PIN field, and tvRemaining is hidden once the PIN is accepted.
                        if (reponse.getResult()) {
                            if (reponse.getVerified()) {
                                tvRemaining.setVisibility(View.GONE);
                                // The charge runs only when connected. Otherwise the internet
                                // message is shown and reported as an in-app error under
                                // VerifyPinv2, and the user has to enter the PIN again.
                                if (Utils.isConnectingToInternet(getActivity())) {
                                    AddToBillOrDeductFromBalance();
                                } else {
                                    Utils.showErrorDialog(getActivity(), getString(R.string.internetMessage));
                                    Utils.triggerInAppError(getString(R.string.internetMessage), "", "VerifyPinv2",
                                            requestBodyToString, "", "");
                                }
                            } else {
                                tvRemaining.setVisibility(View.VISIBLE);
                                tvRemaining.setText(reponse.getAlertMessage());
                            }
                        } else if (!"UnAuthorized-Android".equals(reponse.operationCode)) {
                            tvRemaining.setVisibility(View.VISIBLE);
                            tvRemaining.setText(reponse.getAlertMessage());
                        }
                    }

                } else {
                    Utils.showErrorDialog(getActivity(), "",
                            "VerifyPinv2", requestBodyToString, "", "");
                }
            }

            @Override
            public void onFailure(Call<VerifyPinResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), "", "VerifyPinv2", requestBodyToString, "", "");
            }
        });
    }

    /**
     * One of four charge calls that share one shape. Each runs while the loading dialog from
     * AddToBillOrDeductFromBalance is showing, and passes a usable body to
     * handleAddToBillOrDeductFromBalance, which dismisses it. An UnAuthorized-Android body only
     * dismisses the dialog.
     */
    private void addToBillNonLoggedIn() {
        AddToBillNonLoggedInRequest request = new AddToBillNonLoggedInRequest(number, subHandler, subCode);
        String requestBodyToString = new Gson().toJson(request);

        AsyncReop.INSTANCE.addToBillNonLoggedIn(request)
                .enqueue(new Callback<TopUpResponse>() {
                    @Override
                    public void onResponse(
                            Call<TopUpResponse> call,
                            Response<TopUpResponse> response) {
                        if (response.body() == null) {
                            Utils.dismissLoadingDialog();
                            Utils.showErrorDialog(getActivity(), "",
                                    "AddToBillNonLoggedIn", requestBodyToString, "", "");
                            return;
                        }

                        if ("UnAuthorized-Android".equals(response.body().operationCode)) {
                            Utils.dismissLoadingDialog();
                            return;
                        }
                        TopUpResponse reponse = response.body();
                        handleAddToBillOrDeductFromBalance(reponse);
                    }

                    @Override
                    public void onFailure(
                            Call<TopUpResponse> call,
                            Throwable t) {
                        Utils.dismissLoadingDialog();
                        Utils.showErrorDialog(getActivity(), "", "AddToBillNonLoggedIn", requestBodyToString, "", "");
                    }
                });
    }

    private void addToBill() {
        AddToBillRequest request = new AddToBillRequest(number, subHandler, subCode);
        // Unlike the other three charge calls, the error dialogs below pass an empty string where
        // the request body would go.
        new Gson().toJson(request);

        AsyncReop.INSTANCE.addToBill(request)
                .enqueue(new Callback<TopUpResponse>() {
                    @Override
                    public void onResponse(
                            Call<TopUpResponse> call,
                            Response<TopUpResponse> response) {
                        if (response.body() == null) {
                            Utils.dismissLoadingDialog();
                            Utils.showErrorDialog(getActivity(), "", "AddToBill", "", "", "");
                            return;
                        }

                        if ("UnAuthorized-Android".equals(response.body().operationCode)) {
                            Utils.dismissLoadingDialog();
                            return;
                        }
                        TopUpResponse reponse = response.body();
                        handleAddToBillOrDeductFromBalance(reponse);
                    }

                    @Override
                    public void onFailure(
                            Call<TopUpResponse> call,
                            Throwable t) {
                        Utils.dismissLoadingDialog();
                        Utils.showErrorDialog(getActivity(), "", "AddToBill", "", "", "");
                    }
                });
    }

    private void halaDebit() {
        HalaDebitRequest request = new HalaDebitRequest(number, subHandler, subCode);
        String requestBodyToString = new Gson().toJson(request);

        AsyncReop.INSTANCE.halaDebit(request).enqueue(new Callback<TopUpResponse>() {
            @Override
            public void onResponse(
                    Call<TopUpResponse> call,
                    Response<TopUpResponse> response) {
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "",
                            "HalaDebit", requestBodyToString, "", "");
                    return;
                }

                if ("UnAuthorized-Android".equals(response.body().operationCode)) {
                    Utils.dismissLoadingDialog();
                    return;
                }
                TopUpResponse reponse = response.body();
                handleAddToBillOrDeductFromBalance(reponse);
            }

            @Override
            public void onFailure(
                    Call<TopUpResponse> call,
                    Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), "", "HalaDebit", requestBodyToString, "", "");
            }
        });
    }

    private void halaDebitNonLoggedIn() {
        HalaDebitNonLoggedInRequest request = new HalaDebitNonLoggedInRequest(number, subHandler, subCode);
        String requestBodyToString = new Gson().toJson(request);

        AsyncReop.INSTANCE.halaDebitNonLoggedIn(request)
                .enqueue(new Callback<TopUpResponse>() {
                    @Override
                    public void onResponse(
                            Call<TopUpResponse> call,
                            Response<TopUpResponse> response) {

                        if (response.body() == null) {
                            Utils.dismissLoadingDialog();
                            // requireActivity throws IllegalStateException if the fragment is
                            // detached when the response arrives, whereas getActivity would return
                            // null.
                            Utils.showErrorDialog(requireActivity(), "",
                                    "HalaDebitNonLoggedIn", requestBodyToString, "", "");
                            return;
                        }

                        if ("UnAuthorized-Android".equals(response.body().operationCode)) {
                            Utils.dismissLoadingDialog();
                            return;
                        }
                        TopUpResponse reponse = response.body();
                        handleAddToBillOrDeductFromBalance(reponse);
                    }

                    @Override
                    public void onFailure(
                            Call<TopUpResponse> call,
                            Throwable t) {
                        Utils.dismissLoadingDialog();
                        Utils.showErrorDialog(getActivity(), "", "HalaDebitNonLoggedIn", requestBodyToString, "", "");
                    }
                });
    }

    /**
     * Dismisses the loading dialog and shows the outcome. On success, the text is built from the
     * top-up type plus the SMS confirmation line. For DATA_RECHARGE and number 55123456 that is
     * tvNowDataAdded, "\n55123456\n\n", then confirmSMSsoon formatted with the number. DAWLI_CARDS
     * and any other type get only the confirmation line.
     */
    private void handleAddToBillOrDeductFromBalance(TopUpResponse reponse) {
        Utils.dismissLoadingDialog();
        if (reponse != null) {
            if (reponse.getResult()) {
                String message;
                String header;
                if (TopUpFragment.TYPE == TopUpFragment.HALA_SMART)
                    message = getActivity().getString(R.string.tvNowHalaActivated) + "\n" + number + "\n\n";
                else if (TopUpFragment.TYPE == TopUpFragment.PASSPORT)
                    message = getActivity().getString(R.string.ooredooPassportAdded) + "\n\n";
                else if (TopUpFragment.TYPE == TopUpFragment.DATA_RECHARGE)
                    message = getActivity().getString(R.string.tvNowDataAdded) + "\n" + number + "\n\n";
                else if (TopUpFragment.TYPE == TopUpFragment.FLEX)
                    message = getActivity().getString(R.string.tvNowFlexAdded) + "\n" + number + "\n\n";
                else
                    message = "";

                message += String.format(getString(R.string.confirmSMSsoon), number);
                header = getActivity().getString(R.string.thank_you);

                String fullMessage = message;
                // When the server asks for the gifter, its dialog replaces the thank-you dialog.
                // Picking the gifter opens GifterBoxesActivity for a result, which leads to
                // onActivityResult and onResume sending the user home. Cancel opens a new top-up
                // screen.
                if(reponse.getInvokeGifter()){
                    GifterSuccessSendDialogFragment dialogFragment = GifterSuccessSendDialogFragment.newInstance(fullMessage);
                    dialogFragment.setCallback(new GifterSuccessSendDialogFragment.Callback() {
                        @Override
                        public void onGotGifterClick() {
                            Intent intent = new Intent(getActivity(), GifterBoxesActivity.class);
                            startActivityForResult(intent, REQUEST_CODE);
                        }

                        @Override
                        public void onCancelClick() {
                            goToHome(new TopUpFragment());
                        }
                    });
                    dialogFragment.show(getChildFragmentManager(), GifterSuccessSendDialogFragment.class.getName());
                }else {
                    // Action starts a new top-up by opening TopUpFragment, and cancel goes to the
                    // home screen.
                    dialog = new MyDialog(getActivity())
                        .setTitle(header)
                        .setMessage(fullMessage)
                        .setActionText("DO ANOTHER TOPUP")
                        .setCancelText(getString(R.string.home))
                        .setActionListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                goToHome(new TopUpFragment());
                            }
                        }).setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        goToHome();
                    }

                });
                dialog.show();
                }
            } else {

                String message;

                String header;
                String actionButton = "DO ANOTHER TOPUP";
                // A failure with operation code atb-101 still uses the thank-you header and the
                // new top-up action. Any other failure uses the sorry header and start_over. Both
                // append the apology text after the server alert.
                if (reponse.getOperationCode().equalsIgnoreCase("atb-101")) {
                    message = reponse.getAlertMessage();
                    header = getActivity().getString(R.string.thank_you);

                } else {
                    message = reponse.getAlertMessage();
                    header = getActivity().getString(R.string.sorry);
                    actionButton = getActivity().getString(R.string.start_over);
                }

                message += "\n\n";
                message += getActivity().getString(R.string.we_apologies);

                dialog = new MyDialog(getActivity())
                        .setTitle(header)
                        .setMessage(message)
                        .setActionText(actionButton)
                        .setCancelText(getString(R.string.home))
                        .setActionListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                goToHome(new TopUpFragment());
                            }
                        }).setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        goToHome();
                    }
                });
                dialog.show();

            }
        } else

        {
            // Only reached with a null response. The four charge callbacks check for a null body
            // before calling.
            Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.serviceError));
        }
    }

    /**
     * Shows the loading dialog and picks the charge endpoint. Hala with a logged-in user, an
     * MSISDN user and fromList uses halaDebit, and any other Hala case uses halaDebitNonLoggedIn.
     * Non-Hala cases split the same way between addToBill and addToBillNonLoggedIn. Each path's
     * callback dismisses the dialog.
     */
    private void AddToBillOrDeductFromBalance() {
        Utils.showLoadingDialog(getActivity());

        if (isHala) {
            if (Utils.getUser() != null && Utils.getUserByMSISDN() != null && fromList) {
                halaDebit();
            } else {
                halaDebitNonLoggedIn();
            }
        } else {
            if (Utils.getUser() != null && Utils.getUserByMSISDN() != null && fromList) {
                addToBill();
            } else {
                addToBillNonLoggedIn();
            }
        }
    }

    /**
     * Asks the server to send a PIN SMS to the number. No loading dialog is shown here, but the
     * response dismisses any that is open, such as the one from SendSMS. On success, the PIN UI is
     * applied again, which is harmless when it is already in place.
     */
    public void GeneratePIN(String number) {
        ServiceNumberRequest request = new ServiceNumberRequest(number);
        String requestBodyToString = new Gson().toJson(request);

        AsyncReop.INSTANCE.generatePin(request).enqueue(new Callback<GeneratePinResponse>() {
            @Override
            public void onResponse(Call<GeneratePinResponse> call, Response<GeneratePinResponse> response) {
                GeneratePinResponse reponse = response.body();
                Utils.dismissLoadingDialog();
                if(reponse != null) {
                    // Operation code 1004 is ignored. A false result that is not
                    // UnAuthorized-Android shows the server alert when present and not blank, and
                    // otherwise an empty message.
                    if (!"1004".equalsIgnoreCase(reponse.getOperationCode())) {
                        if(reponse.getResult()) {
                            // Checked before the UI is switched. The sent-PIN dialog therefore
                            // appears only when the PIN section was already visible before the
                            // response, as on a resend or on the paths that show it before
                            // calling.
                            if (llPIN.getVisibility() == View.VISIBLE)
                                Utils.showSuccessDialog(getActivity(), getString(R.string.tvSent4digit));
                            tvHeader.setText(getString(R.string.verification_sent));
                            llPIN.setVisibility(View.VISIBLE);
                            llQID.setVisibility(View.GONE);
                            ivHeader.setImageResource(R.drawable.pin_message);
                            tvPIN.setText(getString(R.string.tvSent4digit));
                            bNext.setVisibility(View.GONE);
                            bResendPN.setVisibility(View.VISIBLE);
                            tvPIN.setText(getString(R.string.tvSent4digit));

                        } else if(!"UnAuthorized-Android".equals(reponse.operationCode)){
                                if (reponse.getHasAlert() && reponse.getAlertMessage().trim().length() > 0) {
                                    Utils.showErrorDialog(getActivity(), reponse.getAlertMessage(), "GeneratePin",
                                            requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                                } else {
                                    Utils.showErrorDialog(getActivity(), "",
                                            "GeneratePin", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                                }
                        }
                    }
                } else {
                    Utils.showErrorDialog(getActivity(), "",
                            "GeneratePin", requestBodyToString, "", "");
                }
            }

            @Override
            public void onFailure(Call<GeneratePinResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), "", "GeneratePin", requestBodyToString, "", "");
            }
        });
    }

    /**
     * bNext runs the same 11-character QID check as the GO key, but without its connectivity
     * check. Resend asks for a new PIN each time it is tapped.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bNext:
                if (etQID.getText().toString().length() == 11) {
                    SendSMS(number, etQID.getText().toString().trim());
                } else {
                    Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.valid_qid));
                }
                break;
            case R.id.bResendPN:
                GeneratePIN(number);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so any result from the gifter activity, including
        // cancel, sends the user home on resume.
        if(requestCode == REQUEST_CODE){
            gotoHome = true;
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // onActivityResult runs before onResume when the gifter activity returns, so the flag is
        // already set here. Navigation is delayed until the fragment is resumed.
        if(gotoHome){
            goToHome();
        }
    }

    @Override
    protected String getErrorType() {
        return "TopUp Verification Failed";
    }



}

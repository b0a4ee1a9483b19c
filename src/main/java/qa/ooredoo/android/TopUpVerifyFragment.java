/*
 * Runs a verification step before a top-up purchase, then submits the purchase and shows its
 * result. onCreateView reads the selected number, subscription handle and code, and flags from the
 * arguments. Based on the static TopUpFragment.TYPE, isHala, login state and fromList, it either
 * keeps the etQID step or hides it and calls GeneratePIN at once. An 11-character etQID value goes
 * to SendSMS, whose success either requests a PIN or buys directly. A 4-character PIN goes to
 * VerifyPIN, whose success calls AddToBillOrDeductFromBalance; each of its four Retrofit requests
 * ends in handleAddToBillOrDeductFromBalanceResponse, which shows the result dialog.
 */
package qa.ooredoo.android;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import qa.ooredoo.android.Customs.MyDialog;
import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AddToBillNonLoggedInRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AddToBillRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.HalaDebitNonLoggedInRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.HalaDebitRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ValidateOwnerOfNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.VerifyPinRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse;
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse;
import qa.ooredoo.selfcare.sdk.model.response.ValidateOwnerOfNumberResponse;
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnClickListener so that bNext and bResendPN both route through the single onClick at
 * the end of the class.
 */
public class TopUpVerifyFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bundle keys that newInstance writes and onCreate reads back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    OoredooButton bNext, bResendPN;
    OoredooTextView tvHeader;
    String number;
    /**
     * Filled from the arguments in onCreateView. subHandler and subCode are sent, together with
     * number, in every purchase request.
     */
    String subCode, subHandler, price, topupType;
    /**
     * fromList, combined with Utils.getUser() and Utils.getUserByMSISDN(), chooses between the
     * logged-in and non-logged-in requests. isHala chooses the debit path over add-to-bill and
     * widens which TYPE values skip the etQID step.
     */
    boolean fromList, isHala;
    OoredooTextView tvPIN;
    OoredooTextView tvRemaining, tvNumber;
    LinearLayout llQID, llPIN;
    ImageView ivHeader;
    EditText etPIN, etQID;
    private String mParam1;
    private String mParam2;

    public TopUpVerifyFragment() {
        // Required empty public constructor
    }

    /**
     * Stores only the two param strings. The keys that onCreateView reads (price, subscription
     * code and handle, number, flags) must be added to the arguments separately. Otherwise those
     * strings stay null and both booleans read as false, since Bundle.getBoolean defaults to
     * false.
     */
    public static TopUpVerifyFragment newInstance(String param1, String param2) {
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
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to its
        // container.
        View view = inflater.inflate(R.layout.fragment_top_up_verify, container, false);

        llQID = view.findViewById(R.id.llQID);
        llPIN = view.findViewById(R.id.llPIN);
        ivHeader = view.findViewById(R.id.ivHeader);
        etPIN = view.findViewById(R.id.etPIN);
        etQID = view.findViewById(R.id.etQID);
        tvHeader = view.findViewById(R.id.tvHeader);
        tvPIN = view.findViewById(R.id.tvPIN);
        tvRemaining = view.findViewById(R.id.tvRemaining);
        tvNumber = view.findViewById(R.id.tvNumber);
        bResendPN = view.findViewById(R.id.bResendPN);
        bNext = view.findViewById(R.id.bNext);
        bNext.setOnClickListener(this);
        bResendPN.setOnClickListener(this);

        // Without arguments, number stays null, tvNumber keeps its layout text, and isHala and
        // fromList keep their default false. In that case only the non-hala branch below can
        // match.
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


        etQID.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME Go action is handled. The return at the end is true for every
                // action, so the editor never falls back to its default handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {

                    Utils.hideSoftKeyboard(getActivity());
                    // When the connectivity check fails, the keyboard is still hidden, but neither
                    // SendSMS nor the length error runs.
                    if (Utils.isConnectingToInternet(getActivity())) {
                        // The length is measured after trim(), so surrounding whitespace does not
                        // count toward the 11 characters, and the checked text is what is sent.
                        if (etQID.getText().toString().trim().length() == 11)
                            SendSMS(number, etQID.getText().toString().trim());
                        else
                            Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.valid_qid));

                    }

                }
                return true;
            }
        });

        etPIN.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_GO) {

                    Utils.hideSoftKeyboard(getActivity());
                    if (Utils.isConnectingToInternet(getActivity())) {

                        // This listener only reports a PIN shorter than 4 characters. Verification
                        // itself is started by the TextWatcher below, not by this action.
                        if (etPIN.getText().toString().length() < 4) {
                            Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.invalid_pin));
                            return true;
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

                // Fires only when the length is exactly 4. Typing 1, 12, 123, 1234 calls VerifyPIN
                // on the fourth key, and a fifth character (length 5) does not call it again. When
                // VerifyPIN gets a response body it clears etPIN, which re-enters this method with
                // length 0, so no second call follows.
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

        // HALA_SMART always takes this branch. DATA_RECHARGE, PASSPORT, DAWLI_CARDS and FLEX take
        // it only when isHala is true. For example, TYPE == FLEX with isHala false falls through
        // to the next condition.
        if ((isHala && TopUpFragment.TYPE == TopUpFragment.DATA_RECHARGE) ||
                (TopUpFragment.TYPE == TopUpFragment.HALA_SMART) || (isHala && TopUpFragment.TYPE == TopUpFragment.PASSPORT)
                || (isHala && TopUpFragment.TYPE == TopUpFragment.DAWLI_CARDS) ||
                (isHala && TopUpFragment.TYPE == TopUpFragment.FLEX)){
            llQID.setVisibility(View.GONE);
            bNext.setVisibility(View.GONE);
            bResendPN.setVisibility(View.VISIBLE);
            tvPIN.setText(getString(R.string.tvSent4digit));
            tvHeader.setText(getString(R.string.verification_sent));
            ivHeader.setImageResource(R.drawable.pin_message);
            // Offline, llPIN is not made visible and no PIN is requested, although the buttons and
            // texts above have already switched. Making llPIN visible before GeneratePIN means its
            // success callback also shows the tvSent4digit success dialog.
            if (Utils.isConnectingToInternet(getActivity())) {
                llPIN.setVisibility(View.VISIBLE);
               GeneratePIN(number);

            }
        } else if ((TopUpFragment.TYPE == TopUpFragment.DATA_RECHARGE || TopUpFragment.TYPE == TopUpFragment.PASSPORT ||
                TopUpFragment.TYPE == TopUpFragment.DAWLI_CARDS || TopUpFragment.TYPE == TopUpFragment.FLEX) && Utils.getUser() != null && fromList && Utils.getUserByMSISDN() == null) {
            bNext.setVisibility(View.GONE);
            bResendPN.setVisibility(View.VISIBLE);
            llQID.setVisibility(View.GONE);
            tvPIN.setText(getString(R.string.tvSent4digit));
            tvHeader.setText(getString(R.string.verification_sent));
            // llPIN is made visible before GeneratePIN, so a successful response also shows the
            // success dialog.
            llPIN.setVisibility(View.VISIBLE);
            ivHeader.setImageResource(R.drawable.pin_message);
            GeneratePIN(number);
        }

        return view;
    }

    /**
     * Shows the loading dialog, then asks the backend whether qid owns number. A positive answer
     * either buys directly or moves on to the PIN step. Every other outcome ends in an error
     * dialog, except the operation codes that the branches below skip.
     */
    public void SendSMS(final String number, final String qid) {
        Utils.showLoadingDialog(getActivity());
        final ValidateOwnerOfNumberRequest request = new ValidateOwnerOfNumberRequest(qid, number);
        // The JSON form of the request is used only as context passed to the error dialogs below.
        final String requestBodyToString = new Gson().toJson(request);

        Call<ValidateOwnerOfNumberResponse> call = AsyncReop.INSTANCE.validateOwnerOfNumber(request);
        call.enqueue(new Callback<ValidateOwnerOfNumberResponse>() {
            @Override
            public void onResponse(Call<ValidateOwnerOfNumberResponse> call, Response<ValidateOwnerOfNumberResponse> response) {
                ValidateOwnerOfNumberResponse validateOwnerOfNumber = response.body();
                if (response.body() != null) {
                    // A body whose operation code equals 1004 (case ignored) skips all handling in
                    // this callback.
                    if (!"1004".equalsIgnoreCase(response.body().getOperationCode())) {
                        if (validateOwnerOfNumber != null) {
                            if (validateOwnerOfNumber.getResult()) {
                                if (validateOwnerOfNumber.getValidationResult()) {
                                    // For a user found by MSISDN who came from the list, the PIN
                                    // step is skipped. The loading dialog stays open, and the
                                    // purchase flow's response handler dismisses it.
                                    if (Utils.getUserByMSISDN() != null && fromList) {
                                        if (Utils.isConnectingToInternet(getActivity()))
                                            AddToBillOrDeductFromBalance();
                                    } else {
                                        // Switches the screen to the PIN panel before calling
                                        // GeneratePIN. Because llPIN is then visible,
                                        // GeneratePIN's success shows the success dialog, and its
                                        // onResponse dismisses the loading dialog opened here.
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

                                } else {

                                    // The server alert is used only when hasAlert is true and the
                                    // message is non-blank after trim. For example, hasAlert true
                                    // with the message "  " trims to length 0, so invalid_qid is
                                    // shown instead.
                                    Utils.showErrorDialog(getActivity(), validateOwnerOfNumber.getHasAlert() && validateOwnerOfNumber.getAlertMessage().trim().length() > 0 ? validateOwnerOfNumber.getAlertMessage() : getString(R.string.invalid_qid));
                                    Utils.dismissLoadingDialog();

                                }
                            } else {
                                // This compares against the operationCode field case-sensitively,
                                // unlike the 1004 check above. For that code this branch neither
                                // dismisses nor shows anything.
                                if(!"UnAuthorized-Android".equals(validateOwnerOfNumber.operationCode)){
                                Utils.dismissLoadingDialog();
                                if(validateOwnerOfNumber.getHasAlert() && validateOwnerOfNumber.getAlertMessage().trim().length()>0) {
                                    Utils.showErrorDialog(getActivity(), validateOwnerOfNumber.getAlertMessage(),"ValidateOwnerOfNumber",requestBodyToString,validateOwnerOfNumber.getOperationCode(),validateOwnerOfNumber.getOperationResult());
                                }
                                else
                                Utils.showErrorDialog(getActivity(), "", "ValidateOwnerOfNumber", requestBodyToString, "", "");
                                }

                            }
                            return;
                        } else {
                            Utils.dismissLoadingDialog();
                            Utils.showErrorDialog(getActivity(), "", "ValidateOwnerOfNumber", requestBodyToString, "", "");
                        }
                    }
                } else {
                    // Retrofit leaves body() null for non-2xx HTTP responses, so those end here
                    // with a generic error.
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(),"","ValidateOwnerOfNumber",requestBodyToString, "","");
                }
            }

            @Override
            public void onFailure(Call<ValidateOwnerOfNumberResponse> call, Throwable t) {
                // Reached on network errors or when the response cannot be converted.
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), "", "ValidateOwnerOfNumber", requestBodyToString, "", "");
            }

        });
    }

    /**
     * Sends number and pin to the backend. A verified PIN leads straight into the purchase; a
     * rejected PIN shows the server's message inline in tvRemaining rather than in a dialog.
     */
    public void VerifyPIN(final String number,final String pin) {
        Utils.showLoadingDialog(getActivity());
        final VerifyPinRequest request = new VerifyPinRequest(number, pin);
        final String requestBodyToString = new Gson().toJson(request);
        Call<VerifyPinResponse> call = AsyncReop.INSTANCE.verifyPin(request);
        call.enqueue(new Callback<VerifyPinResponse>() {
            @Override
            public void onResponse(Call<VerifyPinResponse> call, Response<VerifyPinResponse> response) {
                VerifyPinResponse verifyPIN = response.body();
                if (response.body() != null) {
                    // Any non-null body dismisses the loading dialog and clears etPIN before the
                    // result is checked, so the user can enter a fresh 4 digits. The TextWatcher
                    // sees length 0 and does nothing.
                    Utils.dismissLoadingDialog();
                    etPIN.setText("");
                    if (!"1004".equalsIgnoreCase(response.body().getOperationCode())) {
                        if (verifyPIN != null) {
                            if (verifyPIN.getResult()) {
                                // On success tvRemaining is hidden, so no earlier rejection
                                // message stays on screen during the purchase.
                                if (verifyPIN.getVerified()) {
                                    tvRemaining.setVisibility(View.GONE);
                                    if (Utils.isConnectingToInternet(getActivity()))
                                        AddToBillOrDeductFromBalance();
                                    else {
                                        Utils.showErrorDialog(getActivity(), getString(R.string.internetMessage));
                                        // Besides the dialog, the offline case is also reported
                                        // through triggerInAppError, with the request JSON and the
                                        // server's operation code and result.
                                        Utils.triggerInAppError(getString(R.string.internetMessage),"","VerifyPinv2",requestBodyToString,verifyPIN.getOperationCode(),verifyPIN.getOperationResult());
                                    }
                                } else {
                                    // For a wrong PIN, the server's alert text (for example, a
                                    // remaining-attempts message) replaces tvRemaining's content.
                                    tvRemaining.setVisibility(View.VISIBLE);
                                    tvRemaining.setText(verifyPIN.getAlertMessage());
                                }
                            } else {
                                // A failed result is shown inline like a wrong PIN, except for the
                                // UnAuthorized-Android operation code, which leaves tvRemaining
                                // unchanged.
                                if(!"UnAuthorized-Android".equals(verifyPIN.operationCode)) {
                                    tvRemaining.setVisibility(View.VISIBLE);
                                    tvRemaining.setText(verifyPIN.getAlertMessage());
                                }

                            }
                            return;
                        } else
                            Utils.showErrorDialog(getActivity(), "", "VerifyPinv2", requestBodyToString, "", "");
                    }
                } else {
                    // A null body (including non-2xx HTTP responses) dismisses the loading dialog
                    // and shows a generic error.
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "", "VerifyPinv2", requestBodyToString, "", "");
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
     * Purchase request for a user without a matching logged-in number. It shows no loading dialog
     * itself, because AddToBillOrDeductFromBalance has already opened one. Any non-null body other
     * than UnAuthorized-Android is passed to the shared result handler, which dismisses it.
     */
    private void addToBillNonLoggedIn() {

        final AddToBillNonLoggedInRequest request = new AddToBillNonLoggedInRequest(number, subHandler, subCode);
        final String requestBodyToString = new Gson().toJson(request);
        Call<TopUpResponse> call = AsyncReop.INSTANCE.addToBillNonLoggedIn(request);
        call.enqueue(new Callback<TopUpResponse>() {
            @Override
            public void onResponse(Call<TopUpResponse> call, Response<TopUpResponse> response) {
                TopUpResponse addToBill = response.body();
                if (addToBill != null) {
                    // addToBill and response.body() refer to the same object here.
                    // UnAuthorized-Android skips the result handler entirely.
                    if(!"UnAuthorized-Android".equals(response.body().operationCode))
                        handleAddToBillOrDeductFromBalanceResponse(addToBill);
                } else {

                    Utils.showErrorDialog(getActivity(), "", "AddToBillNonLoggedIn", requestBodyToString,"","");
                }
            }

            @Override
            public void onFailure(Call<TopUpResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), "", "AddToBillNonLoggedIn", requestBodyToString, "", "");
            }

        });
    }

    /**
     * Logged-in counterpart of addToBillNonLoggedIn, with the same response handling.
     */
    private void addToBill() {
        final AddToBillRequest request = new AddToBillRequest(number, subHandler, subCode);
        final String requestBodyToString = new Gson().toJson(request);
        Call<TopUpResponse> call = AsyncReop.INSTANCE.addToBill(request);
        call.enqueue(new Callback<TopUpResponse>() {
            @Override
            public void onResponse(Call<TopUpResponse> call, Response<TopUpResponse> response) {
                if (response.body() != null) {
                    if(!"UnAuthorized-Android".equals(response.body().operationCode))
                        handleAddToBillOrDeductFromBalanceResponse(response.body());
                } else {
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the callback runs, whereas getActivity would return null.
                    Utils.showErrorDialog(requireActivity(), "", "AddToBill", requestBodyToString, "", "");
                }
            }

            @Override
            public void onFailure(Call<TopUpResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), "", "AddToBill", requestBodyToString, "", "");
            }

        });
    }

    /**
     * Debit counterpart of addToBill, used when isHala is true and the user is logged in with a
     * matching number from the list.
     */
    private void halaDebit() {
            final HalaDebitRequest request = new HalaDebitRequest(number, subHandler, subCode);
        final String requestBodyToString = new Gson().toJson(request);
        Call<TopUpResponse> call = AsyncReop.INSTANCE.halaDebit(request);
        call.enqueue(new Callback<TopUpResponse>() {
            @Override
            public void onResponse(Call<TopUpResponse> call, Response<TopUpResponse> response) {
                TopUpResponse addToBill = response.body();
                if (addToBill != null) {
                    if(!"UnAuthorized-Android".equals(response.body().operationCode))
                    handleAddToBillOrDeductFromBalanceResponse(response.body());
                } else
                    Utils.showErrorDialog(getActivity(), "", "HalaDebit", requestBodyToString, "", "");
            }

            @Override
            public void onFailure(Call<TopUpResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), "", "HalaDebit", requestBodyToString, "", "");
            }

        });
    }

    /**
     * Debit counterpart of addToBillNonLoggedIn. Its null-body path uses requireActivity, like
     * addToBill.
     */
    private void halaDebitNonLoggedIn() {

        final HalaDebitNonLoggedInRequest request = new HalaDebitNonLoggedInRequest(number, subHandler, subCode);
        final String requestBodyToString = new Gson().toJson(request);
        Call<TopUpResponse> call = AsyncReop.INSTANCE.halaDebitNonLoggedIn(request);
        call.enqueue(new Callback<TopUpResponse>() {
            @Override
            public void onResponse(Call<TopUpResponse> call, Response<TopUpResponse> response) {
                TopUpResponse addToBill = response.body();
                if (addToBill != null) {
                    if(!"UnAuthorized-Android".equals(response.body().operationCode))
                    handleAddToBillOrDeductFromBalanceResponse(response.body());
                } else {
                    Utils.showErrorDialog(requireActivity(), "", "HalaDebitNonLoggedIn", requestBodyToString, "", "");
                }
            }

            @Override
            public void onFailure(Call<TopUpResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), "", "HalaDebitNonLoggedIn", requestBodyToString, "", "");
            }

        });
    }

    /**
     * Opens the loading dialog and then chooses the request with the same three-part test as the
     * add-to-bill branch. For example, getUser() non-null, getUserByMSISDN() null and fromList
     * true gives halaDebitNonLoggedIn.
     */
    private void hala() {
        Utils.showLoadingDialog(getActivity());
        if (Utils.getUser() != null && Utils.getUserByMSISDN() != null && fromList) {
            halaDebit();
        } else {
            halaDebitNonLoggedIn();
        }
    }

    /**
     * Shared end point of the four purchase requests. It dismisses the loading dialog first, then
     * builds a success or failure dialog whose buttons either start a new TopUpFragment or
     * broadcast Constants.WENT_HOME_KEY.
     */
    private void handleAddToBillOrDeductFromBalanceResponse(TopUpResponse response) {
        Utils.dismissLoadingDialog();
        String message = "";
        String title = "";
        String yesString = "";
        if (response != null) {
            if (response.getResult()) {

                Bundle bundle = new Bundle();
                bundle.putString(Constants.SELECTED_NUMBER_KEY, number);

                // The opening line depends on TopUpFragment.TYPE. DAWLI_CARDS and any other type
                // get no opening line, so their message is only the confirmSMSsoon text.
                if (TopUpFragment.TYPE == TopUpFragment.HALA_SMART)
                    message = getActivity().getString(R.string.tvNowHalaActivated) + "\n" + number + "\n\n";
                else if (TopUpFragment.TYPE == TopUpFragment.PASSPORT)
                    message = getActivity().getString(R.string.ooredooPassportAdded) + "\n\n";
                else if (TopUpFragment.TYPE == TopUpFragment.DATA_RECHARGE)
                    message = getActivity().getString(R.string.tvNowDataAdded) + "\n" + number + "\n\n";
                else if (TopUpFragment.TYPE == TopUpFragment.FLEX)
                    message = getActivity().getString(R.string.tvNowFlexAdded) + "\n" + number + "\n\n";

                // confirmSMSsoon is used as a format string with number as its only argument.
                String msg = String.format(getString(R.string.confirmSMSsoon), number);
                bundle.putBoolean(Constants.IS_SUCCESS_KEY, true);

                title = getActivity().getString(R.string.thank_you);
                message += msg;

                final MyDialog dialog = new MyDialog(getActivity());
                dialog.init(title, message, "DO ANOTHER TOPUP", "HOME", getActivity().getResources().getColor(R.color.grey_text), getActivity().getResources().getColor(R.color.grey_text_middle), getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.grey_text), getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.white), 0);
                dialog.show();
                // The broadcast is sent before the new TopUpFragment is added. add, not replace,
                // keeps the current fragment beneath it in R.id.content, and addToBackStack lets
                // Back return to it.
                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent i = new Intent();
                        i.setAction(Constants.WENT_HOME_KEY);
                        getActivity().sendBroadcast(i);
                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .add(R.id.content, new TopUpFragment()).addToBackStack(null)
                                .commit();
                    }
                });
                // Only broadcasts WENT_HOME_KEY; no fragment transaction is made here.
                dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent i = new Intent();
                        i.setAction(Constants.WENT_HOME_KEY);
                        getActivity().sendBroadcast(i);
                    }
                });
            } else {
                // type defaults to 2 and becomes 3 only for the atb-101 code. The comparison
                // ignores case, so ATB-101 matches as well.
                int type = 2;
                if (response.getOperationCode().equalsIgnoreCase("atb-101")) {
                    type = 3;
                    message = response.getAlertMessage();
                    title = getActivity().getString(R.string.thank_you);
                    yesString = "DO ANOTHER TOPUP";
                } else {
                    title = getActivity().getString(R.string.sorry);
                    message = response.getAlertMessage();
                    yesString = getActivity().getString(R.string.start_over);
                }
                // The we_apologies text is appended in both failure cases, including the one
                // titled with thank_you.
                message = message + "\n\n" + getActivity().getString(R.string.we_apologies);

                final MyDialog dialog = new MyDialog(getActivity());
                dialog.init(title, message, yesString, getActivity().getString(R.string.home), getActivity().getResources().getColor(R.color.grey_text), getActivity().getResources().getColor(R.color.grey_text_middle), getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.grey_text), getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.white), type, true, false);
                dialog.show();
                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                        if (getActivity() != null) {
                            // popBackStack is asynchronous, so the count stays the same during the
                            // loop. With 4 entries, i runs 0, 1, 2 and three pops are queued,
                            // which leaves one entry before the new TopUpFragment is added.
                            for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1; i++) {
                                getActivity().getSupportFragmentManager().popBackStack();
                            }
                        }
                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .add(R.id.content, new TopUpFragment()).addToBackStack(null)
                                .commit();
                    }
                });
                dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                        Intent i = new Intent();
                        i.setAction(Constants.WENT_HOME_KEY);
                        getActivity().sendBroadcast(i);
                    }
                });
            }
            return;
        }
        // Reached only for a null response, because both result branches above return first.
        Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.serviceError));
    }

    /**
     * With isHala true, hala() opens the loading dialog itself. Otherwise it is opened here. For
     * example, isHala false, a logged-in user, getUserByMSISDN() non-null and fromList true gives
     * addToBill; any of these failing gives addToBillNonLoggedIn.
     */
    private void AddToBillOrDeductFromBalance() {
        if (isHala) {
            hala();
        } else {
            Utils.showLoadingDialog(getActivity());
            if (Utils.getUser() != null && Utils.getUserByMSISDN() != null && fromList) {
                addToBill();
            } else {
                addToBillNonLoggedIn();
            }
        }
    }

    /**
     * Asks the backend to send a PIN to number. It opens no loading dialog but dismisses one on
     * every response, which closes the one SendSMS opened. On success it always switches the
     * screen to the PIN panel.
     */
    public void GeneratePIN(final String number) {


        final ServiceNumberRequest request = new ServiceNumberRequest(number);
        final String requestBodyToString = new Gson().toJson(request);
        Call<GeneratePinResponse> call = AsyncReop.INSTANCE.generatePin(request);
        call.enqueue(new Callback<GeneratePinResponse>() {
            @Override
            public void onResponse(Call<GeneratePinResponse> call, Response<GeneratePinResponse> response) {
                GeneratePinResponse generatePin = response.body();
                Utils.dismissLoadingDialog();
                if (generatePin != null) {
                    // A 1004 operation code (case ignored) skips all further handling, as in the
                    // other callbacks.
                    if (!"1004".equalsIgnoreCase(response.body().getOperationCode())) {
                        if (generatePin.getResult()) {
                            // The success dialog appears only when llPIN was already visible
                            // before this response, as on a resend or after the callers above
                            // showed it. The first switch from the etQID step shows no dialog.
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
                        } else {
                            if(!"UnAuthorized-Android".equals(generatePin.operationCode))
                            {
                                // The server alert is used only when hasAlert is true and the
                                // trimmed message is non-empty. Otherwise the dialog receives an
                                // empty message along with the operation code and result.
                                if(generatePin.getHasAlert() && generatePin.getAlertMessage().trim().length()>0) {
                                    Utils.showErrorDialog(getActivity(), generatePin.getAlertMessage(), "GeneratePin", requestBodyToString, generatePin.getOperationCode(), generatePin.getOperationResult());
                                }
                                else
                                Utils.showErrorDialog(getActivity(), "", "GeneratePin", requestBodyToString, generatePin.getOperationCode(), generatePin.getOperationResult());
                            }

                        }
                        return;
                    }
                } else {
                    // A null body (including non-2xx HTTP responses) shows a generic error; the
                    // loading dialog was already dismissed above.
                    Utils.showErrorDialog(getActivity(), "", "GeneratePin", requestBodyToString, "", "");
                }
            }

            @Override
            public void onFailure(Call<GeneratePinResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), "", "GeneratePin", requestBodyToString, "", "");
            }

        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bNext:

                // Uses the same trimmed 11-character rule as the etQID Go action, but without the
                // connectivity check or hiding the keyboard.
                if (etQID.getText().toString().trim().length() == 11)
                    SendSMS(number, etQID.getText().toString().trim());
                else
                    Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.valid_qid));
                break;
            case R.id.bResendPN:
                // Requests a new PIN. When llPIN is visible, a successful response also shows the
                // tvSent4digit success dialog.
                GeneratePIN(number);
                break;
        }
    }
}

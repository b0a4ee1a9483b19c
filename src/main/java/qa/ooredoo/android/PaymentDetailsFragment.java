/*
 * Shows the payment details for one account, or a combined total for several accounts, and starts
 * an online payment when the user confirms. onCreateView reads the fragment arguments and takes
 * one of two paths. With an account, it shows the number, balance and due date and leaves the
 * amount editable. With a total, it shows the ID, the number of accounts and a locked amount. Both
 * paths set accountNumber and etAmountToPay, which onClick checks before calling
 * getInitiatePayment. Its async request ends in handleInitiatePayment, which opens the gateway
 * screen or shows an error. The loading dialog shown at the start is closed there or in onFailure.
 */
package qa.ooredoo.android;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dynatrace.android.callback.Callback;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Locale;

import qa.ooredoo.android.Customs.MyDialog;
import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.PaymentGateWayWebFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateAllAccountPaymentRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiatePaymentRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse;

import retrofit2.Call;
import retrofit2.Response;

public class PaymentDetailsFragment extends BaseFragment implements View.OnClickListener {

    OoredooButton bNext;
    LinearLayout llDueData;
    View viewSeperator2;
    OoredooTextView tvTermsCondition;
    OoredooTextView tvAccountNo;
    OoredooTextView tvAccountNoValue;
    OoredooTextView tvBillDateAccountNumber;
    OoredooTextView tvBillDueDateValue;
    OoredooTextView tvAmount;
    OoredooTextView tvPayment;
    OoredooTextView tvAmountTitle;
    LinearLayout llAccountDetails;
    LinearLayout llAmount;
    EditText etAmountToPay;
    /**
     * Set from the arguments, or from the logged-in user, in onCreateView; it stays null when
     * neither path applies.
     */
    Account account;
    /**
     * The number sent with the payment request; it stays empty unless one of the argument paths in
     * onCreateView fills it.
     */
    String accountNumber = "";
    String text;
    SpannableString ss;
    ForegroundColorSpan foregroundColorSpan;
    ClickableSpan clickableSpan2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_details, container, false);

        bNext = (OoredooButton) view.findViewById(R.id.bNext);
        llDueData = (LinearLayout) view.findViewById(R.id.llDueData);
        viewSeperator2 = view.findViewById(R.id.viewSeperator2);
        tvTermsCondition = (OoredooTextView) view.findViewById(R.id.tvTermsCondition);
        tvAccountNo = (OoredooTextView) view.findViewById(R.id.tvAccountNo);
        tvAccountNoValue = (OoredooTextView) view.findViewById(R.id.tvAccountNoValue);
        tvBillDateAccountNumber = (OoredooTextView) view.findViewById(R.id.tvBillDateAccountNumber);
        tvBillDueDateValue = (OoredooTextView) view.findViewById(R.id.tvBillDueDateValue);
        tvAmount = (OoredooTextView) view.findViewById(R.id.tvAmount);
        tvPayment = (OoredooTextView) view.findViewById(R.id.tvPayment);
        tvAmountTitle = (OoredooTextView) view.findViewById(R.id.tvAmountTitle);
        llAccountDetails = (LinearLayout) view.findViewById(R.id.llAccountDetails);
        etAmountToPay = (EditText) view.findViewById(R.id.etAmountToPay);

        // Full terms sentence; only the part from the standalone terms phrase onward becomes a
        // red, underlined, tappable link.
        text = getActivity().getString(R.string.tvTermsConditions);
        ss = new SpannableString(text);
        foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ED1C24"));

        // Tapping the link opens a dialog with the payment terms and a single OK button.
        clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // show dialog
                final MyDialog dialog = new MyDialog(getActivity());
                dialog.init(
                        getActivity().getResources().getString(R.string.tvTermsConditionsAlone),
                        getActivity().getResources().getString(R.string.termsPay),
                        getResources().getString(R.string.ok_label),
                        null,
                        getActivity().getResources().getColor(R.color.grey_text_middle),
                        getActivity().getResources().getColor(R.color.grey_text_middle),
                        getActivity().getResources().getColor(R.color.colorPrimary),
                        -1,
                        getActivity().getResources().getColor(R.color.white),
                        -1,
                        getActivity().getResources().getColor(R.color.white),
                        3
                );
                dialog.show();

                // OK only dismisses the dialog. The Callback enter/exit pair wraps the tap, and
                // the finally block records the exit even if dismiss throws.
                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Callback.onClick_enter(v);
                        try {
                            dialog.dismiss();
                        } finally {
                            Callback.onClick_exit();
                        }
                    }
                });

            }

            // underline the clickable text span
            @Override
            public void updateDrawState(TextPaint ds) {
                // Forces an underline so the link looks tappable whatever the paint's default is.
                ds.setUnderlineText(true);
            }
        };

        // Each span runs from the start of the phrase to one character before the end. For a
        // 30-character text whose phrase starts at index 10, that is 10..29, so the last character
        // stays plain. If the phrase is absent, indexOf gives -1, setSpan throws, and the catch
        // leaves the text unstyled.
        try {
            ss.setSpan(new UnderlineSpan(), text.indexOf(getActivity().getString(R.string.tvTermsConditionsAlone)), text.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ss.setSpan(clickableSpan2, text.indexOf(getActivity().getString(R.string.tvTermsConditionsAlone)), text.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(foregroundColorSpan, text.indexOf(getActivity().getString(R.string.tvTermsConditionsAlone)), text.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvTermsCondition.setText(ss);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tvTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());

        try {
            // Single-account path: an Account passed under ACCOUNT_KEY fills the number, balance
            // and due-date rows.
            if (getArguments() != null && getArguments().containsKey(Constants.ACCOUNT_KEY)) {
                account = (Account) getArguments().getSerializable(Constants.ACCOUNT_KEY);
                if (account != null) {
                    tvAccountNoValue.setText(account.getAccountNumber());
                    tvAmount.setText(account.getBillInquiry().getAccountBalance());

                    accountNumber = account.getAccountNumber();

                    // The suggested amount is the balance, clamped to zero. "-150.5" becomes 0,
                    // "120" stays 120, and a balance that cannot be parsed keeps the initial 0.
                    double amount = 0d;
                    try {
                        amount = Double.parseDouble(account.getBillInquiry().getAccountBalance());
                        if (amount <= 0) {
                            amount = 0;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // String concatenation of a double always shows a decimal part, e.g. 120
                    // becomes "120.0".
                    etAmountToPay.setText("" + amount);

                    // Locale.US keeps the date digits in Western form even when the app runs in
                    // Arabic.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    tvBillDueDateValue.setText(account.getBillInquiry().getDueDate() != null ? sdf.format(account.getBillInquiry().getDueDate()) : "");
                    // With no due date, the empty row and its separator are hidden rather than
                    // shown blank.
                    if (account.getBillInquiry().getDueDate() == null) {
                        llDueData.setVisibility(View.GONE);
                        viewSeperator2.setVisibility(View.GONE);
                    }
                    tvAmount.setText(account.getBillInquiry().getAccountBalance());
                }
            } else if (getArguments() != null && getArguments().containsKey("TOTAL") || getArguments().containsKey("NUMBER_OF_ACCOUNTS")) {

                // A logged-in user for whom checkIfContainShahry holds pays as their first account
                // and ID number; otherwise the account comes from ACCOUNT_PAYMENT_KEY.
                if (Utils.getUser() != null && Utils.checkIfContainShahry()) {
                    account = Utils.getUser().getAccounts()[0];
                    accountNumber = Utils.getUser().getIdNumber();
                } else {
                    account = (Account) getArguments().getSerializable(Constants.ACCOUNT_PAYMENT_KEY);
                }

                if (null != account) {
                    // A logged-out pay-all with an empty qid hides the account block and its
                    // separator.
                    if (getArguments().getBoolean("pay_all_loggedout", false) && getArguments().getString("qid", "").equalsIgnoreCase("")) {
                        llAccountDetails.setVisibility(View.GONE);
                        view.findViewById(R.id.viewSeperator).setVisibility(View.GONE);
                        accountNumber = getArguments().getString("qid", "");
                    }
                    // -1 is the default for a missing count, so the count row is hidden when the
                    // argument is absent.
                    if (getArguments().getInt("NUMBER_OF_ACCOUNTS", -1) == -1) {
                        llDueData.setVisibility(View.GONE);
                        view.findViewById(R.id.viewSeperator2).setVisibility(View.GONE);
                    }

                    // The account-number and due-date rows are reused here to show the ID/CRN and
                    // the number of accounts.
                    tvAccountNo.setText(getActivity().getString(R.string.qid_crn));
                    tvBillDateAccountNumber.setText(R.string.number_of_accounts);


                    // The qid argument wins. Without it, the logged-in user's ID number is used,
                    // or the account number when nobody is logged in.
                    tvAccountNoValue.setText(getArguments().getString("qid", (Utils.getUser() == null ? account.getAccountNumber() : Utils.getUser().getIdNumber())));

                    try {
                        // The number paid for is read back from the displayed text, so the request
                        // carries exactly what the user sees.
                        accountNumber = tvAccountNoValue.getText().toString().trim();
                        tvBillDueDateValue.setText("" + getArguments().getInt("NUMBER_OF_ACCOUNTS"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        llDueData.setVisibility(View.GONE);
                        view.findViewById(R.id.viewSeperator2).setVisibility(View.GONE);

                    }

                    tvPayment.setText(R.string.tv_payment_qr);
                    tvAmountTitle.setText(R.string.total_amount);
                    // The total comes as a float. A negative total leaves the amount field empty,
                    // so onClick rejects it, e.g. -20.0 gives "" while 350.5 gives "350.5".
                    tvAmount.setText("" + getArguments().getFloat("TOTAL"));
                    etAmountToPay.setText(getArguments().getFloat("TOTAL") < 0 ? "" : ("" + getArguments().getFloat("TOTAL")));
                    // In this path the amount is fixed to the total and cannot be edited.
                    etAmountToPay.setEnabled(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // bNext is the only view that uses this fragment as its click listener.
        bNext.setOnClickListener(this);

        return view;
    }

    /**
     * Single-account payment. The request carries a fixed return URL, and its JSON form is kept
     * only to pass into error dialogs.
     */
    private void initatePayment(String number, String amount) {
        InitiatePaymentRequest initiateRequest = new InitiatePaymentRequest(number, amount, "http://m.operator.example/mobile/topupFinal.do");
        String sRequest = new Gson().toJson(initiateRequest);
        AsyncReop.INSTANCE.initiatePayment(initiateRequest).enqueue(new retrofit2.Callback<PaymentInitiationResponse>() {
            @Override
            public void onResponse(Call<PaymentInitiationResponse> call, Response<PaymentInitiationResponse> response) {
                // A missing body (for example a non-2xx reply) shows a generic error, but only
                // while the fragment is still attached to an activity.
                if (response.body() == null) {
                    if (getActivity() != null) {
                        Utils.showErrorDialog(getActivity(), "", "InitiatePayment", sRequest, "", "");
                    }
                } else {
                    PaymentInitiationResponse oResponse = response.body();
                    // Replies with the "UnAuthorized-Android" operation code are skipped here, so
                    // no dialog is shown for them.
                    if (!"UnAuthorized-Android".equals(oResponse.operationCode)) {
                        handleInitiatePayment(oResponse, "InitiatePayment", sRequest);
                    }
                }
            }

            @Override
            public void onFailure(Call<PaymentInitiationResponse> call, Throwable t) {
                // A transport failure closes the loading dialog that getInitiatePayment opened.
                Utils.dismissLoadingDialog();
                if (getActivity() != null) {
                    Utils.showErrorDialog(getActivity(), "", "InitiatePayment", sRequest, "", "");
                }
            }
        });
    }

    /**
     * Shared handler for both request types; requestName and sRequest are passed through only to
     * the error dialog.
     */
    private void handleInitiatePayment(PaymentInitiationResponse oResponse, String requestName, String sRequest) {
        Utils.dismissLoadingDialog();
        if (oResponse != null) {
            // On success, the initiated payment is passed to PaymentGateWayWebFragment. It is
            // added over R.id.content and put on the back stack, so Back returns here.
            if (oResponse.getResult() == true) {

                Bundle bundle = new Bundle();
                bundle.putSerializable(Constants.PAYMENT_INITIATE_KEY, oResponse.getInitiatedPayment());

                PaymentGateWayWebFragment paymentDetailsFragment = new PaymentGateWayWebFragment();
                paymentDetailsFragment.setArguments(bundle);
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content, paymentDetailsFragment).addToBackStack(null).commit();
                }

            } else {
                // the request failed
                if (oResponse.getAlertMessage().isEmpty()) {
                    Utils.showErrorDialog(getActivity(), "", requestName, sRequest, oResponse.getOperationCode(), oResponse.getOperationResult());
                } else {
                    Utils.showErrorDialog(getActivity(), oResponse.getAlertMessage(), requestName, sRequest, oResponse.getOperationCode(), oResponse.getOperationResult());
                }
            }
        } else {
            Utils.showErrorDialog(getActivity(), "", requestName, sRequest, "", "");
        }
    }

    /**
     * Shows the loading dialog and then sends one of the two payment requests. The all-accounts
     * request object is built first but used only when pay_all is true.
     */
    public void getInitiatePayment(String number, String amount) {
        Utils.showLoadingDialog(getActivity());
        InitiateAllAccountPaymentRequest initiateRequest = new InitiateAllAccountPaymentRequest(number, amount, "http://m.operator.example/mobile/topupFinal.do");
        String sRequest2 = new Gson().toJson(initiateRequest);

        try {
            // A missing pay_all key and pay_all false both fall back to the single-account
            // request.
            if (getArguments().containsKey("pay_all")) {
                if (getArguments().getBoolean("pay_all", false)) {
                    AsyncReop.INSTANCE.initiateAllAccountPayment(initiateRequest).enqueue(new retrofit2.Callback<PaymentInitiationResponse>() {
                        @Override
                        public void onResponse(Call<PaymentInitiationResponse> call, Response<PaymentInitiationResponse> response) {
                            if (response.body() == null) {
                                if (getActivity() != null) {
                                    Utils.showErrorDialog(getActivity(), "", "InitiateAllAccountPayment", sRequest2, "", "");
                                }
                            } else {
                                // As in the single request, unauthorized replies are skipped
                                // without a dialog.
                                if (!"UnAuthorized-Android".equals(response.body().operationCode)) {
                                    handleInitiatePayment(response.body(), "InitiateAllAccountPayment", sRequest2);

                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PaymentInitiationResponse> call, Throwable t) {
                            Utils.dismissLoadingDialog();
                            if (getActivity() != null) {
                                Utils.showErrorDialog(getActivity(), "", "InitiateAllAccountPayment", sRequest2, "", "");
                            }
                        }
                    });
                } else {
                    initatePayment(number, amount);
                }
            } else {
                initatePayment(number, amount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        Callback.onClick_enter(v);
        try {
            // Validates the amount before paying. Empty input gets one message; input that is
            // zero, negative or not a number (e.g. "abc", which parses to 0) gets another; "25"
            // passes and is sent as typed.
            switch (v.getId()) {
                case R.id.bNext:
                    String amountToPay = etAmountToPay.getText().toString().trim();
                    if (TextUtils.isEmpty(amountToPay)) {
                        Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.enter_more_than_ten));
                    } else if (parseAmount(amountToPay) <= 0) {
                        Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.enter_between_10_500));
                    } else {
                        getInitiatePayment(accountNumber, amountToPay);
                    }
                    break;
            }
        } finally {
            Callback.onClick_exit();
        }
    }

    /**
     * Turns text that is not a number into 0, so the caller's "<= 0" check rejects it instead of
     * crashing.
     */
    private static double parseAmount(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0d;
        }
    }
}

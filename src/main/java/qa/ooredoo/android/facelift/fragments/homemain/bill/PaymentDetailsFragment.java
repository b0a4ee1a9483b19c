/*
 * Shows a bill-payment screen that prefills the amount to pay, either for one account taken from
 * the arguments or, when a total or account count is passed, for all of a customer's accounts.
 * onCreate reads the flags, onCreateView builds the layout, terms link, payment-option list and
 * prefilled values, and onViewCreated may ask the presenter for the points profile. Tapping next
 * or the credit-card option checks the amount and calls getInitiatePayment. That method picks the
 * single-account or all-accounts request, and handleInitiatePaymentResponse then opens
 * PaymentGateWayWebFragment or shows an error. accountNumber, filled while building the view, is
 * the identifier every payment request sends.
 */
package qa.ooredoo.android.facelift.fragments.homemain.bill;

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
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Locale;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.MyLongTextDialog;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.PaymentGateWayWebFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateAllAccountPaymentRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiatePaymentRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.payments.CommonPaymentScreenFragment;
import qa.ooredoo.android.facelift.payments.PaymentOptionsAdapter;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.mvp.fetcher.HomeScreenInteractor;
import qa.ooredoo.android.mvp.presenter.HomeScreenPresenter;
import qa.ooredoo.android.mvp.view.HomeScreenContract;
import qa.ooredoo.android.ui.fragments.BillPaymentWithNojoomFragment;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.response.HomepageBalancesResponse;
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse;
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse;
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse;
import qa.ooredoo.selfcare.sdk.model.response.PromotionsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentDetailsFragment extends CommonPaymentScreenFragment implements HomeScreenContract.View {

    // UI References
    public OoredooBoldFontTextView tvAmount;
    public OoredooBoldFontTextView tvBillDueDateValue;
    public OoredooRegularFontTextView tvBillDateAccountNumber;
    public OoredooBoldFontTextView tvAccountNoValue;
    public OoredooRegularFontTextView tvAccountNo;
    public View viewSeperator;

    public View viewSeperator2;

    public OoredooRegularFontTextView tvAmountTitle;
    public OoredooRegularFontTextView tvPayment;
    public OoredooEditText etAmountToPay;
    public OoredooRegularFontTextView tvTermsCondition;
    public OoredooButton bNext;

    public RecyclerView rvPaymentOptions;


    public LinearLayout llDueData;

    public LinearLayout llAccountDetails;

    public LinearLayout llAmount;

    private View mBNext;
    ForegroundColorSpan foregroundColorSpan;
    SpannableString termsSpannable;
    String termsText;

    Account account;

    private MyDialog dialog;

    ClickableSpan clickableSpan2;

    private boolean fromDashboard = false;

    /**
     * Argument key for the flag that, with isPayAll, is passed to createPayBillPaymentOptions to
     * decide which payment options are listed.
     */
    private static final String EXTRA_SHOW_NOJOOM = "extraShowNojoom";
    private boolean showNojoom = false;

    private boolean isPayAll = false;

    /**
     * Left empty: of the presenter callbacks, only onNojoomLoaded does anything on this screen.
     */
    @Override
    public void onNeedFullThingsLoaded(NeedfulThingsResponse needfulThingsResponse) {

    }

    @Override
    public void onPromotionLoaded(PromotionsResponse promotionsResponse) {

    }

    @Override
    public void onTotalAmountLoaded(HomepageBalancesResponse homepageBalancesResponse) {

    }

    HomeScreenPresenter homeScreenPresenter;
    /**
     * Identifier sent as accountNo by every payment request; onCreateView sets it from the account
     * number, the user's ID number or the shown QID value, and it stays empty if no branch
     * applies.
     */
    String accountNumber = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resizing the window for the keyboard keeps the amount field and the button visible while
        // typing.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (getArguments() != null) {
            showNojoom = getArguments().getBoolean(EXTRA_SHOW_NOJOOM);
            // Both flags must be read here, before onCreateView uses them to build the option
            // list.
            isPayAll = getArguments().getBoolean("pay_all");
        }
         homeScreenPresenter = new HomeScreenPresenter(this, HomeScreenInteractor.newInstance());

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The points profile is fetched only for a signed-in user with an account that passes
        // checkIfContainShahryAccount, and only when the needful-things data does not mark it as
        // disabled; the result arrives in onNojoomLoaded.
        if (Utils.getUser() != null && Utils.checkIfContainShahryAccount()) {
            if (!RepositoriesInjector.inMemoryNeedfulThingsRepository().get().getNojoomDisabled())
                homeScreenPresenter.getNojoom(requireContext());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_payment_details, container, false);
        // Views must be bound first, because everything below writes to these fields.
        bindView(rootView);
        if (getArguments() != null && getArguments().containsKey(Constants.FROM_DASHBOARD))
            fromDashboard = getArguments().getBoolean(Constants.FROM_DASHBOARD);

        termsText = getActivity().getString(R.string.tvTermsConditions);
        termsSpannable = new SpannableString(termsText);
        // Red tint for the terms link; the click span below does not set a color itself.
        foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ED1C24"));

        clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Tapping the linked part of the terms text opens the full payment terms in a
                // long-text dialog.
                new MyLongTextDialog(getActivity())
                        .setTitle(getString(R.string.tvTermsConditionsAlone))
                        .setMessage(getString(R.string.termsPay))
                        .show();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super keeps the default link color off, so only the
                // underline and the red span above style the link.
                ds.setUnderlineText(true);
            }
        };
        // Runs with the flags read in onCreate, before the adapter is created from paymentTypes
        // and attached with this fragment as its listener.
        createPayBillPaymentOptions(showNojoom, isPayAll);
        PaymentOptionsAdapter paymentOptionsAdapter = new PaymentOptionsAdapter(getActivity(), paymentTypes, this);
        rvPaymentOptions.setAdapter(paymentOptionsAdapter);
        try {
            // Spans run from where the short title starts to one character before the end of the
            // full text; if the title is not found, indexOf gives -1, setSpan throws, and the
            // catch leaves the text unstyled.
            termsSpannable.setSpan(new UnderlineSpan(), termsText.indexOf(getActivity().getString(R.string.tvTermsConditionsAlone)), termsText.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            termsSpannable.setSpan(clickableSpan2, termsText.indexOf(getActivity().getString(R.string.tvTermsConditionsAlone)), termsText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            termsSpannable.setSpan(foregroundColorSpan, termsText.indexOf(getActivity().getString(R.string.tvTermsConditionsAlone)), termsText.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        } catch (Exception e) {
            e.printStackTrace();
        }

        tvTermsCondition.setText(termsSpannable);
        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        tvTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());
        try {
            // Single-account mode: a serialized Account under ACCOUNT_KEY fills the number, the
            // balance and an editable amount.
            if (getArguments() != null && getArguments().containsKey(Constants.ACCOUNT_KEY)) {
                account = (Account) getArguments().getSerializable(Constants.ACCOUNT_KEY);
                if (account != null) {
                    tvAccountNoValue.setText(account.getAccountNumber());
                    tvAmount.setText(account.getBillInquiry().getAccountBalance());
                    accountNumber = account.getAccountNumber();
                    double accamount = 0d;
                    try {
                        // The prefilled amount is the balance clamped at zero, and an unparseable
                        // balance also leaves 0. A balance of "120" gives "120.0" and "-25.5"
                        // gives "0.0", which onViewClicked then rejects.
                        accamount = Double.parseDouble(account.getBillInquiry().getAccountBalance());
                        if (accamount <= 0)
                            accamount = 0d;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    etAmountToPay.setText(accamount + "");
                    // Locale.US keeps the yyyy-MM-dd digits the same whatever the device language.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    tvBillDueDateValue.setText(account.getBillInquiry().getDueDate() != null ? dateFormat.format(account.getBillInquiry().getDueDate()) : "");
                    // With no due date, the row and its separator are hidden instead of showing an
                    // empty value.
                    if (account.getBillInquiry().getDueDate() == null) {
                        llDueData.setVisibility(View.GONE);
                        viewSeperator2.setVisibility(View.GONE);
                    }
                    tvAmount.setText(account.getBillInquiry().getAccountBalance());
                }
            } else if (getArguments() != null && getArguments().containsKey("TOTAL") || getArguments().containsKey("NUMBER_OF_ACCOUNTS")) {
                if (Utils.getUser() != null && Utils.checkIfContainShahry()) {
                    // For a user who passes checkIfContainShahry, the first account is used only
                    // as a non-null holder, and the payment is keyed by the user's ID number;
                    // otherwise the account comes from ACCOUNT_PAYMENT_KEY.
                    account = Utils.getUser().getAccounts()[0];
                    accountNumber = Utils.getUser().getIdNumber();
                } else
                    account = (Account) getArguments().getSerializable(Constants.ACCOUNT_PAYMENT_KEY);
                if (account != null) {
                    // For a signed-out pay-all request whose qid argument is empty, the account
                    // block and its separator are hidden.
                    if (getArguments().getBoolean("pay_all_loggedout", false) && getArguments().getString("qid", "").equalsIgnoreCase("")) {
                        llAccountDetails.setVisibility(View.GONE);
                        rootView.findViewById(R.id.viewSeperator).setVisibility(View.GONE);
                        accountNumber = getArguments().getString("qid", "");
                    }
                    // A missing count gives the -1 default here, so the row that shows the count
                    // is hidden.
                    if (getArguments().getInt("NUMBER_OF_ACCOUNTS", -1) == -1) {
                        llDueData.setVisibility(View.GONE);
                        rootView.findViewById(R.id.viewSeperator2).setVisibility(View.GONE);
                    }
                    // The due-date row is relabeled to show the number of accounts, and the
                    // account row to show the QID/CRN.
                    tvAccountNo.setText(getActivity().getString(R.string.qid_crn));
                    tvBillDateAccountNumber.setText(R.string.number_of_accounts);
                    // Value is the qid argument, or, when that is missing, the account number for
                    // a signed-out visitor and the user's ID number for a signed-in one.
                    tvAccountNoValue.setText(getArguments().getString("qid", Utils.getUser() == null ? account.getAccountNumber() : Utils.getUser().getIdNumber()));
                    tvAccountNo.setVisibility(View.GONE);
                    tvAccountNoValue.setVisibility(View.GONE);
                    rootView.findViewById(R.id.viewSeperator).setVisibility(View.GONE);
                    try {
                        // The hidden text view still holds the identifier, and it replaces
                        // whatever accountNumber was set above.
                        accountNumber = tvAccountNoValue.getText().toString().trim();
                        tvBillDueDateValue.setText(getArguments().getInt("NUMBER_OF_ACCOUNTS") + "");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        llDueData.setVisibility(View.GONE);
                        rootView.findViewById(R.id.viewSeperator2).setVisibility(View.GONE);
                    }
                    tvPayment.setText(R.string.tv_payment_qr);
                    tvAmountTitle.setText(R.string.total_amount);
                    tvAmount.setText(getArguments().getFloat("TOTAL") + "");
                    // The total is fixed and can't be edited; a negative total leaves the field
                    // empty, so any payment tap stops at the empty-amount error. For example, -3.0
                    // gives "" and 150.5 gives "150.5".
                    etAmountToPay.setText(getArguments().getFloat("TOTAL") < 0 ? "" : getArguments().getFloat("TOTAL") + "");
                    etAmountToPay.setEnabled(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Single-account request; the body is turned into JSON so that error dialogs can include the
     * exact request sent.
     */
    private void initiatePayment(String accountNo, String amount) {
        InitiatePaymentRequest initiatePaymentRequest = new InitiatePaymentRequest(accountNo, amount, "http://m.operator.example/mobile/topupFinal.do");
        String requestBodyToString = new Gson().toJson(initiatePaymentRequest);
        AsyncReop.INSTANCE.initiatePayment(initiatePaymentRequest).enqueue(new Callback<PaymentInitiationResponse>() {
            @Override
            public void onResponse(@NonNull Call<PaymentInitiationResponse> call, @NonNull Response<PaymentInitiationResponse> response) {
                if (response.body() != null) {
                    PaymentInitiationResponse paymentInitiationResponse = response.body();
                    // A response with the "UnAuthorized-Android" operation code is not passed on,
                    // so no payment screen or error dialog comes from this callback.
                    if (!"UnAuthorized-Android".equals(paymentInitiationResponse.operationCode)) {
                        handleInitiatePaymentResponse(paymentInitiationResponse, amount, "InitiatePayment", requestBodyToString);
                    }
                } else {
                    if (getActivity() != null) {
                        Utils.showErrorDialog(getActivity(), "", "InitiatePayment", requestBodyToString, "", "");
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<PaymentInitiationResponse> call, @NonNull Throwable t) {
                Utils.dismissLoadingDialog();
                if (getActivity() != null) {
                    Utils.showErrorDialog(getActivity(), "", "InitiatePayment", requestBodyToString, "", "");
                }
            }
        });
    }

    /**
     * Shared by both request paths; initiatePayment names which call the error dialog reports, and
     * the loading dialog opened in getInitiatePayment is closed first.
     */
    private void handleInitiatePaymentResponse(PaymentInitiationResponse paymentInitiationResponse, String amount, String initiatePayment, String requestBodyToString) {
        Utils.dismissLoadingDialog();
        if (paymentInitiationResponse != null) {

            if (paymentInitiationResponse.getResult()) {
                Bundle args = new Bundle();
                // The initiated payment, account identifier, card type, bill flag and amount are
                // handed to the gateway web screen.
                args.putSerializable(Constants.PAYMENT_INITIATE_KEY, paymentInitiationResponse.getInitiatedPayment());
                args.putString("accountNo", accountNumber);
                args.putString("paymentType", "creditCard");
                args.putBoolean("isBill", true);
                args.putString("amount", amount);
                // the owner's QID, which the card page needs when no one is signed in
                args.putString("qid", getArguments() == null ? null : getArguments().getString("qid"));
                PaymentGateWayWebFragment paymentGateWayWebFragment = new PaymentGateWayWebFragment();
                paymentGateWayWebFragment.setArguments(args);
                if (getActivity() != null && getView() != null) {
                    // The gateway screen is added over this one in the same parent container and
                    // put on the back stack, so going back returns here. commitAllowingStateLoss
                    // avoids an IllegalStateException when the network reply arrives after the
                    // activity has saved its state.
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(((ViewGroup) getView().getParent()).getId(), paymentGateWayWebFragment)
                            .addToBackStack(null).commitAllowingStateLoss();
                }
            } else {
                // An empty alert message passes "" so the error dialog shows its own text together
                // with the operation code and result.
                if (paymentInitiationResponse.getAlertMessage().isEmpty()) {
                    Utils.showErrorDialog(getActivity(), "", initiatePayment, requestBodyToString, paymentInitiationResponse.getOperationCode(), paymentInitiationResponse.getOperationResult());
                } else {
                    Utils.showErrorDialog(getActivity(), paymentInitiationResponse.getAlertMessage(), initiatePayment, requestBodyToString, paymentInitiationResponse.getOperationCode(), paymentInitiationResponse.getOperationResult());
                }
            }

        } else {
            Utils.showErrorDialog(getActivity(), "", initiatePayment, requestBodyToString, "", "");
        }

    }

    /**
     * Opens the loading dialog, then sends the all-accounts request only when the pay_all argument
     * is true; a false or missing flag falls back to initiatePayment. Any exception, such as
     * missing arguments, is caught and printed.
     */
    public void getInitiatePayment(String accountNo, String amount) {
        Utils.showLoadingDialog(getActivity());
        InitiateAllAccountPaymentRequest initiatePaymentRequest = new InitiateAllAccountPaymentRequest(accountNo, amount, "http://m.operator.example/mobile/topupFinal.do");
        String requestBodyToString = new Gson().toJson(initiatePaymentRequest);
        try {
            if (getArguments().containsKey("pay_all")) {
                if (getArguments().getBoolean("pay_all", false)) {
                    // Same response handling as initiatePayment, but errors are reported under
                    // InitiateAllAccountPayment with this request's JSON.
                    AsyncReop.INSTANCE.initiateAllAccountPayment(initiatePaymentRequest).enqueue(new Callback<PaymentInitiationResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<PaymentInitiationResponse> call, @NonNull Response<PaymentInitiationResponse> response) {
                            if (response.body() != null) {
                                PaymentInitiationResponse paymentInitiationResponse = response.body();
                                if (!"UnAuthorized-Android".equals(paymentInitiationResponse.operationCode)) {
                                    handleInitiatePaymentResponse(response.body(), amount, "InitiateAllAccountPayment", requestBodyToString);
                                }
                            } else {
                                if (getActivity() != null) {
                                    Utils.showErrorDialog(getActivity(), "", "InitiateAllAccountPayment", requestBodyToString, "", "");
                                }
                            }

                        }

                        @Override
                        public void onFailure(@NonNull Call<PaymentInitiationResponse> call, @NonNull Throwable t) {
                            Utils.dismissLoadingDialog();
                            if (getActivity() != null) {
                                Utils.showErrorDialog(getActivity(), "", "InitiateAllAccountPayment", requestBodyToString, "", "");
                            }
                        }
                    });
                } else
                    initiatePayment(accountNo, amount);
            } else
                initiatePayment(accountNo, amount);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    /**
     * Handler for the next button; it checks the amount in the same way as onCreditCardClicked and
     * then starts the payment.
     */
    private void onViewClicked() {
        double accamount;
        String amount = etAmountToPay.getText().toString().trim();

        // An empty amount is stopped before parsing.
        if (TextUtils.isEmpty(amount)) {
            Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.enter_more_than_ten));
            return;
        }

        if (!TextUtils.isEmpty(amount)) {
            // parseAmount turns non-numeric text into 0, so "abc", "0" and "-5" are all rejected
            // here, while "50" goes on to the request. No upper or lower bound other than zero is
            // checked.
            accamount = parseAmount(amount);
            if (accamount <= 0) {
                Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.enter_between_10_500));
                return;
            }
        }
        getInitiatePayment(accountNumber, amount);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only screens opened from the dashboard restore the activity's inner view pager when this
        // fragment leaves.
        if (fromDashboard)
            ((BaseScreenActivity) getActivity()).showInnerViewPagerContainer(true);
    }

    /**
     * Same checks as onViewClicked, so paying by credit card and pressing next send the same
     * request.
     */
    @Override
    public void onCreditCardClicked() {
        String amount = etAmountToPay.getText().toString().trim();

        if (TextUtils.isEmpty(amount)) {
            Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.enter_more_than_ten));
            return;
        }

        if (!TextUtils.isEmpty(amount)) {
            if (parseAmount(amount) <= 0) {
                Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.enter_between_10_500));
                return;
            }
        }
        getInitiatePayment(accountNumber, amount);

    }

    @Override
    public void onDebitCardClicked() {
        String amount = etAmountToPay.getText().toString().trim();

        if (TextUtils.isEmpty(amount)) {
            Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.enter_more_than_ten));
            return;
        }

        if (!TextUtils.isEmpty(amount)) {
            if (parseAmount(amount) <= 0) {
                Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.enter_between_10_500));
                return;
            }

        }
        // The third value is the text of the due-date row, which in all-accounts mode holds the
        // number of accounts instead of a date.
        getInitiateDebitCardPayment(accountNumber, amount, tvBillDueDateValue.getText().toString());
    }

    @Override
    public void onNojoomPointsClicked() {
        // Opens the points payment screen with the current account over this one in the same
        // container, kept on the back stack. This uses a plain commit, unlike the gateway
        // transaction.
        BillPaymentWithNojoomFragment fragment = new BillPaymentWithNojoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.ACCOUNT_KEY, account);
        fragment.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction().add(((ViewGroup) getView().getParent()).getId(), fragment).addToBackStack(null).commit();
    }

    @Override
    protected void logFirebaseEvent() {
        // Logs a screen_view event with this screen's bill-payment amount ID.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.bilPaymentPaymentAmount.getValue()));
    }

    @Override
    public void onNojoomLoaded(LmsMemberProfileResponse lmsMemberProfileResponse) {
        // Stores the points profile from the presenter so later screens can read it through Utils.
        Utils.setNojoomInfoResponse(lmsMemberProfileResponse);
    }

    private void bindView(View rootView) {
        {
            tvAccountNo = rootView.findViewById(R.id.tvAccountNo);
            tvAccountNoValue = rootView.findViewById(R.id.tvAccountNoValue);
            llAccountDetails = rootView.findViewById(R.id.llAccountDetails);
            viewSeperator = rootView.findViewById(R.id.viewSeperator);
            tvBillDateAccountNumber = rootView.findViewById(R.id.tvBillDateAccountNumber);
            tvBillDueDateValue = rootView.findViewById(R.id.tvBillDueDateValue);
            llDueData = rootView.findViewById(R.id.llDueData);
            viewSeperator2 = rootView.findViewById(R.id.viewSeperator2);
            tvAmountTitle = rootView.findViewById(R.id.tvAmountTitle);
            tvAmount = rootView.findViewById(R.id.tvAmount);
            llAmount = rootView.findViewById(R.id.llAmount);
            tvPayment = rootView.findViewById(R.id.tvPayment);
            etAmountToPay = rootView.findViewById(R.id.etAmountToPay);
            tvTermsCondition = rootView.findViewById(R.id.tvTermsCondition);
            bNext = rootView.findViewById(R.id.bNext);
            rvPaymentOptions = rootView.findViewById(R.id.rvPaymentOptions);
            // The next button is wired here, so it only works once bindView has run from
            // onCreateView.
            bNext.setOnClickListener(view -> onViewClicked());
        }
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    /**
     * Gives 0 for text that isn't a number, so the callers' "<= 0" check also covers bad input; a
     * null value would throw a NullPointerException instead, but the callers always pass trimmed
     * field text.
     */
    private static double parseAmount(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0d;
        }
    }
}

/*
 * Shows a confirmation screen for buying one top-up tariff for one number, then carries out the
 * purchase. onCreate copies the tariff, service, number and flags from the arguments into fields,
 * and both the labels filled in onViewCreated and every later request read those fields. The
 * deduct/add button opens a confirm dialog. Its yes path goes through QID verification (resumed by
 * a broadcast receiver), calls AddToBillOrDeductFromBalance directly, or hands off to
 * TopUpVerifyFragment. The card button initiates a payment and opens a payment web fragment. The
 * four debit/bill requests all end in handleAddToBillOrDeductFromBalance, and the dialog field is
 * shared by the confirm dialog, the QID receiver and onDestroy.
 */
package qa.ooredoo.android.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.android.Customs.MyDialog;
import qa.ooredoo.android.R;
import qa.ooredoo.android.TopUpVerifyFragment;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.adapters.CountriesAdapter;
import qa.ooredoo.android.events.UpdateDashboardEvent;
import qa.ooredoo.android.facelift.activities.QIDVerifyActivity;
import qa.ooredoo.android.facelift.fragments.PaymentGateWayWebFragment;
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpPacksFragmentOld;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AddToBillNonLoggedInRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AddToBillRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.HalaDebitNonLoggedInRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.HalaDebitRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateQPaymentWithBillorBalanceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity;
import qa.ooredoo.android.ui.views.OoredooButton;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.selfcare.sdk.model.InitiatedPayment;
import qa.ooredoo.selfcare.sdk.model.TopUpBenefit;
import qa.ooredoo.selfcare.sdk.model.TopUpService;
import qa.ooredoo.selfcare.sdk.model.TopUpTariff;
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse;
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Expects its arguments to carry the tariff, the service, the number, a balance string and the
 * flag booleans before onCreate runs.
 */
public class ConfirmationFlexFragment extends OoredooBaseFragment {
    private static final int NUM_GRID_COLUMNS = 3;
    OoredooButton bPayBillTopUp;
    OoredooFontTextView tvMobileNumber, tvFlexType, tvFlexPrice, tvPoints, tvDays, tvTermsCondition, tvDescription, tvBalance;
    OoredooButton btnPayWithCreditCard;
    OoredooButton btnDeductFromHalaBalance;
    private CountriesAdapter countriesAdapter;
    /**
     * isHala and isHalaGo choose a balance debit over adding to the bill, and fromList together
     * with a known user chooses the logged-in request variants.
     */
    boolean isHala = false, fromList = false;
    /**
     * Holds the confirm dialog so the QID receiver can dismiss it and onDestroy can close it;
     * other dialogs use locals that shadow this name.
     */
    private MyDialog dialog;
    /**
     * Filled once in onCreate; number, subscriptionHandle and subscriptionCode go into every
     * request, and price is the tariff's price string used in messages.
     */
    String number, topupType = "", price, subscriptionHandle, subscriptionCode;
    private boolean isHalaGo = false;
    private TopUpService topupService;
    TopUpTariff tariff;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both tariff and service are read back as Serializables and dereferenced a few lines
        // below, so the arguments must contain them.
        tariff = (TopUpTariff) getArguments().getSerializable(Constants.TARIFFS_KEY);
        topupService = (TopUpService) getArguments().getSerializable(Constants.TOPUP_SERVICES);
        isHala = getArguments().getBoolean(Constants.IS_HALA_KEY, false);
        fromList = getArguments().getBoolean(Constants.FROM_LIST_KEY, false);
        number = getArguments().getString(Constants.SELECTED_NUMBER_KEY);
        // A missing key reads as false, the same default the other flags state explicitly.
        isHalaGo = getArguments().getBoolean(Constants.IS_HALA_GO_KEY);
        // Kept as the raw string: it is concatenated into dialog text and only parsed to a double
        // in onViewCreated for the balance check.
        price = tariff.getPrice();
        // Fixed label forwarded to TopUpVerifyFragment under TOPUP_TYPE.
        topupType = "Flex Card";
        // Handle and code identify the chosen subscription in every purchase or payment request.
        subscriptionHandle = topupService.getSubscriptionHandle();
        subscriptionCode = topupService.getSubscriptionCode();

    }

    /**
     * Attaches an empty Bundle; the keys onCreate reads must be added to getArguments() before the
     * fragment reaches onCreate.
     */
    public static ConfirmationFlexFragment newInstance() {
        Bundle args = new Bundle();
        ConfirmationFlexFragment fragment = new ConfirmationFlexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_flex_confirmation, container, false);
        // bindView must run here, since onViewCreated uses every looked-up field right away.
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // indexOf gives the start of the terms phrase within the full label text; it is -1 when
        // the label does not contain that phrase.
        tvTermsCondition.spanColor(tvTermsCondition.getText().toString().indexOf(getActivity().getString(R.string.tvTermsConditionsAlone))
                , 0, getActivity().getResources().getColor(R.color.colorPrimary));
        tvTermsCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A local dialog, so the field that holds the confirm dialog is left untouched by
                // the terms popup.
                MyDialog dialog = new MyDialog(getActivity());
                dialog.init(getActivity().getResources().getString(R.string.tvTermsConditionsAlone),
                        getActivity().getResources().getString(R.string.termsPay), getResources().getString(R.string.ok_label),
                        null, getActivity().getResources().getColor(R.color.grey_text_middle), getActivity().getResources().getColor(R.color.grey_text_middle),
                        getActivity().getResources().getColor(R.color.colorPrimary), -1,
                        getActivity().getResources().getColor(R.color.white), -1, getActivity().getResources().getColor(R.color.white), 3);
                dialog.show();
                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });
            }
        });
        tvMobileNumber.setText(number);
        tvFlexPrice.setText(tariff.getPrice());
        tvFlexType.setText(tariff.getName());
        // A null or empty note hides the description view instead of showing a blank line.
        if (!TextUtils.isEmpty(tariff.getNote())) {
            tvDescription.setText(tariff.getNote());
        } else {
            tvDescription.setVisibility(View.GONE);
        }
        // Benefits are matched by their order value: order 1 fills the points label and order 2
        // the days label, and each is empty when no benefit has that order.
        tvPoints.setText(getFromBenifit(1));
        tvDays.setText(getFromBenifit(2));
        // Without either prepaid flag, the same button adds the price to the bill, so its label
        // changes to match.
        if (!isHala && !isHalaGo) {
            btnDeductFromHalaBalance.setText(R.string.add_to_bill);
        }
        // The balance line is shown only for a known user on the prepaid, from-list path. For a
        // balance argument of 25, English reads label, space, currency, 25, " ." and Arabic puts
        // 25 before the currency.
        if (Utils.getUser() != null || Utils.getUserByMSISDN() != null) {
            if (isHala && fromList) {
                tvBalance.setText(new StringBuilder().append(getString(R.string.tvHalaBalance)).append(" ")
                        .append(Localization.isArabic() ? getArguments().getString(Constants.BALANCE_KEY) + " " + getString(R.string.qr) : getString(R.string.qr) + getArguments().getString(Constants.BALANCE_KEY)).append(" .").toString());
            }
        }
        bPayBillTopUp.setText(R.string.bTopUp);
        // The balance argument is parsed before isHala is tested, so callers must always pass a
        // numeric balance string. Example: balance "10" and price "15" with isHala give 10 < 15,
        // so deducting is disabled and the top-up button is shown.
        if (Double.parseDouble(getArguments().getString(Constants.BALANCE_KEY)) < Double.parseDouble(tariff.getPrice()) && isHala) {
            btnDeductFromHalaBalance.setEnabled(false);
            bPayBillTopUp.setVisibility(View.VISIBLE);
            bPayBillTopUp.setText(R.string.bTopUp);
            showInsufficientBalance(Double.parseDouble(getArguments().getString(Constants.BALANCE_KEY)), Double.parseDouble(tariff.getPrice()));
        }
        // Deduction or add-to-bill always starts with the confirm dialog built in
        // createDeductionAddBill.
        btnDeductFromHalaBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                createDeductionAddBill();
            }
        });
        btnPayWithCreditCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked before showing the loading dialog and sending the
                // payment request.
                if (Utils.isConnectingToInternet(getActivity())) {
                    InitiatePayment();
                } else {
                    Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.internetMessage));
                }
            }
        });
    }

    /**
     * Builds and shows the confirm dialog, then sets what its yes button does. The text says
     * deduct-from-balance when either prepaid flag is set and add-to-bill otherwise. English puts
     * the currency before the price and Arabic puts it after, e.g. will_deduct + currency + "15" +
     * from_your_hala.
     */
    private void createDeductionAddBill() {
        dialog = new MyDialog(getActivity());
        String msg = "";
        if (isHala || isHalaGo) {
            if (Localization.isArabic())
                msg = getActivity().getString(R.string.will_deduct) + price + getString(R.string.qr) + getActivity().getString(R.string.from_your_hala);
            else
                msg = getActivity().getString(R.string.will_deduct) + getString(R.string.qr) + price + getActivity().getString(R.string.from_your_hala);
        } else {
            if (Localization.isArabic())
                msg = getActivity().getString(R.string.will_add) + price + getString(R.string.qr) + getActivity().getString(R.string.to_your_bill);
            else
                msg = getActivity().getString(R.string.will_add) + getString(R.string.qr) + price + getActivity().getString(R.string.to_your_bill);
        }
        dialog.init(msg, "", getActivity().getString(R.string.confirm),
                getActivity().getString(R.string.cancel), getActivity().getResources().getColor(R.color.grey_text),
                -1, getActivity().getResources().getColor(R.color.colorPrimary)
                , getActivity().getResources().getColor(R.color.grey_text)
                , getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.colorPrimary)
                , getActivity().getResources().getColor(R.color.white), 1);
        dialog.show();
        dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the postpaid, from-list path with an MSISDN user that is not B2B needs QID
                // verification; every other from-list case goes straight to the request.
                if (fromList && Utils.getUserByMSISDN() != null && !isHala && !isHalaGo && !Utils.isB2BUser()) {
                    // The QID has to be verified first; the receiver continues once it is
                    Intent intent = new Intent(getActivity(), QIDVerifyActivity.class);
                    intent.putExtra(Constants.SERVICE_NUMBER_KEY, number);
                    // isHala is always false inside this branch, so the type extra is always
                    // "postpaid" here.
                    intent.putExtra(Constants.SERVICE_NUMBER_TYPE_KEY, isHala ? "prepaid" : "postpaid");
                    startActivity(intent);
                    IntentFilter intentFilter = new IntentFilter(Constants.QID_VERIFICATION_KEY);
                    Context context = getActivity();
                    // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from within
                    // this app.
                    ContextCompat.registerReceiver(context, QIDVerification, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
                    // The receiver stays registered while the dialog is only hidden. Dismissal by
                    // the receiver, or by onDestroy, unregisters it through this listener.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            context.unregisterReceiver(QIDVerification);
                        }
                    });
                    // hide rather than dismiss keeps the dismiss listener from firing, so the
                    // receiver stays registered until verification arrives.
                    dialog.hide();
                } else if (fromList) {
                    dialog.dismiss();
                    AddToBillOrDeductFromBalance();
                } else {
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString(Constants.SELECTED_NUMBER_KEY, number);
                    bundle.putBoolean(Constants.FROM_LIST_KEY, fromList);
                    bundle.putString(Constants.SUBSCRIPTION_HANDLE_KEY, subscriptionHandle);
                    bundle.putString(Constants.SUBSCRIPTION_CODE_KEY, subscriptionCode);
                    bundle.putBoolean(Constants.IS_HALA_KEY, isHala || isHalaGo);
                    bundle.putString(Constants.PRICE_KEY, price);
                    bundle.putString(Constants.TOPUP_TYPE, topupType);
                    TopUpVerifyFragment topUpVerifyFragment = new TopUpVerifyFragment();
                    topUpVerifyFragment.setArguments(bundle);
                    // add with addToBackStack keeps this screen underneath, so going back returns
                    // here.
                    getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content, topUpVerifyFragment).addToBackStack(null).commit();
                }
            }
        });
        dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.getNoButton().setButtonShape(2, 1, getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.white), true);
    }

    /**
     * Continues the purchase after QID verification. A missing or false verified extra is ignored,
     * leaving the dialog hidden and the receiver registered.
     */
    BroadcastReceiver QIDVerification = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra(Constants.QID_VERIFIED_KEY) && intent.getBooleanExtra(Constants.QID_VERIFIED_KEY, false)) {
                // Dismissing first fires the dismiss listener, which unregisters this receiver
                // before the request is sent.
                dialog.dismiss();
                AddToBillOrDeductFromBalance();
            }
        }
    };

    /**
     * Returns "value name" for the first benefit whose order matches, e.g. value 30 and name Days
     * give "30 Days", and "" when none matches.
     */
    private String getFromBenifit(int order) {
        for (TopUpBenefit topUpBenefit : tariff.getBenefits()) {
            if (topUpBenefit.getOrder() == order) {
                return topUpBenefit.getValue() + " " + topUpBenefit.getName();
            }
        }
        return "";
    }

    /**
     * Disables deducting, points the top-up button at the packs screen and writes the
     * insufficient-balance text into tvBalance.
     */
    private void showInsufficientBalance(double balance, double price) {
        btnDeductFromHalaBalance.setEnabled(false);
        String parsedBalance = String.valueOf(balance);
        // String.valueOf(0.0) is "0.0", so a zero balance is shown as "0". Other values keep their
        // decimal form, e.g. 12.5 stays "12.5" and 10 becomes "10.0".
        if (parsedBalance.trim().equals("0.0"))
            parsedBalance = String.valueOf((int) balance);
        String parsedBalanceWithcurrency = getString(R.string.qr) + parsedBalance;
        SpannableString spannableString;
        // The packs screen is added over this one with a back stack entry, so back returns to this
        // confirmation.
        bPayBillTopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content, new TopUpPacksFragmentOld(),
                        "going to topup packs screen").addToBackStack("going to topup packs screen").commit();
            }
        });
        if (isHala) {
            if (fromList) {
                String txt = getString(R.string.tvInsufficientBalanceHalaLoggedIn) + " " + parsedBalanceWithcurrency + " " + getString(R.string.tvInsufficientBalanceHala2);
                spannableString = new SpannableString(txt);
                // The span starts after the label and its space and covers the
                // currency-plus-balance text. With a 20-char label and a 5-char amount it covers
                // indices 21 to 26.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ED1C24")), getString(R.string.tvInsufficientBalanceHalaLoggedIn).length() + 1,
                        getString(R.string.tvInsufficientBalanceHalaLoggedIn).length() + 1 + parsedBalanceWithcurrency.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                String txt = getString(R.string.tvInsufficientBalanceHalaLoggedOut);
                spannableString = new SpannableString(txt);
            }
        } else {
            String txt = getString(R.string.tvATBText);
            spannableString = new SpannableString(txt);
        }
        tvBalance.setText(spannableString);
    }

    /**
     * Not-logged-in add-to-bill request. The request is serialised to JSON only so it can be
     * passed to the error dialog, and the call is enqueued asynchronously.
     */
    private void addToBillNonLoggedIn() {
        AddToBillNonLoggedInRequest requestBodyObject = new AddToBillNonLoggedInRequest(number, subscriptionHandle, subscriptionCode);
        String requestBody = new Gson().toJson(requestBodyObject);
        AsyncReop.INSTANCE.addToBillNonLoggedIn(requestBodyObject).enqueue(new Callback<TopUpResponse>() {

            @Override
            public void onResponse(Call<TopUpResponse> call, Response<TopUpResponse> localResponse) {
                // Retrofit returns a null body for non-2xx responses as well as empty ones, so
                // both cases end up in this error dialog.
                if (localResponse.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "", "AddToBillNonLoggedIn", requestBody, "", "");
                    return;
                }
                TopUpResponse response = localResponse.body();
                // An unauthorised code only hides the loading dialog and stops with no message.
                // Putting the constant first avoids a null pointer if operationCode is null.
                if ("UnAuthorized-Android".equals(response.operationCode)) {
                    Utils.dismissLoadingDialog();
                    return;
                }
                // Every other body, successful or not, goes to the shared result handler, which
                // also dismisses the loading dialog.
                handleAddToBillOrDeductFromBalance(response);

            }

            @Override
            public void onFailure(Call<TopUpResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), "", "AddToBillNonLoggedIn", requestBody, "", "");
            }
        });
    }

    /**
     * Logged-in add-to-bill request; it handles results the same way as the not-logged-in variant.
     */
    private void addToBill() {
        AddToBillRequest billRequest = new AddToBillRequest(number, subscriptionHandle, subscriptionCode);
        String requestBody = new Gson().toJson(billRequest);
        AsyncReop.INSTANCE.addToBill(billRequest).enqueue(new Callback<TopUpResponse>() {
            @Override
            public void onResponse(Call<TopUpResponse> call, Response<TopUpResponse> localResponse) {
                if (localResponse.body() == null) {
                    Utils.dismissLoadingDialog();
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the response arrives, where getActivity would return null.
                    Utils.showErrorDialog(requireActivity(), "", "AddToBill", requestBody, "", "");
                    return;
                }
                TopUpResponse response = localResponse.body();
                if ("UnAuthorized-Android".equals(response.operationCode)) {
                    Utils.dismissLoadingDialog();
                    return;
                }
                handleAddToBillOrDeductFromBalance(response);

            }

            @Override
            public void onFailure(Call<TopUpResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), "", "AddToBill", requestBody, "", "");
            }
        });
    }

    /**
     * Logged-in balance debit; it handles results the same way as the add-to-bill requests.
     */
    private void halaDebit() {
        HalaDebitRequest debitRequest = new HalaDebitRequest(number, subscriptionHandle, subscriptionCode);
        String requestBody = new Gson().toJson(debitRequest);
        AsyncReop.INSTANCE.halaDebit(debitRequest).enqueue(new Callback<TopUpResponse>() {
            @Override
            public void onResponse(Call<TopUpResponse> call, Response<TopUpResponse> localResponse) {
                if (localResponse.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(requireActivity(), "", "HalaDebit", requestBody, "", "");
                    return;
                }
                TopUpResponse response = localResponse.body();
                if ("UnAuthorized-Android".equals(response.operationCode)) {
                    Utils.dismissLoadingDialog();
                    return;
                }
                handleAddToBillOrDeductFromBalance(response);

            }

            @Override
            public void onFailure(Call<TopUpResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), "", "HalaDebit", requestBody, "", "");
            }
        });

    }

    /**
     * Not-logged-in balance debit; it handles results the same way as the other three requests.
     */
    private void halaDebitNonLoggedIn() {
        HalaDebitNonLoggedInRequest request = new HalaDebitNonLoggedInRequest(number, subscriptionHandle, subscriptionCode);
        String requestBody = new Gson().toJson(request);
        AsyncReop.INSTANCE.halaDebitNonLoggedIn(request).enqueue(new Callback<TopUpResponse>() {
            @Override

            public void onResponse(Call<TopUpResponse> call, Response<TopUpResponse> localResponse) {

                if (localResponse.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(requireActivity(), "", "HalaDebitNonLoggedIn", requestBody, "", "");
                    return;
                }
                TopUpResponse response = localResponse.body();
                if ("UnAuthorized-Android".equals(response.operationCode)) {
                    Utils.dismissLoadingDialog();
                    return;
                }
                handleAddToBillOrDeductFromBalance(response);
            }

            @Override
            public void onFailure(Call<TopUpResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), "", "HalaDebitNonLoggedIn", requestBody, "", "");
            }
        });
    }

    /**
     * Dismisses the loading dialog, then shows a success dialog when getResult is true and a
     * failure dialog otherwise. A null response gets a generic service error and an analytics
     * event.
     */
    private void handleAddToBillOrDeductFromBalance(TopUpResponse response) {
        Utils.dismissLoadingDialog();
        if (response != null) {
            if (response.getResult()) {
                String message = "";
                String title;
                String dismissBtn;
                // The success text is the added notice, the number, a blank line, then the SMS
                // notice with the number formatted in.
                message = getActivity().getString(R.string.tvNowFlexAdded) + "\n" + number + "\n\n";
                String messageSMS = String.format(getString(R.string.confirmSMSsoon), number);
                message += messageSMS;
                title = getActivity().getString(R.string.thank_you);
                dismissBtn = getActivity().getString(R.string.do_another_topup);
                MyDialog dialog = new MyDialog(getActivity());
                dialog.init(title, message, dismissBtn, getActivity().getString(R.string.home),
                        getActivity().getResources().getColor(R.color.grey_text), getActivity().getResources().getColor(R.color.grey_text_middle),
                        getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.colorPrimary),
                        getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.white)
                        , getActivity().getResources().getColor(R.color.white), 0, true, false);
                dialog.show();
                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // popBackStack is asynchronous, so the count stays the same while the loop
                        // runs. With 3 entries it queues 2 pops, leaving only the bottom entry.
                        for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1; i++) {
                            getActivity().getSupportFragmentManager().popBackStack();

                        }
                        if (isHalaGo || isHala) {
                            // Only prepaid purchases post the dashboard refresh event.
                            EventBus.getDefault().post(new UpdateDashboardEvent(UpdateDashboardEvent.UPDATE_OFFER_TYPE));
                        }

                    }
                });
                dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // A null name with POP_BACK_STACK_INCLUSIVE clears the whole back stack.
                        // If the fragment's own manager throws, the activity's manager is tried
                        // next.
                        try {
                            getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        } catch (Exception e) {
                            try {
                                getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            } catch (Exception ee) {
                                ee.printStackTrace();
                            }
                        }
                    }
                });
                // Not cancelable, so the user has to choose one of the two buttons.
                dialog.setCancelable(false);
                // Postpaid successes also send the callDetailSub broadcast to any receiver
                // listening for that action.
                if (!isHala && !isHalaGo) {
                    Intent intent = new Intent();
                    intent.setAction("callDetailSub");
                    getActivity().sendBroadcast(intent);
                }
            } else {
                String message = "";
                String dismissBtn = "";
                String title = "";
                int type = 2;

                // The code atb-101, in any letter case, gets a thank-you title and dialog type 3
                // instead of the sorry title and type 2.
                if (response.getOperationCode().equalsIgnoreCase("atb-101")) {
                    message = response.getAlertMessage();
                    title = getActivity().getString(R.string.thank_you);
                    dismissBtn = getActivity().getString(R.string.do_another_topup);
                    type = 3;
                } else {
                    title = getActivity().getString(R.string.sorry);
                    message = response.getAlertMessage();
                    dismissBtn = getActivity().getString(R.string.start_over);
                }
                // The apology line is appended to both failure messages.
                message += "\n\n";
                message += getActivity().getString(R.string.we_apologies);
                MyDialog dialog = new MyDialog(getActivity());
                dialog.init(title, message, dismissBtn, getActivity().getString(R.string.home),
                        getActivity().getResources().getColor(R.color.grey_text), getActivity().getResources().getColor(R.color.grey_text_middle),
                        getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.grey_text),
                        getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.white)
                        , getActivity().getResources().getColor(R.color.white), type, true, false);
                dialog.show();
                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Pops the same way as the success dialog, leaving the bottom entry, then
                        // opens TopUpActivity to start over.
                        for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1; i++) {
                            getActivity().getSupportFragmentManager().popBackStack();

                        }
                        startActivity(new Intent(requireContext(), TopUpActivity.class));
                    }
                });
                dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Home broadcasts WENT_HOME_KEY so that listening screens can react.
                        Intent intent = new Intent();
                        intent.setAction(Constants.WENT_HOME_KEY);
                        getActivity().sendBroadcast(intent);
                    }
                });
            }
        } else {
            Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.serviceError));
            // Logs a soc_error event with the service error text as its parameter.
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.soc_error, Utils.getFirebaseDynamicParams("soc-error", getResources().getString(R.string.serviceError)));
        }
    }

    /**
     * Shows the loading dialog that the request callbacks later dismiss, then picks one of four
     * requests. Either prepaid flag picks a debit, otherwise add-to-bill. A known user with
     * fromList picks the logged-in variant. Example: isHalaGo true and fromList false call
     * halaDebitNonLoggedIn.
     */
    private void AddToBillOrDeductFromBalance() {
        Utils.showLoadingDialog(getActivity());
        // Exceptions thrown while building or enqueuing a request are only printed.
        try {
            if (isHala || isHalaGo) {
                if ((Utils.getUser() != null || Utils.getUserByMSISDN() != null) && fromList) {
                    halaDebit();
                } else {
                    halaDebitNonLoggedIn();
                }

            } else {
                if ((Utils.getUser() != null || Utils.getUserByMSISDN() != null) && fromList) {
                    addToBill();
                } else {
                    addToBillNonLoggedIn();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a card payment for the same subscription. The request carries a fixed return URL, and
     * on success the returned InitiatedPayment is passed to PaymentGateWayWebFragment.
     */
    private void InitiatePayment() {
        Utils.showLoadingDialog(getActivity());
        InitiateQPaymentWithBillorBalanceRequest requestBodyObject = new InitiateQPaymentWithBillorBalanceRequest(number, subscriptionHandle, subscriptionCode, "http://m.operator.example/mobile/topupFinal.do");
        String requestBody = new Gson().toJson(requestBodyObject);
        AsyncReop.INSTANCE.initiateQPaymentWithBillorBalance(requestBodyObject).enqueue(new Callback<PaymentInitiationResponse>() {
            @Override
            public void onResponse(Call<PaymentInitiationResponse> call, Response<PaymentInitiationResponse> localResponse) {
                if (localResponse.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "", "InitiateQPaymentWithBillorBalance", requestBody, "", "");
                    return;
                }
                PaymentInitiationResponse response = localResponse.body();
                // The loading dialog is dismissed before the result is checked, so every branch
                // below runs without it.
                Utils.dismissLoadingDialog();
                if (response != null) {
                    if (response.getResult()) {
                        InitiatedPayment initiatedPayment = response.getInitiatedPayment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(Constants.PAYMENT_INITIATE_KEY, initiatedPayment);
                        PaymentGateWayWebFragment paymentFragment = new PaymentGateWayWebFragment();
                        paymentFragment.setArguments(bundle);
                        // The payment page is added over this screen with a back stack entry, so
                        // back returns to the confirmation.
                        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content,
                                paymentFragment).addToBackStack(null).commit();
                    } else {
                        // Unauthorised results stop silently, like the purchase requests.
                        if ("UnAuthorized-Android".equals(response.operationCode)) {
                            return;
                        }
                        // An empty alert message gets the generic error dialog. Otherwise the
                        // server's alert text is shown, and the operation code and result are
                        // passed along in both cases.
                        if (response.getAlertMessage().isEmpty()) {
                            Utils.showErrorDialog(getActivity(), "", "InitiateQPaymentWithBillorBalance", requestBody,
                                    response.getOperationCode(), response.getOperationResult());
                        } else {
                            Utils.showErrorDialog(getActivity(), response.getAlertMessage(), "InitiateQPaymentWithBillorBalance",
                                    requestBody, response.getOperationCode(), response.getOperationResult());
                        }
                    }
                } else {
                    Utils.showErrorDialog(getActivity(), "", "InitiateQPaymentWithBillorBalance",
                            requestBody, "", "");
                }
            }

            @Override
            public void onFailure(Call<PaymentInitiationResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), "", "InitiateQPaymentWithBillorBalance", requestBody, "", "");
            }
        });
    }

    @Override
    public void onDestroy() {
        // Dismissing the confirm dialog also fires its dismiss listener, so a QID receiver still
        // registered is unregistered here.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Looks up every view field from the inflated layout; onViewCreated depends on all of them
     * being set.
     */
    private void bindView(View view) {
        tvMobileNumber = view.findViewById(R.id.tvMobileNumber);
        tvFlexType = view.findViewById(R.id.tvFlexType);
        tvFlexPrice = view.findViewById(R.id.tvFlexPrice);
        tvPoints = view.findViewById(R.id.tvPoints);
        tvDays = view.findViewById(R.id.tvDays);
        btnPayWithCreditCard = view.findViewById(R.id.btnPayWithCreditCard);
        btnDeductFromHalaBalance = view.findViewById(R.id.btnDeductFromHalaBalance);
        bPayBillTopUp = view.findViewById(R.id.bPayBillTopUp);
        tvTermsCondition = view.findViewById(R.id.tvTermsCondition);
        tvDescription = view.findViewById(R.id.tvDescription);
        tvBalance = view.findViewById(R.id.tvBalance);

    }
}

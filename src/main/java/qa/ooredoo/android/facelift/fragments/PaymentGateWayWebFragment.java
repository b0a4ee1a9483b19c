/*
 * Hosts a payment gateway page in a WebView and turns the gateway's return redirect into the app's
 * success or failure flow. onCreate copies the payment details from the fragment arguments into
 * fields. onViewCreated configures the WebView, loads the gateway URL from the InitiatedPayment
 * argument, and installs a client that inspects each navigation. When a navigation targets the
 * return host, its query string decides the outcome: success either navigates to the bill success
 * screen or shows a gifter or thank-you dialog, then fires analytics through fireEvents, while any
 * other result logs a failed transaction and shows an error dialog. The dialog handlers post a
 * bill refresh event unless the flow came from quick top-up, and when the host is the payment
 * gateway activity they return RESULT_OK with a refresh extra and finish it.
 */
package qa.ooredoo.android.facelift.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.AeSimpleSHA1;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger;
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.Utils.gifterlogger.GifterLogger;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.models.MessageEvent;
import qa.ooredoo.android.facelift.ooredooevents.gifter.boxofjoy.GifterBoxesActivity;
import qa.ooredoo.android.facelift.transfercredit.topup.GifterSuccessSendDialogFragment;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.InitiatedPayment;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationGameInfoResponse;
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse;

/**
 * Extends RootFragment and overrides its error type, analytics screen name and Firebase hook. Most
 * fields are filled once from the arguments and then read by the WebView callbacks and the event
 * loggers.
 */
public class PaymentGateWayWebFragment extends RootFragment {

    /**
     * Log tag kept at 23 characters, the tag length Android's Log accepted on older API levels.
     */
    protected static final String TAG = "PaymentGateWayWebFragme";
    protected WebView topupWV;
    protected ImageView imgBack;
    /**
     * Query string of the last return-host URL, set in shouldOverrideUrlLoading and searched for
     * the response codes.
     */
    protected String query;
    /**
     * When true, the exit paths set RESULT_OK with an "extraRefresh" extra on the host activity
     * and finish it, instead of only closing the dialog or navigating.
     */
    protected boolean isPaymentGatewayActivity;
    /**
     * Shared by the success and error branches; the click listeners dismiss whichever dialog was
     * stored here last.
     */
    protected MyDialog dialog;
    /**
     * Read only by logGifterEvent, where its mobile number takes priority over serviceNumber.
     */
    protected PaymentInitiationResponse paymentInitiationResponse;
    /**
     * Supplies the gateway URL, the gifter flag and the Adjust order id; if it is null no page is
     * loaded.
     */
    protected InitiatedPayment initialPayment;
    /**
     * When true, the exit paths skip posting the BILL_REFRESH event.
     */
    protected boolean fromQuickTop;
    String userID;
    /**
     * Chooses the bill success message in getSuccessMessage and turns on the bill analytics in
     * fireEvents.
     */
    private boolean isBill = false;

    /**
     * The "" default for amount is replaced in onCreate by the "amount" argument, which is null if
     * that key is absent.
     */
    private String paymentType, accountNo, billDueDate, amount = "";
    /**
     * Together with isOtherAccounts, picks which logGiffterEventBills call logGifterEvent makes.
     */
    private boolean isPayALL;
    /**
     * Forwarded to the bill success screen only when the arguments carried it.
     */
    private PaymentInitiationGameInfoResponse gameInfoResponse = null;
    /**
     * The "" defaults are replaced in onCreate by the argument values, which are null for missing
     * keys.
     */
    private String serviceNumber = "",
            accountNumber = "",
            transactionId = "",qid;
    /**
     * Boxed flag that stays false unless the "isOtherAccounts" argument is true.
     */
    private Boolean isOtherAccounts =false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // fromQuickTopup is read only when the key exists, so otherwise fromQuickTop keeps its
        // default of false.
        if (getArguments().containsKey("fromQuickTopup")) {
            fromQuickTop = getArguments().getBoolean("fromQuickTopup", false);
        }

        // Missing key means the fragment is not hosted by the payment gateway activity, so the
        // exit paths only post events and navigate.
        isPaymentGatewayActivity = getArguments().getBoolean("isPaymentGatewayActivity", false);
        amount = getArguments().getString("amount");


        if (getArguments() != null) {
            paymentType = getArguments().getString("paymentType");
            accountNo = getArguments().getString("accountNo");
            isBill = getArguments().getBoolean("isBill");
            isPayALL = getArguments().getBoolean("isPayALL");
            billDueDate = getArguments().getString("billDueDate");
            serviceNumber = getArguments().getString("serviceNumber");
            accountNumber = getArguments().getString("accountNumber");
            transactionId = getArguments().getString("TRANSACTION_ID");
            if (getArguments().getSerializable("gameInfo") != null) {
                gameInfoResponse = (PaymentInitiationGameInfoResponse) getArguments().getSerializable("gameInfo");
            }
            // Presence is checked with getSerializable but the value is read with getString;
            // without the argument the signed-in user's ID number is used.
            if (getArguments().getSerializable("qid") != null) {
                qid = getArguments().getString("qid");
            }else {
                qid = Utils.getUser().getIdNumber();
            }
            try {

            // The flag is assigned only when true, and exceptions from this lookup are swallowed,
            // so isOtherAccounts stays false in every other case.
            if (getArguments().getBoolean("isOtherAccounts")) {
                isOtherAccounts = getArguments().getBoolean("isOtherAccounts");
            }
            }catch (Exception e){}

        }
    }

    /**
     * Lifecycle calls are forwarded to the WebView so its page processing pauses and resumes with
     * the fragment; topupWV must already exist, which onViewCreated ensures.
     */
    @Override
    public void onResume() {
        topupWV.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        topupWV.onPause();
        super.onPause();
    }

    @Override
    protected String getErrorType() {
        return "Payment Failed";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.payment_gateway_web, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        topupWV = (WebView) view.findViewById(R.id.topupWV);
        imgBack = (ImageView) view.findViewById(R.id.imgBack);
        // Resize mode shrinks the window above the soft keyboard so the page's input fields stay
        // reachable; onDestroy switches back to pan mode.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Script and DOM storage are enabled so the loaded page can run its scripts and use local
        // storage.
        topupWV.getSettings().setJavaScriptEnabled(true);
        topupWV.getSettings().setBuiltInZoomControls(true);
        // Wide viewport with overview mode lays the page out at its declared width and zooms out
        // to fit; the initial scale starts at 40 percent, and built-in zoom lets the user zoom in.
        topupWV.getSettings().setLoadWithOverviewMode(true);
        topupWV.getSettings().setUseWideViewPort(true);
        topupWV.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        topupWV.setScrollbarFadingEnabled(true);
        topupWV.getSettings().setDomStorageEnabled(true);
        topupWV.setInitialScale(40);
        // The back icon hands over to the activity's own back handling rather than navigating
        // here.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // These two arguments are read here rather than in onCreate; both checks guard against
        // null arguments and missing keys.
        if (getArguments() != null && getArguments().containsKey("response"))
            paymentInitiationResponse = (PaymentInitiationResponse) getArguments().getSerializable("response");
        if (getArguments() != null && getArguments().containsKey(Constants.PAYMENT_INITIATE_KEY)) {
            initialPayment = (InitiatedPayment) getArguments().getSerializable(Constants.PAYMENT_INITIATE_KEY);
        }

        // Without an InitiatedPayment the WebView stays empty, although the clients below are
        // still installed.
        if (initialPayment != null) {
            final String url = initialPayment.getMigsURL();
            Log.d(TAG, "onCreateView: " + initialPayment.getMigsURL());
            topupWV.loadUrl(url);

        }


        // Only logs page alerts, then defers to the default handling, which lets the WebView show
        // its standard alert dialog.
        topupWV.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                Log.d(TAG, "onJsAlert: " + url + " : " + message);
                return super.onJsAlert(view, url, message, result);
            }
        });

        // Watches navigations to catch the gateway's return redirect and the logout page, and
        // manages the loading dialog around page loads.
        topupWV.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the return URL at all; returning
                // false lets every other URL load normally.
                Log.d(TAG, "shouldOverrideUrlLoading: " + url);

                // Shown on each navigation; onPageFinished dismisses it for normal pages, and each
                // branch below dismisses it for the return URL.
                Utils.showLoadingDialog(getActivity());
                // The gateway redirects back to this host with the result in the query
                if (url.startsWith("http://m.operator.example")) {

                    try {
                        // A malformed URL, or a URL with no query (getQuery returns null, so
                        // contains throws), falls into the catch blocks below.
                        URL url1 = new URL(url);


                        query = url1.getQuery();

                        // Success needs both markers. For example
                        // "vpc_TxnResponseCode=0&beCode=000" succeeds,
                        // "vpc_TxnResponseCode=0&beCode=123" takes the inner failure branch, and a
                        // query without the first marker takes the outer failure branch.
                        if (query.contains("vpc_TxnResponseCode=0")) {

                            if (query.contains("beCode=000")) {
                                Log.e("Payment", "success");

                                Utils.dismissLoadingDialog();
                                // The revamped bill flow hands the outcome to the bill success
                                // destination through the navigation graph instead of showing a
                                // dialog here.
                                if (getArguments().getBoolean("isBillRevamp", false)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("paid", amount);
                                    bundle.putBoolean("success", true);
                                    bundle.putString("serviceNumber", serviceNumber);
                                    bundle.putString("accountNumber", accountNumber);
                                    bundle.putString("Payment_Type", paymentType);
// Only for sending gifter Ids
                                    bundle.putString("giftID", getArguments().getString("giftID"));
                                    bundle.putString("TRANSACTION_ID", transactionId);
                                    if (gameInfoResponse != null) {
                                        bundle.putSerializable("gameInfo", gameInfoResponse);
                                    }
                                    // The bundle carries the paid amount, numbers, payment type,
                                    // gift ID, transaction ID and optional game info to the
                                    // success destination.
                                    NavHostFragment.findNavController(PaymentGateWayWebFragment.this).navigate(R.id.action_paymentGateway_to_bill_success, bundle);
                                } else {
                                    // The gifter flag chooses between the gifter dialog, which can
                                    // lead to the gift boxes screen, and a plain thank-you dialog.
                                    if (initialPayment.getInvokeGifter()) {
                                        // The message text comes from getSuccessMessage and is
                                        // resolved through the application context.
                                        GifterSuccessSendDialogFragment gifterSuccessSendDialogFragment = GifterSuccessSendDialogFragment.newInstance(ApplicationContextInjector.getApplicationContext().getResources().getString(getSuccessMessage()));
                                        gifterSuccessSendDialogFragment.setCallback(new GifterSuccessSendDialogFragment.Callback() {
                                            @Override
                                            public void onGotGifterClick() {
                                                DataHolder.getInstance().setRamdanBannerLogin(true);
                                                if (!fromQuickTop)
                                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.BILL_REFRESH));
                                                if (PaymentGateWayWebFragment.this.getActivity() instanceof BaseScreenActivity)
                                                    ((BaseScreenActivity) PaymentGateWayWebFragment.this.getActivity()).popAllStackForTopup(PaymentGateWayWebFragment.this.getActivity().getSupportFragmentManager());
                                                if (isPaymentGatewayActivity) {
                                                    Intent returnIntent = new Intent();
                                                    returnIntent.putExtra(
                                                            "extraRefresh",
                                                            "refresh");
                                                    PaymentGateWayWebFragment.this.getActivity().setResult(
                                                            Activity.RESULT_OK,
                                                            returnIntent);
                                                    finishActivity (PaymentGateWayWebFragment.this.getActivity());
                                                }
                                                try {
                                                    Intent boxes = new Intent(
                                                            ApplicationContextInjector.getApplicationContext(),
                                                            GifterBoxesActivity.class);
                                                    startActivity(boxes);
                                                    finishActivity (PaymentGateWayWebFragment.this.getActivity());
                                                } catch (Exception exp) {
                                                    exp.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onCancelClick() {
                                                DataHolder.getInstance().setRamdanBannerLogin(true);
                                                if (!fromQuickTop) {
                                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.BILL_REFRESH));
                                                    if (!isPaymentGatewayActivity)
                                                        finishActivity (PaymentGateWayWebFragment.this.getActivity());
                                                }
                                                if (isPaymentGatewayActivity) {
                                                    Intent returnIntent = new Intent();
                                                    returnIntent.putExtra(
                                                            "extraRefresh",
                                                            "refresh");
                                                    PaymentGateWayWebFragment.this.getActivity().setResult(
                                                            Activity.RESULT_OK,
                                                            returnIntent);
                                                    finishActivity (PaymentGateWayWebFragment.this.getActivity());
                                                }
                                                if (PaymentGateWayWebFragment.this.getActivity() instanceof BaseScreenActivity)
                                                    ((BaseScreenActivity) PaymentGateWayWebFragment.this.getActivity()).popAllStackForTopup(PaymentGateWayWebFragment.this.getActivity().getSupportFragmentManager());
                                            }
                                        });
                                        // Shown with the child fragment manager, so the dialog
                                        // belongs to this fragment.
                                        gifterSuccessSendDialogFragment.show(PaymentGateWayWebFragment.this.getChildFragmentManager(), GifterSuccessSendDialogFragment.class.getName());
                                    } else {
                                        // The close button only dismisses the dialog; the refresh
                                        // and finish steps live in the dismiss listener so they
                                        // follow any dismissal.
                                        dialog = new MyDialog(getActivity())
                                                .setTitle(getString(R.string.thank_you))
                                                .setMessage(ApplicationContextInjector.getApplicationContext().getResources().getString(getSuccessMessage()))
                                                .setCancelText(getString(R.string.close_label))
                                                .setCancelListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();

                                                    }
                                                });

                                        dialog.show();
                                        // The listener is attached right after show; it reads
                                        // fromQuickTop and isPaymentGatewayActivity when the
                                        // dialog closes.
                                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                if (!fromQuickTop)
                                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.BILL_REFRESH));
                                                if (isPaymentGatewayActivity) {
                                                    Intent returnIntent = new Intent();
                                                    returnIntent.putExtra(
                                                            "extraRefresh",
                                                            "refresh");
                                                    getActivity().setResult(
                                                            Activity.RESULT_OK,
                                                            returnIntent);
                                                    finishActivity (getActivity());
                                                }

                                            }
                                        });
                                    }
                                }

                                // Analytics run once per success after the success UI is started,
                                // without waiting for the user to close the dialog or leave the
                                // success screen.
                                fireEvents();

                            } else {
                                Utils.dismissLoadingDialog();
                                // The reason sent to analytics is capped at 95 characters: a
                                // 120-character message is cut to its first 95, and a 60-character
                                // one is sent whole.
                                if (getActivity().getString(R.string.paymentFailed).length() <= 95) {
                                    triggerFailedTransaction(paymentType, amount, transactionId, getActivity().getString(R.string.paymentFailed));
                                } else {
                                    triggerFailedTransaction(paymentType, amount, transactionId, getActivity().getString(R.string.paymentFailed).substring(0, 95));
                                }
                                // On click: post the refresh event unless in quick top-up, pop
                                // back in the revamped bill flow, and return RESULT_OK and finish
                                // when hosted by the gateway activity.
                                dialog = Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.paymentFailed), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!fromQuickTop)
                                            EventBus.getDefault().post(new MessageEvent(MessageEvent.BILL_REFRESH));
                                        if (getArguments().getBoolean("isBillRevamp", false)) {
                                            dialog.dismiss();
                                            NavHostFragment.findNavController(PaymentGateWayWebFragment.this).popBackStack();
                                        }if (isPaymentGatewayActivity) {
                                            Intent returnIntent = new Intent();
                                            returnIntent.putExtra(
                                                    "extraRefresh",
                                                    "refresh");
                                            getActivity().setResult(
                                                    Activity.RESULT_OK,
                                                    returnIntent);
                                            finishActivity (getActivity());
                                        }
                                    }
                                });
                            }
                        } else {
                            /**
                             * Error Message
                             */
                            Utils.dismissLoadingDialog();
                            // Same 95-character cap on the analytics failure reason as in the
                            // inner failure branch.
                            if (getActivity().getString(R.string.paymentFailed).length() <= 95) {
                                triggerFailedTransaction(paymentType, amount, transactionId, getActivity().getString(R.string.paymentFailed));
                            } else {
                                triggerFailedTransaction(paymentType, amount, transactionId, getActivity().getString(R.string.paymentFailed).substring(0, 95));
                            }
                            // Same exit handling as the inner failure dialog: refresh event,
                            // back-stack pop in the revamped bill flow, and result and finish in
                            // the gateway activity.
                            dialog = Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.paymentFailed), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!fromQuickTop)
                                        EventBus.getDefault().post(new MessageEvent(MessageEvent.BILL_REFRESH));
                                    if (getArguments().getBoolean("isBillRevamp", false)) {
                                        dialog.dismiss();
                                        NavHostFragment.findNavController(PaymentGateWayWebFragment.this).popBackStack();
                                    }
                                    if (isPaymentGatewayActivity) {
                                        Intent returnIntent = new Intent();
                                        returnIntent.putExtra(
                                                "extraRefresh",
                                                "refresh");
                                        getActivity().setResult(
                                                Activity.RESULT_OK,
                                                returnIntent);
                                        finishActivity (getActivity());
                                    }
                                }
                            });

                        }
                    } catch (MalformedURLException e) {
                        // Errors are only logged; the method still returns true, so the return URL
                        // is never loaded in the WebView.
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }


                // Any URL outside the return host is loaded by the WebView itself.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.d(TAG, "onPageStarted: " + url);
                Utils.showLoadingDialog(getActivity());

                if (url.endsWith("PaymentLogoutServletSubmit")) {
                    if (!fromQuickTop)
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.BILL_REFRESH));
                    if (isPaymentGatewayActivity) {
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra(
                                "extraRefresh",
                                "refresh");
                        getActivity().setResult(
                                Activity.RESULT_OK,
                                returnIntent);
                        finishActivity (getActivity());
                    }
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Utils.dismissLoadingDialog();
            }
        });

    }

    /**
     * Builds the Service from the response's mobile number, or from serviceNumber when the
     * response or its number is missing. For other accounts with pay-all it sends the service
     * number and qid; for other accounts without pay-all it sends accountNumber with empty number
     * and qid; otherwise it sends the account number and qid with the flag false.
     */
    private void logGifterEvent(PaymentInitiationResponse paymentInitiationResponse, String amount) {
        String sourceNumber = "";
        String account = "";
        if (isOtherAccounts){
            sourceNumber = serviceNumber;
        }else{
            account = accountNumber;
            }
        Service service = paymentInitiationResponse == null || TextUtils.isEmpty(paymentInitiationResponse.getMobileNumber()) ? Utils.createServiceByNumber(serviceNumber) : Utils.createServiceByNumber(paymentInitiationResponse.getMobileNumber());

        if (isOtherAccounts&&isPayALL){
            GifterLogger.getInstance().logGiffterEventBills(service, "BILLPAYMENT", amount, account, sourceNumber, qid, true, requireActivity());

        }else if (isOtherAccounts&&!isPayALL){
            GifterLogger.getInstance().logGiffterEventBills(service, "BILLPAYMENT", amount, accountNumber, "", "", true, requireActivity());

        }else{
            GifterLogger.getInstance().logGiffterEventBills(service, "BILLPAYMENT", amount, account, "", qid, false, requireActivity());
        }

    }

    @Override
    protected void logFirebaseEvent() {
    }

    /**
     * The CleverTap and gifter events are sent on each success; the Firebase screen, bill
     * transaction and Adjust events are sent only for bill payments.
     */
    protected void fireEvents() {
        payBillPaidEvent();
        logGifterEvent(paymentInitiationResponse, amount);
        if (isBill) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.screen_view,
                    Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.bilPaymentPaymentDetails.getValue()));

            // Bill Payment Transaction
            List<String> billIds = new ArrayList<>();
            // concat needs non-null values, so accountNo, the amount argument and paymentType must
            // be present. For example "123", "50" and "card" give "num-123,rev-50,po-card".
            billIds.add("num-".concat(accountNo)); // Bill Number
            billIds.add("rev-".concat(getArguments().getString("amount"))); // Revenue
            billIds.add("po-".concat(paymentType));  // Payment Option

            Bundle bundle = new Bundle();
            bundle.putString(FirebaseEventID.billDetails.toString(),
                    TextUtils.join(",", billIds));
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.bill_payment_transaction, bundle);


            AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
            adjustEvent.addCallbackParameter("payment_option",paymentType);
            // Revenue is parsed from the "amount" argument in QAR; a missing or non-numeric amount
            // makes parseDouble throw.
            adjustEvent.setRevenue(Double.parseDouble(getArguments().getString("amount")),"QAR");
            // The order ID is the initiated payment's unique transaction ID, so initialPayment
            // must be non-null here.
            adjustEvent.setOrderId(initialPayment.getUniqTransectionId());
            // The account number goes through AeSimpleSHA1.AES256withSecret before it is attached
            // as a callback parameter.
            adjustEvent.addCallbackParameter("account_number", AeSimpleSHA1.AES256withSecret(accountNo));
            Adjust.trackEvent(adjustEvent);



        }

    }


    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Payment Gateway";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Restores pan mode and clears Utils.adjustPan, undoing the resize mode set in
        // onViewCreated and the flag set in onStart.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Utils.adjustPan = false;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        // Utils.adjustPan stays true from onStart until onDestroy.
        Utils.adjustPan = true;
        super.onStart();
    }

    /**
     * Returns a string resource ID, not text; callers resolve it through resources.
     */
    protected int getSuccessMessage() {
        if (isBill) {
            return R.string.paymentBillSuccesful;
        } else {
            return R.string.paymentSuccesful;
        }
    }


    /**
     * Sends the bill-paid event to CleverTap; the same amount is stored under both "amount" and
     * "amount paid".
     */
    private void payBillPaidEvent() {
        HashMap<String, Object> prodViewedAction = new HashMap<String, Object>();
        prodViewedAction.put("amount", amount);
        prodViewedAction.put("account", accountNo);
        prodViewedAction.put("bill due date", billDueDate);
        prodViewedAction.put("amount paid", amount);
        prodViewedAction.put("payment method", paymentType);

        CleverTapEventLogger.getInstance().logCleverTapEvent(
                CleverTapEventNameIDs.PayBillPaid.getValue(), prodViewedAction);

    }

    /**
     * Logs a Firebase "failed_transaction" event with fixed postpaid item fields. The service
     * number comes from the field, not a parameter, and is hashed with AeSimpleSHA1.SHA1 into
     * item_category2; the failure reason goes in item_category3.
     */
    private void triggerFailedTransaction(String paymentType, String amount, String transactionId, String failedReason) {
        
        String encryptedMobile = AeSimpleSHA1.SHA1(this.serviceNumber);
        Bundle ecommerceBundle = new Bundle();
        ecommerceBundle.putString("item_name", "");
        ecommerceBundle.putString("item_id", "");
        ecommerceBundle.putString("item_brand", "postpaid");
        ecommerceBundle.putString("currency", "QAR");
        ecommerceBundle.putString("item_category2", encryptedMobile);
        ecommerceBundle.putString("item_category", "postpaid-billpayment");
        ecommerceBundle.putString("payment_type", paymentType);
        ecommerceBundle.putString("value", amount);
        ecommerceBundle.putString("transaction_id", transactionId);
        ecommerceBundle.putString("item_category3", failedReason);
        FirebaseEventLogger.getInstance().logFirebaseEvent("failed_transaction", ecommerceBundle);
    }

}

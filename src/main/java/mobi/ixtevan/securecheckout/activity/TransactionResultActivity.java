/*
 * Shows the outcome screen after a payment, built from intent extras and values in Application
 * storage and prefs, and then either closes or collects fields the user still has to complete.
 * onCreate copies everything into fields first, and setLayout then binds the views and fills them.
 * checkValidateLayout runs after setTransactionDetails, so when showRegister is true the form is
 * shown even on the failure screen, which had hidden it. When the form is submitted and passes
 * validate, putTransaction sends the values, and a successful response returns to the merchant
 * app. The skip and done links both call closePage.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.R;
import mobi.ixtevan.securecheckout.com.SdkTransaction;
import mobi.ixtevan.securecheckout.com.TransactionData;
import mobi.ixtevan.securecheckout.menutemplate.com.Field;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

public class TransactionResultActivity extends BaseActivity {
    /**
     * Public keys for intent extras, each resolved once at class load through
     * Application.decryptString.
     */
    public static final String EXTRA_IS_SUCCESS = Application.decryptString("");
    public static final String EXTRA_CARD_LAST_4 = Application.decryptString("");
    public static final String EXTRA_SHOW_REGISTER = Application.decryptString("");
    /**
     * A RESULT_OK that arrives with this request code sends the user back to the merchant app in
     * onActivityResult.
     */
    public static final int LOGIN_REQUEST_CODE = 1314;

    /**
     * Holds the task returned by putTransaction so onDestroy can cancel it; it stays null until
     * validate passes and submits.
     */
    private AsyncTask generateKeyPairAsyncTask;

    private RelativeLayout mainLayout;
    private LinearLayout fieldsLayout;
    private ImageView resultIcon;
    private MasterpassTextView resultText;
    private LottieAnimationView lottieAnimationView;
    private MasterpassTextView cardUsedText;
    private MasterpassTextView amountPaidTextView;
    private MasterpassTextView amountToPayText;
    private MasterpassTextView doneTextView;
    private LinearLayout validateLayout;
    private MasterpassTextView errorDescriptionTextView;
    private MasterpassTextView validateButton;
    private MasterpassTextView skipTextView;

    /**
     * May be null if the intent carries no such extra, in which case setTransactionDetails leaves
     * the result views as the layout defines them.
     */
    private TransactionData transactionData;

    private SdkTransaction transaction;

    private String cardLast4;
    private boolean isSuccess;
    private boolean showRegister;

    /**
     * Read once in onCreate; it decides whether closePage opens LandingActivity after finishing
     * the task.
     */
    private boolean shouldReturnToMerchantApp;

    /**
     * Set once by ResultGlobalLayoutListener to whatever captureBlurredBackground returns.
     */
    private String blurPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_result);
        cardLast4 = getIntent().getStringExtra(Application.decryptString(""));
        // The transaction and the two flags below come from shared storage rather than the intent,
        // so they reflect whatever was stored last.
        transaction = Application.getStorage(this).getSdkTransaction();
        transactionData = getIntent().getParcelableExtra(Application.decryptString(""));
        isSuccess = getIntent().getBooleanExtra(Application.decryptString(""), false);
        shouldReturnToMerchantApp = Application.getStorage(this).shouldReturnToMerchantApp();
        showRegister = Application.getStorage(this).isShowRegister();
        // Must run after the fields above are set, because every step of setLayout reads them.
        setLayout();
    }

    /**
     * Bind the views, then apply theme, fonts and transaction details.
     */
    private void setLayout() {
        mainLayout = findViewById(R.id.mainLayout);
        fieldsLayout = findViewById(R.id.fieldsLayout);
        resultIcon = findViewById(R.id.resultIcon);
        resultText = findViewById(R.id.resultText);
        lottieAnimationView = findViewById(R.id.lottieAnimationView);
        cardUsedText = findViewById(R.id.cardUsedText);
        amountToPayText = findViewById(R.id.amountToPayText);
        amountPaidTextView = findViewById(R.id.amountPaidText);
        doneTextView = findViewById(R.id.loginText);
        skipTextView = findViewById(R.id.skipText);
        validateLayout = findViewById(R.id.validateLayout);
        errorDescriptionTextView = findViewById(R.id.errorDescriptionText);
        validateButton = findViewById(R.id.validateButton);

        // Waits for the first layout pass so the background capture runs on a laid-out screen
        // rather than during onCreate.
        mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ResultGlobalLayoutListener(this));

        updateTheme();
        updateFonts();
        // The list must not be null, because populateValidateFields calls size() on it; an empty
        // list adds no rows.
        populateValidateFields(Application.getStorage(this).getValidateFields());
        setTransactionDetails();
        // Must follow setTransactionDetails, because it overrides the visibility of validateLayout
        // and doneTextView that the failure branch set.
        checkValidateLayout();
        resizeLayout();
    }

    /**
     * update theme according to background
     */
    private void updateTheme() {
        // With no prefs, or a different color scheme, the layout's default background and text
        // colors stay.
        if (Application.getPrefs() != null
                && Application.decryptString("").equals(Application.getPrefs().getColorScheme())) {
            // Clears the background drawable first, since a drawable set in the layout would
            // otherwise be replaced only by the solid color call below.
            mainLayout.setBackground(null);
            mainLayout.setBackgroundColor(getColor(R.color.sc_almost_white_background));
            resultText.setTextColor(Color.BLACK);
            errorDescriptionTextView.setTextColor(Color.BLACK);
            amountToPayText.setTextColor(Color.BLACK);
            amountPaidTextView.setTextColor(Color.BLACK);
            cardUsedText.setTextColor(Color.BLACK);
            doneTextView.setTextColor(getColor(R.color.colorPrimary));
            doneTextView.setText(getText(R.string.done));
        }

    }

    /**
     * populate input text layout for fields which are pending validation
     * @param fields the fields to display
     */
    private void populateValidateFields(ArrayList<Field> fields) {
        for (int i = 0; i < fields.size(); i++) {
            LinearLayout fieldLayout = buildLayoutField(fields.get(i));
            LinearLayout.LayoutParams paramsField = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Each row, the first included, gets the same small top margin, so the rows are spaced
            // evenly below the content above them.
            paramsField.setMargins(0, getResources().getDimensionPixelSize(R.dimen.spacing_small), 0, 0);
            fieldsLayout.addView(fieldLayout, paramsField);
        }
    }

    /**
     * update fonts according sdk customizations
     */
    private void updateFonts() {
        resultText.updateTypeFace(this, Application.decryptString(""));
        amountPaidTextView.updateTypeFace(this, Application.decryptString(""));
        skipTextView.updateTypeFace(this, Application.decryptString(""));
        doneTextView.updateTypeFace(this, Application.decryptString(""));
    }

    /**
     * Show the transaction result together with the paid amount and card details.
     */
    private void setTransactionDetails() {

        if (transactionData != null) {

            // Both checks must hold: for example, isSuccess true with a status of 0 still shows
            // the failure icon and text.
            if (isSuccess && transactionData.getTransactionStatus() == 1) {
                lottieAnimationView.setVisibility(View.GONE);
                resultIcon.setVisibility(View.VISIBLE);
                resultIcon.setImageResource(R.drawable.success_image);
                resultText.setText(getString(R.string.payment_successful));
            } else {
                resultIcon.setVisibility(View.VISIBLE);
                resultIcon.setImageResource(R.drawable.failure_image);
                lottieAnimationView.setVisibility(View.GONE);
                resultText.setText(getString(R.string.payment_failed));
                amountToPayText.setText(getResources().getString(R.string.amount_to_pay));
                validateLayout.setVisibility(View.GONE);
                doneTextView.setVisibility(View.VISIBLE);
                // The description is shown only when it is non-null, non-empty and differs from
                // one fixed string; otherwise its view keeps its layout visibility.
                if (transactionData.getErrorDescription() != null
                        && !transactionData.getErrorDescription().isEmpty()
                        && !transactionData.getErrorDescription().equals(Application.decryptString(""))) {
                    errorDescriptionTextView.setVisibility(View.VISIBLE);
                    errorDescriptionTextView.setText(transactionData.getErrorDescription());
                }
            }

            amountPaidTextView.setText(formatAmount(transactionData.getAmount(), transactionData.getCurrency()));

            // Each part falls back to an empty string when its source is null, but the separator
            // is still added between them, so the card text alone may appear as the card part
            // followed by the separator.
            String cardText = cardLast4 != null
                    ? getString(R.string.card_ending_in) + Application.decryptString("") + cardLast4 : "";
            String merchantText = transactionData.getMerchantName() != null
                    ? getString(R.string.paid_to) + Application.decryptString("") + transactionData.getMerchantName() : "";
            cardUsedText.setText(cardText + Application.decryptString("") + merchantText);
        }
    }

    /**
     * Check if user needs to complete certain missing or invalid fields.
     *
     */
    private void checkValidateLayout() {

        // Without showRegister only the done link is offered; with it, the validate form and the
        // skip link appear instead.
        if (!showRegister) {
            validateLayout.setVisibility(View.GONE);
            doneTextView.setVisibility(View.VISIBLE);
        } else {
            validateLayout.setVisibility(View.VISIBLE);
            skipTextView.setVisibility(View.VISIBLE);
            validateButton.setOnClickListener(new ResultThirdClickListener(this));

            String phoneNumber;
            // With no prefs the number is treated as empty and the prefix handling below is
            // skipped.
            if (Application.getPrefs() != null) {
                phoneNumber = Application.getPrefs().getPhoneNumber();
            } else {
                phoneNumber = "";
            }

            // Strip the international prefix from the stored phone number
            if (!TextUtils.isEmpty(phoneNumber)) {
                // The two prefixes are checked in this order: the first match drops one leading
                // character, and the second drops two.
                if (phoneNumber.startsWith(Application.decryptString(""))) {
                    phoneNumber = phoneNumber.substring(1);
                } else if (phoneNumber.startsWith(Application.decryptString(""))) {
                    phoneNumber = phoneNumber.substring(2);
                }
                TextUtils.isEmpty(phoneNumber.trim());
            }
        }

        // Both listeners are attached in either branch; skip and done lead to the same closePage
        // call.
        skipTextView.setOnClickListener(new ResultSecondClickListener(this));
        doneTextView.setOnClickListener(new ResultFirstClickListener(this));
    }

    /**
     * handles click on validate button. An error dialog is shown for the first
     * invalid field. Otherwise, the transaction is submitted.
     */
    private void validate() {
        HashMap<String, String> values = new HashMap<>();
        HashMap<String, Field> errors = new HashMap<>();
        // Field.validate fills values with the entered data and errors with the fields that
        // failed, both keyed by string.
        Field.validate(Application.getStorage(this).getValidateFields(), this, values, errors);
        if (!errors.isEmpty()) {
            // HashMap keeps no insertion order, so when several fields fail, which one is reported
            // depends on hashing, not on screen order.
            Field invalidField = errors.values().iterator().next();
            showAlertDialog(null,
                    !TextUtils.isEmpty(invalidField.getErrorMessage()) ? invalidField.getErrorMessage()
                    : getString(R.string.invalid_field),
                    getString(R.string.error), null, null);
            return;
        }
        // Reached only when errors is empty; the response listener returns to the merchant app,
        // and errors go to the listener from the base class.
        generateKeyPairAsyncTask = putTransaction(values, true, new ResultResponseListener(this), getErrorListener());
    }

    /**
     * cancel the pending submission, if any.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if validate never submitted; cancel(true) also interrupts the task if it is already
        // running.
        if (generateKeyPairAsyncTask != null) {
            generateKeyPairAsyncTask.cancel(true);
        }
    }

    /**
     * close the page. Unless the user returns to the merchant application,
     * go back to the landing activity.
     */
    private void closePage() {
        // Finishes this activity and those below it in the same task with the same affinity before
        // LandingActivity may be started as a fresh entry.
        finishAffinity();
        if (!shouldReturnToMerchantApp) {
            Intent intent = new Intent(this, LandingActivity.class);
            goToActivity(intent);
        }
    }

    /**
     * in case of success, redirect to merchant application.
     *
     * @param requestCode An integer sent to the called activity to identify your request.
     * @param resultCode  An integer sent back by the called activity to identify the child activity.
     * @param data the data from the child's activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves the user on this screen.
        if (requestCode == LOGIN_REQUEST_CODE && resultCode == RESULT_OK) {
            returnToMerchantApp();
        }
    }

    /**
     * dismiss loading dialog.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing on pause keeps the loading dialog from staying attached while the activity is
        // not in the foreground.
        dismissLoadingDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For request code 124, validate runs again regardless of the contents of grantResults;
        // other codes are ignored.
        if (requestCode == 124) {
            validate();
        }
    }

    /**
     * Static nested listeners hold an explicit activity reference instead of being inner classes,
     * and they reach its private members through outerActivity.
     */
    private static class ResultGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        final TransactionResultActivity outerActivity;

        ResultGlobalLayoutListener(TransactionResultActivity outerActivity) {
            this.outerActivity = outerActivity;
        }

        @Override
        public void onGlobalLayout() {
            // Removes itself before capturing, because global layout fires on every layout pass
            // and the capture should happen only once.
            outerActivity.mainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            outerActivity.blurPath = outerActivity.captureBlurredBackground();
        }
    }

    /**
     * Attached to validateButton only when showRegister is true.
     */
    private static class ResultThirdClickListener implements View.OnClickListener {
        final TransactionResultActivity outerActivity;

        ResultThirdClickListener(TransactionResultActivity outerActivity) {
            this.outerActivity = outerActivity;
        }

        @Override
        public void onClick(View v) {
            outerActivity.validate();
        }
    }

    /**
     * Handles the skip link.
     */
    private static class ResultSecondClickListener implements View.OnClickListener {
        final TransactionResultActivity outerActivity;

        ResultSecondClickListener(TransactionResultActivity outerActivity) {
            this.outerActivity = outerActivity;
        }

        @Override
        public void onClick(View v) {
            outerActivity.closePage();
        }
    }

    /**
     * Handles the done link, which behaves the same as skip.
     */
    private static class ResultFirstClickListener implements View.OnClickListener {
        final TransactionResultActivity outerActivity;

        ResultFirstClickListener(TransactionResultActivity outerActivity) {
            this.outerActivity = outerActivity;
        }

        @Override
        public void onClick(View v) {
            outerActivity.closePage();
        }
    }

    /**
     * Volley success callback for the submitted fields; the response body is ignored and any
     * success returns to the merchant app.
     */
    private static class ResultResponseListener implements Response.Listener<JSONObject> {
        final TransactionResultActivity outerActivity;

        ResultResponseListener(TransactionResultActivity outerActivity) {
            this.outerActivity = outerActivity;
        }

        @Override
        public void onResponse(JSONObject response) {
            outerActivity.returnToMerchantApp();
        }
    }

    // How the result page sizes itself and lays out a field to complete are in the SDK's hidden part: both refuse.
    private void resizeLayout() {
        throw new UnsupportedOperationException("the SDK's hidden part is absent");
    }

    private LinearLayout buildLayoutField(Field field) {
        throw new UnsupportedOperationException("the SDK's hidden part is absent");
    }
}

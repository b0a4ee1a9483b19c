/*
 * Shows a confirmation dialog for subscribing a number to a tariff. onCreate fills the title,
 * note, benefit rows and terms section from the Tariff and Product given to the constructor, and
 * shows either an auto-renewal switch or a renewal-option spinner. Tapping subscribe needs any
 * required terms box to be ticked and the device to be online; it then opens a QID verification
 * sheet whose success calls subscribe(), or calls subscribe() directly. provisionService builds a
 * prepaid request when isHala is set and a postpaid one otherwise, folds the switch or spinner
 * choice into the subscription code, and sends it through AsyncReop.
 * handelProvisionServiceResponse closes this dialog, logs analytics, and on success shows a result
 * dialog whose dismissal broadcasts the "Unsubscribed" action.
 */
package qa.ooredoo.android.facelift.custom;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.gson.Gson;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.AeSimpleSHA1;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.adapters.AvailablePackDetailsAdapter;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.fragments.QIDVerificationBottomSheetFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToPostpaidServiceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToPrepaidServiceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.RenewalOption;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.TariffBenefit;
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The tariff, product, selected number and isHala flag stored by the constructor are read again by
 * onCreate and provisionService, so they must be set before show() runs onCreate.
 */
public class AvailablePackDialog extends Dialog {
    AvailablePackDetailsAdapter availablePackDetailsAdapter;
    /**
     * Assigned only in the prepaid (isHala) callback; the postpaid path passes its body straight
     * to the handler without storing it.
     */
    protected ProvisionServiceResponse response = null;
    private LinearLayoutManager layoutManager;
    OoredooTextView subscribeBtn = null;
    OoredooTextView cancelBtn = null, titleTV;
    OoredooTextView messageTV, tvNote;
    private SwitchCompat autoRenewalSwitch;
    private RelativeLayout ll_fiveg_auto_renewal;
    private TextView tvAutoRenewal, tvOneTime;
    private static final String TAG = "AvailablePackDialog";
    /**
     * Copied from tariffs.getBenefits() in onCreate before setAdapter runs; setAdapter reads only
     * this field, so the order of those two steps matters.
     */
    TariffBenefit[] tariffBenefit;
    /**
     * A plain LinearLayout that setAdapter fills by inflating one row per benefit; no adapter or
     * layout manager is attached to it.
     */
    LinearLayout availablePackRV;
    private LinearLayout renewalOptions;
    private ImageView ivArrow;
    private Spinner actvEnterChooseNumber;
    /**
     * Holds the URL of the last benefit that has one, since setAdapter overwrites it for each such
     * row.
     */
    private String gamingURL = "";
    boolean isResubscrib = false;
    TextView tvTermsAndConditionsTitle = null;
    TextView tvTermsAndConditionsDescription = null;
    TextView termsAndCondLink = null;
    CheckBox cbTermsAndConditions = null;
    LinearLayout termsLayout = null;


    /**
     * Protected so a subclass can supply another layout, but that layout must contain every id
     * that onCreate looks up with findViewById.
     */
    protected int getContentLayout() {
        return R.layout.available_pack_dialog;
    }

    private AvailablePackListener listener;
    protected Tariff tariffs;
    Context context;
    Dialog thisDialog;
    String selectedNumber;
    boolean isHala;
    protected Product product;


    /**
     * Only stores the arguments; no views exist until onCreate, so nothing here touches the
     * layout.
     */
    public AvailablePackDialog(Context context, Tariff tariffs, Product product, String selectedNumber
            , boolean isHala, AvailablePackListener listener) {
        super(context);
        this.context = context;
        this.tariffs = tariffs;
        this.selectedNumber = selectedNumber;
        this.isHala = isHala;
        this.product = product;
        this.listener = listener;
        thisDialog = this;
    }

    RelativeLayout rlIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws, so this runs
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the screen behind the dialog to 70 percent, which takes effect through the
        // FLAG_DIM_BEHIND flag added above.
        lp.dimAmount = 0.7f;
        getWindow().setAttributes(lp);
        setContentView(getContentLayout());
        // Set after setContentView so the window spans the full screen width while its height
        // follows the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;


        rlIcon = findViewById(R.id.rlIcon);
        ll_fiveg_auto_renewal = findViewById(R.id.ll_fiveg_auto_renewal);
        autoRenewalSwitch = findViewById(R.id.autoRenewalSwitch);
        titleTV = findViewById(R.id.titleTV);
        tvAutoRenewal = findViewById(R.id.tvAutoRenewal);
        tvOneTime = findViewById(R.id.tvOneTime);
        messageTV = findViewById(R.id.messageTV);
        tvNote = findViewById(R.id.tvNote);
        subscribeBtn = findViewById(R.id.subscribeBtn);
        cancelBtn = findViewById(R.id.cancelBtn);
        availablePackRV = findViewById(R.id.availablePackRV);
        renewalOptions = findViewById(R.id.renewalOptions);
        actvEnterChooseNumber = findViewById(R.id.actvEnterChooseNumber);
        ivArrow = findViewById(R.id.ivArrow);

        titleTV.setTextColor(context.getResources().getColor(R.color.grey_text_middle));
        messageTV.setTextColor(context.getResources().getColor(R.color.grey_text_middle));

        tvTermsAndConditionsTitle = findViewById(R.id.tvTermsAndConditionsTitle);
        termsAndCondLink = findViewById(R.id.termsAndCondLink);
        tvTermsAndConditionsDescription = findViewById(R.id.tvTermsAndConditionsDescription);
        cbTermsAndConditions = findViewById(R.id.cbTermsAndConditions);
        termsLayout = findViewById(R.id.termsLayout);

        if (tariffs != null) {
            tariffBenefit = tariffs.getBenefits();

            // Builds the title by joining three string resources with no separators, so any
            // spacing has to come from the resources themselves.
            titleTV.setText(context.getString(R.string.you_are) + context.getString(R.string.subscribing) + context.getString(R.string.to));
        } else {
            titleTV.setText(R.string.you_are_subscribing);
        }


        // The note row is shown only when the tariff has a non-empty note; otherwise it is removed
        // from the layout with GONE.
        if (tariffs != null && tariffs.getNote() != null && !TextUtils.isEmpty(tariffs.getNote())) {
            tvNote.setText(tariffs.getNote());
            tvNote.setVisibility(View.VISIBLE);
        } else {
            tvNote.setVisibility(View.GONE);
        }
        messageTV.setText(tariffs.getName());

        // Terms are required when the CRM tariff id matches one of four gaming constants, or when
        // the tariff carries any terms text. String.valueOf turns the id into text for the
        // case-insensitive compare. Example: with an empty terms text and an id matching none of
        // the constants, the terms section stays hidden and subscribe is usable at once. The value
        // is final so the click listener below can capture it.
        final boolean termsRequired = String.valueOf(this.tariffs.getCrmTariffId()).equalsIgnoreCase(Constants.EGAMING_MBB_LITE) || String.valueOf(this.tariffs.getCrmTariffId()).equalsIgnoreCase(Constants.EGAMING_MBB_PRO) ||
                String.valueOf(this.tariffs.getCrmTariffId()).equalsIgnoreCase(Constants.EGAMING_SHAHRY_LITE) || String.valueOf(this.tariffs.getCrmTariffId()).equalsIgnoreCase(Constants.EGAMING_SHAHRY_PRO) ||
                !this.tariffs.getTocText().isEmpty();
        // Subscribe starts unclickable and grey; only the checkbox listener below enables it
        // again.
        if (termsRequired) {
            subscribeBtn.setClickable(false);
            subscribeBtn.setTextColor(context.getResources().getColor(R.color.lightgrey));
            termsLayout.setVisibility(View.VISIBLE);
            tvTermsAndConditionsDescription.setText(tariffs.getTocText());
        }

        termsAndCondLink.setOnClickListener(v -> {
            // Opens the terms URL only when one is set. The resolveActivity check avoids the
            // ActivityNotFoundException that startActivity throws when no app can view the link.
            if (tariffs.getTocUrl() != null && !tariffs.getTocUrl().isEmpty()) {
                Uri webpage = Uri.parse(tariffs.getTocUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    getContext().startActivity(intent);
                }
            }
        });




        // Mirrors the checkbox onto the subscribe button, making it clickable and red when ticked
        // and unclickable and grey when not.
        cbTermsAndConditions.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    subscribeBtn.setClickable(true);
                    subscribeBtn.setTextColor(context.getResources().getColor(R.color.OoredooRed));
                } else {
                    subscribeBtn.setClickable(false);
                    subscribeBtn.setTextColor(context.getResources().getColor(R.color.lightgrey));
                }
            }
        });
        // Runs after the terms views are found because setAdapter writes their texts when a
        // benefit has a URL.
        setAdapter();



        // show auto renewal options
        if ((tariffs.getRenewalOptionList() != null && tariffs.getRenewalOptionList().length > 0)) {
            // Tariff-level renewal options take priority; the product spinner is used only when
            // the tariff has none.
            ll_fiveg_auto_renewal.setVisibility(View.VISIBLE);
            RenewalOption renewalOptionEgaming[] = tariffs.getRenewalOptionList();

            // Each pass overwrites the switch and the label colours, so only the last option
            // decides the start state. Example: codes ["on", "off"] end with the switch checked.
            // The switch listener is attached further down, so these setChecked calls do not fire
            // it, and the colours are set here by hand.
            for (RenewalOption renewalOption : renewalOptionEgaming) {
                if (renewalOption.getRenewalSubscriptionCode().equalsIgnoreCase("on")) {
                    autoRenewalSwitch.setChecked(false);
                    tvOneTime.setTextColor(getContext().getResources().getColor(R.color.black));
                    tvAutoRenewal.setTextColor(getContext().getResources().getColor(R.color.autorenewColor));
                } else {
                    autoRenewalSwitch.setChecked(true);
                    tvOneTime.setTextColor(getContext().getResources().getColor(R.color.autorenewColor));
                    tvAutoRenewal.setTextColor(getContext().getResources().getColor(R.color.black));
                }
            }
        } else if (product.getProductRenewalOptions() != null && product.getProductRenewalOptions().length > 0) {
            renewalOptions.setVisibility(View.VISIBLE);
            if (product.getProductRenewalOptions().length == 0) {
                ivArrow.setVisibility(View.GONE);
            } else {
                ivArrow.setVisibility(View.VISIBLE);
            }

            // The arrow hides the soft keyboard and opens the spinner's list by simulating a click
            // on it.
            ivArrow.setOnClickListener(arg0 -> {
                Utils.hideSoftKeyboard(context);
                actvEnterChooseNumber.performClick();
            });

            // getView replaces the text with the option's title, because the default ArrayAdapter
            // would show RenewalOption.toString().
            ArrayAdapter<RenewalOption> renewalOptionArrayAdapter = new ArrayAdapter<RenewalOption>(context, R.layout.auto_renewal_drop_down_item, R.id.txtNumMonth, product.getProductRenewalOptions()) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    RenewalOption renewalOption = getItem(position);
                    TextView txtNumMonth = v.findViewById(R.id.txtNumMonth);
                    txtNumMonth.setText(renewalOption.getTitle());
                    return v;
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    TextView txtNumMonth = v.findViewById(R.id.txtNumMonth);
                    // Reads the title by position straight from the product's option array, the
                    // same array the adapter was built from.
                    txtNumMonth.setText(product.getProductRenewalOptions()[position].getTitle());
                    return v;
                }
            };
            actvEnterChooseNumber.setAdapter(renewalOptionArrayAdapter);

        } else {
            renewalOptions.setVisibility(View.GONE);
        }

        // Keeps the label colours in step with the switch. provisionService treats an unchecked
        // switch as the choice that swaps in the first tariff renewal option's code.
        autoRenewalSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tvOneTime.setTextColor(getContext().getResources().getColor(R.color.autorenewColor));
                tvAutoRenewal.setTextColor(getContext().getResources().getColor(R.color.black));
            } else {
                tvOneTime.setTextColor(getContext().getResources().getColor(R.color.black));
                tvAutoRenewal.setTextColor(getContext().getResources().getColor(R.color.autorenewColor));
            }
        });

        subscribeBtn.setOnClickListener(v -> {
            // Unclickable views can still get here through performClick, so the terms check is
            // repeated before anything is sent.
            if (termsRequired && !cbTermsAndConditions.isChecked()) {
                return;
            }
            // When the device is offline the tap does nothing and shows no message.
            if (Utils.isConnectingToInternet(context)) {
                // Only non-Hala subscriptions for a user found by MSISDN who is not a B2B user go
                // through QID verification. The sheet gets a postpaid Service for the selected
                // number, and its success callback ignores the account number and just subscribes.
                if (!isHala && Utils.getUserByMSISDN() != null && !Utils.isB2BUser() ) {
                    Service service = new Service();
                    service.setServiceNumber(selectedNumber);
                    service.setPrepaid(false);
                    QIDVerificationBottomSheetFragment qidVerificationBottomSheetFragment = QIDVerificationBottomSheetFragment.newInstance(service);
                    qidVerificationBottomSheetFragment.setCallback(new QIDVerificationBottomSheetFragment.Callback() {
                        @Override
                        public void onValidationSuccess(String accountNumber) {
                            subscribe();
                        }
                    });
                    // Casts the dialog's context to BaseActivity to reach its fragment manager, so
                    // in this branch the dialog must be created with a BaseActivity.
                    qidVerificationBottomSheetFragment.show(((BaseActivity) context).getSupportFragmentManager(), QIDVerificationBottomSheetFragment.class.getName());
                } else {
                    subscribe();
                }
            }
        });

        cancelBtn.setOnClickListener(v -> {
            dismiss();
        });

        // Subscribe is hidden when there is no tariff or the tariff lists no available actions, so
        // the dialog then only shows details.
        if (tariffs == null) {
            subscribeBtn.setVisibility(View.GONE);
        } else if (tariffs.getAvailableActions() == null || tariffs.getAvailableActions().length < 1) {
            subscribeBtn.setVisibility(View.GONE);
        }

    }

    /**
     * Every call that sets a dismiss listener also unregisters the QID receiver.
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
     * and the catch only logs it.
     */
    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        super.setOnDismissListener(listener);
        try {
            if (QIDVerification != null) {
                context.unregisterReceiver(QIDVerification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subscribes only when the broadcast carries the QID verified extra set to true; a missing or
     * false extra is ignored.
     */
    BroadcastReceiver QIDVerification = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra(Constants.QID_VERIFIED_KEY) && intent.getBooleanExtra(Constants.QID_VERIFIED_KEY, false)) {
                subscribe();
            }
        }
    };


    /**
     * Clears the container first, so calling this again rebuilds the rows instead of adding
     * duplicates. Benefits that are null or have an empty name get no row.
     */
    private void setAdapter() {
        availablePackRV.removeAllViews();
        if (tariffBenefit != null) {
            for (int i = 0; i < tariffBenefit.length; i++) {
                TariffBenefit tariffBenefit = this.tariffBenefit[i];
                if (tariffBenefit != null && !TextUtils.isEmpty(tariffBenefit.getName())) {
                    View view = LayoutInflater.from(context).inflate(R.layout.available_packs_details_item, availablePackRV, false);
                    OoredooTextView tarifsTitleTV = view.findViewById(R.id.tarifsTitleTV);
                    OoredooTextView tarifsValueTV = view.findViewById(R.id.tarifsValueTV);
                    TextView tvUrl = view.findViewById(R.id.tvUrl);
                    tarifsTitleTV.setText(this.tariffBenefit[i].getName());
                    tarifsValueTV.setText(this.tariffBenefit[i].getValue());

                    // A benefit with a URL shows its value as a link instead of the plain value,
                    // and also sets the texts of the terms title, link and checkbox from
                    // localization keys.
                    if (this.tariffBenefit[i].getUrl() != null && !this.tariffBenefit[i].getUrl().isEmpty()) {
                        tvUrl.setVisibility(View.VISIBLE);
                        tvTermsAndConditionsTitle.setText(Localization.getString("egaming.tnc.title", ""));
                        termsAndCondLink.setText(Localization.getString("egaming.tnc.link", ""));
                        cbTermsAndConditions.setText(Localization.getString("egaming.checkbox.text", ""));

                        tvUrl.setText(this.tariffBenefit[i].getValue());
                        tarifsValueTV.setVisibility(View.GONE);
                        gamingURL = this.tariffBenefit[i].getUrl();
                        // A final local copy gives each row's listener its own URL, while
                        // gamingURL keeps being overwritten by later rows.
                        final String benefitUrl = gamingURL;
                        tvUrl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Uri webpage = Uri.parse(benefitUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                                if (intent.resolveActivity(context.getPackageManager()) != null) {
                                    getContext().startActivity(intent);
                                }
                            }
                        });

                    } else {
                        tvUrl.setVisibility(View.GONE);
                        tarifsValueTV.setVisibility(View.VISIBLE);
                    }

                    // Hides the divider view on the row built for the last index of the benefits
                    // array.
                    if (i == this.tariffBenefit.length - 1) {
                        view.findViewById(R.id.view).setVisibility(View.GONE);
                    }
                    availablePackRV.addView(view);
                }
            }
        }
    }


    /**
     * Protected entry point shared by the subscribe button, the QID verification callback and the
     * QID broadcast receiver.
     */
    protected void subscribe() {
        provisionService();

    }

    private void provisionService() {
        // Failures in showing the loading dialog are only logged, so the request is still sent.
        try {
            Utils.showLoadingDialog(context);
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The postpaid request uses the subscription handle, the prepaid request uses the service
        // group, and both use the subscription code, which may be changed below.
        String handle = tariffs.getSubscriptionHandle();
        String servGroup = tariffs.getSubscriptionCode();
        String servGroup1 = tariffs.getServiceGroup();
        String tariID = "";

        // With tariff renewal options and the switch unchecked, the code is replaced by the first
        // option's renewal subscription code, whatever the others hold.
        if (null != tariffs.getRenewalOptionList() && tariffs.getRenewalOptionList().length > 0 && !autoRenewalSwitch.isChecked()) {
            servGroup = tariffs.getRenewalOptionList()[0].getRenewalSubscriptionCode();
        }

        // Appends the chosen product renewal option id after a colon. Example: code "ABC" with id
        // "3" becomes "ABC:3", while an empty id or "0" leaves "ABC" as it is.
        if (product.getProductRenewalOptions() != null && product.getProductRenewalOptions().length > 0) {
            RenewalOption renewalOption = (RenewalOption) actvEnterChooseNumber.getSelectedItem();
            tariID = renewalOption.getId();
            if (!TextUtils.isEmpty(tariID) && !tariID.equalsIgnoreCase("0")) {
                servGroup = servGroup.concat(":").concat(tariID);
            }
        }
        //hala
        if (isHala) {
            ProvisionToPrepaidServiceRequest requestObj = new ProvisionToPrepaidServiceRequest(selectedNumber, servGroup1, servGroup);
            // The serialized request is kept only so the error dialog can show what was sent if
            // the body comes back empty.
            final String requestBodyToString = new Gson().toJson(requestObj);
            AsyncReop.INSTANCE.provisionToPrepaidService(requestObj).enqueue(new retrofit2.Callback<ProvisionServiceResponse>() {
                @Override
                public void onResponse(final Call<ProvisionServiceResponse> call, Response<ProvisionServiceResponse> response1) {
                    if (response1.body() == null) {
                        // An empty body shows an error dialog that names the operation and
                        // includes the request JSON.
                        Utils.showErrorDialog(context, "", "ProvisionToPrepaidService", requestBodyToString, "", "");
                        return;
                    }

                    response = response1.body();
                    // A response whose operation code is "UnAuthorized-Android" is stored but not
                    // handled, so no result or error dialog appears.
                    if (!"UnAuthorized-Android".equals(response.operationCode)) {
                        handelProvisionServiceResponse(response);
                    }
                }

                @Override
                public void onFailure(Call<ProvisionServiceResponse> call, Throwable t) {
                    // Transport failures close the loading dialog and show the generic service
                    // error.
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(context, context.getString(R.string.serviceError));
                }
            });


            // Regular
        } else {
            ProvisionToPostpaidServiceRequest requestObj = new ProvisionToPostpaidServiceRequest(selectedNumber, handle, servGroup);
            final String requestBodyToString = new Gson().toJson(requestObj);
            AsyncReop.INSTANCE.provisionToPostpaidService(requestObj).enqueue(new retrofit2.Callback<ProvisionServiceResponse>() {
                @Override
                public void onResponse(final Call<ProvisionServiceResponse> call, Response<ProvisionServiceResponse> response1) {
                    if (response1.body() != null) {
                        // Same checks as the prepaid branch, but the postpaid body is handled
                        // without being stored in the response field.
                        if (!"UnAuthorized-Android".equals(response1.body().operationCode)) {
                            handelProvisionServiceResponse(response1.body());
                        }
                    } else {
                        Utils.showErrorDialog(context, "", "ProvisionToPostpaidService", requestBodyToString, "", "");
                    }

                }

                @Override
                public void onFailure(Call<ProvisionServiceResponse> call, Throwable t) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(context, context.getString(R.string.serviceError));
                }
            });

        }
    }


    /**
     * Every path here closes the loading dialog. A null response goes straight to the generic
     * service error.
     */
    private void handelProvisionServiceResponse(ProvisionServiceResponse response) {
        if (response != null) {
            try {
                Utils.dismissLoadingDialog();


                // Operation codes 1000 to 1004 return right after the loading dialog closes, so no
                // analytics are logged and this dialog stays open.
                if (("1000".equalsIgnoreCase(response.getOperationCode()) || "1001".equalsIgnoreCase(response.getOperationCode()) || "1002".equalsIgnoreCase(response.getOperationCode()) || "1003".equalsIgnoreCase(response.getOperationCode()) || "1004".equalsIgnoreCase(response.getOperationCode()))) {
                    return;
                }
                if (response.getResult()) {
                    Utils.dismissLoadingDialog();
                    // Logs a success track event and a subscribe event to Firebase, both keyed by
                    // the tariff name.
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.sub_track, Utils.getFirebaseDynamicParams("Success", "Addons", tariffs.getName()));
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.subscribe, Utils.getFirebaseSubscriptionsParams(selectedNumber, tariffs.getName()));

                    AdjustEvent adjustEvent;

                    // The Adjust event token is chosen by the Hala flag; everything else about the
                    // event is the same for both.
                    if (isHala) {
                        adjustEvent = new AdjustEvent("ADJUST_HALA_EVENT_TOKEN");
                    } else {
                        adjustEvent = new AdjustEvent("ADJUST_REGULAR_EVENT_TOKEN");
                    }

                    adjustEvent.addCallbackParameter("name", tariffs.getName());
                    adjustEvent.addCallbackParameter("bundle", tariffs.getName());
                    if (Utils.getUserByMSISDN() != null) {
                        // The MSISDN parameter comes from the logged-in user's first account and
                        // first service, not from selectedNumber, and passes through
                        // AES256withSecret before it is sent.
                        adjustEvent.addCallbackParameter("MSISDN", AeSimpleSHA1.AES256withSecret(Utils.getUserByMSISDN().getAccounts()[0].getServices()[0].getServiceNumber()));
                    }
                    adjustEvent.addCallbackParameter("payment_option", "");
                    // The revenue is parsed from the tariff's price string. A null or non-numeric
                    // price throws before tracking, and the catches below turn that into the
                    // generic service error.
                    adjustEvent.setRevenue(Double.parseDouble(tariffs.getPrice()), "QAR");
                    adjustEvent.setOrderId("0");
                    Adjust.trackEvent(adjustEvent);

                    // This dialog is dismissed before the result dialog appears, so the two are
                    // never shown together.
                    dismiss();
                    MyDialog myDialog = new MyDialog(context);
                    myDialog.setMessage(response.getAlertMessage());
                    myDialog.setCancelText(context.getResources().getString(R.string.close_label)).setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dismiss listener below sends the broadcast.
                            myDialog.dismiss();
                        }
                    });
                    // Broadcasting from the dismiss listener means the "Unsubscribed" action is
                    // sent however the result dialog is closed, not only through its close button.
                    myDialog.setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            Intent intent = new Intent();
                            intent.setAction("Unsubscribed");
                            context.sendBroadcast(intent);
                        }
                    });
                    myDialog.show();
                } else {
                    // On a false result, a Fail event is logged, this dialog is closed and the
                    // server's alert message is shown as an error.
                    Utils.dismissLoadingDialog();
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.sub_track, Utils.getFirebaseDynamicParams("Fail", "Addons", tariffs.getName()));
                    dismiss();
                    new MyDialog(context);
                    Utils.showErrorDialog(context, response.getAlertMessage());
                }
            } catch (NullPointerException npe) {
                npe.printStackTrace();
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(context, context.getString(R.string.serviceError));

            } catch (Exception e) {
                e.printStackTrace();
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(context, context.getString(R.string.serviceError));
            }

        } else {
            Utils.dismissLoadingDialog();

            Utils.showErrorDialog(context, context.getString(R.string.serviceError));
        }
    }


    /**
     * Callbacks a host can pass to the constructor; the instance is kept in the listener field.
     */
    public interface AvailablePackListener {
        void onGenerateOtp(String number, String optCode, Tariff tariff, String handle);

        void oneGamingSuccess(ProvisionServiceResponse response);

    }

}

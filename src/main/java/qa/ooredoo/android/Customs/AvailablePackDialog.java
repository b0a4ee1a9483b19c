/*
 * Shows a confirmation dialog for one tariff, with its name, benefit rows, an optional note and a
 * subscribe button, and then provisions that tariff for the selected number. A tap on subscribe
 * goes straight to provisionService when isHala is set, when no user is found for the MSISDN, or
 * for B2B users. Otherwise it registers the QIDVerification receiver, opens QIDVerifyActivity and
 * hides the dialog, and the receiver provisions once a broadcast reports a successful
 * verification. provisionService sends a prepaid or postpaid request through AsyncReop and passes
 * non-null bodies to handleProvisionServiceResponse, which can replace this dialog with a result
 * dialog.
 */
package qa.ooredoo.android.Customs;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.AvailablePackDetailsAdapter;
import qa.ooredoo.android.facelift.activities.QIDVerifyActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToPostpaidServiceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToPrepaidServiceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.TariffBenefit;
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AvailablePackDialog extends Dialog {
    public static final int EXCLAMATION = 3;
    Context context;
    Tariff tariffs;
    RelativeLayout rlIcon;
    ImageView ivIcon;
    LinearLayout availablePackRV;
    AvailablePackDetailsAdapter availablePackDetailsAdapter;
    OoredooTextView titleTV;
    OoredooTextView messageTV;
    OoredooTextView tvNote;
    private LinearLayoutManager layoutManager;
    /**
     * Filled from the tariff in onCreate; it stays null when no tariff was given, and then
     * setAdapter adds no rows.
     */
    TariffBenefit tariffBenefit[];
    /**
     * Only the prepaid callback stores its body here; the postpaid path passes the body along
     * without keeping it.
     */
    private ProvisionServiceResponse response = null;
    String selectedNumber;
    /**
     * The same object as this; the subscribe click listener hides the dialog through it while
     * verification runs.
     */
    Dialog thisDialog;
    boolean isHala;
    /**
     * onCreate reads this once, so it has to be changed before the dialog is first shown to have
     * any effect.
     */
    boolean showIcon = true;
    OoredooButton subscribeBtn = null;
    OoredooButton cancelBtn = null;

    /**
     * Only stores the arguments; views are looked up and filled in onCreate, which runs when the
     * dialog is first shown.
     */
    public AvailablePackDialog(Context context, Tariff tariffs, String selectedNumber, boolean isHala) {
        super(context);
        this.context = context;
        this.tariffs = tariffs;
        this.selectedNumber = selectedNumber;
        this.isHala = isHala;
        this.thisDialog = this;
    }

    boolean isResubscrib = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the layout's own shape show, and the width is
        // stretched to the screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setContentView(R.layout.available_pack_dialog);
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        rlIcon = findViewById(R.id.rlIcon);
        ivIcon = findViewById(R.id.ivIcon);
        titleTV = findViewById(R.id.titleTV);
        messageTV = findViewById(R.id.messageTV);
        tvNote = findViewById(R.id.tvNote);
        subscribeBtn = findViewById(R.id.subscribeBtn);
        cancelBtn = findViewById(R.id.cancelBtn);

        availablePackRV = findViewById(R.id.availablePackRV);

        if (!showIcon) {

            rlIcon.setVisibility(View.GONE);
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) titleTV.getLayoutParams();
            // setMargins takes raw pixels, so these are 10 px and not density-scaled.
            param.setMargins(10, 10, 10, 10);
            titleTV.setLayoutParams(param);
        }

        ivIcon.setImageResource(R.drawable.info);
        titleTV.setTextColor(context.getResources().getColor(R.color.grey_text_middle));
        messageTV.setTextColor(context.getResources().getColor(R.color.grey_text_middle));
        if (this.tariffs != null) {
            this.tariffBenefit = this.tariffs.getBenefits();
            // The title is three joined strings, and the middle one depends on getSubscribed():
            // true gives you_are + resub + to, false gives you_are + subscribing + to.
            titleTV.setText(context.getString(R.string.you_are) + (this.tariffs.getSubscribed() ? context.getString(R.string.resub) : context.getString(R.string.subscribing)) + context.getString(R.string.to));
        } else {
            titleTV.setText(R.string.you_are_subscribing);
        }

        // The note is shown only when the tariff has a non-empty note; TextUtils.isEmpty treats
        // null as empty too.
        if (tariffs != null && tariffs.getNote() != null && !TextUtils.isEmpty(tariffs.getNote())) {
            tvNote.setText(tariffs.getNote());
            tvNote.setVisibility(View.VISIBLE);
        } else {
            tvNote.setVisibility(View.GONE);
        }

        if (tariffs != null)
            messageTV.setText(tariffs.getName());
        setAdapter();

        subscribeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection the tap does nothing, and no message is shown here.
                if (Utils.isConnectingToInternet(context)) {
                    if (isHala || Utils.getUserByMSISDN() == null || Utils.isB2BUser()) {
                        provisionService();
                    } else {
                        // Verify the QID first; the receiver starts provisioning once verified
                        IntentFilter intentFilter = new IntentFilter(Constants.QID_VERIFICATION_KEY);
                        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from within
                        // the app.
                        ContextCompat.registerReceiver(context, QIDVerification, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
                        Intent i = new Intent(context, QIDVerifyActivity.class);
                        i.putExtra(Constants.SERVICE_NUMBER_KEY, selectedNumber);
                        // This branch runs only when isHala is false, so the type extra here is
                        // "postpaid".
                        i.putExtra(Constants.SERVICE_NUMBER_TYPE_KEY, isHala ? "prepaid" : "postpaid");
                        context.startActivity(i);
                        // hide rather than dismiss keeps the dialog and its receiver alive, so the
                        // result dialog can still replace it after verification.
                        thisDialog.hide();
                    }
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Subscribe stays visible only when the tariff lists at least one available action; the
        // empty branch leaves the layout's own visibility.
        if (tariffs == null) {
            subscribeBtn.setVisibility(View.GONE);
        } else if (tariffs.getAvailableActions() != null && tariffs.getAvailableActions().length >= 1) {

        } else {
            subscribeBtn.setVisibility(View.GONE);
        }
    }


    /**
     * The receiver is unregistered at the moment a listener is set, not when the dialog is later
     * dismissed.
     */
    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        context.unregisterReceiver(QIDVerification);
    }

    BroadcastReceiver QIDVerification = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The extra must be present and true; a missing or false flag is ignored and the
            // dialog stays hidden.
            if (intent.hasExtra(Constants.QID_VERIFIED_KEY) && intent.getBooleanExtra(Constants.QID_VERIFIED_KEY, false)) {
                provisionService();
            }
        }
    };


    /**
     * Inflates one row per benefit straight into the layout; clearing it first keeps a repeat call
     * from duplicating rows.
     */
    private void setAdapter() {
        availablePackRV.removeAllViews();
        if (tariffBenefit != null) {
            for (int i = 0; i < tariffBenefit.length; i++) {
                LayoutInflater vi = LayoutInflater.from(context);
                // Passing the parent with attachToRoot false gives the row its layout params;
                // addView then attaches it.
                View v = vi.inflate(R.layout.available_packs_details_item, availablePackRV, false);
                OoredooTextView titleTV = v.findViewById(R.id.tarifsTitleTV);
                OoredooTextView valueTV = v.findViewById(R.id.tarifsValueTV);
                titleTV.setText(tariffBenefit[i].getName());
                valueTV.setText(tariffBenefit[i].getValue());
                availablePackRV.addView(v);
            }
        }

    }

    private void provisionService() {
        // Failures to show the loading dialog are only printed, so the request is still sent.
        try {
            Utils.showLoadingDialog(context);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The prepaid request uses the service group and the postpaid request uses the
        // subscription handle; both carry the subscription code.
        String subscriptionHandle = tariffs.getSubscriptionHandle();
        String subscriptionCode = tariffs.getSubscriptionCode();
        String serviceGroup = tariffs.getServiceGroup();
        if (isHala) {
            ProvisionToPrepaidServiceRequest request = new ProvisionToPrepaidServiceRequest(selectedNumber, serviceGroup, subscriptionCode);
            // The JSON copy of the request is used only in the error dialog shown for an empty
            // body.
            String requestBodyToString = new Gson().toJson(request);
            AsyncReop.INSTANCE.provisionToPrepaidService(request).enqueue(new Callback<ProvisionServiceResponse>() {
                @Override
                public void onResponse(Call<ProvisionServiceResponse> call, Response<ProvisionServiceResponse> response) {

                    // Retrofit returns a null body for unsuccessful HTTP responses, and those are
                    // reported here with the request JSON.
                    if (response.body() == null) {
                        Utils.dismissLoadingDialog();
                        Utils.showErrorDialog(context, "", "ProvisionToPrepaidService", requestBodyToString, "", "");
                        return;
                    }
                    AvailablePackDialog.this.response = response.body();
                    // A body whose operation code equals "UnAuthorized-Android" is not handled
                    // further here; any other code goes to the shared handler.
                    if (!"UnAuthorized-Android".equals(AvailablePackDialog.this.response.operationCode)) {
                        handleProvisionServiceResponse(AvailablePackDialog.this.response);
                    }


                }

                @Override
                public void onFailure(Call<ProvisionServiceResponse> call, Throwable t) {
                    Utils.dismissLoadingDialog();
                }
            });

        } else {
            ProvisionToPostpaidServiceRequest request = new ProvisionToPostpaidServiceRequest(selectedNumber, subscriptionHandle, subscriptionCode);
            String requestBodyToString = new Gson().toJson(request);
            AsyncReop.INSTANCE.provisionToPostpaidService(request).enqueue(new Callback<ProvisionServiceResponse>() {
                @Override
                public void onResponse(Call<ProvisionServiceResponse> call, Response<ProvisionServiceResponse> response) {

                    if (response.body() == null) {
                        Utils.dismissLoadingDialog();
                        Utils.showErrorDialog(context, "", "ProvisionToPostpaidService", requestBodyToString, "", "");
                        return;
                    }
                    // The postpaid path follows the same rules as the prepaid one.
                    if (!"UnAuthorized-Android".equals(response.body().operationCode)) {
                        handleProvisionServiceResponse(response.body());
                    }

                }

                @Override
                public void onFailure(Call<ProvisionServiceResponse> call, Throwable throwable) {
                    Utils.dismissLoadingDialog();
                }
            });
        }
    }

    /**
     * Turns a provisioning response into a result dialog; any exception thrown while building it
     * becomes a generic service error.
     */
    private void handleProvisionServiceResponse(ProvisionServiceResponse response) {
        if (response != null) {
            {

                try {
                    Utils.dismissLoadingDialog();
                    // For operation codes 1000 to 1004 (compared ignoring case) only the loading
                    // dialog is closed, and this dialog stays as it is.
                    if ("1000".equalsIgnoreCase(response.getOperationCode())
                            || "1001".equalsIgnoreCase(response.getOperationCode())
                            || "1002".equalsIgnoreCase(response.getOperationCode())
                            || "1003".equalsIgnoreCase(response.getOperationCode())
                            || "1004".equalsIgnoreCase(response.getOperationCode())
                    ) {

                    } else if (response.getResult()) {
                        Utils.dismissLoadingDialog();
                        // This dialog is dismissed before the result dialog is shown, so the two
                        // never stack.
                        this.dismiss();
                        MyDialog dialog = new MyDialog(context);
                        dialog.init(response.getAlertMessage(), "", context.getResources().getString(R.string.close_label), null, context.getResources().getColor(R.color.grey_text_middle), context.getResources().getColor(R.color.grey_text_middle), context.getResources().getColor(R.color.colorPrimary), -1,
                                context.getResources().getColor(R.color.white), -1, context.getResources().getColor(R.color.white), 0);
                        dialog.show();
                        dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Intent intent = new Intent();
                                // Only a tap on the close button sends the "Subscribe" broadcast;
                                // closing the result dialog in any other way sends nothing.
                                intent.setAction("Subscribe");
                                context.sendBroadcast(intent);
                            }
                        });
                    } else {
                        Utils.dismissLoadingDialog();
                        this.dismiss();
                        MyDialog dialog = new MyDialog(context);
                        // Same arguments as the success dialog except the final value, 2 instead
                        // of 0.
                        dialog.init(response.getAlertMessage(), "", context.getResources().getString(R.string.close_label), null, context.getResources().getColor(R.color.grey_text_middle), context.getResources().getColor(R.color.grey_text_middle), context.getResources().getColor(R.color.colorPrimary), -1,
                                context.getResources().getColor(R.color.white), -1, context.getResources().getColor(R.color.white), 2);
                        dialog.show();
                        dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(context, context.getString(R.string.serviceError));
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(context, context.getString(R.string.serviceError));
                }
            }
        } else {
            // A null response gets the same generic service error as a failure inside the handler.
            Utils.dismissLoadingDialog();
            Utils.showErrorDialog(context, context.getString(R.string.serviceError));
        }
    }


}

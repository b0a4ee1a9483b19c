/*
 * Shows a dialog for one subscribed tariff and lets the user change plan, unsubscribe or
 * resubscribe, depending on the tariff's available actions. onCreate fills the title and message
 * from the tariff, wires the buttons and decides which ones are visible. The unsubscribe and
 * resubscribe buttons either call the server at once or first go through QID verification, after
 * which the shared isUnSubscribe flag picks the call that runs. Unsubscribe goes through
 * provisionService to a prepaid or postpaid deprovision call and then
 * handleProvisionServiceResponse2; resubscribe goes through resubTariff to a prepaid or postpaid
 * provision call and then handleProvisionServiceResponse. The isHala flag selects the prepaid
 * request in both paths, and results are shown in a MyDialog and logged as Firebase events.
 */
package qa.ooredoo.android.facelift.custom;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.activities.QIDVerifyActivity;
import qa.ooredoo.android.facelift.fragments.QIDVerificationBottomSheetFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DeprovisionFromPostpaidServiceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DeprovisionFromPrepaidServiceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToPostpaidServiceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToPrepaidServiceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscribeDialog extends Dialog
{

  private static final String TAG = "SubscribeDialog";
  /**
   * Holds the body received from the prepaid deprovision call; the postpaid and provision paths
   * pass their body straight on and leave this field untouched.
   */
  protected ProvisionServiceResponse response = null;
  Context context;
  TextView changePlaneBtn = null, unsubscribeBtn = null;
  OoredooTextView titleTV, messageTV;
  Tariff tariffs;
  String selectedNumber;

  /**
   * When true, the prepaid request types are used for both provisioning and deprovisioning, and
   * QID verification is skipped.
   */
  boolean isHala;
  int color;
  Product product;

  TextView resubscribeBtn;
  MyDialog myDialog;
  /**
   * Set to this in the constructor so the anonymous listeners can dismiss the dialog; it refers to
   * the same object as SubscribeDialog.this.
   */
  Dialog thisDialog;

  /**
   * Called from handleProvisionServiceResponse2 when the server answers with operation code 1006,
   * with the operation name, the full response and the selected number, so the caller can run the
   * OTP step.
   */
  public interface OnOtpRequiredListener {
    void handleOtpRequired(String operation, ProvisionServiceResponse serviceResponse, String serviceNumber);
  }

  /**
   * Only stores its arguments; views are looked up later in onCreate, which reads the tariff name
   * without a null check, so tariffs must be non-null by then.
   */
  public SubscribeDialog(Context context, Tariff tariffs, Product product, String selectedNumber, boolean isHala, int color,
      OnOtpRequiredListener listener) {
    super(context);
    this.context = context;
    this.tariffs = tariffs;
    this.selectedNumber = selectedNumber;
    this.isHala = isHala;
    this.product = product;
    this.color = color;
    thisDialog = this;
    this.listener = listener;
  }

  /**
   * Declared after the constructor, but its null initializer runs before the constructor body, so
   * the value assigned there is kept.
   */
  OnOtpRequiredListener listener = null;

  TextView cancelBtn = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // no title
    requestWindowFeature(Window.FEATURE_NO_TITLE);

    // A colour of 0 is fully transparent, so the layout's own background shows instead of the
    // default dialog frame.
    getWindow().setBackgroundDrawable(new ColorDrawable(0));

    setContentView(R.layout.subscribe_dialog);
    // The animation style is written into the window attributes after the content is set, before
    // the dialog is shown.
    getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

    titleTV = findViewById(R.id.titleTV);
    messageTV = findViewById(R.id.messageTV);

    changePlaneBtn = findViewById(R.id.changePlaneBtn);
    unsubscribeBtn = findViewById(R.id.unsubscribeBtn);
    cancelBtn = findViewById(R.id.cancelBtn);
    resubscribeBtn = findViewById(R.id.resubscribeBtn);

    // create a Pattern object and compile regex in it
    String pointRegex = "(([A-Z].*[0-9]))";
    Pattern pattern = Pattern.compile(pointRegex);
    // now create matcher object.
    Matcher m = pattern.matcher(tariffs.getName());
    m.find();
    titleTV.setText(tariffs.getName());

    // The message joins the localized prefix with the tariff name; the expiry line is added only
    // when the date is present and not blank, so a value of only spaces adds nothing.
    messageTV.setText(context.getString(R.string.you_are_sub)
        + tariffs.getName());

    if (tariffs.getBalanceExpiryDate() != null && !TextUtils.isEmpty(tariffs.getBalanceExpiryDate().trim())) {
      messageTV.append("\n" + context.getString(R.string.expires_on) + ": "
          + tariffs.getBalanceExpiryDate());
    }

    changePlaneBtn.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // The dialog closes first, and the plan change is left to whatever receives the
        // ChangePlane broadcast, which gets the product and colour as extras.
        dismiss();
        Intent intent = new Intent();
        intent.setAction("ChangePlane");
        intent.putExtra(Constants.PRODUCT_KEY, product);
        intent.putExtra("color", color);
        context.sendBroadcast(intent);
      }
    });

    // Hidden by default; checkSubUnsubButtons shows it again only when the actions contain UNSUB
    // or OFF.
    unsubscribeBtn.setVisibility(View.GONE);

    unsubscribeBtn.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {

        // Prepaid users, B2B users and cases where getUserByMSISDN returns null skip QID
        // verification; for them the call runs only when a connection is available, otherwise the
        // tap does nothing.
        if (isHala || Utils.getUserByMSISDN() == null || Utils.isB2BUser()) { // no QID verification needed
          if (Utils.isConnectingToInternet(context)) {
            unSubscribe();
          }

        } else { // Run QID
          // Marks the pending action as unsubscribe so the shared verification callback and
          // receiver choose unSubscribe.
          isUnSubscribe = true;
          thisDialog.dismiss();

          Service service = new Service();
          service.setServiceNumber(selectedNumber);
          service.setPrepaid(false);

          // The callback picks the action by isUnSubscribe; the request methods rely only on the
          // stored context and tariff fields, which stay set after the dismiss above.
          QIDVerificationBottomSheetFragment qidVerificationBottomSheetFragment = QIDVerificationBottomSheetFragment.newInstance(service);
          qidVerificationBottomSheetFragment.setCallback(new QIDVerificationBottomSheetFragment.Callback() {
            @Override
            public void onValidationSuccess(String qId) {
              if (isUnSubscribe) {
                unSubscribe();
              } else {
                resubTariff();
              }
            }
          });
          // Requires the context to be a BaseActivity; any other context fails this cast.
          qidVerificationBottomSheetFragment.show(((BaseActivity) context).getSupportFragmentManager(), QIDVerificationBottomSheetFragment.class.getName());

        }

      }
    });

    cancelBtn.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    resubscribeBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Same exemption as for unsubscribe; otherwise verification runs in QIDVerifyActivity,
        // whose result comes back as a broadcast to QIDVerification rather than through a
        // callback.
        if (isHala || Utils.getUserByMSISDN() == null || Utils.isB2BUser()) {
          resubTariff();
        } else { // Run QID
          isUnSubscribe = false;
          Intent intent1 = new Intent(context, QIDVerifyActivity.class);
          intent1.putExtra(Constants.SERVICE_NUMBER_KEY, selectedNumber);
          intent1.putExtra("isResub", true);
          intent1.putExtra(Constants.SERVICE_NUMBER_TYPE_KEY, isHala ? "prepaid" : "postpaid");
          context.startActivity(intent1);

          // Unregistering first keeps the receiver from being registered twice after repeated
          // taps; the exception thrown when it is not registered yet is ignored.
          try {
            context.unregisterReceiver(QIDVerification);
          } catch (Exception e) {

          }
          IntentFilter intentFilter = new IntentFilter(Constants.QID_VERIFICATION_KEY);
          // From API 33 the not-exported flag keeps broadcasts from other apps out of this
          // receiver; older versions take no flag.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(QIDVerification, intentFilter, Context.RECEIVER_NOT_EXPORTED);
          } else {
            context.registerReceiver(QIDVerification, intentFilter);
          }
          // The dialog is dismissed only after the receiver is registered, so the verification
          // result can still reach resubTariff.
          thisDialog.dismiss();
        }
      }
    });

    // checkSubUnsubButtons iterates the array, so it is called only when the actions exist.
    if (tariffs.getAvailableActions() != null) {
      checkSubUnsubButtons();
    }

    // With no actions, or with UNSUBDISABLED as the single action, all three action buttons are
    // hidden and only cancel remains; for example ['UNSUBDISABLED','RESUB'] has length 2, so
    // change plan stays visible and RESUB shows resubscribe.
    if (tariffs.getAvailableActions() != null && tariffs.getAvailableActions().length > 0) {
      if (tariffs.getAvailableActions().length == 1 && tariffs.getAvailableActions()[0].equalsIgnoreCase("UNSUBDISABLED")) {
        changePlaneBtn.setVisibility(View.GONE);
        resubscribeBtn.setVisibility(View.GONE);
        unsubscribeBtn.setVisibility(View.GONE);
      }
    } else {
      changePlaneBtn.setVisibility(View.GONE);
      resubscribeBtn.setVisibility(View.GONE);
      unsubscribeBtn.setVisibility(View.GONE);
    }
  }

  @Override
  public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
    // Delegates to the base dialog and only adds a debug log.
    super.setOnDismissListener(listener);
    Log.d(TAG, "setOnDismissListener: ");

  }

  /**
   * Builds the prepaid provision request from the number, service group and subscription code and
   * sends it asynchronously; the JSON form of the request is used only in the error dialog shown
   * when the body is empty.
   */
  private void provisionPrepaidService() {
    Utils.showLoadingDialog(context);

    String msisdn = selectedNumber;
    String subscriptionHandle = tariffs.getSubscriptionHandle();
    String subscriptionCode = tariffs.getSubscriptionCode();
    String serviceGroup = tariffs.getServiceGroup();

    final ProvisionToPrepaidServiceRequest param = new ProvisionToPrepaidServiceRequest(msisdn, serviceGroup, subscriptionCode);
    String requestBodyToString = new Gson().toJson(param);

    Call<ProvisionServiceResponse> call = AsyncReop.INSTANCE.provisionToPrepaidService(param);
    call.enqueue(new Callback<ProvisionServiceResponse>() {
      @Override
      public void onResponse(Call<ProvisionServiceResponse> call, Response<ProvisionServiceResponse> response) {
        if (response.body() == null) {
          Utils.showErrorDialog(context, "", "ProvisionToPrepaidService", requestBodyToString, "", "");
        } else {
          ProvisionServiceResponse serviceResponse = response.body();
          // Responses marked UnAuthorized-Android are not passed on, so no result dialog or
          // Firebase event comes from them here.
          if (!"UnAuthorized-Android".equals(serviceResponse.operationCode)) {
            handleProvisionServiceResponse(serviceResponse);
          }
        }
      }

      @Override
      public void onFailure(Call<ProvisionServiceResponse> call, Throwable t) {
        // A transport failure clears the loading indicator before showing the generic service
        // error.
        Utils.dismissLoadingDialog();
        Utils.showErrorDialog(context, context.getString(R.string.serviceError));
      }
    });

  }

  /**
   * Handles resubscription results: operation codes 1000 to 1004 only clear the loading indicator
   * and leave this dialog open, and any other code reads the result flag. For example, code 1005
   * with result true logs sub_track Success and subscribe, closes this dialog and shows the
   * server's alert message.
   */
  private void handleProvisionServiceResponse(ProvisionServiceResponse response) {
    Utils.dismissLoadingDialog();
    if (response != null) {

      try {
        if (!"1000".equalsIgnoreCase(response.getOperationCode()) && !"1001".equalsIgnoreCase(response
            .getOperationCode()) && !"1002".equalsIgnoreCase(response
            .getOperationCode()) && !"1003".equalsIgnoreCase(response
            .getOperationCode()) && !"1004".equalsIgnoreCase(response
            .getOperationCode())) {
          boolean value = response.getResult();
          if (value) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.sub_track, Utils.getFirebaseDynamicParams
                ("Success", "Addon", tariffs
                    .getName()));
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.subscribe, Utils.getFirebaseSubscriptionsParams
                (selectedNumber, tariffs
                    .getName()));

            // This dialog is dismissed before the result dialog opens so only one is on screen;
            // the new one is kept in myDialog.
            dismiss();
            myDialog = new MyDialog(context).setMessage(response.getAlertMessage())
                .setCancelText(context.getResources().getString(R.string.close_label));
            myDialog.show();
          } else {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.sub_track, Utils.getFirebaseDynamicParams
                ("Fail", "Addon", tariffs
                    .getName()));

            dismiss();
            myDialog = new MyDialog(context).setMessage(response.getAlertMessage())
                .setCancelText(context.getResources().getString(R.string.close_label));
            myDialog.show();
          }
        }
      } catch (NullPointerException e) {
        // Any exception while reading the response ends in the generic service error dialog rather
        // than a crash.
        e.printStackTrace();
        Utils.showErrorDialog(context, context.getString(R.string.serviceError));
      } catch (Exception e) {
        e.printStackTrace();
        Utils.showErrorDialog(context, context.getString(R.string.serviceError));
      }

    } else {
      Utils.showErrorDialog(context, context.getString(R.string.serviceError));
    }

  }

  /**
   * Shared by the two button paths, the verification callback and the receiver; true selects
   * unSubscribe and false selects resubTariff. Defaults to true.
   */
  boolean isUnSubscribe = true;
  /**
   * Registered only by the resubscribe path; it ignores broadcasts without the verified extra,
   * unregisters itself on the first one that has it, and runs the pending action only when that
   * extra is true.
   */
  BroadcastReceiver QIDVerification = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.hasExtra(Constants.QID_VERIFIED_KEY)) {
        context.unregisterReceiver(this);
        boolean isVerified = intent.getBooleanExtra(Constants.QID_VERIFIED_KEY, false);
        if (isVerified) {
          if (isUnSubscribe) {
            Log.e("============", "unsub calling");
            unSubscribe();
          } else {
            Log.e("==========", "resub calling");
            resubTariff();
          }
        }
      }
    }
  };

  // This Method is used to resub prepaid or postpaid tariff
  protected void resubTariff() {
    // The prepaid branch hands off to provisionPrepaidService, which builds its own request; the
    // postpaid branch sends the number, subscription handle and subscription code.
    Utils.showLoadingDialog(context);

    String msisdn = selectedNumber;
    String subscriptionHandle = tariffs.getSubscriptionHandle();
    String subscriptionCode = tariffs.getSubscriptionCode();

    if (isHala) { // prepaid api call
      String serviceGroup = tariffs.getServiceGroup();
      provisionPrepaidService();
    } else {


      final ProvisionToPostpaidServiceRequest param = new ProvisionToPostpaidServiceRequest(msisdn, subscriptionHandle, subscriptionCode);
      String requestBodyToString = new Gson().toJson(param);

      Call<ProvisionServiceResponse> call = AsyncReop.INSTANCE.provisionToPostpaidService(param);
      call.enqueue(new Callback<ProvisionServiceResponse>() {
        @Override
        public void onResponse(Call<ProvisionServiceResponse> call, Response<ProvisionServiceResponse> response) {
          if (response.body() == null) {
            Utils.showErrorDialog(context, "", "ProvisionToPostpaidService", requestBodyToString, "", "");
          } else {
            if (!"UnAuthorized-Android".equals((response.body()).operationCode)) {
              handleProvisionServiceResponse(response.body());
            }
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
   * Checks each action case-insensitively in array order, so the last matching entry wins for
   * unsubscribe: ['UNSUB','UNSUBDISABLED'] hides it, while ['UNSUBDISABLED','UNSUB'] shows it. ON
   * changes nothing, and the change plan button is not touched here.
   */
  private void checkSubUnsubButtons() {
    for (int i = 0; i < tariffs.getAvailableActions().length; i++) {
      if (tariffs.getAvailableActions()[i].equalsIgnoreCase("resub")) {
        resubscribeBtn.setVisibility(View.VISIBLE);
      }

      if (tariffs.getAvailableActions()[i].equalsIgnoreCase("UNSUB"))
        unsubscribeBtn.setVisibility(View.VISIBLE);

      if (tariffs.getAvailableActions()[i].equalsIgnoreCase("OFF"))
        unsubscribeBtn.setVisibility(View.VISIBLE);

      if (tariffs.getAvailableActions()[i].equalsIgnoreCase("ON")) {
      }

      if (tariffs.getAvailableActions()[i].equalsIgnoreCase("UNSUBDISABLED"))
        unsubscribeBtn.setVisibility(View.GONE);
    }
  }

  /**
   * Entry point for unsubscription from the button, the QID callback and the receiver; each of
   * them ends in provisionService.
   */
  protected void unSubscribe() {
    provisionService();
  }

  private void provisionService() {

    // Showing the loading indicator is guarded so that a failure there does not stop the request
    // from being sent.
    try {
      Utils.showLoadingDialog(context);
    } catch (NullPointerException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }

    String msisdn = selectedNumber;
    String subscriptionHandle = tariffs.getSubscriptionHandle();
    String subscriptionCode = tariffs.getSubscriptionCode();
    String serviceGroup = tariffs.getServiceGroup();

    // Prepaid deprovisioning sends the number, service group and subscription code, and postpaid
    // sends only the number and subscription handle. Each passes its request type and JSON body on
    // for error reporting.
    if (isHala) {
      final DeprovisionFromPrepaidServiceRequest param = new DeprovisionFromPrepaidServiceRequest(msisdn, serviceGroup, subscriptionCode);
      String requestBodyToString = new Gson().toJson(param);

      Call<ProvisionServiceResponse> call = AsyncReop.INSTANCE.deprovisionFromPrepaidService(param);
      call.enqueue(new Callback<ProvisionServiceResponse>() {
        @Override
        public void onResponse(Call<ProvisionServiceResponse> call, Response<ProvisionServiceResponse> response) {
          if (response.body() == null) {
            Utils.showErrorDialog(context, "", "DeprovisionFromPrepaidService", requestBodyToString, "", "");
          } else {
            SubscribeDialog.this.response = response.body();
            if (!"UnAuthorized-Android".equals((SubscribeDialog.this.response).operationCode)) {
              handleProvisionServiceResponse2(SubscribeDialog.this.response, "DeprovisionFromPrepaidService", requestBodyToString);
            }
          }
        }

        @Override
        public void onFailure(Call<ProvisionServiceResponse> call, Throwable t) {
          Utils.dismissLoadingDialog();
          Utils.showErrorDialog(context, context.getString(R.string.serviceError));
        }
      });

    } else {

      final DeprovisionFromPostpaidServiceRequest param = new DeprovisionFromPostpaidServiceRequest(selectedNumber, subscriptionHandle);
      String requestBodyToString = new Gson().toJson(param);

      Call<ProvisionServiceResponse> call = AsyncReop.INSTANCE.deprovisionFromPostpaidService(param);
      call.enqueue(new Callback<ProvisionServiceResponse>() {
        @Override
        public void onResponse(Call<ProvisionServiceResponse> call, Response<ProvisionServiceResponse> response) {
          if (response.body() == null) {
            Utils.showErrorDialog(context, "", "DeprovisionFromPostpaidService", requestBodyToString, "", "");
          } else {
            ProvisionServiceResponse  serviceObjectParser = response.body();
            if (!"UnAuthorized-Android".equals((response.body()).operationCode)) {
              handleProvisionServiceResponse2(serviceObjectParser, "DeprovisionFromPostpaidService", requestBodyToString);
            }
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
   * Handles unsubscription results. Codes 1000 to 1004 only clear the loading indicator, code 1006
   * hands the response to the OTP listener and returns before the result flag is read, and any
   * other code branches on the result.
   */
  private void handleProvisionServiceResponse2(ProvisionServiceResponse response, String request_type, String requestBodyToString) {

    if (response != null) {
      try {
        Utils.dismissLoadingDialog();
        if (!"1000".equalsIgnoreCase(response.getOperationCode()) && !"1001".equalsIgnoreCase(response
            .getOperationCode()) && !"1002".equalsIgnoreCase(response
            .getOperationCode()) && !"1003".equalsIgnoreCase(response
            .getOperationCode()) && !"1004".equalsIgnoreCase(response
            .getOperationCode())) {
          // 1006: OTP confirmation is required
          if ("1006".equalsIgnoreCase(response.getOperationCode())) {
            // This dialog closes only when a listener is present; with none, the method returns
            // and the dialog stays open.
            if (listener != null) {
              listener.handleOtpRequired("DeprovisionFromPostpaidService", response, selectedNumber);
              dismiss();
            }
            return;
          }
          boolean value = response.getResult();
          if (value) {
            Utils.dismissLoadingDialog();
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.unsubscribe, Utils.getFirebaseSubscriptionsParams
                (selectedNumber, tariffs.getName()));
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.unsub_track, Utils.getFirebaseDynamicParams
                ("Success", tariffs.getName()));

            dismiss();
            myDialog = new MyDialog(context).setMessage(response.getAlertMessage())
                .setCancelText(context.getResources().getString(R.string.close_label))
                .setCancelListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    // The dismiss listener below sends the broadcast.
                    myDialog.dismiss();
                  }
                });
            // The Unsubscribed broadcast is sent from the dismiss listener, so it fires however
            // the result dialog is closed, not only from its close button.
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
            Utils.dismissLoadingDialog();
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.unsub_track, Utils.getFirebaseDynamicParams
                ("Fail", tariffs.getName()));
            dismiss();
            myDialog = new MyDialog(context).setMessage(response.getAlertMessage())
                .setCancelText(context.getResources().getString(R.string.close_label));
            myDialog.show();
            // The in-app error uses the generic service message when the server's alert is empty,
            // and the alert itself otherwise, along with the request type, request body, operation
            // code and result.
            if (response.getAlertMessage().isEmpty())
              Utils.triggerInAppError(context.getString(R.string.serviceError), "", request_type, requestBodyToString, response
                  .operationCode, response.operationResult);
            else
              Utils.triggerInAppError(response.getAlertMessage(), response.getAlertMessage(), request_type, requestBodyToString, response
                  .operationCode, response.operationResult);
          }
        }

      } catch (NullPointerException e) {
        // A null pointer anywhere above, such as a missing alert message, is reported with the
        // internet message both on screen and as an in-app error; other exceptions are only
        // printed.
        e.printStackTrace();
        Utils.dismissLoadingDialog();
        Utils.showErrorDialog(context, context.getResources().getString(R.string.internetMessage));
        Utils.triggerInAppError(context.getString(R.string.internetMessage), "", request_type, requestBodyToString, "", "");
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      // A null response only clears the loading indicator; no message is shown.
      Utils.dismissLoadingDialog();
    }
  }

}

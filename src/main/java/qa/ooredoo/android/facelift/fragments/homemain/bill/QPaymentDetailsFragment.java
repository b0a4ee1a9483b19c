/*
 * Replaces PaymentDetailsFragment's payment-initiation step for the Q payment flow. A loading
 * dialog covers the request, which posts the account number, the amount and a fixed return
 * address. On success, PaymentGateWayWebFragment opens over this fragment with the initiated
 * payment, account, amount, a DebitCard type and the isBill flag. Failures show an error dialog
 * built from the request JSON and any server code, result and alert text.
 */
package qa.ooredoo.android.facelift.fragments.homemain.bill;

import android.os.Bundle;
import android.view.ViewGroup;

import com.google.gson.Gson;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.fragments.PaymentGateWayWebFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateAllAccountQPaymentRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QPaymentDetailsFragment extends PaymentDetailsFragment {
    @Override
    public void getInitiatePayment(String accountNumber, String amt) {
        boolean payAll = false;
        // getArguments must not be null here; getBoolean gives false when "pay_all" is absent.
        payAll = getArguments().getBoolean("pay_all");


        Utils.showLoadingDialog(getActivity());

        // The third argument is a fixed return address sent to the server with the account and
        // amount.
        InitiateAllAccountQPaymentRequest request = new InitiateAllAccountQPaymentRequest(accountNumber,amt,"http://m.operator.example/mobile/topupFinal.do");
        // Serialised only so error dialogs can show what was sent.
        String requestBodyToString = new Gson().toJson(request);
        AsyncReop.INSTANCE.initiateAllAccountQPayment(request).enqueue(new Callback<PaymentInitiationResponse>() {
            @Override
            public void onResponse(Call<PaymentInitiationResponse> call, Response<PaymentInitiationResponse> response) {
                // An HTTP error or an empty body ends the flow here with a dialog carrying only
                // the request JSON.
                if (response.body() == null){
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(),"","InitiateAllAccountQPayment",requestBodyToString,"","");
                    return;
                }
                PaymentInitiationResponse paymentInitiationResponse = response.body();
                // The loading dialog is dismissed before any branch, so it never stays up after a
                // reply.
                Utils.dismissLoadingDialog();
                if (paymentInitiationResponse != null) {
                    if (paymentInitiationResponse.getResult()) {

                        Bundle bundle = new Bundle();
                        // The gateway fragment gets the initiated payment plus account, amount, a
                        // DebitCard type and isBill set to true.
                        bundle.putSerializable(Constants.PAYMENT_INITIATE_KEY, paymentInitiationResponse.getInitiatedPayment());
                        bundle.putString("accountNo", accountNumber);
                        bundle.putString("paymentType", "DebitCard");
                        bundle.putBoolean("isBill", true);
                        bundle.putString("amount", amt);
                        PaymentGateWayWebFragment paymentFragment = new PaymentGateWayWebFragment();
                        paymentFragment.setArguments(bundle);
                        // The transaction is skipped when the fragment has lost its activity
                        // or its view before the reply arrives.
                        if (getActivity() != null && getView() != null)
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .add(((ViewGroup) getView().getParent()).getId(), paymentFragment)
                                    .addToBackStack(null).commitAllowingStateLoss();
                    } else if (!"UnAuthorized-Android".equals(paymentInitiationResponse.operationCode)) {
                        // An empty alert message is passed as an empty string instead of the
                        // server text, along with the operation code and result.
                        if (paymentInitiationResponse.getAlertMessage().isEmpty()){
                            Utils.showErrorDialog(getActivity(),"","InitiateAllAccountQPayment",requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                        }else {
                            Utils.showErrorDialog(getActivity(),paymentInitiationResponse.getAlertMessage(),"InitiateAllAccountQPayment",requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());

                        }

                    }
                } else {
                    Utils.showErrorDialog(getActivity(),"","InitiateAllAccountQPayment",requestBodyToString,"","");
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.soc_error, Utils.getFirebaseDynamicParams("soc-error", getResources().getString(R.string.serviceError)));
                }
            }

            @Override
            public void onFailure(Call<PaymentInitiationResponse> call, Throwable t) {
                // The loading dialog is dismissed first; the error dialog appears only while an
                // activity is attached.
                Utils.dismissLoadingDialog();
                if (getActivity() != null)
                    Utils.showErrorDialog(getActivity(),"","InitiateAllAccountQPayment",requestBodyToString,"","");
            }
        });

    }
}

package qa.ooredoo.android.Utils;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.google.gson.Gson;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToPostpaidServiceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToPrepaidServiceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse;

/**
 * Subscribes a number to a tariff, as AvailablePackDialog does: prepaid numbers send the service
 * group, postpaid numbers the subscription handle, both the subscription code. The loading dialog
 * shows while it runs. Codes "1000" to "1004" only close it; otherwise the server's message is
 * shown, and closing a success message broadcasts "Subscribe".
 */
public class ProvisionServiceAsyncTask extends AsyncTask<Void, Void, ProvisionServiceResponse> {

    private final Context context;
    private final String selectedNumber;
    private final Tariff tariff;
    private final boolean isHala;
    private String requestBody = "";

    public ProvisionServiceAsyncTask(Context context, String selectedNumber, Tariff tariff, boolean isHala) {
        this.context = context;
        this.selectedNumber = selectedNumber;
        this.tariff = tariff;
        this.isHala = isHala;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Utils.showLoadingDialog(context);
    }

    @Override
    protected ProvisionServiceResponse doInBackground(Void... voids) {
        try {
            if (isHala) {
                ProvisionToPrepaidServiceRequest request = new ProvisionToPrepaidServiceRequest(selectedNumber,
                        tariff.getServiceGroup(), tariff.getSubscriptionCode());
                requestBody = new Gson().toJson(request);
                return AsyncReop.INSTANCE.provisionToPrepaidService(request).execute().body();
            }
            ProvisionToPostpaidServiceRequest request = new ProvisionToPostpaidServiceRequest(selectedNumber,
                    tariff.getSubscriptionHandle(), tariff.getSubscriptionCode());
            requestBody = new Gson().toJson(request);
            return AsyncReop.INSTANCE.provisionToPostpaidService(request).execute().body();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(ProvisionServiceResponse response) {
        super.onPostExecute(response);
        Utils.dismissLoadingDialog();
        String operation = isHala ? "ProvisionToPrepaidService" : "ProvisionToPostpaidService";
        if (response == null) {
            Utils.showErrorDialog(context, "", operation, requestBody, "", "");
            return;
        }
        String code = response.getOperationCode();
        if ("1000".equalsIgnoreCase(code) || "1001".equalsIgnoreCase(code) || "1002".equalsIgnoreCase(code)
                || "1003".equalsIgnoreCase(code) || "1004".equalsIgnoreCase(code)) {
            return;
        }
        if (response.getResult()) {
            MyDialog dialog = new MyDialog(context);
            dialog.setMessage(response.getAlertMessage()).setCancelText(context.getString(R.string.close_label))
                    .setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setAction("Subscribe");
                            context.sendBroadcast(intent);
                        }
                    });
            dialog.show();
        } else {
            Utils.showErrorDialog(context, response.getAlertMessage(), operation, requestBody, code, response.getOperationResult());
        }
    }
}

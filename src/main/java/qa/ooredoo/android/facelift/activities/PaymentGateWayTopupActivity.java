/*
 * Opens the payment gateway screen with PaymentGateWayTopupFragment in place of the web fragment
 * the parent class adds. It also passes more top-up details from the intent.
 */
package qa.ooredoo.android.facelift.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.facelift.fragments.PaymentGateWayTopupFragment;
import qa.ooredoo.selfcare.sdk.model.InitiatedPayment;

public class PaymentGateWayTopupActivity extends PaymentGatewayActivity {

    /**
     * Runs from the parent's onCreate only on a fresh start. Each intent extra is copied into the
     * fragment's arguments under the same key: absent strings pass as null, fromQuickTopup
     * defaults to false, and isPaymentGatewayActivity is always true.
     */
    @Override
    protected void callFragment(){
        InitiatedPayment initiatedPayment = (InitiatedPayment) getIntent().getSerializableExtra(Constants.PAYMENT_INITIATE_KEY);
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.PAYMENT_INITIATE_KEY, initiatedPayment);
        bundle.putBoolean("fromQuickTopup",getIntent().getBooleanExtra("fromQuickTopup",false));
        bundle.putBoolean("isPaymentGatewayActivity", true);
        bundle.putString("paymentType", getIntent().getStringExtra("paymentType"));
        bundle.putString("dataName", getIntent().getStringExtra("dataName"));
        bundle.putString("amount",getIntent().getStringExtra("amount"));
        bundle.putString("rechargeType",getIntent().getStringExtra("rechargeType"));
        PaymentGateWayTopupFragment fragment = new PaymentGateWayTopupFragment();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.paymentGateway, fragment);
        transaction.commit();
    }
}

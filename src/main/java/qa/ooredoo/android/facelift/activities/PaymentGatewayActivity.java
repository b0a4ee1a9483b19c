/*
 * Shows the payment gateway screen. onCreate sets the layout and title, then callFragment reads
 * the InitiatedPayment and options from the launching intent and adds a PaymentGateWayWebFragment
 * to the paymentGateway container. Subclasses override callFragment to place a different fragment
 * while keeping this setup.
 */
package qa.ooredoo.android.facelift.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.facelift.fragments.PaymentGateWayWebFragment;
import qa.ooredoo.selfcare.sdk.model.InitiatedPayment;

public class PaymentGatewayActivity extends BaseActivity {


    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Payment Gateway";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_gateway);
        setTitle(getString(R.string.payment));
        // On recreation the fragment manager restores the fragment it already had, so adding one
        // again here would put a second fragment in the container.
        if (savedInstanceState == null) {
            callFragment();
        }

    }

    protected void callFragment(){
        InitiatedPayment initiatedPayment = (InitiatedPayment) getIntent().getSerializableExtra(Constants.PAYMENT_INITIATE_KEY);
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.PAYMENT_INITIATE_KEY, initiatedPayment);
        bundle.putBoolean("fromQuickTopup",getIntent().getBooleanExtra("fromQuickTopup",false));
        bundle.putBoolean("isPaymentGatewayActivity", true);
        bundle.putString("amount",getIntent().getStringExtra("amount"));
        PaymentGateWayWebFragment fragment = new PaymentGateWayWebFragment();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.paymentGateway, fragment);
        transaction.commit();
    }
}

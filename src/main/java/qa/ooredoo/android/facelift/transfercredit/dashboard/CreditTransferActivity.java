/*
 * Hosts the credit transfer screen. onCreate inflates the layout and wires the close icon to
 * finish the activity. It then places a CreditTransferFragment in the content frame, built from
 * the sender number and transaction fee passed as intent extras.
 */
package qa.ooredoo.android.facelift.transfercredit.dashboard;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;

public class CreditTransferActivity extends BaseActivity {

    /**
     * Intent keys the launching code must fill; onCreate reads both once and hands them to the
     * fragment as the sender number and the fee label.
     */
    public static final String EXTRA_MOBILE_NUMBER = "extraMobileNumber";
    public static final String EXTRA_TRANS_FEES = "extraTransactionFees";

    private View mIvClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gifter_credit_transfer_activity);
        bindView();
        setTitle(getString(R.string.credit_transfer));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace runs on every onCreate, including recreation, so any restored fragment is
        // swapped for a fresh one built from the same extras.
        transaction.replace(R.id.content_frame_gifter_credit_transfer,
                CreditTransferFragment.newInstance(getIntent().getStringExtra(EXTRA_MOBILE_NUMBER), getIntent().getStringExtra(EXTRA_TRANS_FEES)),
                CreditTransferFragment.class.getName()).commitAllowingStateLoss();
    }

    @Nullable
    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
    
    void onViewClicked() {
        finish();
    }
    
    
    private void bindView() {
        mIvClose = findViewById(R.id.ivClose);
        mIvClose.setOnClickListener(v -> onViewClicked());
    }
}

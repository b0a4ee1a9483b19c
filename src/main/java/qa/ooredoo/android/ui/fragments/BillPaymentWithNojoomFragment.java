package qa.ooredoo.android.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import butterknife.ButterKnife;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.BillInquiry;
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse;

/**
 * Paying a postpaid bill with Nojoom points: the account, its due date, the amount to pay (the
 * amount the user entered, else the account's balance) and the points the user has.
 */
public class BillPaymentWithNojoomFragment extends RootFragment {

    TextView tvAccountNoValue;
    TextView tvBillDueDateValue;
    TextView tvAmount;
    TextView tvAvailableNojoomPoints;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_details_nojoom, container, false);
        ButterKnife.bind(this, view);
        Account account = getArguments() == null ? null : (Account) getArguments().getSerializable(Constants.ACCOUNT_KEY);
        String amount = getArguments() == null ? null : getArguments().getString("amount");
        if (account != null) {
            tvAccountNoValue.setText(account.getAccountNumber());
            BillInquiry bill = account.getBillInquiry();
            if (bill != null) {
                if (bill.getDueDate() != null)
                    tvBillDueDateValue.setText(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(bill.getDueDate()));
                if (amount == null || amount.isEmpty()) amount = bill.getAccountBalance();
            }
        }
        tvAmount.setText(getString(R.string.qr) + " " + (amount == null ? "" : amount));
        LmsMemberProfileResponse nojoom = Utils.getNojoomInfoResponse();
        if (nojoom != null && nojoom.getLmsMemberProfileInfo() != null)
            tvAvailableNojoomPoints.setText(nojoom.getLmsMemberProfileInfo().getAvailablePoints());
        view.findViewById(R.id.imgBack).setOnClickListener(v -> getActivity().onBackPressed());
        return view;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Pay Bill With Nojoom";
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {

    }
}

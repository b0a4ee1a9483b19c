package qa.ooredoo.android.facelift.fragments.homemain.bill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.databinding.FragmentPaymentAllOthersBinding;
import qa.ooredoo.android.facelift.adapters.PaymentAdapter;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.Subscriber;

/**
 * The bills of a subscriber looked up by QID (someone else's accounts, or the user's own when paying
 * without signing in): each postpaid account with what is due. Paying one account, or all of them,
 * opens PaymentDetailsFragment on top of this screen.
 */
public class PaymentAllOthersDetailsFragment extends RootFragment {
    private Subscriber subscriber;
    private String qid;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            subscriber = (Subscriber) getArguments().getSerializable(Constants.SUBSCRIBER);
            qid = getArguments().getString("qid", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPaymentAllOthersBinding binding = FragmentPaymentAllOthersBinding.inflate(inflater, container, false);
        binding.rvPayment.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvPayment.setAdapter(new PaymentAdapter(getActivity(), getChildFragmentManager(), subscriber,
                subscriber == null ? null : subscriber.getAccounts(), new PaymentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Account account) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(Constants.ACCOUNT_KEY, account);
                bundle.putString("qid", qid);
                openPaymentDetails(bundle);
            }

            @Override
            public void onViewPaymentHistoryClick() {
                // the payment history of other people's accounts is not shown
            }

            @Override
            public void onDownloadBill(Account account) {
                // bills of other people's accounts are not downloaded
            }

            @Override
            public void onTotalClick(float totalAmount, int numOfAccount) {
                Bundle bundle = new Bundle();
                bundle.putFloat("TOTAL", totalAmount);
                bundle.putInt("NUMBER_OF_ACCOUNTS", numOfAccount);
                bundle.putBoolean("pay_all", true);
                bundle.putBoolean("pay_all_loggedout", true);
                bundle.putString("qid", qid);
                if (subscriber != null && subscriber.getAccounts() != null && subscriber.getAccounts().length > 0)
                    bundle.putSerializable(Constants.ACCOUNT_PAYMENT_KEY, subscriber.getAccounts()[0]);
                openPaymentDetails(bundle);
            }

            @Override
            public void onOtherClick(String accountNumber, String mobileNumber) {
                // this screen already shows other accounts
            }
        }));
        return binding.getRoot();
    }

    private void openPaymentDetails(Bundle bundle) {
        PaymentDetailsFragment fragment = new PaymentDetailsFragment();
        fragment.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(((ViewGroup) getView().getParent()).getId(), fragment)
                .addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Pay Bill Others Details";
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {

    }
}

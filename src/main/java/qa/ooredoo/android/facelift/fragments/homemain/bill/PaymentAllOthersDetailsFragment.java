package qa.ooredoo.android.facelift.fragments.homemain.bill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.databinding.FragmentPaymentAllOthersBinding;
import qa.ooredoo.android.databinding.RvPaymentPayOthersAllBinding;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.Subscriber;

/**
 * The bills of a subscriber looked up by QID (someone else's accounts, or the user's own when paying
 * without signing in): each postpaid account with what is due. Paying one account opens
 * PaymentDetailsFragment on top of this screen.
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
        // one row per postpaid account found, with what is due and its Pay button
        List<Account> accounts = new ArrayList<>();
        if (subscriber != null && subscriber.getAccounts() != null) {
            for (Account account : subscriber.getAccounts()) if (!account.getPrepaid()) accounts.add(account);
        }
        binding.rvPayment.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(RvPaymentPayOthersAllBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Account account = accounts.get(position);
                RvPaymentPayOthersAllBinding row = RvPaymentPayOthersAllBinding.bind(holder.itemView);
                row.totalAmountTV.setText(account.getAccountNumber());
                row.tvBillAmount.setText(account.getBillInquiry() == null ? "" : Utils.getBillFormat(account.getBillInquiry().getAccountBalance()));
                row.bPay.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(Constants.ACCOUNT_KEY, account);
                    bundle.putString("qid", qid);
                    openPaymentDetails(bundle);
                });
            }

            @Override
            public int getItemCount() {
                return accounts.size();
            }
        });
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

package qa.ooredoo.android.facelift.adapters.fixedlineadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.selfcare.sdk.model.response.FSCustDetailInfo;

/**
 * The customer's fixed-line accounts (fibre_choose_account_item: number and credit limit),
 * followed by a row for a new account (fibre_choose_new_account_item). A tap reports the
 * account, or that a new one is wanted.
 */
public class ChooseAccountAdapter extends RecyclerView.Adapter<ChooseAccountAdapter.AccountHolder> {

    public interface onItemClikEvent {
        void onExistingAccount(FSCustDetailInfo account);

        void onNewAccount();
    }

    private static final int EXISTING = 0;
    private static final int NEW = 1;

    private final FSCustDetailInfo[] accounts;
    private final Context context;
    private final onItemClikEvent listener;

    public ChooseAccountAdapter(FSCustDetailInfo[] accounts, Context context, onItemClikEvent listener) {
        this.accounts = accounts;
        this.context = context;
        this.listener = listener;
    }

    private int accountCount() {
        return accounts == null ? 0 : accounts.length;
    }

    @Override
    public int getItemViewType(int position) {
        return position < accountCount() ? EXISTING : NEW;
    }

    @NonNull
    @Override
    public AccountHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == EXISTING ? R.layout.fibre_choose_account_item : R.layout.fibre_choose_new_account_item;
        return new AccountHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AccountHolder holder, int position) {
        if (getItemViewType(position) == NEW) {
            holder.itemView.setOnClickListener(v -> listener.onNewAccount());
            return;
        }
        FSCustDetailInfo account = accounts[position];
        holder.tvAccountNumber.setText(account.getAccountNum());
        holder.tvCreditLimitValue.setText(account.getCreditLimit());
        holder.itemView.setOnClickListener(v -> listener.onExistingAccount(account));
    }

    @Override
    public int getItemCount() {
        return accountCount() + 1;
    }

    static class AccountHolder extends RecyclerView.ViewHolder {
        final TextView tvAccountNumber;
        final TextView tvCreditLimitValue;

        AccountHolder(View itemView) {
            super(itemView);
            tvAccountNumber = itemView.findViewById(R.id.tvAccountNumber);
            tvCreditLimitValue = itemView.findViewById(R.id.tvCreditLimitValue);
        }
    }
}

package qa.ooredoo.android.facelift.fragments.dashboard.b2baddons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.selfcare.sdk.model.AmaliPayment;

/**
 * Lists the header and payment rows built by MyTransactionsFragment.
 */
public class AddonsTransactionsAdapter extends RecyclerView.Adapter<AddonsTransactionVH> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private final Context context;
    private ArrayList<B2bAddonsModel> items;

    public AddonsTransactionsAdapter(Context context, ArrayList<B2bAddonsModel> items) {
        this.context = context;
        this.items = items;
    }

    public void updateList(ArrayList<B2bAddonsModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isHeader() ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public AddonsTransactionVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? R.layout.addons_transactions_header : R.layout.addons_transactions_item;
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        return new AddonsTransactionVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddonsTransactionVH holder, int position) {
        B2bAddonsModel item = items.get(position);
        if (item.isHeader()) {
            holder.tvHeaderTitle.setText(item.getTitle());
            return;
        }
        AmaliPayment payment = item.getAmaliPayment();
        holder.tvPackName.setText(payment.getAddonName());
        holder.tvPrice.setText(payment.getAmount());
        holder.tvTxnDate.setText(payment.getDate());
        holder.tvTxnId.setText(payment.getTransactionId());
        holder.tvTxnStatus.setText(payment.getStatus());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}

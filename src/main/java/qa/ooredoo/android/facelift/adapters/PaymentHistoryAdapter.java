package qa.ooredoo.android.facelift.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import qa.ooredoo.android.databinding.PaymentHistoryItemBinding;
import qa.ooredoo.selfcare.sdk.model.Payment;

/**
 * Bill payments of an account, one row each (date and amount); tapping a row opens its details.
 */
public class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.PaymentHolder> {

    public interface ClickListener {
        void onTransactionClcik(Payment payment);
    }

    private List<Payment> payments;
    private final ClickListener listener;

    public PaymentHistoryAdapter(List<Payment> payments, ClickListener listener) {
        this.payments = payments;
        this.listener = listener;
    }

    public Payment getItem(int position) {
        return payments.get(position);
    }

    public void replaceData(List<Payment> payments) {
        this.payments = payments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PaymentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PaymentHolder(PaymentHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentHolder holder, int position) {
        Payment payment = payments.get(position);
        holder.binding.paymentHistory.setText(payment.getDate());
        holder.binding.tvAddOns.setText(payment.getAmount());
        holder.itemView.setOnClickListener(v -> listener.onTransactionClcik(payment));
    }

    @Override
    public int getItemCount() {
        return payments == null ? 0 : payments.size();
    }

    static class PaymentHolder extends RecyclerView.ViewHolder {
        final PaymentHistoryItemBinding binding;

        PaymentHolder(PaymentHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

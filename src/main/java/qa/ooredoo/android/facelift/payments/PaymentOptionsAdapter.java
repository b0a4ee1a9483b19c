package qa.ooredoo.android.facelift.payments;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import qa.ooredoo.android.databinding.PaymentOptionItemBinding;
import qa.ooredoo.android.facelift.models.TopUpPaymentTypes;

/**
 * The ways to pay a bill, an order or a SIM swap, one row each (icon, title, optional subtitle);
 * tapping a row calls the listener method of its type.
 */
public class PaymentOptionsAdapter extends RecyclerView.Adapter<PaymentOptionsAdapter.PaymentOptionHolder> {

    public static final int TYPE_CREDIT_CARD = 1;
    public static final int TYPE_DEBIT_CARD = 2;
    public static final int TYPE_NOJOOM = 3;
    public static final int TYPE_MASTER_PASS = 4;
    public static final int TYPE_ADD_TO_BILL = 5;

    public interface OnPaymentOptionClickListener {
        void onCreditCardClicked();

        default void onDebitCardClicked() {
        }

        default void onNojoomPointsClicked() {
        }

        default void onPayWithMasterPassClicked() {
        }

        default void onAddToBillClicked() {
        }
    }

    private final Activity activity;
    private final List<TopUpPaymentTypes> paymentTypes;
    private final OnPaymentOptionClickListener listener;

    public PaymentOptionsAdapter(Activity activity, List<TopUpPaymentTypes> paymentTypes, OnPaymentOptionClickListener listener) {
        this.activity = activity;
        this.paymentTypes = paymentTypes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PaymentOptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PaymentOptionHolder(PaymentOptionItemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentOptionHolder holder, int position) {
        TopUpPaymentTypes type = paymentTypes.get(position);
        holder.binding.ivIcon.setImageResource(type.getIcon());
        holder.binding.tvTitle.setText(type.getTitle());
        if (type.showSubTitle) {
            holder.binding.llOthers.setVisibility(View.VISIBLE);
            holder.binding.tvSubTitle.setText(type.getSubTitle());
        } else {
            holder.binding.llOthers.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            switch (type.getType()) {
                case TYPE_DEBIT_CARD:
                    listener.onDebitCardClicked();
                    break;
                case TYPE_NOJOOM:
                    listener.onNojoomPointsClicked();
                    break;
                case TYPE_MASTER_PASS:
                    listener.onPayWithMasterPassClicked();
                    break;
                case TYPE_ADD_TO_BILL:
                    listener.onAddToBillClicked();
                    break;
                default:
                    listener.onCreditCardClicked();
            }
        });
    }

    @Override
    public int getItemCount() {
        return paymentTypes == null ? 0 : paymentTypes.size();
    }

    static class PaymentOptionHolder extends RecyclerView.ViewHolder {
        final PaymentOptionItemBinding binding;

        PaymentOptionHolder(PaymentOptionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

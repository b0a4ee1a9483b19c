package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import qa.ooredoo.android.databinding.PaymentOptionItemBinding;
import qa.ooredoo.android.facelift.models.TopUpPaymentTypes;

/**
 * The ways to pay a top-up, one payment_option_item each: pay later with Hala Go (type 1), credit
 * card (2), Hala balance (3), add to bill (4), debit card (5), Hala or Shahry transfer (6). A tap
 * calls the TopUpClick method of the row's type; a balance row too low for the price also offers
 * a top-up.
 */
public class TopUpPaymentOptionsRecyclerViewAdapter extends RecyclerView.Adapter<TopUpPaymentOptionsRecyclerViewAdapter.OptionHolder> {

    /** Told which payment option was chosen. */
    public interface TopUpClick {
        void onPayLaterHalaGoClicked();

        void onCreditCardClicked();

        void onDebitCardClicked();

        void onDeductHalaBalanceClicked();

        void onAddToBillClicked();

        void onTopUpClicked();

        void onPayWithHalaOrShahryClicked();
    }

    private final Context context;
    private final List<TopUpPaymentTypes> items;
    private final TopUpClick topUpClick;

    public TopUpPaymentOptionsRecyclerViewAdapter(Context context, List<TopUpPaymentTypes> items, TopUpClick topUpClick) {
        this.context = context;
        this.items = items;
        this.topUpClick = topUpClick;
    }

    /** Shows Hala Go's balance and available credit limit on its pay-later row. */
    public void updateHalaGoAmounts(String balance, String creditLimit) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == 1) {
                items.get(i).setBalanceStr(balance);
                items.get(i).setDescription(creditLimit);
                notifyItemChanged(i);
            }
        }
    }

    @NonNull
    @Override
    public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionHolder(PaymentOptionItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OptionHolder holder, int position) {
        TopUpPaymentTypes item = items.get(position);
        holder.binding.ivIcon.setImageResource(item.getIcon());
        holder.binding.tvTitle.setText(item.getTitle());
        holder.binding.llOthers.setVisibility(item.showSubTitle ? View.VISIBLE : View.GONE);
        holder.binding.tvSubTitle.setText(item.getSubTitle());
        holder.binding.tvDescription.setText(item.getDescription());
        holder.binding.llInsufficientBalance.setVisibility(item.showTopUp ? View.VISIBLE : View.GONE);
        holder.binding.bTopUp.setOnClickListener(v -> topUpClick.onTopUpClicked());
        holder.itemView.setOnClickListener(v -> {
            switch (item.getType()) {
                case 1:
                    topUpClick.onPayLaterHalaGoClicked();
                    break;
                case 3:
                    topUpClick.onDeductHalaBalanceClicked();
                    break;
                case 4:
                    topUpClick.onAddToBillClicked();
                    break;
                case 5:
                    topUpClick.onDebitCardClicked();
                    break;
                case 6:
                    topUpClick.onPayWithHalaOrShahryClicked();
                    break;
                default:
                    topUpClick.onCreditCardClicked();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class OptionHolder extends RecyclerView.ViewHolder {
        final PaymentOptionItemBinding binding;

        OptionHolder(PaymentOptionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

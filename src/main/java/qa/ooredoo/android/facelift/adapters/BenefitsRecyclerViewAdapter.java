package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.ViewClick;
import qa.ooredoo.android.facelift.adapters.viewholders.BenefitsViewHolder;
import qa.ooredoo.android.facelift.models.BenefitItem;

/**
 * The benefit cards of the home benefits tab: title and description, on a value card
 * (half_card_value_item) when the card has a value such as the bill total, otherwise on an icon
 * card (half_card_icon_item). A tap reports the card's position to the ViewClick.
 */
public class BenefitsRecyclerViewAdapter extends RecyclerView.Adapter<BenefitsViewHolder> {

    public static final int BENEFIT_TOPUP_HALF = 1;
    public static final int BENEFIT_FULL_BILL = 2;
    public static final int BENEFIT_TRAVEL = 3;
    public static final int BENEFIT_DIRECTORY = 4;
    public static final int BENEFIT_NOJOOM_LOGGED_IN = 5;
    public static final int BENEFIT_NOJOOM_LOGGED_OUT = 6;

    private static final int ICON_CARD = 0;
    private static final int VALUE_CARD = 1;

    private final Context context;
    private final ViewClick viewClick;
    private List<BenefitItem> items = new ArrayList<>();

    public BenefitsRecyclerViewAdapter(Context context, ViewClick viewClick) {
        this.context = context;
        this.viewClick = viewClick;
    }

    public void replaceData(List<BenefitItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getValue() != null ? VALUE_CARD : ICON_CARD;
    }

    @NonNull
    @Override
    public BenefitsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == VALUE_CARD ? R.layout.half_card_value_item : R.layout.half_card_icon_item;
        return new BenefitsViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BenefitsViewHolder holder, int position) {
        BenefitItem item = items.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvDescription.setText(item.getDescription());
        if (holder.tvValue != null) holder.tvValue.setText(item.getValue());
        holder.itemView.setOnClickListener(v -> viewClick.OnClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

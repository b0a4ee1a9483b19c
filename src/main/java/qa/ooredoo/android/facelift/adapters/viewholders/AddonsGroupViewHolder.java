package qa.ooredoo.android.facelift.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.selfcare.sdk.model.TariffGroup;

/**
 * Row of one tariff group (available_packs_item): its title and description in the coloured
 * container. A tap reports the groups and the row's position to onClickItem.
 */
public abstract class AddonsGroupViewHolder extends RecyclerView.ViewHolder {

    public View llContainer;
    public TextView packsTitleTV;
    public TextView packPriceTV;

    public AddonsGroupViewHolder(View itemView, final TariffGroup[] items) {
        super(itemView);
        llContainer = itemView.findViewById(R.id.llContainer);
        packsTitleTV = itemView.findViewById(R.id.packsTitleTV);
        packPriceTV = itemView.findViewById(R.id.packPriceTV);
        itemView.setOnClickListener(v -> onClickItem(items, getAdapterPosition()));
    }

    public abstract void onClickItem(TariffGroup[] items, int position);
}

package qa.ooredoo.android.adapters.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.selfcare.sdk.model.Tariff;

/**
 * Row of a pack one can subscribe to: name, price and its coloured container
 * (available_packs_item). A tap reports the tariffs and the row's position to onClickItem.
 */
public abstract class AvailablePackViewHolder extends RecyclerView.ViewHolder {

    public View llContainer;
    public TextView packsTitleTV;
    public TextView packPriceTV;

    public AvailablePackViewHolder(View itemView, final Tariff[] tariffs) {
        super(itemView);
        llContainer = itemView.findViewById(R.id.llContainer);
        packsTitleTV = itemView.findViewById(R.id.packsTitleTV);
        packPriceTV = itemView.findViewById(R.id.packPriceTV);
        itemView.setOnClickListener(v -> onClickItem(tariffs, getAdapterPosition()));
    }

    public abstract void onClickItem(Tariff[] tariffs, int position);
}

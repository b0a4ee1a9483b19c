package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.adapters.viewholders.AddonsGroupViewHolder;
import qa.ooredoo.selfcare.sdk.model.TariffGroup;

/**
 * Lists tariff groups in the pack rows (available_packs_item), one shared color. Subclasses create
 * the holder, which decides what a tap on a group does.
 */
public abstract class AddonsGroupAdapter extends RecyclerView.Adapter<AddonsGroupViewHolder> {

    private final int color;
    private final TariffGroup[] items;
    private final Context context;

    public AddonsGroupAdapter(int color, TariffGroup[] items, Context context) {
        this.color = color;
        this.items = items;
        this.context = context;
    }

    @Override
    public AddonsGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.available_packs_item, parent, false);
        return createViewHolder(v, context, items);
    }

    public abstract AddonsGroupViewHolder createViewHolder(View view, Context context, TariffGroup[] items);

    @Override
    public void onBindViewHolder(AddonsGroupViewHolder holder, int position) {
        int rowColor = context.getResources().getColor(color != -1 ? color : R.color.colorPrimary);
        holder.packsTitleTV.setTextColor(rowColor);
        Utils.setBackgroundColor(holder.llContainer, rowColor);
        holder.packsTitleTV.setText(items[position].getTitle());
        holder.packPriceTV.setText(items[position].getDescription());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.length;
    }
}

package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;


import qa.ooredoo.android.R;
import qa.ooredoo.selfcare.sdk.model.NojoomReward;

/**
 * The rewards of a loyalty group, one card each with the reward's name; a tap reports the reward's position.
 */
public class NojoomDetailsAdapter extends RecyclerView.Adapter<NojoomDetailsAdapter.ItemHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final NojoomReward[] items;
    private final OnItemClickListener listener;

    public NojoomDetailsAdapter(Context context, FragmentManager fragmentManager, int color, NojoomReward[] items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.rv_nojoom_item_partners, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        NojoomReward item = items[position];
        holder.title.setText(item.getAwardName());
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.length;
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView icon;

        ItemHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.remainVoiceTitleTV);
            icon = itemView.findViewById(R.id.ivIcon);
        }
    }
}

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

import com.bumptech.glide.Glide;

import qa.ooredoo.android.R;
import qa.ooredoo.selfcare.sdk.model.NojoomPartner;

/**
 * The loyalty earning partners, one card each (name and logo); a tap hands the partner to the listener.
 */
public class NojoomEarningPartnerAdapter extends RecyclerView.Adapter<NojoomEarningPartnerAdapter.ItemHolder> {

    public interface OnItemClickListener {
        void onItemClick(NojoomPartner nojoomPartner);
    }

    private final Context context;
    private final NojoomPartner[] items;
    private final OnItemClickListener listener;

    public NojoomEarningPartnerAdapter(Context context, FragmentManager fragmentManager, NojoomPartner[] items, OnItemClickListener listener) {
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
        NojoomPartner item = items[position];
        holder.title.setText(item.getPartnerName());
        Glide.with(context).load(item.getImageUrl()).into(holder.icon);
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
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

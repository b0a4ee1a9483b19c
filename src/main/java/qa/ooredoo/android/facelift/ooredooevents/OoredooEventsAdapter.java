package qa.ooredoo.android.facelift.ooredooevents;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.selfcare.sdk.model.PromoEvent;

/**
 * The events of the goodies screen, one banner image each; a tap hands the event to the callback.
 */
public class OoredooEventsAdapter extends RecyclerView.Adapter<OoredooEventsAdapter.EventViewHolder> {

    public interface PromoCallback {
        void onPromoClick(PromoEvent item);
    }

    private List<PromoEvent> items;
    private final PromoCallback callback;

    public OoredooEventsAdapter(List<PromoEvent> items, PromoCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    public void setList(List<PromoEvent> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EventViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gifter_ooredoo_event_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        PromoEvent item = items.get(position);
        Glide.with(holder.ivIcon.getContext()).load(item.getEventImage()).into(holder.ivIcon);
        holder.itemView.setOnClickListener(v -> callback.onPromoClick(item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class EventViewHolder extends RecyclerView.ViewHolder {
        final AppCompatImageView ivIcon;

        EventViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
        }
    }
}

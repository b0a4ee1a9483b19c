package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.facelift.models.TV_Model;

/**
 * The live TV channels (live_tv_list_item): thumbnail, name and description in the app's
 * language, and the show time. A tap plays the channel's stream, or tells the listener when one
 * is given.
 */
public class TV_LiveList_Adapter extends RecyclerView.Adapter<TV_LiveList_Adapter.ChannelHolder> {

    public interface OnChannelClickListener {
        void onChannelClick(TV_Model channel);
    }

    private final Context context;
    private final List<TV_Model> channels;
    private final OnChannelClickListener listener;

    public TV_LiveList_Adapter(Context context, List<TV_Model> channels, OnChannelClickListener listener) {
        this.context = context;
        this.channels = channels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ChannelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChannelHolder(LayoutInflater.from(context).inflate(R.layout.live_tv_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelHolder holder, int position) {
        TV_Model channel = channels.get(position);
        boolean arabic = Localization.isArabic();
        holder.showName.setText(arabic ? channel.getAr_Name() : channel.getEn_Name());
        holder.description.setText(arabic ? channel.getAr_description() : channel.getDescription());
        holder.status.setText(channel.getTime());
        Glide.with(context).load(channel.getThumb()).into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onChannelClick(channel);
            else context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(channel.getUrl())));
        });
    }

    @Override
    public int getItemCount() {
        return channels == null ? 0 : channels.size();
    }

    static class ChannelHolder extends RecyclerView.ViewHolder {
        final TextView showName;
        final TextView description;
        final TextView status;
        final ImageView image;

        ChannelHolder(View itemView) {
            super(itemView);
            showName = itemView.findViewById(R.id.show_name);
            description = itemView.findViewById(R.id.decription);
            status = itemView.findViewById(R.id.status);
            image = itemView.findViewById(R.id.live_tv_img);
        }
    }
}

package qa.ooredoo.android.facelift.fragments.fixedline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import qa.ooredoo.android.R;

/**
 * Lists the captured QID photos by name, each with a delete button; the list it is given is the
 * one it changes.
 */
public class QIDPhotosAdapter extends RecyclerView.Adapter<QIDPhotosAdapter.PhotoViewHolder> {

    public interface WorkOrderPhotoClickItemListener {
        void onDeleteBtnClick(FixedLineQIDPhotoItem workOrderPhotoItem);

        void onWorkOrderPhotoClick(FixedLineQIDPhotoItem workOrderPhotoItem);
    }

    private final List<FixedLineQIDPhotoItem> items;
    private final WorkOrderPhotoClickItemListener listener;

    public QIDPhotosAdapter(List<FixedLineQIDPhotoItem> items, WorkOrderPhotoClickItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public void addItem(FixedLineQIDPhotoItem item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void deleteItem(FixedLineQIDPhotoItem item) {
        items.remove(item);
        notifyDataSetChanged();
    }

    public List<FixedLineQIDPhotoItem> getItems() {
        return items;
    }

    public FixedLineQIDPhotoItem getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qid_photo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        FixedLineQIDPhotoItem item = items.get(position);
        holder.tvName.setText(item.getName());
        holder.btnClose.setOnClickListener(v -> listener.onDeleteBtnClick(item));
        holder.itemView.setOnClickListener(v -> listener.onWorkOrderPhotoClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        final View btnClose;
        final TextView tvName;

        PhotoViewHolder(View itemView) {
            super(itemView);
            btnClose = itemView.findViewById(R.id.btnClose);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}

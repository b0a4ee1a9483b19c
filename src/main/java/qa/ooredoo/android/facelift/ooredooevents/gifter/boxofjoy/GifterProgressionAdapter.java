package qa.ooredoo.android.facelift.ooredooevents.gifter.boxofjoy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.timwetech.generationon_sdk.api.to.UserProgression;

import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.databinding.GifterTransactionHistoryItemBinding;

/**
 * The box progression rows of the box-of-joy screen (gifter_transaction_history_item), one per
 * progression the server reported: its name, its bar, and how far it has come of its total.
 */
public class GifterProgressionAdapter extends RecyclerView.Adapter<GifterProgressionAdapter.ProgressionHolder> {

    private List<UserProgression> items;

    public GifterProgressionAdapter(List<UserProgression> items) {
        this.items = items;
    }

    public void setList(List<UserProgression> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProgressionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProgressionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gifter_transaction_history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProgressionHolder holder, int position) {
        UserProgression progression = items.get(position);
        holder.binding.transactionName.setText(progression.getName());
        holder.binding.progressionBar.setMax(progression.getProgressionTotal());
        holder.binding.progressionBar.setProgress(progression.getProgression());
        holder.binding.transactionFreeBox.setText((int) progression.getProgression() + "/" + (int) progression.getProgressionTotal());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ProgressionHolder extends RecyclerView.ViewHolder {
        final GifterTransactionHistoryItemBinding binding;

        ProgressionHolder(View itemView) {
            super(itemView);
            binding = GifterTransactionHistoryItemBinding.bind(itemView);
        }
    }
}

package qa.ooredoo.android.adapters.viewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Line of a Nojoom points statement (nojoom_detail_history).
 */
public abstract class NojoomStatmentViewHolder extends RecyclerView.ViewHolder {

    public NojoomStatmentViewHolder(View itemView) {
        super(itemView);
    }
}

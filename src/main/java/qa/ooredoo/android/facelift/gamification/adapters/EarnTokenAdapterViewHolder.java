package qa.ooredoo.android.facelift.gamification.adapters;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.SegmentedProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One earn-token row: title, segmented progress, count and progression image.
 */
public class EarnTokenAdapterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.segmented_pb_1)
    public SegmentedProgressBar segmentedProgressBar;
    @BindView(R.id.tvCount)
    public TextView tvCount;
    @BindView(R.id.imgProgression)
    public AppCompatImageView imgProgression;

    public EarnTokenAdapterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

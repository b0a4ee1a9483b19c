package qa.ooredoo.android.facelift.gamification.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import qa.ooredoo.android.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One earn-history row: the weekly reward, its date, image and token count.
 */
public class EarnHistoryAdapterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.weekly_rewards)
    public TextView weeklyRewards;
    @BindView(R.id.rewards_date_txt)
    public TextView rewardDate;
    @BindView(R.id.ivEarnTracker)
    public ImageView earnHistoryImg;
    @BindView(R.id.tvCount)
    public TextView tvCount;

    public EarnHistoryAdapterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

/*
 * Binds the four views of one earn-history row into an EarnHistoryAdapterViewHolder and releases
 * them on unbind. Each lookup is required and searched under the row view passed in. A row layout
 * missing any of these ids throws IllegalStateException when the holder is bound.
 */
package qa.ooredoo.android.facelift.gamification.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class EarnHistoryAdapterViewHolder_ViewBinding implements Unbinder {
    private EarnHistoryAdapterViewHolder target;

    public EarnHistoryAdapterViewHolder_ViewBinding(EarnHistoryAdapterViewHolder target, View source) {
        this.target = target;

        target.weeklyRewards = Utils.findRequiredViewAsType(source, R.id.weekly_rewards, "field 'weeklyRewards'", TextView.class);
        target.rewardDate = Utils.findRequiredViewAsType(source, R.id.rewards_date_txt, "field 'rewardDate'", TextView.class);
        // The field earnHistoryImg is filled from the view with id ivEarnTracker. The field name
        // and the id differ, so search for both when renaming either one.
        target.earnHistoryImg = Utils.findRequiredViewAsType(source, R.id.ivEarnTracker, "field 'earnHistoryImg'", ImageView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        EarnHistoryAdapterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weeklyRewards = null;
        target.rewardDate = null;
        target.earnHistoryImg = null;
        target.tvCount = null;
    }
}

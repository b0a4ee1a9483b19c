package qa.ooredoo.android.adapters;

import qa.ooredoo.selfcare.sdk.model.LmsFeaturedReward;

/**
 * Nojoom reward lists: holds the click contract its rows report to (BillNojoomRewardsAdapter
 * passes the tapped reward through it).
 */
public class NojoomRewardsAdapter {

    public interface PackClickItemListener {
        void onPackClick(LmsFeaturedReward reward);
    }
}

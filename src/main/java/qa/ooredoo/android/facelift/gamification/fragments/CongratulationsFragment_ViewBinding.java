/*
 * Binds the twelve views of the CongratulationsFragment layout into the fragment and clears them
 * on unbind. The views are the progress bar and its container, the redeem button, the close,
 * background and earn-tracker images, the card, and the congratulation, unlock, rewards,
 * progress-tracker and attempts texts. Every lookup is required, so the layout must contain all
 * twelve ids with compatible types, or the constructor throws IllegalStateException naming the
 * first field that fails. Binding must come before any use of these fields, and unbind may run at
 * most once.
 */
package qa.ooredoo.android.facelift.gamification.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.roundcornerprogressbar.RoundCornerProgressBar;

public class CongratulationsFragment_ViewBinding implements Unbinder {
    private CongratulationsFragment target;

    /**
     * Lookups run in field order, so when several ids are missing under source, only the first one
     * reached is reported.
     */
    public CongratulationsFragment_ViewBinding(CongratulationsFragment target, View source) {
        this.target = target;

        target.progressionBar = Utils.findRequiredViewAsType(source, R.id.progressionBar, "field 'progressionBar'", RoundCornerProgressBar.class);
        target.btnRedeem = Utils.findRequiredViewAsType(source, R.id.btnRedeem, "field 'btnRedeem'", OoredooButton.class);
        target.closeImg = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'closeImg'", AppCompatImageView.class);
        target.congTxt = Utils.findRequiredViewAsType(source, R.id.cong_txt, "field 'congTxt'", OoredooRegularFontTextView.class);
        target.unlockTxt = Utils.findRequiredViewAsType(source, R.id.unlockTxt, "field 'unlockTxt'", OoredooRegularFontTextView.class);
        target.rewardsText = Utils.findRequiredViewAsType(source, R.id.rewards_text, "field 'rewardsText'", OoredooRegularFontTextView.class);
        // The id ivEarnTracker is also bound in the earn-history row. Lookups search only under
        // source, so the two bindings do not see each other's views.
        target.ivEarnTracker = Utils.findRequiredViewAsType(source, R.id.ivEarnTracker, "field 'ivEarnTracker'", AppCompatImageView.class);
        target.tvEarnProgressTracker = Utils.findRequiredViewAsType(source, R.id.tvEarnProgressTracker, "field 'tvEarnProgressTracker'", OoredooRegularFontTextView.class);
        target.txtUserAttempts = Utils.findRequiredViewAsType(source, R.id.txtUserAttempts, "field 'txtUserAttempts'", OoredooRegularFontTextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        target.progressBarContainer = Utils.findRequiredViewAsType(source, R.id.progressBarContainer, "field 'progressBarContainer'", RelativeLayout.class);
        target.congratsBg = Utils.findRequiredViewAsType(source, R.id.congratsBg, "field 'congratsBg'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        CongratulationsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these references lets the fragment drop its hold on the views. If the view is
        // built again, a new binding object is needed, because this one throws on reuse.
        target.progressionBar = null;
        target.btnRedeem = null;
        target.closeImg = null;
        target.congTxt = null;
        target.unlockTxt = null;
        target.rewardsText = null;
        target.ivEarnTracker = null;
        target.tvEarnProgressTracker = null;
        target.txtUserAttempts = null;
        target.cardView = null;
        target.progressBarContainer = null;
        target.congratsBg = null;
    }
}

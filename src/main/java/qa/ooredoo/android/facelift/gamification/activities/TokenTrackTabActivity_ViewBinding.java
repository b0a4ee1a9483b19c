/*
 * Binds five views of a TokenTrackTabActivity layout into its fields and clears them again on
 * unbind. All five lookups are required, so a missing id or a view of another type throws
 * IllegalStateException in the constructor. unbind works once and throws on a repeat call.
 */
package qa.ooredoo.android.facelift.gamification.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.booking.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class TokenTrackTabActivity_ViewBinding implements Unbinder {
    private TokenTrackTabActivity target;

    public TokenTrackTabActivity_ViewBinding(TokenTrackTabActivity target) {
        // Searches under the window's decor view, so the activity's content must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public TokenTrackTabActivity_ViewBinding(TokenTrackTabActivity target, View source) {
        this.target = target;

        target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", RtlViewPager.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
        // tvRewardsTitle is cast only to TextView, so any TextView subclass at tvRewardsTitle
        // passes the type check.
        target.tvRewardsTitle = Utils.findRequiredViewAsType(source, R.id.tvRewardsTitle, "field 'tvRewardsTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", OoredooRegularFontTextView.class);
    }

    @Override
    public void unbind() {
        TokenTrackTabActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slidingTabs = null;
        target.viewPager = null;
        target.ivClose = null;
        target.tvRewardsTitle = null;
        target.tvDescription = null;
    }
}
